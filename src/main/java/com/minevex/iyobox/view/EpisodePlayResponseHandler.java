/*
 * Handles the video-list reply started by SearchResultItemClickListener and parses it into a local
 * EpisodeinfoModel rather than into dialog state. After the wait dialog closes, a success with one
 * episode adds that video at once, and several episodes open a ShowEpisodeDialog. Known error ids
 * show their toasts.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class EpisodePlayResponseHandler extends ActivityResponseHandler {
    /**
     * Held to reach its AddVideoDialog, for the context and for addVideo.
     */
    final SearchResultItemClickListener listener;
    final WaitProgressDialog dialog;

    EpisodePlayResponseHandler(SearchResultItemClickListener listener, Object owner, WaitProgressDialog dialog) {
        super(owner);
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Closing the wait dialog first means it goes away whatever the reply contains.
        DialogUtils.dismissDialog(this.dialog);
        EpisodeinfoModel episodeInfo = JsonUtil.fromJson(new String(responseBody), EpisodeinfoModel.class);
        if ((episodeInfo != null) && (episodeInfo.getErrorid() == 1)) {
            if (episodeInfo.getVideolistcount() == 1) {
                // The single video is added directly, not through message 123.
                // AddVideoMessageHandler reads dialog.episodeInfo, and this model lives only in a
                // local.
                this.listener.dialog.addVideo("" + episodeInfo.getVideolistinfo().get(0).getVideoid());
            } else if (episodeInfo.getVideolistcount() > 1) {
                new ShowEpisodeDialog(this.listener.dialog.context, episodeInfo).show();
            }
        } else if (episodeInfo == null) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.errorData);
        } else if (episodeInfo.getErrorid() == 2) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_systembusy);
        } else if (episodeInfo.getErrorid() == 3) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_parmerror);
        } else if (episodeInfo.getErrorid() == 512) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_ip);
        } else if (episodeInfo.getErrorid() == 513) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_acctoken_invalid);
        } else if (episodeInfo.getErrorid() == 514) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_fob);
        } else {
            ToastUtils.showToast(this.listener.dialog.context, R.string.errorData);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failure also closes the wait dialog before showing the data-anomaly toast.
        DialogUtils.dismissDialog(this.dialog);
        ToastUtils.showToast(this.listener.dialog.context, R.string.error_data_anomalies);
    }
}
