/*
 * Dialog button handler that restores the video player's playback UI through showPlaybackUi and
 * then dismisses the dialog, whichever button was pressed.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class ConfirmDismissListener implements DialogInterface.OnClickListener {

    final StarHistoryVideoPlayer player;

    ConfirmDismissListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.player.showPlaybackUi();
        dialog.dismiss();
    }
}
