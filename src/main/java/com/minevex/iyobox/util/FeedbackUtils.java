/*
 * Sends a user's feedback text and contact to the server's UserFeedBack.ashx endpoint, tagged with
 * platform id "1", and passes the caller's response handler on to HttpUtil.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.httpserver.HttpParams;

public class FeedbackUtils {

    public static void sendFeedback(String userId,
                                    String con, String phone, com.loopj.android.http.JsonHttpResponseHandler response) {
        String url = AppConfig.iyotvServerUrl + "/" + "UserFeedBack.ashx";
        HttpParams params = new HttpParams();
        params.add("UserID", userId);
        params.add("Content", con);
        params.add("Contact", phone);
        params.add("UserID", userId);
        params.add("PlatformID", "1");
        HttpUtil.requestWithHttpParams(url, params, response);
    }

}
