/*
 * Parses a chat history response into the activity's chatEntity field. Only the success path does
 * any work.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Handles chat/danmaku history response for the guest playback room.
 */
class GuestChatHandler extends ActivityResponseHandler<Activity> {
    /**
     * Guest room activity whose chatEntity field receives the parsed result.
     */
    final PlayerByGuestActivity activity;

    GuestChatHandler(PlayerByGuestActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        // The raw bytes are decoded with the platform default charset before JSON parsing.
        String str = new String(body);
        // The parse result is stored before it is checked, so a null result replaces any earlier
        // entity.
        activity.chatEntity = JsonUtil.fromJson(str, ShowRoomChatEntity.class);
        if (activity.chatEntity != null && activity.chatEntity.getErrorid() == 1) {
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
    }
}
