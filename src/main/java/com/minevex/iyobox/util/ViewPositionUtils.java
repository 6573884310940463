package com.minevex.iyobox.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures a view before layout and places it by its margins.
 */
public class ViewPositionUtils {

    public static int getViewHeight(View view) {
        measure(view);
        return view.getMeasuredHeight();
    }

    public static int getViewWidth(View view) {
        measure(view);
        return view.getMeasuredWidth();
    }

    /**
     * Moves the view to (left, top) inside its parent by setting its margins.
     */
    public static void setPosition(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    private static void measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
