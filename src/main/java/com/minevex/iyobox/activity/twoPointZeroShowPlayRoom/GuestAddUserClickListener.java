/*
 * Click handler that opens a NewRoomAttDialog pairing the logged-in user's id with the id of the
 * online-list entry at the stored position, with both ids passed as strings.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class GuestAddUserClickListener implements View.OnClickListener {

    final TwoPointZeroGuestShowPlayRoom room;
    final int position;

    GuestAddUserClickListener(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, int i) {
        this.room = guestShowPlayRoom;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Returns without a dialog when the reply or its list is absent or the position is out of
        // range, e.g. position 5 on a list of size 5.
        if (room.onlinePeople == null || room.onlinePeople.adduserlist == null
                || position < 0 || position >= room.onlinePeople.adduserlist.size()) {
            return;
        }
        NewRoomAttDialog dialog = new NewRoomAttDialog(room, String.valueOf(room.loginInfo.userinfo.userid),
                String.valueOf(room.onlinePeople.adduserlist.get(position).userid));
        dialog.show();
    }

}
