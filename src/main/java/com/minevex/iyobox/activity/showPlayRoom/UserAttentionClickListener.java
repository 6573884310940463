/*
 * Opens a NewRoomAttDialog for an avatar built from room.roomUsers. It passes the logged-in user's
 * id and the getStrUserID of the entry at the captured index. The list is read when the avatar is
 * tapped, not when the avatar was built.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class UserAttentionClickListener implements View.OnClickListener {
    final OnlineUsersHandler handler;
    final int position;

    UserAttentionClickListener(OnlineUsersHandler onlineUsersHandler, int i) {
        this.handler = onlineUsersHandler;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        new NewRoomAttDialog(this.handler.room, String.valueOf(this.handler.room.loginInfo.userinfo.userid), this.handler.room.roomUsers.get(this.position).getStrUserID()).show();
    }
}
