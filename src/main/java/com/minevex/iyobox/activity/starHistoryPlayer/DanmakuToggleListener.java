/*
 * Click handler that passes the clicked view itself to the video player's toggleDanmaku, so that
 * method can act on the button that was pressed.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

//打开或关闭弹幕：如果开，关闭，如果关，开启
class DanmakuToggleListener implements View.OnClickListener {

    final StarHistoryVideoPlayer player;

    DanmakuToggleListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.toggleDanmaku(view);
    }
}
