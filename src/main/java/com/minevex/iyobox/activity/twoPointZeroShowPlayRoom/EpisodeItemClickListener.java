/*
 * Plays the voice message at the tapped position in the full chat list and lowers the video to 0.2
 * volume. A VolumeRestoreCallback raises it back to full when appUtils invokes that callback. The
 * list is then refreshed.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    final TwoPointZeroHosterShowPlayRoom room;

    EpisodeItemClickListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Lower the video volume while the selected sound plays
        room.mVideoPlayer.setMediaVolume(0.2f);
        // The callback keeps this listener so it can reach the room's player later.
        room.appUtils.playVoiceMessage(room.fullChatMessages, position, new VolumeRestoreCallback(this));
        room.fullChatAdapter.notifyDataSetChanged();
    }
}
