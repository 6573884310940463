/*
 * Room member listener for the broadcast player whose join and leave callbacks are both empty, so
 * member changes produce no update on this screen.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.RoomMemberListener;

class NoopTextCallback implements RoomMemberListener {

    final StarHistoryBoardCastPlayer player;

    NoopTextCallback(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onMemberJoined(String text) {
    }

    @Override
    public void onMemberLeft(String text) {
    }
}
