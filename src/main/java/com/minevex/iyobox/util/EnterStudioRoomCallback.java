/*
 * Parses the reply to an enter-detect request into a ShowPlayRoomEnterDetectModel and forwards it
 * to ShowPlayRoomServerUtils.handleEnterDetect, which decides whether to join, prompt for a
 * password or report an error. It carries no hoster flag and always passes true, so an errorid 3
 * reply for the user's own room opens the CreateStudioRoom screen. Parse failures and network
 * failures both end in roomCallback.onDone.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.Log;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class EnterStudioRoomCallback extends ActivityResponseHandler {

    final Context context;
    final String userId;
    final String localAccountType;
    final String troomType;
    final String playtype;
    final String telecastNumber;
    /**
     * Shown in the password dialog as the user's ticket count when the detected room belongs to
     * someone else.
     */
    final int ticketNum;

    EnterStudioRoomCallback(Object object, Context context1, String userid, String localaccoountType, String troom_type, String ptype, String telenumber, int ticketnum) {
        super(object);
        context = context1;
        userId = userid;
        localAccountType = localaccoountType;
        troomType = troom_type;
        playtype = ptype;
        telecastNumber = telenumber;
        ticketNum = ticketnum;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonStr = new String(responseBody);
        ShowPlayRoomEnterDetectModel teleMode = JsonUtil.fromJson(jsonStr, ShowPlayRoomEnterDetectModel.class);
        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:2");
        if (teleMode != null) {
            Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:3");
            ShowPlayRoomServerUtils.handleEnterDetect(context, teleMode, userId, localAccountType, troomType, playtype, telecastNumber, ticketNum, true);
        } else {
            if (ShowPlayRoomServerUtils.roomCallback != null) {
                ShowPlayRoomServerUtils.roomCallback.onDone();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Network failure shows a toast from a string resource, then calls onDone so anything
        // waiting on the flow is released.
        ToastUtils.showToast(context, 2131165288);
        if (ShowPlayRoomServerUtils.roomCallback != null) {
            ShowPlayRoomServerUtils.roomCallback.onDone();
        }
    }
}
