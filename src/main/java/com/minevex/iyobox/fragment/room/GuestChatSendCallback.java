/*
 * Follows the same success path as GuestChatIncrementCallback without the counter: it sends a
 * public chat message with the user's nickname and avatar, then handler message 107. Failure is
 * ignored.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.util.LoveSendListener;

class GuestChatSendCallback implements LoveSendListener {

    final GuestChatFragment fragment;

    GuestChatSendCallback(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.chatHelper.sendPublicMessage(fragment.myId, fragment.loginInfo.userinfo.nickname, fragment.loginInfo.userinfo.imgurl);
        fragment.handler.sendEmptyMessage(107);
    }

    @Override
    public void onFailure() {
    }
}
