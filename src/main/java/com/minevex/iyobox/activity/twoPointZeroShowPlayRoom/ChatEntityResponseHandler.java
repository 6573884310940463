/*
 * Parses an HTTP response body as JSON into a ShowRoomChatEntity and stores it on the host room,
 * replacing any earlier value. A failed request leaves the stored entity untouched.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatEntityResponseHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;

    ChatEntityResponseHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity) {
        super(activity);
        this.room = room;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset. The parse result is assigned even
        // when it is null, so readers of room.chatEntity must check for null.
        room.chatEntity = JsonUtil.fromJson(new String(responseBody), ShowRoomChatEntity.class);
        if (room.chatEntity != null && room.chatEntity.getErrorid() == 1) {

        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
