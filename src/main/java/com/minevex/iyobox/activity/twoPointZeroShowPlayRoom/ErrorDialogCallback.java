/*
 * Runs when the user acts on the playback-failure dialog that PlayerEventListener shows once its
 * retries are used up. It shows the default loading image and disables the seek bar, the
 * play/pause button and the next-video button.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;
import android.view.View;

import com.minevex.iyobox.view.DialogCallback;

class ErrorDialogCallback implements DialogCallback {
    final PlayerEventListener listener;

    ErrorDialogCallback(PlayerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) {
        listener.room.mDelautLoadImg.setVisibility(View.VISIBLE);
        listener.room.mSbController.setEnabled(false);
        listener.room.mBtnPlayOrPause.setEnabled(false);
        listener.room.mBtnNextVideo.setEnabled(false);
    }
}
