/*
 * Click listener bound to one entry of the room user list. Each click opens a follow dialog built
 * from the logged-in user's id and the id of the user at the stored position.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class FanClickListener implements View.OnClickListener {

    private final StarHistoryVideoPlayer parent;
    private final int position;

    /**
     * Creates an instance of {@code FanClickListener}.
     *
     * @param parent the base object.
     * @param i      the position.
     */
    FanClickListener(StarHistoryVideoPlayer parent, int i) {
        this.parent = parent;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        StarHistoryVideoPlayer player = this.parent;
        NewRoomAttDialog roomAttDialog = new NewRoomAttDialog(player,
                String.valueOf(player.loginInfo.userinfo.userid),
                player.roomUsers.getUserList().get(this.position).getStrUserID());
        roomAttDialog.show();
    }
}
