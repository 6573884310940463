/*
 * On click shows overlayLayout and hides userListView and chatListView, the reverse of
 * HideChatClickListener's three changes.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class ShowChatClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ShowChatClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.overlayLayout.setVisibility(View.VISIBLE);
        activity.userListView.setVisibility(View.GONE);
        activity.chatListView.setVisibility(View.GONE);
    }
}
