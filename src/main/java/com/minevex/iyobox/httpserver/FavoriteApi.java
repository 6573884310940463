/*
 * Sends favourite-video requests: a paged list fetch and an operation call. Each method packs int
 * IDs into a signed HttpParams and logs the request under the tag MyCollectionActivity. It then
 * passes the request to HttpUtil.requestWithHttpParams.
 */
package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class FavoriteApi {
	public static void getFavoriteVideoList(int userID,
											int pagesize, int pageIndex, ActivityResponseHandler mActivityResponseHandler) {
		
		HttpParams params = new HttpParams();
		// The int userID is written as decimal text, so 1024 becomes "1024". A zero or negative ID
		// is sent as it is.
		params.add("UserID", String.valueOf(userID) );
		params.add("PageSize", String.valueOf(pagesize));
		params.add("PageIndex", String.valueOf(pageIndex));
	    String url = AppConfig.iyotvServerUrl + "/FavoriteVideoList_2_0.ashx";
		LogUtil.log("MyCollectionActivity", "userID="+userID+",pageSize="+pagesize+",pageIndex="+pageIndex+",url="+url);
		HttpUtil.requestWithHttpParams(url, params, mActivityResponseHandler);
	}
	
	public static void operateFavoriteVideo(int userID, 
			String type, int videoGroupId, ActivityResponseHandler mActivityResponseHandler) {
		
		HttpParams params = new HttpParams();
		params.add("UserID", String.valueOf(userID) );
		// type is forwarded verbatim, and the server decides which operation it selects.
		params.add("Type", type);
		params.add("VideoGroupID", String.valueOf(videoGroupId));
    
		String url = AppConfig.iyotvServerUrl + "/FavoriteVideoOperation_2_0.ashx";
		LogUtil.log("MyCollectionActivity", "userID="+userID+",Type="+type+",VideoGroupID="+videoGroupId+",url="+url);
		HttpUtil.requestWithHttpParams(url, params, mActivityResponseHandler);
	}
	

}
