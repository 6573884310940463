/*
 * Click handler that makes the owning PlayerByGuestActivity leave the room through exitRoom(),
 * whichever view was tapped.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final PlayerByGuestActivity activity;

    ActionClickListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitRoom();
    }
}
