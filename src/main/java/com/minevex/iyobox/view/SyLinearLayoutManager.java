/*
 * LinearLayoutManager whose onMeasure sizes the list from its items by measuring each one in turn.
 * Item sizes along the orientation are summed, and the cross-axis size comes from the first item.
 * The reported width is always the width spec's size, and the height is the computed value unless
 * the height spec is EXACTLY. measureItem writes its result into the shared measuredSizes array,
 * which onMeasure reads right after each call.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class SyLinearLayoutManager extends LinearLayoutManager {

    private final int[] measureBuffer = new int[2];
    private int itemSizeLimit = 100;
    private int[] measuredSizes = new int[2];

    public SyLinearLayoutManager(Context context) {
        super(context);
    }

    public SyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Takes a view from the recycler, measures it with the given width spec and a child height
     * spec built from the padding and the item's layout height, and stores width and height
     * including margins in measuredDimension. It then recycles the view so layout can reuse it.
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec,
                             int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(widthSpec, childHeightSpec);

            // Measured size including margins
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            recycler.recycleView(view);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);

        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        // Summing example: for a vertical list of three items measuring 50 each with margins,
        // height becomes 150, and width takes the first item's measured width.
        for (int i = 0; i < getItemCount(); i++) {
            try {
                measureItem(recycler, i, widthSpec, View.MeasureSpec.makeMeasureSpec(i,
                        View.MeasureSpec.UNSPECIFIED), measuredSizes);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                continue;
            }

            if (getOrientation() == HORIZONTAL) {
                width = width + measuredSizes[0];
                if (i == 0) {
                    height = measuredSizes[1];
                }
            } else {
                height = height + measuredSizes[1];
                if (i == 0) {
                    width = measuredSizes[0];
                }
            }
        }
        // Only EXACTLY replaces the computed height with the spec size; AT_MOST and UNSPECIFIED
        // keep the summed or first-item height.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:

            case View.MeasureSpec.UNSPECIFIED:

        }
        // The width reported is widthSize as given, whatever width the loop computed.
        setMeasuredDimension(widthSize, height);
    }
}
