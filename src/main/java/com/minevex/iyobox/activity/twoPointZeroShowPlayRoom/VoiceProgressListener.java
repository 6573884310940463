/*
 * Maps scroll gestures on the player to volume and position. Vertical scrolls adjust volume
 * through VolumeUtils and the sb_player_voice bar. Horizontal scrolls show mVideoProgress and
 * compute a seek from the player's current position and duration.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import com.minevex.iyobox.util.ScrollListener;
import com.minevex.iyobox.util.VideoSeekHelper;
import com.minevex.iyobox.util.VolumeUtils;

class VoiceProgressListener implements ScrollListener {
  /**
   * Package-visible so ProgressSeekCallback can reach the player and progress view.
   */
  final TwoPointZeroHosterShowPlayRoom room;

  VoiceProgressListener(TwoPointZeroHosterShowPlayRoom room) {
    this.room = room;
  }

  @Override
  public void onVerticalScroll(float position) {
    VolumeUtils.adjustVolumeBySlide(room, position, room.sb_player_voice);
  }

  @Override
  public void onHorizontalScroll(float position, boolean isend) {
    room.mVideoProgress.setVisibility(View.VISIBLE);
    // isend is passed as userInitiated, so only the end of a drag actually seeks.
    VideoSeekHelper.updateSeekProgress(room.mVideoProgress,
                                       room.mVideoPlayer.getCurrentPosition(),
                                       room.mVideoPlayer.getDuration(),
                                       position,
                                       new ProgressSeekCallback(this, isend));
  }
}
