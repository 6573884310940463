/*
 * Handles the detect reply for RoomEnterUtils.enterRoom. A parsed reply whose room play state is
 * empty or "WU" ends with a closed-room toast and onCancel. Any other state goes to
 * handleDetectResult as a non-host entry, with the stored newVideoId passed as both video
 * arguments. Unparsed replies cancel silently, and failed requests show a toast first.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomDetectEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowRoomDetectHandler extends ActivityResponseHandler {

    final Context context;
    final String userId;
    final String newVideoId;
    final String troomId;
    final String SRoomType;
    final String newRoomType;

    ShowRoomDetectHandler(Object ownerObject, Context context, String userId, String newVideoId, String troomId, String SRoomType, String newRoomType) {
        super(ownerObject);
        this.context = context;
        this.userId = userId;
        this.newVideoId = newVideoId;
        this.troomId = troomId;
        this.SRoomType = SRoomType;
        this.newRoomType = newRoomType;
    }

    @Override
    public void onSuccess(int statusCode, Header[] responseHeaders,
            byte[] responseBody) {

        final ShowRoomDetectEntity check = JsonUtil.fromJson(new String(
                responseBody), ShowRoomDetectEntity.class);

        if (check != null) {

            // This check runs before handleDetectResult, so a room in state "WU" never reaches the
            // start paths here, even for its owner.
            if (TextUtils.isEmpty(check.getSroom_play_state()) || "WU".equals(check.getSroom_play_state())) {
                Toaster.showToastText(context, "主人已经关闭了直播了！");
                if (RoomEnterUtils.roomListener != null) {
                    RoomEnterUtils.roomListener.onCancel();
                }
            } else {
                // The last argument false means a viewer entry, matching the startAsHost value
                // enterRoom already stored.
                RoomEnterUtils.handleDetectResult(context, check, userId, newVideoId, troomId, SRoomType, newRoomType, newVideoId, false);
            }

        } else if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] responseHeaders,
            byte[] responseBody, Throwable error) {

        Toaster.showToast(context, R.string.toast_operation_fail);
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }
}
