/*
 * Parses an HTTP reply body as a ShowRoomChatEntity and stores the result in the room's chatEntity
 * field, where other code on the room can read it. Failures leave chatEntity untouched.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatEntityResponseHandler extends ActivityResponseHandler<Activity> {
    final HosterShowPlayRoom room;

    ChatEntityResponseHandler(HosterShowPlayRoom room, Activity context) {
        super(context);
        this.room = room;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        final String json = new String(responseBody);
        // Overwritten on every success; if fromJson yields null, chatEntity becomes null.
        room.chatEntity = JsonUtil.fromJson(json, ShowRoomChatEntity.class);
        if (room.chatEntity != null) {
            if (room.chatEntity.getErrorid() == 1) {
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
    }
}
