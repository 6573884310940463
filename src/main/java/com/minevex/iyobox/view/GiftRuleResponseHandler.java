/*
 * Handles the response to BindPhoneDialog's gift-rule request. It parses the body into a
 * GiftRuleListModel and stores it on the dialog. On success it posts message 11 to the dialog's
 * handler, which builds the gift list. Any other result shows a toast chosen by error id, and a
 * transport failure shows a network-error toast.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.GiftRuleListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GiftRuleResponseHandler extends ActivityResponseHandler {

    final BindPhoneDialog dialog;

    GiftRuleResponseHandler(BindPhoneDialog dialog, Object activity) {
        super(activity);
        this.dialog= dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset.
        String modelJsonStirng = new String(responseBody);
        // The parsed model replaces dialog.giftRules even when it is null or carries an error, so
        // GiftListHandler reads rules from the latest response.
        this.dialog.giftRules = JsonUtil.fromJson(modelJsonStirng, GiftRuleListModel.class);
        // Error id 1 is success here. The list is built through the handler rather than directly
        // in this callback.
        if (this.dialog.giftRules != null && this.dialog.giftRules.getErrorid() == 1) {
            this.dialog.handler.sendEmptyMessage(11);
        } else {
            // Ids 2, 3, 512, 513 and 514 each map to their own string resource. A null model or
            // any other id falls through to the unknown-error toast.
            if (this.dialog.giftRules != null && this.dialog.giftRules.getErrorid() == 2) {
                ToastUtils.showToast(this.dialog.context, R.string.tip_auth_user_error);
            } else {
                if (this.dialog.giftRules != null && this.dialog.giftRules.getErrorid() == 3) {
                    ToastUtils.showToast(this.dialog.context, R.string.no_auth_user);
                } else if (this.dialog.giftRules != null && this.dialog.giftRules
                        .getErrorid() == 512) {
                    ToastUtils.showToast(this.dialog.context, R.string.app_id_invalid);
                } else if (this.dialog.giftRules != null && this.dialog.giftRules
                        .getErrorid() == 513) {
                    ToastUtils.showToast(this.dialog.context, R.string.no_select_room);
                } else if (this.dialog.giftRules != null && this.dialog.giftRules
                        .getErrorid() == 514) {
                    ToastUtils.showToast(this.dialog.context, R.string.sign_check_fail);
                } else {
                    ToastUtils.showToast(this.dialog.context, R.string.unknown_error);
                }
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Status code, body and error are ignored, so every failure shows the same message.
        ToastUtils.showToast(this.dialog.context, R.string.network_error);
    }
}
