/*
 * On click, opens a NewRoomAttDialog for the logged-in user's id, taken from loginInfo as a
 * string, and the room owner's id. Both are read from OtherBrocastActivity at click time.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class AttentionClickListener implements View.OnClickListener {

    final OtherBrocastActivity activity;

    AttentionClickListener(OtherBrocastActivity parent) {
        this.activity = parent;
    }

    @Override
    public void onClick(View v) {
        NewRoomAttDialog dialog = new NewRoomAttDialog(
                activity,
                String.valueOf(activity.loginInfo.userinfo.userid),
                activity.roomUserId);
        dialog.show();
    }

}
