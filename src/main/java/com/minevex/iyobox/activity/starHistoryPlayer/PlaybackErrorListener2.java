/*
 * Reports every playback error with the play_error toast, whatever the what and extra codes are.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackErrorListener2 implements IMediaPlayer.OnErrorListener {
    final StarHistoryBoardCastPlayer player;

    PlaybackErrorListener2(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
        ToastUtils.showToast(this.player, R.string.play_error);
        // Returning true tells the player that the error was handled, so the completion listener
        // is not called after an error.
        return true;
    }
}
