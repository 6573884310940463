/*
 * Confirm callback for the bind-phone dialog that TodayResignResponseHandler shows; confirming
 * opens BindPhoneActivity from that handler's HomePagerActivity.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;

import com.minevex.iyobox.view.OnConfirmListener;

class BindPhoneCallback implements OnConfirmListener {

    final TodayResignResponseHandler handler;

    BindPhoneCallback(TodayResignResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm() {
        // The activity is reached through the handler, so this class keeps no separate reference
        // to it.
        Intent intent = new Intent(handler.activity, BindPhoneActivity.class);
        handler.activity.startActivity(intent);
    }
}
