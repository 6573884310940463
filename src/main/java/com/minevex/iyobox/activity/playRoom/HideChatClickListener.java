/*
 * On click hides overlayLayout and shows userListView and chatListView; ShowChatClickListener
 * applies the opposite three changes, so the two work as a pair.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class HideChatClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    HideChatClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.overlayLayout.setVisibility(View.GONE);
        activity.userListView.setVisibility(View.VISIBLE);
        activity.chatListView.setVisibility(View.VISIBLE);
    }
}
