/*
 * Turns room member join and leave notifications into handler messages for the guest chat
 * fragment. Each message carries the user id under "userid", with what -112 for a join and -113
 * for a leave.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Bundle;
import android.os.Message;

import com.minevex.iyobox.util.RoomMemberListener;

class ChatUserClickCallback implements RoomMemberListener {

    final GuestChatFragment fragment;

    ChatUserClickCallback(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMemberJoined(String topic) {
        // The id is the second slash-separated segment of the topic, so "room/42" yields "42". A
        // topic with no slash throws ArrayIndexOutOfBoundsException.
        String userId = topic.split("/")[1];
        Message msg = new Message();
        msg.what = -112;
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        msg.setData(bundle);
        fragment.handler.sendMessage(msg);
    }

    @Override
    public void onMemberLeft(String topic) {
        Message msg = new Message();
        msg.what = -113;
        Bundle bundle = new Bundle();
        bundle.putString("userid", topic.split("/")[1]);
        msg.setData(bundle);
        fragment.handler.sendMessage(msg);
    }
}
