/*
 * RelativeLayout that hosts floating heart and gift views driven by an AbstractPathAnimator. Every
 * constructor reads the HeartLayout styled attributes into a HeartAnimator built around a
 * HeartLayoutHost for this layout. addHeart and addGift create a tinted HeartView or a GiftView
 * and pass it, with this layout, to animator.apply. Replacing the animator first clears and
 * removes every child.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.LogUtil;

public class HeartLayout extends RelativeLayout{
    private AbstractPathAnimator animator;

    public HeartLayout(Context context) {
        super(context);
        initAnimator(null, 0);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator(attrs, 0);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimator(attrs, defStyle);
    }

    private void initAnimator(AttributeSet attrs, int defStyle) {
        // With null attrs the values come from the theme and defaults, so the single-argument
        // constructor still gets a configured animator.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.HeartLayout, defStyle, 0);

        animator = new HeartAnimator(StyleAttributes.fromTypedArray(a), new HeartLayoutHost(this));
        // Recycled only after fromTypedArray has read from it.
        a.recycle();
    }

    public void addHeart(int color) {
        LogUtil.log("HeartLayout", "addHeart");
        HeartView heart = new HeartView(getContext());
        heart.setColor(color);
        animator.apply(heart, this);
    }

    public void addGift(String name, String[] giftList, Bitmap[] bitmaps) {
        GiftView heart = new GiftView(getContext());
        heart.setGiftImage(name, giftList, bitmaps);
        animator.apply(heart, this);
    }

    public void addGiftHeart(String name, String[] giftList, Bitmap[] bitmaps) {
        addGift(name, giftList, bitmaps);
    }

    @Override
    public void clearAnimation() {
        // Each child's animation is cleared before removeAllViews detaches it.
        View child;
        for (int i = 0;i < getChildCount(); i++) {
            child = getChildAt(i);
            child.clearAnimation();
        }
        removeAllViews();
    }

    public AbstractPathAnimator getAnimator() {
        return animator;
    }

    public void setAnimator(AbstractPathAnimator animator) {
        // Clearing first drops the views started by the old animator before the new one takes
        // over.
        this.clearAnimation();
        this.animator = animator;
    }
}
