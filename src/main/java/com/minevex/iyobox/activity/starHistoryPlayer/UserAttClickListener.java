/*
 * Opens a NewRoomAttDialog for the room user at the index fixed at construction. It passes the
 * logged-in user's id as text and that room user's string id.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class UserAttClickListener implements View.OnClickListener {
    final StarHistoryVideoPlayer player;
    /**
     * The index is read at click time, so if the room list shrinks below it, get throws
     * IndexOutOfBoundsException.
     */
    final int index;

    UserAttClickListener(StarHistoryVideoPlayer player, int i) {
        this.player = player;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        new NewRoomAttDialog(player,String.valueOf(player.loginInfo.userinfo.userid),
                player.roomUsers.getUserList().get(this.index).getStrUserID()).show();
    }
}
