/*
 * Maps scroll gestures on the hoster's player to actions. Vertical moves set the volume through
 * VolumeUtils and room.sb_player_voice. Horizontal moves show mVideoProgress and let
 * VideoSeekHelper work out a target from the current position, the duration and the percent, which
 * it reports to a VideoSeekCallback tied to the gesture's direction.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.util.ScrollListener;
import com.minevex.iyobox.util.VideoSeekHelper;
import com.minevex.iyobox.util.VolumeUtils;

class VideoSeekListener implements ScrollListener {

    /**
     * 外部类的引用
     */
    final HosterShowPlayRoom room;

    VideoSeekListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onVerticalScroll(float percent) {
        VolumeUtils.adjustVolumeBySlide(
                room, percent, room.sb_player_voice);
    }

    @Override
    public void onHorizontalScroll(float percent, boolean toRight) {
        room.mVideoProgress.setVisibility(View.VISIBLE);
        VideoSeekHelper.updateSeekProgress(
                room.mVideoProgress,
                room.mVideoPlayer.getCurrentPosition(), room.mVideoPlayer.getDuration(),
                percent, new VideoSeekCallback(this, toRight));
    }

}
