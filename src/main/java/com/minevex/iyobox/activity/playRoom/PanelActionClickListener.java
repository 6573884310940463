/*
 * Forwards each click to the player activity's exitFullScreen; which view was clicked is ignored.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class PanelActionClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    PanelActionClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.exitFullScreen();
    }
}
