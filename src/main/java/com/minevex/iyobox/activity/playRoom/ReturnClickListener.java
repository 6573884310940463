/*
 * Forwards each click to the player activity's toggleAudioSend, the same action ExitClickListener
 * takes; which view was clicked is ignored.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class ReturnClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ReturnClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.toggleAudioSend();
    }
}
