/*
 * Click handler for one online-user avatar. It opens NewRoomAttDialog for the user at the stored
 * position.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.model.room.ShowRoomOnlinePeopleModel.AdduserlistBean;
import com.minevex.iyobox.view.NewRoomAttDialog;

class OnlineUserAttentionClickListener implements View.OnClickListener {

    final OtherBrocastActivity activity;

    final int position;

    OnlineUserAttentionClickListener(OtherBrocastActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position indexes the adduserlist of onlinePeopleModel as it stands at click time, so it
        // must still match the list the avatars were built from. Both ids are passed as strings.
        NewRoomAttDialog dialog = new NewRoomAttDialog(activity,
                activity.loginInfo.userinfo.userid + "",
                activity.onlinePeopleModel.getAdduserlist()
                        .get(position)
                        .getUserid() + "");
        dialog.show();

    }
}
