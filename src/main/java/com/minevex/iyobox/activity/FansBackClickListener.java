/*
 * Click listener that closes the FansRecordActivity it holds by calling finish, used for a back
 * control.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class FansBackClickListener implements View.OnClickListener {
    final FansRecordActivity activity;

    FansBackClickListener(FansRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
