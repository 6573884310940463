/*
 * Opens a NewRoomAttDialog when an avatar built from adduserlist is tapped. It passes the
 * logged-in user's id and the id stored at the captured index, both turned into strings, and reads
 * the room's current model only at tap time.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class AddedUserAttentionClickListener implements View.OnClickListener {
    final OnlineUsersHandler handler;
    final int position;

    AddedUserAttentionClickListener(OnlineUsersHandler onlineUsersHandler, int i) {
        this.handler = onlineUsersHandler;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        new NewRoomAttDialog(this.handler.room, String.valueOf(this.handler.room.loginInfo.userinfo.userid), String.valueOf(this.handler.room.onlinePeopleModel.adduserlist.get(this.position).userid)).show();
    }
}
