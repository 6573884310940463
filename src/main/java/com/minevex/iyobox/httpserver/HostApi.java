/*
 * Signs and sends host-application requests by hand rather than through HttpParams. Each method
 * reads the clock once, builds the UserID and t query, signs it with SignUtil.calculateAuth and
 * appends the result to the URL as auth. getSuccessNum sends only that URL through
 * HttpUtil.requestWithCallback, while registerHost also sends the host details as plain
 * RequestParams.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.loopj.android.http.RequestParams;

public class HostApi {
	
	/**
	 * Both paths end in "?", so the query string can be appended directly.
	 */
	public static String hostRequestPath = "/HostRequest.ashx?";
	public static String hostRequestSuccessNumPath = "/HostRequestSucessNum.ashx?";
	
	public void getSuccessNum(String userID,ActivityResponseHandler ActivityResponseHandler)
	{
		// t is read once, so the signed text and the URL carry the same value; reading the clock
		// twice could let them differ by a millisecond.
		long t = System.currentTimeMillis();
		String isPendingQueryString = "UserID=" + userID + "&t=" + t;
		String auth = SignUtil.calculateAuth(isPendingQueryString);
		String apiUrl = AppConfig.iyotvServerUrl + hostRequestSuccessNumPath +"UserID=" + userID + "&t=" + t + "&auth=" + auth;
		HttpUtil.requestWithCallback(apiUrl, ActivityResponseHandler);
	}
	
	public void registerHost(String userID,String HostName,String HostIntro,String HostContact,ActivityResponseHandler ActivityResponseHandler)
	{
		long t = System.currentTimeMillis();
		// Only UserID and t are signed. HostName, HostIntro and HostContact are sent as request
		// parameters.
		String isPendingQueryString = "UserID=" + userID + "&t=" + t;
		String auth = SignUtil.calculateAuth(isPendingQueryString);
		String apiUrl = AppConfig.iyotvServerUrl + hostRequestPath + "UserID=" + userID + "&t=" + t + "&auth=" + auth;
		// A plain loopj RequestParams is used, not HttpParams, so no second t or auth is added
		// alongside the ones already in the URL.
		RequestParams params = new RequestParams();
		params.add("HostName", HostName);
		params.add("HostIntro", HostIntro);
		params.add("HostContact", HostContact);
		Log.i("url--", apiUrl);
		HttpUtil.requestWithHttpParams(apiUrl, params, ActivityResponseHandler);
	}

}
