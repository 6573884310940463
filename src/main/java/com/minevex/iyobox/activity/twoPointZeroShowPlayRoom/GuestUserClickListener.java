/*
 * Click handler that opens a NewRoomAttDialog for the logged-in user and the room user at the
 * stored position.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class GuestUserClickListener implements View.OnClickListener {

    final TwoPointZeroGuestShowPlayRoom room;
    final int position;

    GuestUserClickListener(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, int i) {
        this.room = guestShowPlayRoom;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Position must be a valid index into roomUsers at click time. The entry's id is passed as
        // the string it returns.
        NewRoomAttDialog dialog = new NewRoomAttDialog(
                room,
                String.valueOf(room.loginInfo.userinfo.userid),
                room.roomUsers.get(position).getStrUserID()
        );
        dialog.show();
    }

}
