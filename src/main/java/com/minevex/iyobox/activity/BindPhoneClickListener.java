/*
 * Opens BindPhoneActivity from the AccountSafety screen on click and expects a result back, using
 * request code 0 for this launch.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class BindPhoneClickListener implements View.OnClickListener {
    final AccountSafety activity;

    BindPhoneClickListener(AccountSafety activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, BindPhoneActivity.class);
        this.activity.startActivityForResult(intent, 0);
    }
}
