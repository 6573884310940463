/*
 * Parses the reply to a room chat request into PlayerActivity.showRoomChatEntity. Any earlier
 * value is replaced, with null if the body does not parse. The errorid check causes no further
 * action here, and a failed request leaves the field unchanged.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatMessageHandler extends ActivityResponseHandler<Activity> {
    final PlayerActivity activity;

    ChatMessageHandler(PlayerActivity activity, Activity t) {
        super(t);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        this.activity.showRoomChatEntity = JsonUtil.fromJson(str, ShowRoomChatEntity.class);
        if (this.activity.showRoomChatEntity == null || this.activity.showRoomChatEntity.getErrorid() != 1) {
            return;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] errorResponse, Throwable e) {
    }
}
