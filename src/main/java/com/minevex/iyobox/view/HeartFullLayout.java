/*
 * A RelativeLayout that hosts floating animated views: hearts for likes and gift views for gifts.
 * Each add call builds a fresh child view and hands it, together with this layout as its parent,
 * to the current HeartAnimator. That animator is built at construction from the HeartLayout
 * styleable attributes. clearAnimation stops and removes every child, and setAnimator clears the
 * layout before swapping animators.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.AppLog;

public class HeartFullLayout extends RelativeLayout {

    private HeartAnimator mHeartAnimator;

    public HeartFullLayout(Context context) {
        super(context);
        initAnimator(null, 0);
    }

    public HeartFullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator(attrs, 0);
    }

    public HeartFullLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimator(attrs, defStyle);
    }

    private void initAnimator(AttributeSet attrs, int defStyle) {
        // In the one-argument constructor attrs is null, so every value comes from defaults rather
        // than XML.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HeartLayout, defStyle, 0);
        mHeartAnimator = new HeartAnimatorImpl(
                HeartLayoutAttrs.fromTypedArray(a),
                new HeartViewListener(this)
        );
        // Recycled only after HeartLayoutAttrs.fromTypedArray has read it; the array must not be
        // touched afterwards.
        a.recycle();
    }

    /**
     * 点赞
     */
    public void addHeart(int color) {
        AppLog.log("HeartLayout", "addHeart");
        HeartView heartView = new HeartView(getContext());
        heartView.setColor(color);
        // The animator receives the layout itself, so it can add the view to it and run the
        // animation there.
        mHeartAnimator.start(heartView, this);
    }

    /**
     * 送礼
     */
    public void addGift(String user, String[] userPhotoUrl, Bitmap[] giftPhotoBitmap) {
        GiftView giftView = new GiftView(getContext());
        giftView.setGiftImage(user, userPhotoUrl,giftPhotoBitmap);
        // Gift views go through the same animator as hearts, so they share its path and timing
        // attributes.
        mHeartAnimator.start(giftView, this);
    }

    /**
     * 清除动画
     */
    @Override
    public void clearAnimation() {
        // Animations are cleared child by child before removeAllViews empties the layout.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.clearAnimation();
        }
        removeAllViews();

    }

    public HeartAnimator getAnimator() {
        return mHeartAnimator;
    }

    public void setAnimator(HeartAnimator animator) {
        // Removes children started by the old animator so none are left running under a different
        // one.
        clearAnimation();
        this.mHeartAnimator = animator;
    }

}
