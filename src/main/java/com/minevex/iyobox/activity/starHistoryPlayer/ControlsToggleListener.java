/*
 * Each click toggles the RTMP control container between GONE and VISIBLE and then reloads the gift
 * list.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

class ControlsToggleListener implements View.OnClickListener {

    final StarHistoryVideoPlayer player;

    ControlsToggleListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        int visibility = player.rtmpContainer.getVisibility();
        // Any state other than GONE, including INVISIBLE, becomes GONE.
        player.rtmpContainer.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
        if(player.rtmpContainer.getVisibility() == View.VISIBLE) {
            // While the container is shown, pending what-0 messages on controlsHandler are dropped
            // so none queued earlier runs.
            player.controlsHandler.removeMessages(0);
        }

        this.player.loadGiftList();
    }
}
