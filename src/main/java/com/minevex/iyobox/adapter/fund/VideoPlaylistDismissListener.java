/*
 * Show-play room callback that closes the waiting dialog opened by VideoPlaylistResponseHandler.
 * It runs on either a success or a failure result, so the dialog is closed whichever way room
 * entry ends.
 */
package com.minevex.iyobox.adapter.fund;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class VideoPlaylistDismissListener implements StudioRoomCallback {
    final WaitProgressDialog dialog;
    final VideoPlaylistResponseHandler responseHandler;

    VideoPlaylistDismissListener(VideoPlaylistResponseHandler responseHandler, WaitProgressDialog dialog) {
        this.responseHandler = responseHandler;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        this.dialog.dismiss();
    }

    @Override
    public void onFailure() {
        this.dialog.dismiss();
    }
}
