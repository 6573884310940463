/*
 * Ducks the video player to 0.2 volume, plays the tapped voice entry from othersChatList, and
 * refreshes otherChatAdapter. An OthersVolumeRestoreCallback restores full volume once playback
 * reports completion.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.LogUtil;

class OthersChatItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Package-visible so the restore callback can reach mVideoPlayer.
     */
    final TwoPointZeroGuestShowPlayRoom room;

    OthersChatItemClickListener(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.info("TwoPointZeroGuestShowPlayRoom", "mOthersFullChatList-mVideoPlayer降低");
        room.mVideoPlayer.setMediaVolume(0.2f);
        room.roomHelper.playVoiceMessage(room.othersChatList, position, new OthersVolumeRestoreCallback(this));
        room.otherChatAdapter.notifyDataSetChanged();
    }
}
