/*
 * Player error listener that only logs the what and extra codes. Returning true tells the player
 * the error was handled.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class GuestPlayerErrorListener implements IMediaPlayer.OnErrorListener {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestPlayerErrorListener(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        Log.i("IMediaPlayerText", "iMediaPlayer ErrorL:" + what + " :" + extra);
        return true;
    }

}
