package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class StartPlaybackClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    StartPlaybackClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Does nothing until the gift list exists. Then it shows the gift panel and hides the
        // empty view, overlay, bottom panel and control bar.
        if (activity.giftList != null) {
            activity.extraLayout.setVisibility(8);
            activity.guestPanel.setVisibility(0);
            activity.overlayLayout.setVisibility(8);
            activity.bottomView.setVisibility(8);
            activity.controlBar.setVisibility(8);
            activity.populateGifts();
        }
    }
}
