/*
 * Fetches a video's basic info with a signed GET. VideoID, UserID and a millisecond time t are
 * signed with SignUtil.sign, then repeated in the URL with auth.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

public class VideoInfoApi {
	//获取视频基本信息
	public static void getVideoInfo(String videoId,String userId,
			ActivityResponseHandler ash) {
		HttpParams params = new HttpParams();
		params.add("VideoID", videoId);
		
		// t is read once, so the signed text and the URL carry the same value.
		long t = System.currentTimeMillis();
        String parameters = "VideoID=" + videoId
        		+"&UserID="+userId
                + "&t=" + t;
		String token = SignUtil.sign(parameters);
		parameters = AppConfig.iyotvServerUrl + "/GETVIEDOBY_VIDEOID.ashx?VideoID="+videoId
				+"&UserID="+userId
				+"&t="+t
				+ "&auth="+token;
		Log.i("1111", "getvideoinfo"+parameters);
		HttpUtil.requestWithCallback(parameters, ash);
		
	}
}
