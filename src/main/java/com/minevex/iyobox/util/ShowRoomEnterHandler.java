/*
 * Parses the reply to the enter-show-room request sent by RoomEnterUtils.startOwnRoom and passes
 * it to handleEnterResult, which opens the room or reports a refusal.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomEnterEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowRoomEnterHandler extends ActivityResponseHandler {

    final Context context;
    final String userId;

    ShowRoomEnterHandler(Object ownerObject, Context context, String userId) {
        super(ownerObject);
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] responseHeaders,
            byte[] responseBody) {

        final ShowRoomEnterEntity enter = JsonUtil.fromJson(new String(
                responseBody), ShowRoomEnterEntity.class);

        if (enter != null) {
            RoomEnterUtils.handleEnterResult(context, userId, enter);
        } else if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] responseHeaders,
            byte[] responseBody, Throwable error) {

        // A network or HTTP failure shows the generic toast, then onCancel ends the flow.
        Toaster.showToast(context, R.string.toast_operation_fail);
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }
}
