/*
 * Click handler that hides the full-screen message layout and shows the chat panel and fans scroll
 * view again, the opposite of what ShowPanelClickListener sets.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {

        final StarHistoryVideoPlayer player;

    HidePanelClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.fullScreenMessageLayout.setVisibility(View.GONE);
        this.player.chatPanel.setVisibility(View.VISIBLE);
        this.player.fansScrollView.setVisibility(View.VISIBLE);
    }
}
