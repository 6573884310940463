/*
 * Sets the four margins of a view inside a RelativeLayout and reapplies its layout params so the
 * change takes effect.
 */
package com.minevex.iyobox.util;

import android.view.View;
import android.widget.RelativeLayout;

public class MarginUtils {
    /**
     * The view's params must be RelativeLayout.LayoutParams or the cast throws ClassCastException;
     * arguments come as left, right, top, bottom and are reordered for setMargins.
     */
    public static void setViewMargins(View view, int left, int right, int top, int bottom) {
        RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        viewLayoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(viewLayoutParams);
    }
}
