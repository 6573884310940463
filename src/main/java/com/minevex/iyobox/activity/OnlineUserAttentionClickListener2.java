/*
 * Click handler bound to one position in the online user list. It opens a NewRoomAttDialog with
 * the logged-in user's id and the id of the user at that position in onlinePeopleModel's
 * added-user list, both converted to strings.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class OnlineUserAttentionClickListener2 implements View.OnClickListener {
    final StarBrocastActivity activity;
    final int position;

    OnlineUserAttentionClickListener2(StarBrocastActivity outerInstance, int i) {
        this.activity = outerInstance;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        NewRoomAttDialog dialog = new NewRoomAttDialog(activity, String.valueOf(activity.loginInfo.userinfo.userid), String.valueOf(activity.onlinePeopleModel.getAdduserlist().get(position).getUserid()));
        dialog.show();
    }
}
