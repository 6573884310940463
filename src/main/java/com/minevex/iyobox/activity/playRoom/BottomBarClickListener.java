/*
 * Forwards each click on its view to the player activity's toggleDanmaku, passing the clicked view
 * along.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class BottomBarClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    BottomBarClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.toggleDanmaku(view);
    }
}
