/*
 * Turns room join and leave notices into handler messages for the chat fragment, code -112 for a
 * join and -113 for a leave, each carrying a user id in its data bundle.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Bundle;
import android.os.Message;

import com.minevex.iyobox.util.RoomMemberListener;

class UserActionBridge implements RoomMemberListener {
    final HosterShowRoomChatFragment fragment;

    UserActionBridge(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMemberJoined(String member) {
        // The user id is the second slash-separated part, e.g. "room/42" gives "42"; a string with
        // no slash throws ArrayIndexOutOfBoundsException.
        String[] split = member.split("/");
        Message message = new Message();
        message.what = -112;
        Bundle bundle = new Bundle();
        bundle.putString("userid", split[1]);
        message.setData(bundle);
        fragment.uiHandler.sendMessage(message);
    }

    @Override
    public void onMemberLeft(String member) {
        // Same parsing rule as for a join.
        String[] split = member.split("/");
        Message message =new Message();
        message.what = -113;
        Bundle bundle = new Bundle();
        bundle.putString("userid", split[1]);
        message.setData(bundle);
        fragment.uiHandler.sendMessage(message);
    }
}
