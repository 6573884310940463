/*
 * Sets the room's video media volume back to full (1.0) when the action completes, undoing the 0.2
 * level set by EpisodeItemClickListener before the voice message plays.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.util.ActionCallback;

class VolumeRestoreCallback implements ActionCallback {
    final EpisodeItemClickListener episodeItem;

    VolumeRestoreCallback(EpisodeItemClickListener episodeItem) {
        this.episodeItem = episodeItem;
    }

    @Override
    public void onCompleted() {
        episodeItem.room.mVideoPlayer.setMediaVolume(1.0f);
    }
}
