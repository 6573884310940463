/*
 * Handles the reply to sending a chat message by parsing it into a ShowRoomChatEntity kept on the
 * room's chatEntity field. Nothing else changes on a reply, and failures are ignored.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestChatSendResponse extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestChatSendResponse(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String s = new String(bytes);
        // Assigned before the errorid check, so the field always holds the latest parse result,
        // whatever its errorid.
        room.chatEntity = JsonUtil.fromJson(s, ShowRoomChatEntity.class);
        if (room.chatEntity != null && room.chatEntity.getErrorid() == 1) {

        }
    }

    /**
     * A failure leaves chatEntity as it was.
     */
    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }

}
