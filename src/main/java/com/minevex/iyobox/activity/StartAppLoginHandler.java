/*
 * Handles the splash screen's login response and stores the parsed CommunityLiveLoginModel on the
 * activity. On errId 1 it copies server addresses, the port, stream URLs, file URL and version
 * info into the static AppConfig fields. It also sets the community and live ids on the
 * application object, then calls loadUserInfo with the live id. Unparseable JSON, errId 3 and
 * every other id send the user to the login/register screen and finish the splash; the latter two
 * show a toast first.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.CommunityLiveLoginModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * The type Start app login handler.
 */
class StartAppLoginHandler extends ActivityResponseHandler<Activity> {
	/**
	 * The Activity.
	 */
	final StartAppActivity activity;

	/**
	 * Instantiates a new Start app login handler.
	 *
	 * @param activity the activity
	 * @param context   the context
	 */
	StartAppLoginHandler(StartAppActivity activity, Activity context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String content = new String(responseBody);
		activity.liveLoginModel = JsonUtil.fromJson(content, CommunityLiveLoginModel.class);
		// Unparseable JSON redirects without any toast.
		if (activity.liveLoginModel == null) {

			ActivityNavigator.startActivity(activity, LoginregistActivity.class);
			activity.finish();

			return;
		}
		switch (activity.liveLoginModel.getErrId()) {
			case 1:
				AppConfig.iyotvServerUrl = activity.liveLoginModel.getLiveServerAddr();
				// apiServerUrl is given the same live server address as iyotvServerUrl.
				AppConfig.apiServerUrl = AppConfig.iyotvServerUrl;
				((BscyApplication) activity.getApplicationContext()).setCommunityId(activity.liveLoginModel.getCommunityUserID());
				((BscyApplication) activity.getApplicationContext()).setOpId(activity.liveLoginModel.getLiveID());

				// 各个服务器地址及参数
				AppConfig.xmppHost = activity.liveLoginModel.getOpServerAddr();
				AppConfig.sendRtmpUrl = activity.liveLoginModel.getSendRtmpUrl();
				AppConfig.xmppPort = activity.liveLoginModel.getOpServerPort();
				AppConfig.revRtmpUrl = activity.liveLoginModel.getRevRtmpUrl();
				AppConfig.emptyText = activity.liveLoginModel.getFileUrl();
				AppConfig.appVersion = activity.liveLoginModel.getAppVersion();
				AppConfig.versionTip = activity.liveLoginModel.getVersionTip();
				AppConfig.downloadUrl = activity.liveLoginModel.getLinkAddr();
				// All AppConfig fields and both application ids are set before loadUserInfo is
				// called.
				activity.loadUserInfo(activity.liveLoginModel.getLiveID());

				break;

			// errId 3 tells the user the password may have changed and asks for a fresh login.
			case 3:
				ToastUtils.showToastText(activity, "密码可能已经更改，请重新登录");
				ActivityNavigator.startActivity(activity, LoginregistActivity.class);
				activity.finish();
				break;

			default:
				ToastUtils.showToastText(activity, "服务器出现异常");
				ActivityNavigator.startActivity(activity, LoginregistActivity.class);
				activity.finish();
				break;
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// On HTTP failure only a toast appears; the splash stays open and is not redirected.
		Toast.makeText(activity, R.string.http_error, Toast.LENGTH_SHORT).show();
	}
}
