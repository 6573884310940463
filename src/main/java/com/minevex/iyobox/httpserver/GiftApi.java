/*
 * Fetches a user's gift rule list through a signed HttpParams request. The one method is an
 * instance method, so callers need a GiftApi object.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class GiftApi {

	public void getGiftRuleList(String UserID,ActivityResponseHandler ActivityResponseHandler) {
		HttpParams params = new HttpParams();
		params.add("UserID",UserID);
		String apiUrl = AppConfig.iyotvServerUrl+"/GiftRuleList.ashx";
		HttpUtil.requestWithHttpParams(apiUrl, params, ActivityResponseHandler);
	}
}
