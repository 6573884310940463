/*
 * On a successful send it increments the fragment's pendingCount and sends a public chat message
 * with the user's nickname and avatar. It then shows the new count in titleText and sends handler
 * message 107; failure does nothing.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.util.LoveSendListener;

class GuestChatIncrementCallback implements LoveSendListener {

    final GuestChatFragment fragment;

    GuestChatIncrementCallback(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.pendingCount++;
        fragment.chatHelper.sendPublicMessage(fragment.myId, fragment.loginInfo.userinfo.nickname, fragment.loginInfo.userinfo.imgurl);
        fragment.titleText.setText("" + fragment.pendingCount);
        fragment.handler.sendEmptyMessage(107);
    }

    @Override
    public void onFailure() {
    }
}
