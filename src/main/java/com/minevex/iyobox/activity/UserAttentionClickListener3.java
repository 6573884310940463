/*
 * Click handler bound to one position in the audience list. It opens a NewRoomAttDialog for the
 * logged-in user and the string user id at that position in manyUserModel's user list, a list
 * AddUserResponseHandler may have extended.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class UserAttentionClickListener3 implements View.OnClickListener {
    final StarBrocastActivity activity;
    final int position;

    UserAttentionClickListener3(StarBrocastActivity outerInstance, int i) {
        this.activity = outerInstance;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        NewRoomAttDialog dialog = new NewRoomAttDialog(activity, String.valueOf(activity.loginInfo.userinfo.userid), activity.manyUserModel.getUserList().get(position).getStrUserID());
        dialog.show();
    }
}
