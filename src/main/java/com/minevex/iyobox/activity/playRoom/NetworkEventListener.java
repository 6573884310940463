/*
 * Wi-Fi dialog callback whose onConfirm and onCancel are both empty, so neither choice triggers
 * any action from this class.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.brocastreceiver.WifiDialogCallback;

class NetworkEventListener implements WifiDialogCallback {
    final PlayerActivity activity;

    NetworkEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
