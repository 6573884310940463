/*
 * On click, when giftList is set, switches to the guest panel by hiding extraLayout,
 * overlayLayout, bottomView and controlBar, then calls populateGifts; with no giftList the click
 * does nothing.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class StartPlaybackClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    StartPlaybackClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.giftList != null) {
            activity.extraLayout.setVisibility(View.GONE);
            activity.guestPanel.setVisibility(View.VISIBLE);
            activity.overlayLayout.setVisibility(View.GONE);
            activity.bottomView.setVisibility(View.GONE);
            activity.controlBar.setVisibility(View.GONE);
            activity.populateGifts();
        }
    }
}
