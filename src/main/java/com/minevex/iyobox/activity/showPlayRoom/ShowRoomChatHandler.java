/*
 * Stores the parsed chat response on room.chatEntity, replacing any earlier value even when the
 * parse yields null. Any failure leaves the field as it was. No view is touched and no toast is
 * shown in either case.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ShowRoomChatHandler extends ActivityResponseHandler<Activity> {
    final GuestShowPlayRoom room;

    ShowRoomChatHandler(GuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        this.room.chatEntity = JsonUtil.fromJson(new String(responseBody), ShowRoomChatEntity.class);
        if (this.room.chatEntity != null && this.room.chatEntity.getErrorid() == 1) {
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
    }
}
