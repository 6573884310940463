/*
 * Handles any playback error from the ijk media player by showing a toast from a string resource;
 * returning true tells the player the error has been handled.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.util.ToastUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final PlayerActivity activity;

    PlayerErrorListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public boolean onError(IMediaPlayer iMediaPlayer, int error, int extra) {
        ToastUtils.showToast(activity, 2131165291);
        return true;
    }
}
