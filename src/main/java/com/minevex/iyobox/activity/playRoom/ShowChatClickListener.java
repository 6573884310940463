package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class ShowChatClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ShowChatClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the chat overlay and hides the list container and chat list. HideChatClickListener
     * does the reverse.
     */
    public void onClick(View view) {
        activity.overlayLayout.setVisibility(0);
        activity.userListView.setVisibility(8);
        activity.chatListView.setVisibility(8);
    }
}
