/*
 * Player error listener for the room that takes no action and reports every error as handled by
 * returning true.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final GuestShowPlayRoom room;

    PlayerErrorListener(GuestShowPlayRoom showPlayRoomVar) {
        this.room = showPlayRoomVar;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        return true;
    }
}
