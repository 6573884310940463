/*
 * Ducks the video player to 0.2 volume, plays the tapped voice entry from chatRecords, and
 * refreshes chatRecordAdapter. A FullChatVolumeRestoreCallback raises the volume back to full when
 * playback reports completion.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.LogUtil;

class FullChatItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Package-visible so the restore callback can reach the room's video player.
     */
    final TwoPointZeroGuestShowPlayRoom room;

    FullChatItemClickListener(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.info("TwoPointZeroGuestShowPlayRoom", "mFullChatRecord-mVideoPlayer降低");
        room.mVideoPlayer.setMediaVolume(0.2f);
        room.roomHelper.playVoiceMessage(room.chatRecords, position, new FullChatVolumeRestoreCallback(this));
        room.chatRecordAdapter.notifyDataSetChanged();
    }
}
