/*
 * Click handler that flips the fans scroll view between VISIBLE and INVISIBLE. A GONE view becomes
 * VISIBLE, and hiding the view keeps its layout space.
 */
package com.minevex.iyobox.activity;

import android.view.View;

/**
 * Toggles visibility listener.
 */
class ToggleVisibilityClickListener
        implements View.OnClickListener {

    final OtherBrocastActivity activity;

    ToggleVisibilityClickListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fansScrollView.setVisibility((activity.fansScrollView.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE);
    }
}
