/*
 * Hands a tap on its view to the player's leaveRoomAndFinish method and holds no state beyond that
 * player reference.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final StarHistoryVideoPlayer player;

    ActionClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.leaveRoomAndFinish();
    }
}
