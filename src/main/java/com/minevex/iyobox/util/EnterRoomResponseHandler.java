/*
 * Handles the reply to the room-entry detection request sent by
 * ShowPlayRoomServerUtils2.enterShowPlayRoom. The JSON body becomes a
 * ShowPlayRoomEnterDetectModel. Errorids 1, 2, 3 and 7 are handed, with every value captured at
 * construction, to ShowPlayRoomServerUtils2.handleRoomDetect, which picks the next step. Every
 * other outcome ends the attempt by calling the optional StudioRoomCallback's onFailure. Server
 * errors and network failures show a toast first; a body that cannot be parsed fails without one.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class EnterRoomResponseHandler extends ActivityResponseHandler {
    final Context context;
    final String userId;
    final String targetUserId;
    final String roomId;
    final String telecastNumber;
    final String roomType;
    final String extra;
    final int ticketNum;
    final String troomType;
    final boolean fromDetect;
    /**
     * May be null; every use below checks it first.
     */
    final StudioRoomCallback callback;

    EnterRoomResponseHandler(Object owner, Context context, String userId, String targetUserId, String roomId, String telecastNumber, String roomType, String extra, int ticketNum, String troomType, boolean fromDetect, StudioRoomCallback callback) {
        super(owner);
        this.context = context;
        this.userId = userId;
        this.targetUserId = targetUserId;
        this.roomId = roomId;
        this.telecastNumber = telecastNumber;
        this.roomType = roomType;
        this.extra = extra;
        this.ticketNum = ticketNum;
        this.troomType = troomType;
        this.fromDetect = fromDetect;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowPlayRoomEnterDetectModel enterModel = JsonUtil.fromJson(new String(responseBody), ShowPlayRoomEnterDetectModel.class);

        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:2");
        if(enterModel != null) {
            switch (enterModel.errorid) {
                case 1:
                case 2:
                case 3:
                case 7:
                    // needConfirm is always true from here, so when the detected owner matches, an
                    // errorid of 3 goes through the video-group request instead of straight to
                    // setRoom.
                    ShowPlayRoomServerUtils2.handleRoomDetect(context, userId, enterModel, targetUserId, roomId, telecastNumber, roomType, extra, ticketNum, true, troomType, fromDetect, callback);
                    break;
                default:
                    // Rejected detection: the server's text if it sent one, otherwise a generic
                    // error.
                    if(TextUtils.isEmpty(enterModel.errorinfo)) {
                        ToastUtils.showToast(context, R.string.set_error);
                    } else {
                        ToastUtils.showToastText(context, enterModel.errorinfo);
                    }
                    if(callback != null)
                        callback.onFailure();
                    break;
            }

            Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:3");

        } else {
            // A body that does not parse reports failure without any toast.
            if(callback != null)
                callback.onFailure();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        // Network or HTTP failure shows a toast and then reports failure.
        ToastUtils.showToast(context, R.string.http_error);
        if(callback != null)
            callback.onFailure();
    }
}
