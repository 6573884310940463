/*
 * Interprets the server's verification-code check in the bind-phone flow. Result 1 reports success
 * by sending empty message 13 to the activity's smsCallback handler. Results 2, 3, 4, 8 and 99
 * each show a fixed toast, while any other result or unparseable JSON shows nothing. A network
 * failure shows a connection-failure toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.CheckMsgModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * The type Verify code response handler 3.
 */
class VerifyCodeResponseHandler3 extends ActivityResponseHandler<Activity> {
	/**
	 * The Parent.
	 */
	final BindPhoneClickListener3 parent;

	/**
	 * Instantiates a new Verify code response handler 3.
	 *
	 * @param parent    the parent
	 * @param context   the context
	 */
	VerifyCodeResponseHandler3(BindPhoneClickListener3 parent, Activity context) {
		super(context);
		this.parent = parent;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		CheckMsgModel checkMsgModel = JsonUtil.fromJson(new String(responseBody), CheckMsgModel.class);
		// Each branch repeats the null check, so a null model falls through every branch without a
		// message.
		if (checkMsgModel != null && checkMsgModel.Result == 1) {
			// Success shows no toast; it only posts message 13.
			parent.activity.smsCallback.sendEmptyMessage(13);
		} else if (checkMsgModel != null && checkMsgModel.Result == 2) {
			ToastUtils.showToastText(parent.activity, "小主，验证失败了，再来一次吧！");
		} else if (checkMsgModel != null && checkMsgModel.Result == 3) {
			ToastUtils.showToastText(parent.activity, "验证码错误！");
		} else if (checkMsgModel != null && checkMsgModel.Result == 4) {
			ToastUtils.showToastText(parent.activity, "验证码超时！");
		} else if (checkMsgModel != null && checkMsgModel.Result == 8) {
			ToastUtils.showToastText(parent.activity, "手机号无效！");
		} else if (checkMsgModel != null && checkMsgModel.Result == 99) {
			ToastUtils.showToastText(parent.activity, "使用错误信息提示！");
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ToastUtils.showToastText(parent.activity, "链接网络失败~！");
	}
}
