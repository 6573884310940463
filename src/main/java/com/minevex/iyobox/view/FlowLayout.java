/*
 * ViewGroup that places children from left to right and wraps to a new row when the next child
 * would run past the right padding. onMeasure measures every child and simulates the wrapping to
 * find its own size; onLayout repeats the walk with the final width and positions each visible
 * child. The spacing fields come from styled attributes or the setters and feed both passes; the
 * setters do not request a new layout themselves.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.AppConfig;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            // Attributes are read by index, 0 and 1 of the FlowLayout styleable, and default to 5
            // px each when absent.
            horizontalSpacing = a.getDimensionPixelSize(0, 5);
            verticalSpacing = a.getDimensionPixelSize(1, 5);
        } finally {
            // recycle is in finally, so the TypedArray is returned even if a read throws.
            a.recycle();
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();
        int paddingRight = getPaddingRight();


        final int count = getChildCount();
        int currentMaxHeight = 0;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // GONE children take no space and do not advance xPos.
            if (child.getVisibility() == GONE) {
                continue;
            }

            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // Wraps when the child plus the right padding would pass the width. With width 300,
            // padding 10 and xPos 200, a 100 px child gives 310 > 300, so it starts a new row
            // below the tallest child of the previous row.
            if (xPos + childWidth + paddingRight > width) {
                xPos = getPaddingLeft();
                yPos += verticalSpacing + currentMaxHeight;
                currentMaxHeight = childHeight;
            }
            // currentMaxHeight tracks the tallest child in the current row and sets how far the
            // next row drops.
            currentMaxHeight = Math.max(childHeight, currentMaxHeight);
            child.layout(xPos, yPos, xPos + childWidth, yPos
                    + childHeight);
            xPos += childWidth + horizontalSpacing;
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int currentMaxHeight = 0;

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // width grows to the furthest row end seen so far, right padding included.
            width = Math.max(width, xPos + childWidth + paddingRight);

            if (xPos + childWidth + paddingRight > AppConfig.screenWidth) {
            }
            // Wraps against the size in the measure spec. On a wrap the child becomes the first in
            // the new row, so xPos moves past it and its spacing.
            if (xPos + childWidth + paddingRight > MeasureSpec.getSize(widthMeasureSpec)) {
                xPos = getPaddingLeft() + horizontalSpacing + childWidth;
                yPos += verticalSpacing + currentMaxHeight;
                currentMaxHeight = childHeight;
            } else {
                xPos += horizontalSpacing + childWidth;
            }
            currentMaxHeight = Math.max(childHeight, currentMaxHeight);


        }
        // Height is the top of the last row plus that row's tallest child plus the bottom padding.
        height = yPos + currentMaxHeight + paddingBottom;

        // resolveSize fits the desired size to the parent's spec, for example capping it under
        // AT_MOST.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private int horizontalSpacing;
    private int verticalSpacing;

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}
