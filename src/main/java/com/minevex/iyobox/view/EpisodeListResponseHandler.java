/*
 * Handles the video-list reply started by EpisodeItemClickListener. It stores the parsed
 * EpisodeinfoModel on the dialog, closes the wait dialog, and then acts on the error id and
 * episode count. On success, a single episode is added by sending message 123 to the dialog's
 * handler, and several episodes open a ShowEpisodeDialog to choose from. Known error ids show
 * matching toasts.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class EpisodeListResponseHandler extends ActivityResponseHandler {
    /**
     * The listener is held only to reach its AddVideoDialog.
     */
    final EpisodeItemClickListener listener;
    final WaitProgressDialog dialog;

    EpisodeListResponseHandler(EpisodeItemClickListener itemClickListener, Object owner, WaitProgressDialog progressDialog) {
        super(owner);
        listener = itemClickListener;
        dialog = progressDialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        // The model goes on the dialog rather than in a local because AddVideoMessageHandler reads
        // episodeInfo when message 123 arrives.
        listener.dialog.episodeInfo = JsonUtil.fromJson(str, EpisodeinfoModel.class);
        // The wait dialog is closed before any branching, so it goes away for every parsed
        // outcome, errors included.
        DialogUtils.dismissDialog(dialog);
        if ((listener.dialog.episodeInfo != null) && (listener.dialog.episodeInfo.getErrorid() == 1)) {
            // A count of zero matches neither branch and shows nothing.
            if (listener.dialog.episodeInfo.getVideolistcount() == 1) {
                listener.dialog.handler.sendEmptyMessage(123);
            } else if (listener.dialog.episodeInfo.getVideolistcount() > 1) {
                new ShowEpisodeDialog(listener.dialog.context, listener.dialog.episodeInfo).show();
            }
        } else if (listener.dialog.episodeInfo == null) {
            ToastUtils.showToast(listener.dialog.context, R.string.errorData);
        } else if (listener.dialog.episodeInfo.getErrorid() == 2) {
            ToastUtils.showToast(listener.dialog.context, R.string.error_systembusy);
        } else if (listener.dialog.episodeInfo.getErrorid() == 3) {
            ToastUtils.showToast(listener.dialog.context, R.string.error_parmerror);
        } else if (listener.dialog.episodeInfo.getErrorid() == 512) {
            ToastUtils.showToast(listener.dialog.context, R.string.error_ip);
        } else if (listener.dialog.episodeInfo.getErrorid() == 513) {
            ToastUtils.showToast(listener.dialog.context, R.string.error_acctoken_invalid);
        } else if (listener.dialog.episodeInfo.getErrorid() == 514) {
            ToastUtils.showToast(listener.dialog.context, R.string.error_fob);
        } else {
            ToastUtils.showToast(listener.dialog.context, R.string.errorData);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A transport failure also closes the wait dialog before showing the data-anomaly toast.
        DialogUtils.dismissDialog(dialog);
        ToastUtils.showToast(listener.dialog.context, R.string.error_data_anomalies);
    }
}
