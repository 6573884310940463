/*
 * Prepare callback that holds one guest room and works directly on that room's player and
 * loading-view fields, changing the player before hiding the loading indicator.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.util.Log;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Shows the RTMP player and hides the loading view once the stream is prepared.
 */
class RtmpPreparedListener implements IMediaPlayer.OnPreparedListener {
  final TwoPointZeroGuestShowPlayRoom room;

  RtmpPreparedListener(TwoPointZeroGuestShowPlayRoom room) {
    this.room = room;
  }

  @Override
  public void onPrepared(IMediaPlayer mp) {
    room.mRtmpPlayer.setVisibility(View.VISIBLE);
    room.mRtmpPlayer.setVideoLayout(-1);
    room.mRtmpPlayer.setZOrderMediaOverlay(true);
    room.mLvLoadingRTMP.setVisibility(View.GONE);
    // Logs whether the player already reports playing at the moment it becomes prepared.
    Log.i("IMediaPlayerText", "mRtmpPlayer:" + room.mRtmpPlayer.isPlaying());
  }
}
