/*
 * Switches the RTMP video view to the recording picked in the history dialog.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.ListCallback;

class HistorySelectListener implements ListCallback {

    final HistoryDialogClickListener parent;

    HistorySelectListener(HistoryDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // which is a position in the shown time list but indexes rtmp_record_list, so the two
        // lists must line up entry by entry.
        this.parent.player.rtmpFileName = this.parent.player.recordInfo.rtmp_record_list.get(which).rtmp_file_name;
        // The current stream is stopped before the new path is set and started, so the old
        // recording does not keep playing.
        this.parent.player.rtmpVideoView.stopPlayback();
        this.parent.player.rtmpVideoView.setVideoPath(this.parent.player.rtmpFileName);
        this.parent.player.rtmpVideoView.start();
    }
}
