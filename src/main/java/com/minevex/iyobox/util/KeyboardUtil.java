/*
 * Static helpers that hide the input method through the activity's InputMethodManager. The other
 * two methods only delegate to hideKeyboard.
 */
package com.minevex.iyobox.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard shown for the view's window.
 */
public class KeyboardUtil {

    public static void hideKeyboard(View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 puts no limit on the hide request. A null view or activity returns earlier
            // with nothing done.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view, Activity activity) {
        hideKeyboard(view, activity);
    }

    public static void applyTitleStyle(View view, Activity activity) {
        hideKeyboard(view, activity);
    }
}
