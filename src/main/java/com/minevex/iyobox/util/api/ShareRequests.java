/*
 * Builds and sends three share-related server requests against AppConfig.apiServerUrl: a
 * screenshot upload posted as RequestParams, then a share-info lookup and a share submission sent
 * through HttpParams. Each method only assembles parameters and passes the caller's handler to
 * HttpUtil. No response is parsed or retried here.
 */
package com.minevex.iyobox.util.api;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.minevex.iyobox.httpserver.HttpParams;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.JsonHttpResponseHandler;

public class ShareRequests {

    /**
     * 上传截屏图片
     *
     * @param fileName
     * @param bitmap
     * @param handler
     */
    public static void uploadScreenShot(String fileName, Bitmap bitmap, JsonHttpResponseHandler handler) {
        String url = AppConfig.apiServerUrl + "/ShareScreenShotUpload.ashx";
        // BitmapConverter turns the bitmap into the value stored under "screenShots". The form
        // that value takes is decided inside the converter.
        BitmapConverter conversion = new BitmapConverter();
        RequestParams params = new RequestParams();
        params.put("screenShots", conversion.convert(bitmap));
        params.put("fileName", fileName);
        HttpUtil.postWithResponse(url, params, handler);
    }

    /**
     * 获取分享链接信息
     *
     * @param userID
     * @param roomId
     * @param shareType
     * @param roomUid   为 "0" 时使用 userID
     * @param handler
     */
    public static void getShareInfo(String userID, String roomId, String shareType, String roomUid, JsonHttpResponseHandler handler) {
        String url = AppConfig.apiServerUrl + "/ShareGetInfo.ashx";
        HttpParams params = new HttpParams();
        params.add("userID", userID);
        // Both branches apply the same showRoomUID rule and differ only in showRoomID, which
        // becomes "0" when roomId is null or empty. Example: roomId "", roomUid "0", userID "42"
        // sends showRoomID "0" and showRoomUID "42".
        if (TextUtils.isEmpty(roomId)) {
            params.add("showRoomID", "0");
            // roomUid must not be null, because equals is called on it in either branch.
            String temproomUid = roomUid.equals("0") ? userID : roomUid;
            params.add("showRoomUID", temproomUid);
        } else {
            String temproomUid = roomUid.equals("0") ? userID : roomUid;
            params.add("showRoomID", roomId);
            params.add("showRoomUID", temproomUid);
        }
        params.add("shareType", shareType);
        // This method always sends shareDevice as "1".
        params.add("shareDevice", String.valueOf(1));
        HttpUtil.requestWithHttpParams(url, params, handler);
    }

    /**
     * 提交分享
     *
     * @param userID
     * @param shareNO
     * @param roomNo
     * @param handler
     */
    public static void submitShareInfo(String userID, String shareNO, String roomNo, JsonHttpResponseHandler handler) {
        String url = AppConfig.apiServerUrl + "/ShareInfoSubmit.ashx";
        HttpParams params = new HttpParams();
        params.add("userID", userID);
        params.add("shareNO", shareNO);
        // roomNo is sent under the key sharePlace.
        params.add("sharePlace", roomNo);
        HttpUtil.requestWithHttpParams(url, params, handler);
    }

}
