/*
 * When playback completes, this sends message 104 to playerHandler, but only if stopReceived is
 * set. In that state PlayerHandler shows the leave-room error and posts a ListItem of type 2.
 */
package com.minevex.iyobox.activity.playRoom;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerCompletionListener implements IMediaPlayer.OnCompletionListener {
    final PlayerActivity activity;

    PlayerCompletionListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (activity.stopReceived) {
            activity.playerHandler.sendEmptyMessage(104);
        }
    }
}
