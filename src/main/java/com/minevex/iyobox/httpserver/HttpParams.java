/*
 * Extends loopj RequestParams so that each request is signed when its parameters are encoded.
 * getParamString adds a t timestamp and builds the name=value string of every parameter not marked
 * AUTH_TYPE.FALSE. It signs that string with SignUtil.calculateAuth and adds the result as auth.
 * mParamAuth, filled only by the three-argument add, decides what is signed.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.SignUtil;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.List;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class HttpParams extends RequestParams {
	/**
	 * Parameters added with the inherited two-argument add have no entry here, so they are signed.
	 */
	HashMap<String, AUTH_TYPE> mParamAuth = new HashMap<String, AUTH_TYPE>();

	public enum AUTH_TYPE {
		TRUE, FALSE;
	}

	public HttpParams() {

	};

	private String encodeParams() {
		return URLEncodedUtils.format(this.getParamsList(), contentEncoding);
	}

	// Joins all parameters not marked AUTH_TYPE.FALSE as name=value pairs for signing
	private String buildAuthString() {
		List<BasicNameValuePair> paramsList = this.getParamsList();
		StringBuffer paramSb = new StringBuffer();
		for (BasicNameValuePair p : paramsList) {
			AUTH_TYPE setting = mParamAuth.get(p.getName());
			if (null != setting && setting == AUTH_TYPE.FALSE) {
				continue;
			} else {
				paramSb.append(p.getName());
				paramSb.append("=");
				paramSb.append(p.getValue());
				paramSb.append("&");
			}
		}
		// Drops the trailing "&". For example, pairs UserID=7 and t=100 build "UserID=7&t=100&"
		// and end as "UserID=7&t=100", in the order getParamsList returns them. With no parameters
		// the string stays empty.
		if (paramSb.length() != 0) {
			paramSb.deleteCharAt(paramSb.length() - 1);
		}
		return paramSb.toString();
	}

	public void add(String key, String value, AUTH_TYPE auth_type) {
		super.add(key, value);
		mParamAuth.put(key, auth_type);
	}

	@Override
	protected String getParamString() {
		// t is added before the signing string is built, so the timestamp is itself signed. auth
		// is added afterwards, so it is not part of its own input.
		add("t", String.valueOf(System.currentTimeMillis()));
		add("auth", SignUtil.calculateAuth(buildAuthString()));
		return encodeParams();
	}

}
