/*
 * Finishes the BindPhoneActivity passed in at construction whenever the view this listener is
 * attached to is clicked.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class BindPhoneBackClickListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneBackClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
