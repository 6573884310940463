/*
 * Parses the room-detection response into a ShowRoomDetectEntity and passes it, with the room,
 * user and video details captured at construction, to RoomEnterHelper.handleDetectResult. A null
 * parse result and a failed request both end with RoomEnterHelper's shared callback reporting
 * failure, the latter after a connection toast.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomDetectEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Handles the room detection response before entering a room.
 */
final class RoomDetectResponseHandler extends ActivityResponseHandler {
    final Context context;
    final String roomId;
    final String userId;
    final String troomId;
    final String troomType;
    final String videoId;
    final boolean isStarBroadcast;
    final String roomUsername;

    /**
     * activity goes to ActivityResponseHandler; the remaining values are only stored here and
     * forwarded on success.
     */
    RoomDetectResponseHandler(Object activity, Context context, String roomId, String userId, String troomId, String troomType, String videoId, boolean isStarBroadcast, String roomUsername) {
        super(activity);
        this.context = context;
        this.roomId = roomId;
        this.userId = userId;
        this.troomId = troomId;
        this.troomType = troomType;
        this.videoId = videoId;
        this.isStarBroadcast = isStarBroadcast;
        this.roomUsername = roomUsername;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The whole body is decoded as text with the platform's default charset before JSON
        // parsing.
        ShowRoomDetectEntity detectEntity = JsonUtil.fromJson(new String(responseBody), ShowRoomDetectEntity.class);
        if (detectEntity != null) {
            // The entity and stored values go on unchanged; what happens next is decided by
            // handleDetectResult.
            RoomEnterHelper.handleDetectResult(context, detectEntity, roomId, userId, troomId, troomType, videoId, userId, isStarBroadcast, roomUsername);
        } else {
            // A null parse result reports failure without any toast, unlike onFailure below.
            if (RoomEnterHelper.callback != null) {
                RoomEnterHelper.callback.onFailure();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The toast is shown before the callback, so it appears even when no callback is set.
        Toaster.showToast(context, R.string.page_connect_could_not_server);
        if (RoomEnterHelper.callback != null) {
            RoomEnterHelper.callback.onFailure();
        }
    }
}
