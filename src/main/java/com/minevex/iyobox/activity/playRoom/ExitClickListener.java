/*
 * Forwards each click to the player activity's toggleAudioSend; which view was clicked is ignored.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ExitClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.toggleAudioSend();
    }
}
