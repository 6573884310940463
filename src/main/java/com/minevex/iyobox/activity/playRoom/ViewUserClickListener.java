/*
 * Click handler for one row of the room user list. It opens a NewRoomAttDialog for the logged-in
 * user's id and the id of the user at the stored position in roomUsers.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class ViewUserClickListener implements View.OnClickListener {
    final int position;
    final PlayerByGuestActivity activity;

    ViewUserClickListener(PlayerByGuestActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NewRoomAttDialog dialog = new NewRoomAttDialog(activity, String.valueOf(activity.loginInfo.userinfo.userid), activity.roomUsers.getUserList().get(position).getStrUserID());
        dialog.show();
    }
}
