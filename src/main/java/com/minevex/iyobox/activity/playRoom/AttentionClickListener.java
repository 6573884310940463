/*
 * Click handler that opens a NewRoomAttDialog for one room user, whose index is fixed when the
 * listener is built.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class AttentionClickListener implements View.OnClickListener {
    final PlayerActivity activity;
    final int userIndex;

    AttentionClickListener(PlayerActivity activity, int userIndex) {
        this.activity = activity;
        this.userIndex = userIndex;
    }

    @Override
    public void onClick(View v) {
        // The index is read at click time, so userIndex must still fall inside the user list then;
        // otherwise get throws IndexOutOfBoundsException.
        new NewRoomAttDialog(activity, String.valueOf(activity.loginInfo.userinfo.userid), activity.showRoomGetManyUserModel.getUserList().get(userIndex).getStrUserID()).show();
    }
}
