/*
 * Frame layout around one cover view that can add a reflection below it. Each setter stores its
 * value and asks for a new layout. onMeasure makes room from the first child's height, and
 * dispatchDraw paints the mirrored copy there after the normal children.
 */
package com.minevex.iyobox.slide.dummy;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds one cover of a FancyCoverFlow. With reflection on, it grows by the gap and by ratio of
 * the cover's height and draws the cover mirrored and faded there.
 */
public class FancyCoverFlowItemWrapper extends FrameLayout {

    private boolean reflectionEnabled;
    private int reflectionGap;
    private float reflectionRatio;

    public FancyCoverFlowItemWrapper(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setReflectionEnabled(boolean reflectionEnabled) {
        this.reflectionEnabled = reflectionEnabled;
        requestLayout();
    }

    public void setReflectionGap(int reflectionGap) {
        this.reflectionGap = reflectionGap;
        requestLayout();
    }

    public void setReflectionRatio(float reflectionRatio) {
        this.reflectionRatio = reflectionRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (reflectionEnabled && getChildCount() > 0) {
            int coverHeight = getChildAt(0).getMeasuredHeight();
            // Example: a 200 px cover with gap 4 and ratio 0.3 measures 200 + 4 + 60 = 264 px
            // tall. The width stays as the frame measured it.
            setMeasuredDimension(getMeasuredWidth(),
                    coverHeight + reflectionGap + (int) (coverHeight * reflectionRatio));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!reflectionEnabled || getChildCount() == 0) {
            return;
        }
        View cover = getChildAt(0);
        int coverHeight = cover.getHeight();
        int top = cover.getBottom() + reflectionGap;
        // The layer covers only the reflection strip and uses alpha 0x55 of 0xFF. The mirrored
        // cover is clipped to that strip and drawn faint.
        int saved = canvas.saveLayerAlpha(0, top, getWidth(), top + coverHeight * reflectionRatio, 0x55);
        // Translating to the strip top plus the cover height and then flipping y maps the cover's
        // bottom edge onto the strip top, so the cover appears upside down there.
        canvas.translate(cover.getLeft(), top + coverHeight);
        canvas.scale(1f, -1f);
        cover.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
