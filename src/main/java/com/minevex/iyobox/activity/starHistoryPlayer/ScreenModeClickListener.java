/*
 * Toggles orientation on click: state 2 switches to landscape and stores the video view's height
 * in defaultVideoHeight, state 1 switches back to portrait, and any other value does nothing.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

class ScreenModeClickListener implements View.OnClickListener {

    final StarHistoryVideoPlayer player;

    ScreenModeClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if(this.player.orientationState == 2) {
            this.player.switchToLandscape();
            this.player.defaultVideoHeight = this.player.videoView.getHeight();
        } else if(this.player.orientationState == 1) {
            this.player.switchToPortrait();
        }

    }
}
