/*
 * Shows the player's sendDialog on tap, so that dialog must already be built when the view can be
 * clicked.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
    final StarHistoryVideoPlayer player;

    ShowDialogClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.sendDialog.show();
    }
}
