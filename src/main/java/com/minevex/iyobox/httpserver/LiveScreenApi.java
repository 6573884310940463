/*
 * Sends the device model, OS version and app version to the live-screenshot endpoint, and the
 * caller's handler receives the reply.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class LiveScreenApi {
	/**
	 * 请求直播截屏接口
	 * 
	 * @param DeviceModel
	 *            设备型号
	 * @param OSVersion
	 *            操作系统版本号
	 * @param Version
	 *            APP 版本号
	 */
	public void uploadScreenImg(String DeviceModel, String OSVersion,
			String Version, ActivityResponseHandler ash) {

		String url = AppConfig.iyotvServerUrl + "/WebossLiveScreenImg.ashx";
		HttpParams params = new HttpParams();
		// Each field is added with HttpParams.AUTH_TYPE.FALSE, the three-argument add, not the
		// two-argument form most other calls use.
		params.add("DeviceModel", DeviceModel, HttpParams.AUTH_TYPE.FALSE);
		params.add("OSVersion", OSVersion, HttpParams.AUTH_TYPE.FALSE);
		params.add("Version", Version, HttpParams.AUTH_TYPE.FALSE);
		HttpUtil.requestWithHttpParams(url, params, ash);

	}
}
