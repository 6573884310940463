/*
 * Like AttentionClickListener, but the user index comes from the clicked view's tag at click time,
 * so one listener can serve many rows.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class UserAttentionClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    UserAttentionClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer within the user list. A null tag fails when it is unboxed.
        new NewRoomAttDialog(activity, String.valueOf(activity.loginInfo.userinfo.userid), activity.showRoomGetManyUserModel.getUserList().get((Integer) view.getTag()).getStrUserID()).show();
    }
}
