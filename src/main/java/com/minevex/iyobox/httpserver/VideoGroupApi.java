/*
 * Loads pages of video groups, either unfiltered or filtered by a movie-or-TV value. Both methods
 * turn their int arguments into strings, put them in HttpParams and pass them with an .ashx URL
 * under AppConfig.iyotvServerUrl to HttpUtil, which delivers the result to the handler.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class VideoGroupApi {
    public void loadVideoGroupPage(int userId, int pageIndex, int pageSize, ActivityResponseHandler handler) {
        String url = AppConfig.iyotvServerUrl + "/SearchVideoGroupPage.ashx";
        HttpParams params = new HttpParams();
        params.add("UserID", String.valueOf(userId));
        params.add("PageIndex", String.valueOf(pageIndex));
        params.add("PageSize", String.valueOf(pageSize));
        HttpUtil.requestWithHttpParams(url, params, handler);
    }

    public void loadVideoGroupInfoByType(int userId, String movieOrTv, int pageIndex, int pageSize, ActivityResponseHandler handler) {
        String url = AppConfig.iyotvServerUrl + "/VideoGroupInfoByType.ashx";
        HttpParams params = new HttpParams();
        params.add("UserID", String.valueOf(userId));
        // The key is spelled MovieORtv, and movieOrTv is sent as given, with no check against a
        // fixed set of values.
        params.add("MovieORtv", movieOrTv);
        params.add("PageSize", String.valueOf(pageSize));
        params.add("PageIndex", String.valueOf(pageIndex));
        HttpUtil.requestWithHttpParams(url, params, handler);
    }
}
