/*
 * Handles the reply to the episode request made by VideoPlayItemClickListener. The wait dialog is
 * dismissed first in every case. An errorid of 1 then opens an EpisodeSelectDialog with the parsed
 * model, and the known error codes show their messages. A failed request shows the time-out
 * message. The activity for dialogs and toasts is reached through the listener's dialog field.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.dialog.EpisodeSelectDialog;

import org.apache.http.Header;

class PlayResponseHandler extends ActivityResponseHandler {
    private final VideoPlayItemClickListener parent;
    private final WaitProgressDialog progressDialog;

    PlayResponseHandler(VideoPlayItemClickListener parent, Object context, WaitProgressDialog progressDialog) {
        super(context);
        this.parent = parent;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Dismissed before any branch so it closes whatever the reply holds.
        DialogUtils.dismissDialog(progressDialog);
        String json = new String(responseBody);
        EpisodeinfoModel model = JsonUtil.fromJson(json, EpisodeinfoModel.class);
        if (model != null && model.getErrorid() == 1) {
            // The new dialog is not kept in a variable; it receives the activity and the parsed
            // model.
            new EpisodeSelectDialog(parent.dialog.getActivity(), model);
        } else if (model != null && model.getErrorid() == 2) {
            ToastUtils.showToast(parent.dialog.getActivity(), R.string.error_no_parameters);
        } else if (model != null && model.getErrorid() == 3) {
            ToastUtils.showToast(parent.dialog.getActivity(), R.string.error_get_data);
        } else if (model != null && model.getErrorid() == 512) {
            ToastUtils.showToast(parent.dialog.getActivity(), R.string.error_parameters_invalid);
        } else if (model != null && model.getErrorid() == 513) {
            ToastUtils.showToast(parent.dialog.getActivity(), R.string.error_no_data);
        } else if (model != null && model.getErrorid() == 514) {
            ToastUtils.showToast(parent.dialog.getActivity(), R.string.error_data_error);
        } else {
            // Reached for a null model and for any errorid other than 1, 2, 3, 512, 513 and 514.
            ToastUtils.showToast(parent.dialog.getActivity(), R.string.error_unknown);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failed request also closes the wait dialog before showing its message.
        DialogUtils.dismissDialog(progressDialog);
        ToastUtils.showToast(parent.dialog.getActivity(), R.string.error_time_out);
    }
}
