/*
 * Broadcast receiver that turns headset plug broadcasts into the success or failure hook of one
 * ReceiverCallback.
 */
package com.minevex.iyobox.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener when a headset is plugged in (success) or pulled out (failure).
 */
public class HeadSetReceiver extends BroadcastReceiver {
    private ReceiverCallback listener;

    public void setListener(ReceiverCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            return;
        }
        // A missing "state" extra defaults to 0 and counts as unplugged. Only the value 1 reports
        // onBindSuccess.
        if (intent.getIntExtra("state", 0) == 1) {
            listener.onBindSuccess();
        } else {
            listener.onBindFailure();
        }
    }
}
