/*
 * RtmpCallback in which the stream state, shutdown and reconnect callbacks do nothing. The player
 * can report these events without the room reacting.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.util.player.RtmpCallback;

/**
 * 回调均不需要处理
 */
class EmptyPlayerStateListener implements RtmpCallback {
    final HosterShowPlayRoom room;

    EmptyPlayerStateListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onStreamStateChanged(boolean streamAvailable) {
    }

    @Override
    public void onShutdown() {
    }

    @Override
    public void onReconnectState(boolean reconnecting) {
    }

}
