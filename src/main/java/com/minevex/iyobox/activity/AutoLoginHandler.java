/*
 * Decides, when its message arrives, whether the splash activity can log in automatically from the
 * saved login JSON in loginUserInfo. The activity is reached only through a weak reference, and
 * the message is dropped if it is already gone. A "nologinuser" value, unparseable JSON, or a
 * record with a non-empty isThirdLogin sends the user to the login/register screen and finishes
 * the splash. Any other record passes its stored mobile and password to loginAndLocate.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.JsonUtil;

import java.lang.ref.WeakReference;

/**
 * The type Auto login handler.
 */
class AutoLoginHandler extends Handler {
	/**
	 * The Activity.
	 */
	final StartAppActivity activity;
	/**
	 * The Activity ref.
	 */
	private WeakReference<StartAppActivity> activityRef;

	/**
	 * Instantiates a new Auto login handler.
	 *
	 * @param activity   the activity
	 * @param activities the activity s
	 */
	public AutoLoginHandler(StartAppActivity activity, StartAppActivity activities) {
		super();
		// The strong field stays null, so only the weak reference is used and a pending message
		// does not keep a finished activity alive.
		this.activity = null;
		activityRef = new WeakReference<>(activities);
	}

	@Override
	public void handleMessage(Message msg) {
		StartAppActivity activity = activityRef.get();
		if (activity != null) {

			// This sentinel value means no saved login exists.
			if (activity.loginUserInfo.equals("nologinuser")) {
				ActivityNavigator.startActivity(activity, LoginregistActivity.class);
				activity.finish();
				return;
			}
			//解析获取过来的用户登录信息，

			LoginGetInfoModel mLoginGetIcinfo = JsonUtil.fromJson(activity.loginUserInfo, LoginGetInfoModel.class);
			// A third-party login record is never auto-logged-in here, because it has no mobile
			// and password flow.
			if (mLoginGetIcinfo == null || !TextUtils.isEmpty(mLoginGetIcinfo.userinfo.isThirdLogin)) {
				ActivityNavigator.startActivity(activity, LoginregistActivity.class);
				activity.finish();
				return;
			}
			//调用户登录接口登录，
			activityRef.get().loginAndLocate(mLoginGetIcinfo.userinfo.mobile, mLoginGetIcinfo.userinfo.pwd);
		}
	}
}
