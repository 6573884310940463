/*
 * Response handler for a room-detect request whose room parameters live in a RoomDetectRequest
 * instance rather than in its own fields. A parsed ShowRoomDetectEntity goes to
 * RoomEnterUtils.handleDetectResult along with those parameters. A null parse or a network failure
 * reports a cancel through RoomEnterUtils.roomListener instead.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.room.ShowRoomDetectEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomDetectCallback extends ActivityResponseHandler {
    /**
     * Supplies the context, telecast number, user id, room type, password, play type and hoster
     * flag used by both callbacks.
     */
    final RoomDetectRequest request;

    RoomDetectCallback(RoomDetectRequest request, Object context) {
        super(context);
        this.request = request;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonStr = new String(responseBody);
        ShowRoomDetectEntity entity = JsonUtil.fromJson(jsonStr, ShowRoomDetectEntity.class);

        if (entity != null) {
            RoomEnterUtils.handleDetectResult(request.context, entity, request.telecastNumber, request.userId, request.troomtype,
                    request.roomPassWord, request.playType, request.userId, request.isHoster);

        } else {
            if (RoomEnterUtils.roomListener != null) {
                RoomEnterUtils.roomListener.onCancel();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(request.context, 2131165288);

        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }
}
