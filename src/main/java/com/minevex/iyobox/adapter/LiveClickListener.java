/*
 * Opens a live room for a ShowingUsersAdapter row. It shows a wait dialog, then asks
 * RoomEnterUtils to enter the room in "LIVE" mode and passes a LiveCallback that closes the
 * dialog.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class LiveClickListener implements View.OnClickListener {
    LiveClickListener(ShowingUsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        WaitProgressDialog dialog = DialogUtils.showWaitDialog(this.adapter.context);
        // The view tag must be the row's Integer position, because it selects the playingList
        // entry that supplies both the user id and the room id.
        RoomEnterUtils.enterRoom(this.adapter.context, this.adapter.userId,
        		String.valueOf(this.adapter.playingList.get(((Integer) view.getTag()).intValue()).
        				getUserinfo().getUserid()),
        				String.valueOf(this.adapter.playingList.get(((Integer) view.getTag()).intValue()).
        				getShowroom().getRoomid()),
        				"LIVE",
        				"",
        				new LiveCallback(this, dialog));
    }

    final ShowingUsersAdapter adapter;
}
