/*
 * Opens a NewRoomAttDialog for one entry of the room's adduserlist when its avatar is tapped,
 * passing the logged-in user's id and that entry's id as strings.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class OnlineUserAvatarClickListener implements View.OnClickListener {

  final OnlineUsersHandler2 parent;
  /**
   * Position in room.onlinePeople.adduserlist, looked up only at click time.
   */
  final int index;

  OnlineUserAvatarClickListener(OnlineUsersHandler2 parent, int index) {
    this.parent = parent;
    this.index = index;
  }

  @Override public void onClick(View v) {
    new NewRoomAttDialog(this.parent.room, String.valueOf(this.parent.room.loginInfo.userinfo.userid), String.valueOf(this.parent.room.onlinePeople.adduserlist.get(this.index).userid)).show();
  }
}
