/*
 * Callback for preparing a recording. Both outcomes dismiss the loading dialog. On success, if the
 * record helper can build its segments, the player is reset to position zero with no play status,
 * the seek bar range is set to the total duration, and playback starts after a network check.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Dialog;

import com.minevex.iyobox.listener.ActionCallback;
import com.minevex.iyobox.util.DialogUtils;

class PlayCallbackWithDialog implements ActionCallback {

    private final StarHistoryVideoPlayer parent;
    private final Dialog dialog;

    /**
     * Creates an instance of {@code PlayCallbackWithDialog}.
     *
     * @param parent the base object.
     */
    PlayCallbackWithDialog(StarHistoryVideoPlayer parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onSucceed() {
        DialogUtils.dismissDialog(this.dialog);
        StarHistoryVideoPlayer player = this.parent;
        if (player.recordHelper.initSegments()) {
            player.currentRecordPosition = 0;
            player.playStatus = PlayStatus.NONE;
            player.recordDuration = player.recordHelper.getTotalDuration();
            // The long duration is narrowed to int for the seek bar maximum.
            player.setSeekMax((int) player.recordDuration);
            player.checkNetworkBeforePlay();
        }
    }

    @Override
    public void onFailed() {
        DialogUtils.dismissDialog(this.dialog);
    }
}
