/*
 * Dismisses the wait dialog it holds for VideoWacthingActivity when a studio room entry reports
 * success or failure, calling dismiss directly rather than through DialogUtils.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class VideoWatchDialogCallback implements StudioRoomCallback {

    final VideoWacthingActivity activity;
    final WaitProgressDialog dialog;

    VideoWatchDialogCallback(VideoWacthingActivity activity, WaitProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }
}
