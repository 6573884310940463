/*
 * Click handler that switches the activity's scrollView between VISIBLE and INVISIBLE. A GONE view
 * counts as not visible and is made visible. INVISIBLE keeps the view's layout space while it is
 * hidden.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class ToggleVisibilityClickListener2 implements View.OnClickListener {
    final StarBrocastActivity activity;

    ToggleVisibilityClickListener2(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void onClick(View v) {
        activity.scrollView.setVisibility(activity.scrollView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
