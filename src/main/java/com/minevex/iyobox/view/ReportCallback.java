/*
 * Turns the report reply into a message on ReportDialog's static handler: 1 for success, 2 for
 * failure. Known error codes show a toast first. Context and handler are static on ReportDialog,
 * so every report shares them.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.YoYoErrorInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ReportCallback extends ActivityResponseHandler {
    final ReportDialog dialog;

    ReportCallback(ReportDialog dialog, Object rf) {
        super(rf);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        YoYoErrorInfoModel errorInfo = JsonUtil.fromJson(new String(responseBody), YoYoErrorInfoModel.class);

        if (errorInfo == null) {
            // An unparseable body counts as a failure but shows no extra toast.
            ReportDialog.handler.sendEmptyMessage(2);
        } else if (errorInfo.errorid == 1) {
            // Only errorid 1 sends success. An errorid outside 1, 2, 3, 512, 513 and 514 sends no
            // message at all, so no result is shown.
            ReportDialog.handler.sendEmptyMessage(1);
        } else if (errorInfo.errorid == 2) {
            Toaster.showToast(ReportDialog.context, R.string.no_login_return);
            ReportDialog.handler.sendEmptyMessage(2);
        } else if (errorInfo.errorid == 3) {
            Toaster.showToast(ReportDialog.context, R.string.verify_key_error);
            ReportDialog.handler.sendEmptyMessage(2);
        } else if (errorInfo.errorid == 512) {
            Toaster.showToast(ReportDialog.context, R.string.param_verify_fail);
            ReportDialog.handler.sendEmptyMessage(2);
        } else if (errorInfo.errorid == 513) {
            Toaster.showToast(ReportDialog.context, R.string.timeout);
            ReportDialog.handler.sendEmptyMessage(2);

        } else if (errorInfo.errorid == 514) {
            Toaster.showToast(ReportDialog.context, R.string.data_exception);
            ReportDialog.handler.sendEmptyMessage(2);
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failed request gets a toast here and also the failure message, so two notices appear.
        Toaster.showToast(ReportDialog.context, R.string.change_episode_error);
        ReportDialog.handler.sendEmptyMessage(2);

    }
}
