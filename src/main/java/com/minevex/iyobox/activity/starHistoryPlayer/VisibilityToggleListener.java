/*
 * Each click flips the fans scroll view between VISIBLE and INVISIBLE; any other state, including
 * GONE, becomes VISIBLE, and INVISIBLE keeps the view's layout space.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

class VisibilityToggleListener implements View.OnClickListener {

    final StarHistoryVideoPlayer player;

    VisibilityToggleListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.fansScrollView.setVisibility(this.player.fansScrollView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
