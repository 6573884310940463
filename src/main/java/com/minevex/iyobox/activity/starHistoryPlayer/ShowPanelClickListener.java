/*
 * Click handler that shows the full-screen message layout and hides the chat panel and fans scroll
 * view; HidePanelClickListener applies the opposite settings.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {

    final StarHistoryVideoPlayer player;

    ShowPanelClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.fullScreenMessageLayout.setVisibility(View.VISIBLE);
        this.player.chatPanel.setVisibility(View.GONE);
        this.player.fansScrollView.setVisibility(View.GONE);
    }
}
