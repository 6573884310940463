/*
 * Handles the reply to a verification code request for BindPhoneClickListener2, reaching the
 * activity through that listener's activity field. The raw body is logged first. Error id 1 sends
 * message 11 to the activity's smsCallback handler. Each other listed id shows its own toast
 * explaining why no code can be sent, and unlisted ids show the verify_failed text followed by the
 * id. A transport failure shows the network error toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.ErrorInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 发送验证码操作回调处理
 */
class VerifyCodeResponseHandler2 extends ActivityResponseHandler<Activity> {
    final BindPhoneClickListener2 outer;

    VerifyCodeResponseHandler2(BindPhoneClickListener2 outerInstance, Activity context) {
        super(context);
        this.outer = outerInstance;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] body) {
        // The body is decoded twice with the platform default charset, once for the log and once
        // for parsing.
        Log.i("response---", new String(body));
        String res = new String(body);
        ErrorInfoModel model = JsonUtil.fromJson(res, ErrorInfoModel.class);

        // Only id 1 reaches smsCallback; the handling of message 11 belongs to that handler.
        if (model != null && model.ErrID == 1) {
            outer.activity.smsCallback.sendEmptyMessage(11);
        } else if (model != null && model.ErrID == 2) {
            ToastUtils.showToastText(outer.activity, "失败，不能发送验证码");
        } else if (model != null && model.ErrID == 3) {
            ToastUtils.showToastText(outer.activity, "三方平台名称不存在，不能发送验证码");
        } else if (model != null && model.ErrID == 4) {
            ToastUtils.showToastText(outer.activity, "第三方UID不能为空，不能发送验证码");
        } else if (model != null && model.ErrID == 5) {
            ToastUtils.showToastText(outer.activity, "第三方信息未注册，不能发送验证码");
        } else if (model != null && model.ErrID == 6) {
            ToastUtils.showToastText(outer.activity, "已经绑定过了，不能发送验证码");
        } else if (model != null && model.ErrID == 7) {
            ToastUtils.showToastText(outer.activity, "该手机已捆绑其他帐号，不能发送验证码");
        } else if (model != null && model.ErrID == 99) {
            ToastUtils.showToastText(outer.activity, "使用错误信息提示，不能发送验证码");
        } else if (model != null && model.ErrID == 512) {
            ToastUtils.showToastText(outer.activity, "密钥验证失败，不能发送验证码");
        } else if (model != null && model.ErrID == 513) {
            ToastUtils.showToastText(outer.activity, "超时，不能发送验证码");
        } else if (model != null && model.ErrID == 514) {
            ToastUtils.showToastText(outer.activity, "异常，不能发送验证码");
        } else if (model != null) {
            ToastUtils.showToastText(outer.activity, outer.activity.getResources().getString(R.string.verify_failed) + model.ErrID);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {//设置回调错误处理
        ToastUtils.showToast(outer.activity, R.string.network_error);
    }
}
