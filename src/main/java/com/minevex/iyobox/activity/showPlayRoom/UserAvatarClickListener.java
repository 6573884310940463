/*
 * Opens a NewRoomAttDialog for one entry of room.onlineUsers when its avatar is tapped, passing
 * the logged-in user's id and that entry's string user id.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class UserAvatarClickListener implements View.OnClickListener {

  final OnlineUsersHandler2 parent;
  /**
   * Position in room.onlineUsers, resolved when clicked rather than when the view was built.
   */
  final int index;

  UserAvatarClickListener(OnlineUsersHandler2 parent, int index) {
    this.parent = parent;
    this.index = index;
  }

  @Override public void onClick(View v) {
    new NewRoomAttDialog(this.parent.room, String.valueOf(this.parent.room.loginInfo.userinfo.userid),
        this.parent.room.onlineUsers.get(this.index).getStrUserID()).show();
  }
}
