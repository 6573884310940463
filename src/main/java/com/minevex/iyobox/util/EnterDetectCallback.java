/*
 * Handles the HTTP reply of an enter-detect request by parsing the body as JSON into a
 * ShowPlayRoomEnterDetectModel. When that yields a model, it is handed with the captured room
 * parameters to ShowPlayRoomServerUtils.handleEnterDetect. A null parse or a transport failure
 * ends the flow instead by calling the shared roomCallback's onDone, so a waiting caller is
 * released either way.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.Log;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class EnterDetectCallback extends ActivityResponseHandler {

    final Context context;
    final String userId;
    final String localAccountType;
    final String troomType;
    final String playtype;
    final String telecastNumber;
    final int ticketNum;
    /**
     * Passed through as handleEnterDetect's isHoster argument, which only matters there when the
     * reply's errorid is 3.
     */
    final boolean isHoster;

    EnterDetectCallback(Object object, Context context1, String userid, String localaccoountType, String troom_type, String ptype, String telenumber, int ticketnum, boolean isHoster1) {
        super(object);
        context = context1;
        userId = userid;
        localAccountType = localaccoountType;
        troomType = troom_type;
        playtype = ptype;
        telecastNumber = telenumber;
        ticketNum = ticketnum;
        isHoster = isHoster1;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset; when fromJson returns null the else branch
        // runs.
        String jsonStr = new String(responseBody);
        ShowPlayRoomEnterDetectModel teleMode = JsonUtil.fromJson(jsonStr, ShowPlayRoomEnterDetectModel.class);
        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:2");
        if (teleMode != null) {
            Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:3");
            ShowPlayRoomServerUtils.handleEnterDetect(context, teleMode, userId, localAccountType, troomType, playtype, telecastNumber, ticketNum, isHoster);
        } else {
            if (ShowPlayRoomServerUtils.roomCallback != null) {
                ShowPlayRoomServerUtils.roomCallback.onDone();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Failure shows a string-resource toast and still signals onDone, so the caller's
        // completion hook runs.
        ToastUtils.showToast(context, 2131165288);
        if (ShowPlayRoomServerUtils.roomCallback != null) {
            ShowPlayRoomServerUtils.roomCallback.onDone();
        }
    }
}
