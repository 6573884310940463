/*
 * Handles the server reply to the episode add request sent by EpisodeSelectDialog. It closes the
 * wait dialog and parses the body as JSON. On errorid 1 it acts according to the owner's mode,
 * which a footer button set before the request. Other known error codes each show their own toast,
 * and a transport failure shows a network error toast.
 */
package com.minevex.iyobox.view.dialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.favoritevideo.TelecastRoomAddOrDeleteModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class AddEpisodeResponseHandler extends ActivityResponseHandler {
    final EpisodeSelectDialog owner;
    final WaitProgressDialog dialog;

    AddEpisodeResponseHandler(EpisodeSelectDialog owner, Object activity, WaitProgressDialog dialog) {
        super(activity);
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The wait dialog is dismissed first, so the spinner closes whatever the reply holds,
        // including a body that parses to null.
        DialogUtils.dismissDialog(this.dialog);
        TelecastRoomAddOrDeleteModel model = JsonUtil.fromJson(new String(responseBody), TelecastRoomAddOrDeleteModel.class);
        // Mode 1 posts message 123 and mode 3 posts 124, which EpisodeHandler turns into room
        // launches. Mode 2 or 0 only closes the episode dialog.
        if (model != null && model.getErrorid() == 1) {//成功
            if (owner.mode == 1) {//加入片库
                owner.handler.sendEmptyMessage(123);
                owner.dialog.dismiss();
            } else if (owner.mode == 3) {
                owner.handler.sendEmptyMessage(124);
                owner.dialog.dismiss();
            } else {
                owner.dialog.dismiss();
            }
        } else if (model == null) {
            return;
        } else if (model.getErrorid() == 2) {
            ToastUtils.showToast(owner.context, R.string.user_not_login_or_not_exist);
        } else if (model.getErrorid() == 3) {
            ToastUtils.showToast(owner.context, R.string.user_name_or_pwd_is_error);
        } else if (model.getErrorid() == 4) {
            ToastUtils.showToastText(owner.context, "片单已超过20个，请重新选择");
        } else if (model.getErrorid() == 512) {
            ToastUtils.showToast(owner.context, R.string.illegal_request2);
        } else if (model.getErrorid() == 513) {
            ToastUtils.showToast(owner.context, R.string.parameter_error);
        } else if (model.getErrorid() == 514) {
            ToastUtils.showToast(owner.context, R.string.server_error);
        }
    }

    /**
     * Network or HTTP failure never touches owner.mode or the episode dialog; only the spinner
     * closes.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(this.dialog);
        ToastUtils.showToast(owner.context, R.string.httpReqPhoneNoBackError);
    }
}
