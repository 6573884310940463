/*
 * Stores the parsed online-users reply on the room and, when errorid is 1, asks the room to
 * refresh its user avatars. Failures are ignored.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.showplayroom.OnlinePeopleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestOnlinePeopleResponse extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestOnlinePeopleResponse(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        // Replaced before the check, so a reply with another errorid, or a null parse, still
        // overwrites the field. GuestAddUserClickListener guards against that null.
        room.onlinePeople = JsonUtil.fromJson(result, OnlinePeopleModel.class);
        if (room.onlinePeople != null && room.onlinePeople.errorid == 1) {
            room.refreshUserAvatars();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }

}
