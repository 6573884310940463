/*
 * Wi-Fi dialog callback. Confirming does nothing here, and cancelling finishes the player
 * activity.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.brocastreceiver.WifiDialogCallback;

class PlayerCloseReceiver implements WifiDialogCallback {
    final StarHistoryVideoPlayer player;

    PlayerCloseReceiver(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        this.player.finish();
    }
}
