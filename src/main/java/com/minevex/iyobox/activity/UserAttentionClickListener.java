/*
 * Click handler for one room-user avatar that opens NewRoomAttDialog with the viewer's user id and
 * the clicked user's id.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel.User;
import com.minevex.iyobox.view.NewRoomAttDialog;

class UserAttentionClickListener
        implements View.OnClickListener {

    final OtherBrocastActivity activity;
    final int position;

    UserAttentionClickListener(OtherBrocastActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position indexes the user list of roomUserListModel at click time, so that list must
        // still hold the entry. AddUserHandler appends to this list.
        NewRoomAttDialog dialog = new NewRoomAttDialog(activity,
                activity.loginInfo.userinfo.userid + "",
                activity.roomUserListModel.getUserList()
                        .get(position)
                        .getStrUserID());
        dialog.show();

    }
}
