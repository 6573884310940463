/*
 * Runs once the RTMP stream is prepared. It shows mRtmpPlayer, passes -1 to setVideoLayout, places
 * the player on top through both z-order calls, and hides the mLvLoadingRTMP loading view.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import tv.danmaku.ijk.media.player.IMediaPlayer;

class RtmpPreparedListener implements IMediaPlayer.OnPreparedListener {
    final GuestShowPlayRoom room;

    RtmpPreparedListener(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        this.room.mRtmpPlayer.setVisibility(View.VISIBLE);
        this.room.mRtmpPlayer.setVideoLayout(-1);
        this.room.mRtmpPlayer.setZOrderMediaOverlay(true);
        this.room.mRtmpPlayer.setZOrderOnTop(true);
        this.room.mLvLoadingRTMP.setVisibility(View.GONE);
    }
}
