/*
 * Handles the server reply after a phone is bound, parsing the body as a LoginGetInfoModel and
 * letting its errorid decide the outcome. On errorid 1 the raw JSON is saved in the activity's
 * preferences, the parsed model is handed to the application, and the activity finishes with
 * result code 2. Codes 2, 3, 512, 513 and 514 each show their own fixed toast, and any other code
 * shows the parse error text followed by the number.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class BindPhoneLoginResponseHandler extends ActivityResponseHandler<Activity> {

    final BindPhoneActivity activity;

    BindPhoneLoginResponseHandler(BindPhoneActivity activity, Activity owner) {
        super(owner);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        LoginGetInfoModel loginGetInfoModel = JsonUtil.fromJson(new String(
                responseBody).toString(), LoginGetInfoModel.class);
        // A null parse result falls through every branch, so an unreadable body produces no toast
        // at all.
        if (loginGetInfoModel != null && loginGetInfoModel.errorid == 1) {
            // The unparsed body is stored rather than the model, so readers of the
            // "NEWLoginUserInfo" key get the exact server JSON.
            activity.preferences.edit().putString("NEWLoginUserInfo", new String(responseBody))
                    .apply();//保存数据
            ((BscyApplication) activity.getApplicationContext()).setLoginInfo(loginGetInfoModel);
            Intent i = new Intent(activity, AccountSafety.class);
            activity.setResult(2, i);
            activity.finish();

        } else if (loginGetInfoModel != null && loginGetInfoModel.errorid == 2) {
            ToastUtils.showToast(activity, R.string.login_failed);
        } else if (loginGetInfoModel != null && loginGetInfoModel.errorid == 3) {
            ToastUtils.showToast(activity, R.string.login_exist_failed);
        } else if (loginGetInfoModel != null && loginGetInfoModel.errorid == 512) {
            ToastUtils.showToast(activity, R.string.login_error_info_null);
        } else if (loginGetInfoModel != null && loginGetInfoModel.errorid == 513) {
            ToastUtils.showToast(activity, R.string.login_error_info);
        } else if (loginGetInfoModel != null && loginGetInfoModel.errorid == 514) {
            ToastUtils.showToast(activity, R.string.login_error_data);
        } else if (loginGetInfoModel != null) {
            // For example, errorid 7 shows the parse error string with 7 appended.
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.parse_error) + loginGetInfoModel.errorid);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse,
                  Throwable e) {
        // Any transport failure, whatever its status code, shows the same network error toast.
        ToastUtils.showToast(activity, R.string.net_work_error);
    }

}
