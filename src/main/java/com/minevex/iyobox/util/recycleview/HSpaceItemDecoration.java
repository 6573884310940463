/*
 * Draws the theme's listDivider drawable as a horizontal line under each visible child of a
 * RecyclerView, inset on both sides. The drawable is read once in the constructor, and onDraw
 * positions it for each child from that child's bottom edge and bottom margin.
 */
package com.minevex.iyobox.util.recycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.minevex.iyobox.util.DensityUtil;

public class HSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;

    private Context context;

    public HSpaceItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        this.context = context;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both ends are inset from the padded edges by DensityUtil.dip2px(context, 10.0F), and the
        // same left and right are used for every row.
        int left = parent.getPaddingLeft() + DensityUtil.dip2px(context, 10.0F);
        int right = parent.getWidth() - parent.getPaddingRight() - DensityUtil.dip2px(context, 10.0F);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height: a child ending at 200 with a margin of 4 and a 2-pixel
            // drawable gets top 204 and bottom 206.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
