/*
 * Handles a tap on one of three room-type icons (live, studio, screening). It closes the room type
 * dialog, checks the network, and starts that kind of room for the logged-in user. The user's id
 * is passed as both of the first two arguments of each call.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;

class LiveRoomClickListener implements View.OnClickListener {
    int position;
    RoomTypeAdapter adapter;

    LiveRoomClickListener(RoomTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before anything else, so it closes even when the network check fails
        // and only a message is shown.
        adapter.owner.dialog.dismiss();

        if (position == 0) {//直播室
            if (NetworkUtil.isNetworkAvailable()) {
                // Live rooms use type "LIVE" and room value "10000"; screening rooms use "VIDEO"
                // and "0".
                RoomEnterUtils.enterRoomChecked(adapter.owner.context, adapter.owner.userInfo.userinfo.userid + "", adapter.owner.userInfo.userinfo.userid + "", "0", "LIVE", "10000", true, null);
            } else {
                DialogUtils.showResMessage(adapter.owner.context, R.string.this_system_network_failure);
            }
        } else if (position == 1) {//演播室
            if (NetworkUtil.isNetworkAvailable()) {
                ShowPlayRoomServerUtils.startRoom(adapter.owner.context, adapter.owner.userInfo.userinfo.userid + "", adapter.owner.userInfo.userinfo.userid + "", "", "", "VIDEO", "T", 0);
            } else {
                DialogUtils.showResMessage(adapter.owner.context, R.string.this_system_network_failure);
            }
        } else if (position == 2) {//放映室
            if (NetworkUtil.isNetworkAvailable()) {
                RoomEnterUtils.enterRoomChecked(adapter.owner.context, adapter.owner.userInfo.userinfo.userid + "", adapter.owner.userInfo.userinfo.userid + "", "0", "VIDEO", "0", false, null);
            } else {
                DialogUtils.showResMessage(adapter.owner.context, R.string.this_system_network_failure);
            }
        }
        // This runs for every position, including any past 2, so the owner's button reappears once
        // a choice is made.
        adapter.owner.button.setVisibility(View.VISIBLE);
    }
}
