/*
 * On tap, shows a WaitProgressDialog and asks ShowPlayRoomServerUtils2 to enter the room of the
 * broadcaster at this position. It passes the logged-in user's id, the broadcaster's user id, room
 * id, room number and video id, plus "VIDEO", "F", 0 and false as fixed arguments. FollowCallback
 * dismisses the dialog on either reported result.
 */
package com.minevex.iyobox.adapter;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.view.WaitProgressDialog;

class UserFollowClickListener implements View.OnClickListener {
final ShowingUsersAdapter adapter;
final int position;

UserFollowClickListener(ShowingUsersAdapter parent, int p) {
    adapter=parent;
    position=p;

    }

@Override
public void onClick(final View v) {
    if (!TextUtils.isEmpty("" + this.adapter.loginInfo.userinfo.livebeans)) {
        int livebeans = this.adapter.loginInfo.userinfo.livebeans;
    }
    final WaitProgressDialog progressDialog = new WaitProgressDialog(this.adapter.context);
    progressDialog.show();
    ShowPlayRoomServerUtils2.enterShowPlayRoom(this.adapter.context, "", String.valueOf(this.adapter.loginInfo.userinfo.userid), String.valueOf(this.adapter.playingList.get(this.position).getUserinfo().getUserid()),
            String.valueOf(this.adapter.playingList.get(this.position).getTelecastroom().getTroomid()),
            String.valueOf(this.adapter.playingList.get(this.position).getTelecastroom().getTroomnum()),
            "VIDEO", "F", 0, String.valueOf(this.adapter.playingList.get(this.position).getVideo().getVideoid()), false,
            new FollowCallback(this,progressDialog));
}
}
