/*
 * Wifi dialog callback for PlayerByGuestActivity: confirming does nothing, and cancelling finishes
 * the activity, which closes the player screen.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.brocastreceiver.WifiDialogCallback;

class ActivityFinishListener implements WifiDialogCallback {
    final PlayerByGuestActivity activity;

    ActivityFinishListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
