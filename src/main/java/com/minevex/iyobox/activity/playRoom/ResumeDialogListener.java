/*
 * Resume-button handler of the end-of-video dialog. It cancels syncRunnable on playerHandler and
 * sets the seek bar, time text and playTime to 3000 before the end, with videoStatus "2". For
 * example, a duration of 600000 gives 597000. It then sets endPromptEnabled and resumeRequested
 * and dismisses the dialog.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.DialogInterface;

import com.minevex.iyobox.util.TimeFormatUtil;

class ResumeDialogListener implements DialogInterface.OnClickListener {
    final PlayerHandler handler;

    ResumeDialogListener(PlayerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.activity.playerHandler.removeCallbacks(handler.activity.syncRunnable);
        handler.activity.progressSeekBar.setProgress(handler.activity.videoView
                .getDuration() - 3000);
        String timeText = TimeFormatUtil.formatTime(handler.activity.videoView.getDuration() - 3000) + "/"
                + TimeFormatUtil.formatTime(handler.activity.videoView.getDuration());
        handler.activity.timeText.setText(timeText);
        handler.activity.endPromptEnabled = true;
        handler.activity.resumeRequested = true;
        handler.activity.videoStatus = "2";
        handler.activity.playTime = String.valueOf(handler.activity.videoView
                .getDuration() - 3000);
        dialog.dismiss();
    }
}
