/*
 * Opens a row's room in "VIDEO" mode. It shows a wait dialog, then calls RoomEnterUtils.enterRoom
 * with the viewer id, the entry's user id, room id and video id, and a VideoCallback that closes
 * the dialog.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class VideoClickListener2 implements View.OnClickListener {
    VideoClickListener2(ShowingUsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        WaitProgressDialog dialog = DialogUtils.showWaitDialog(this.adapter.context);
        // All three ids come from the playingList entry at the view's Integer tag, so the tag must
        // hold the row position.
        RoomEnterUtils.enterRoom(this.adapter.context, this.adapter.userId, 
        		String.valueOf(this.adapter.playingList.get(((Integer) view.getTag()).intValue()).
        				getUserinfo().getUserid()),
        				String.valueOf(this.adapter.playingList.get(((Integer) view.getTag()).intValue()).
        				getShowroom().getRoomid()),
        				"VIDEO",
        				String.valueOf(this.adapter.playingList.get(((Integer) view.getTag()).intValue()).
        				getVideo().getVideoid()),
        				new VideoCallback(this, dialog));
    }

    final ShowingUsersAdapter adapter;
}
