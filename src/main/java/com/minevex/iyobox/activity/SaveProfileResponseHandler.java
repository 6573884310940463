/*
 * First step after the profile save request: on success, it asks PurchaseApi for fresh user info
 * for the logged-in user id. The reply goes to LoginInfoResponseHandler, which closes the progress
 * dialog and finishes the screen. On failure, this handler closes the dialog itself and shows a
 * toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SaveProfileResponseHandler extends ActivityResponseHandler<Activity> {
    final EditPersonalInfoActivity activity;

    SaveProfileResponseHandler(EditPersonalInfoActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        new PurchaseApi()
                .getUserInfo(
                        String.valueOf(activity.loginInfo3.userinfo.userid),
                        new LoginInfoResponseHandler(this, activity));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        activity.progressDialog.dismiss();
        ToastUtils.showToastText(activity, "保存失败");
    }
}
