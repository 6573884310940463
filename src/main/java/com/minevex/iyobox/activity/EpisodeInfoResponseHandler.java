/*
 * Handles the server's answer to an episode-info request made for HistoryworksByStarActivity. The
 * wait dialog is dismissed on both success and failure. On success the JSON body is parsed into
 * EpisodeinfoModel and its error id picks the next step: code 1 hands workId and episodeId to the
 * activity's source picker, code 4 shows an InfoDialog with the stored title and intro, and codes
 * 2, 3, 512, 513 and 514 each show their own string-resource toast. A network failure shows
 * nothing beyond closing the dialog.
 */
package com.minevex.iyobox.activity;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.dialog.InfoDialog;

import org.apache.http.Header;

class EpisodeInfoResponseHandler extends ActivityResponseHandler<Context> {

    final HistoryworksByStarActivity activity;
    final WaitProgressDialog dialog;
    /**
     * Context used for toasts and dialogs; it is passed in separately from the one given to the
     * superclass constructor.
     */
    final Context context;
    final int workId;
    final int episodeId;
    final String title;
    final String intro;

    EpisodeInfoResponseHandler(HistoryworksByStarActivity activity, Context context_,
                               WaitProgressDialog dialog, Context context, int workId,
                               int episodeId, String title, String intro) {
        super(context_);
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
        this.workId = workId;
        this.episodeId = episodeId;
        this.title = title;
        this.intro = intro;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decodes the bytes with the platform default charset.
        String body = new String(responseBody);
        // The dialog is closed before parsing, so it goes away whatever the parse result is.
        DialogUtils.dismissDialog(dialog);
        EpisodeinfoModel episodeinfoModel = JsonUtil.fromJson(body, EpisodeinfoModel.class);
        if (episodeinfoModel != null && episodeinfoModel.getErrorid() == 1) {
            activity.showSourcePicker(context, workId, episodeId);
        } else if (episodeinfoModel != null && episodeinfoModel.getErrorid() == 2) {
            ToastUtils.showToast(context, R.string.mkbcz);
        } else if (episodeinfoModel != null && episodeinfoModel.getErrorid() == 3) {
            ToastUtils.showToast(context, R.string.sxlb);
        } else if (episodeinfoModel != null && episodeinfoModel.getErrorid() == 4) {
            new InfoDialog(context, title, intro);
        } else if (episodeinfoModel != null && episodeinfoModel.getErrorid() == 512) {
            ToastUtils.showToast(context, R.string.mmykcw);
        } else if (episodeinfoModel != null && episodeinfoModel.getErrorid() == 513) {
            ToastUtils.showToast(context, R.string.czcs);
        } else if (episodeinfoModel != null && episodeinfoModel.getErrorid() == 514) {
            ToastUtils.showToast(context, R.string.nbsjcw);
        } else if (episodeinfoModel != null) {
            ToastUtils.showToastText(context, context.getResources().getString(R.string.wgc) + episodeinfoModel.getErrorid());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(dialog);
    }
}
