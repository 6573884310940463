/*
 * Handles the server reply to an episode change. The body is parsed as a Video and stored on the
 * dialog. On success its fields are copied into a fresh PlayerInfo and message 0 is sent to the
 * dialog's handler. Known error codes each show a toast, and a failed request shows a
 * request-failure toast.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.PlayerInfo;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChangeEpisodeCallback extends ActivityResponseHandler {
    final ChangeEpisodeDialog dialog;

    ChangeEpisodeCallback(ChangeEpisodeDialog dialog, Object rf) {
        super(rf);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The parse result replaces the dialog's earlier video even when the reply carries an
        // error code.
        dialog.video = JsonUtil.fromJson(new String(responseBody), Video.class);
        if (dialog.video != null && dialog.video.errorid == 1) {
            // The PlayerInfo is filled in full before the message below is sent, so the message
            // never goes out with a half-built object.
            dialog.playerInfo = new PlayerInfo();
            dialog.playerInfo.setVideoname(dialog.video.videoname);
            dialog.playerInfo.setMainactor(dialog.video.mainactor);
            dialog.playerInfo.setVideotype(dialog.video.videotype);
            dialog.playerInfo.setEpisodesnums(dialog.video.episodesnums);
            dialog.playerInfo.setCurepisodesnums(dialog.video.curepisodesnums);
            dialog.playerInfo.setIntro(dialog.video.intro);

            // Message 0 is the only success signal; nothing else on the dialog changes here.
            dialog.handler.sendEmptyMessage(0);
        } else if (dialog.video != null && dialog.video.errorid == 2) {
            Toaster.showToast(dialog.activity, R.string.no_login_return);
        } else if (dialog.video != null && dialog.video.errorid == 3) {
            Toaster.showToast(dialog.activity, R.string.verify_key_error);
        } else if (dialog.video != null && dialog.video.errorid == 512) {
            Toaster.showToast(dialog.activity, R.string.param_verify_fail);
        } else if (dialog.video != null && dialog.video.errorid == 513) {
            Toaster.showToast(dialog.activity, R.string.timeout);
        } else if (dialog.video != null && dialog.video.errorid == 514) {
            Toaster.showToast(dialog.activity, R.string.data_exception);
        } else {
            // A null parse, or any errorid not listed above (for example 4), ends here with the
            // generic episode-change error.
            Toaster.showToast(dialog.activity, R.string.change_episode_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(dialog.activity, R.string.request_failed);

    }
}
