package com.minevex.iyobox.server;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

import com.minevex.iyobox.httpserver.HttpParams;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

/**
 * The flags verified and registered are written by the response handlers, not by the methods that
 * start the requests.
 */
public class RegistServer {

	Context context;
	/**是否已经验证过 */
	boolean verified = false;
	boolean registered;

	public RegistServer(Context context) {
		this.context = context;
	}

	/**
	 * 注册用户
	 * @param mPhone
	 * @param mPassword
	 * @param mCode
	 * @param mInvite
	 * @param mChennel 平台id 
	 * @param mLongitude
	 * @param mLatitude
	 * @param phoneType 手机类型
	 * @param mOsVersion 系统版本
	 * @param oldAppVersion
	 * @param ajaxResponseHandler
	 */
	public static void sendRegistration(String mPhone, String mPassword,
			String mCode, String mInvite, String mChennel, String mLongitude,
			String mLatitude, String phoneType, String mOsVersion,
			String oldAppVersion, ActivityResponseHandler ajaxResponseHandler) {
		// IMEI and MacAddr are read from AppConfig; the caller cannot pass them.
		HttpParams mHttpParams = new HttpParams();
		mHttpParams.add("Phone", mPhone);
		mHttpParams.add("Password", mPassword);
		mHttpParams.add("VerifyCode", mCode);
		mHttpParams.add("InvitationCode", mInvite);
		// mChennel is sent as PlatformID.
		mHttpParams.add("PlatformID", mChennel);
		mHttpParams.add("Longitude", mLongitude);
		mHttpParams.add("Latitude", mLatitude);
		mHttpParams.add("IMEI", AppConfig.imei);
		mHttpParams.add("MacAddr", AppConfig.macAddress);
		mHttpParams.add("DeviceModel", phoneType);
		mHttpParams.add("OSVersion", mOsVersion);
		mHttpParams.add("Version", oldAppVersion);

		HttpUtil.requestWithHttpParams(AppConfig.serverUrl
				+ "/CommunityLiveRegistration.ashx", mHttpParams,
				ajaxResponseHandler);
	}
	/**
	 * 发送手机验证码
	 * @param mBtSendMsg 接受验证码按钮
	 * @param phoneNumber 输入的手机号码
	 */
	public void sendVerifyCode(Button mBtSendMsg, final String phoneNumber){
		// 60000 ms total with a 1000 ms tick gives a 60-second lockout. The timer starts before
		// the request, so the button stays locked even if sending fails.
		CodeCountDownTimer mCodeCountDownTimer = new CodeCountDownTimer(this, 60000, 1000, mBtSendMsg);
		mCodeCountDownTimer.start();//启动倒计时
		ServerApi mServerApi = new ServerApi();
		// The context is passed as the handler's activity.
		mServerApi.sendCode(phoneNumber, new SendCodeHandler(this, context));
	}

	/**
	 * 检查手机号码是否已经注册过
	 * @param enteredPhoneNumber
	 * @param mBtSendMsg
	 */
	public boolean checkPhoneRegistered(final String enteredPhoneNumber, final Button mBtSendMsg) {
		// PhoneCheckHandler sends the verification code itself when ErrID is 1.
		new ServerApi().checkCommunityRegister(enteredPhoneNumber, "",
				new PhoneCheckHandler(this, this, mBtSendMsg, enteredPhoneNumber));
		// Returns registered as it is at this moment; the handler changes it only when a response
		// arrives.
		return registered;
	}
	
	/**
	 * 验证验证码的正确性
	 * @param code   输入的验证码
	 * @param enteredPhoneNumber 输入的手机号码
	 */
	public boolean verifyCode(String code,final String enteredPhoneNumber,final RegistCallback callback) {
		verified = false;
		// The phone number is checked before the code, so an empty phone gets only the phone
		// prompt.
		if(TextUtils.isEmpty(enteredPhoneNumber)){
			ToastUtils.showToastText(context, "请输入手机号");
		}else if(!TextUtils.isEmpty(code)){
			new ServerApi().verifyCode(enteredPhoneNumber, code, new VerifyCodeHandler(this, context, callback));
		}else {
			ToastUtils.showToastText(context, "验证码不能为空");
		}
		// verified is cleared at the start of each call; only VerifyCodeHandler sets it to true,
		// and the result of this request reaches the caller through the callback.
		return verified;
	}
	
}
