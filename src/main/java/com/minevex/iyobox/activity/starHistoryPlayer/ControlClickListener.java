/*
 * Click handler that returns the video player to portrait through switchToPortrait, whatever view
 * was clicked.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

//横屏模式：点击返回
class ControlClickListener implements View.OnClickListener {

    final StarHistoryVideoPlayer player;

    ControlClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.switchToPortrait();
    }
}
