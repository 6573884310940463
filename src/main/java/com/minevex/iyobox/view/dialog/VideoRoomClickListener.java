/*
 * Handles taps in the two-icon room type dialog. Position 0 starts a studio room and any other
 * position enters a screening room, each only when the network is available.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;

class VideoRoomClickListener implements View.OnClickListener {
    int position;
    RoomTypeAdapter adapter;

    VideoRoomClickListener(RoomTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position == 0) {//演播室
            if (NetworkUtil.isNetworkAvailable()) {
                // The user's id fills both of the first two arguments, as in the three-icon
                // listener.
                ShowPlayRoomServerUtils.startRoom(adapter.owner.context, adapter.owner.userInfo.userinfo.userid + "", adapter.owner.userInfo.userinfo.userid + "", "", "", "VIDEO", "T", 0);
            } else {
                DialogUtils.showResMessage(adapter.owner.context, R.string.this_system_network_failure);
            }
        } else {//放映室
            if (NetworkUtil.isNetworkAvailable()) {
                RoomEnterUtils.enterRoomChecked(adapter.owner.context, adapter.owner.userInfo.userinfo.userid + "", adapter.owner.userInfo.userinfo.userid + "", "0", "VIDEO", "0", false, null);
            } else {
                DialogUtils.showResMessage(adapter.owner.context, R.string.this_system_network_failure);
            }
        }
        // Unlike the three-icon listener, this closes the dialog after the room call, on both the
        // network and no-network paths, and then shows the owner's button again.
        adapter.owner.dialog.dismiss();
        adapter.owner.button.setVisibility(View.VISIBLE);
    }
}
