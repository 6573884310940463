/*
 * Receives the seek target computed for a horizontal drag and, only when the drag has ended, seeks
 * the player, hides the progress view and reports the new position to the server.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import com.minevex.iyobox.util.SeekCallback;

class ProgressSeekCallback implements SeekCallback {
  private final VoiceProgressListener owner;

  private final boolean userInitiated;

  ProgressSeekCallback(VoiceProgressListener owner, boolean userInitiated) {
    this.owner = owner;
    this.userInitiated = userInitiated;
  }

  @Override
  public void onSeekTo(int seektime) {
    if (userInitiated) {
      owner.room.mPlayControl.seekTo(seektime);
      owner.room.mVideoProgress.setVisibility(View.GONE);
      // Status sent with the seek: 1 when the player is playing at that moment, otherwise 2.
      int playerStatus = 0;
      if (owner.room.mVideoPlayer.isPlaying()) {
        playerStatus = 1;
      } else {
        playerStatus=2;
      }

      // The seek time goes out as a string, together with the player's full duration.
      owner.room.sendVideoPlayRequest(owner.room.currentVideoId, playerStatus, 1, String.valueOf(seektime), owner.room.mVideoPlayer.getDuration());

      // Sent after the play request so the reported state reflects the new position.
      owner.room.sendVideoState();
    }
  }
}
