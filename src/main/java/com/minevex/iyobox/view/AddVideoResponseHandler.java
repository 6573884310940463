/*
 * Parses the server reply to an add-video request into a TelecastRoomAddOrDeleteModel and turns
 * its error id into a toast on the dialog's context. Error id 1 ends quietly, while 2, 3, 512, 513
 * and 514 each show their own string resource. A transport failure shows the generic data-anomaly
 * message instead.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.favoritevideo.TelecastRoomAddOrDeleteModel;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class AddVideoResponseHandler extends ActivityResponseHandler {

    final AddVideoDialog dialog;

    AddVideoResponseHandler(AddVideoDialog dialog, Object owner) {
        super(owner);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        // The body is decoded with the platform default charset; a null model matches none of the
        // branches below, so nothing is shown for it.
        TelecastRoomAddOrDeleteModel model = JsonUtil
                .fromJson(new String(responseBody), TelecastRoomAddOrDeleteModel.class);
        // Error id 1 returns before any toast, so a successful add gives no message at all.
        if ((model != null) && (model.getErrorid() == 1)) {
            return;
        }
        if ((model != null) && (model.getErrorid() == 2)) {
            ToastUtils.showToast(this.dialog.context, R.string.error_systembusy);
        } else if ((model != null) && (model.getErrorid() == 3)) {
            ToastUtils.showToast(this.dialog.context, R.string.error_parmerror);
        } else if ((model != null) && (model.getErrorid() == 4)) {
            ToastUtils.showToastText(this.dialog.context, "");
        } else if ((model != null) && (model.getErrorid() == 512)) {
            ToastUtils.showToast(this.dialog.context, R.string.error_ip);
        } else if ((model != null) && (model.getErrorid() == 513)) {
            ToastUtils.showToast(this.dialog.context, R.string.error_acctoken_invalid);
        } else if ((model != null) && (model.getErrorid() == 514)) {
            ToastUtils.showToast(this.dialog.context, R.string.error_fob);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        // Fires on request failure, before any body is parsed, so no error id is available to pick
        // a more specific message.
        ToastUtils.showToast(this.dialog.context, R.string.error_data_anomalies);
    }
}
