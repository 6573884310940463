/*
 * Reacts to room membership events. Every join sends the broadcast state to the chat helper as a
 * role string with a code. While isFirstLoad is set, joins and leaves are passed on as messages to
 * the activity's main handler instead of changing the user list here.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.os.Message;

import com.minevex.iyobox.util.RoomMemberListener;

class BroadcastStateListener implements RoomMemberListener {
    final StarBrocastActivity activity;

    BroadcastStateListener(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void onMemberJoined(String member) {
        // The role string and its code (107 or 108) are chosen by whether the activity is
        // currently broadcasting.
        if (activity.isBroadcasting) {
            activity.chatHelper.setParticipantRole("initBroadCastState,1", 107);
        } else {
            activity.chatHelper.setParticipantRole("initBroadCastState,0", 108);
        }
        if (activity.isFirstLoad) {
            // The member string is split on "/" and the second piece is taken as the user id, so
            // "room/123" gives "123". A member with no slash throws
            // ArrayIndexOutOfBoundsException.
            String userid = member.split("/")[1];
            Message message = new Message();
            // Code -112 with the id under "userid" is the form that BroadcastHandler reads for
            // loadUserList.
            message.what = -112;
            Bundle bundle = new Bundle();
            bundle.putString("userid", userid);
            message.setData(bundle);
            activity.mainHandler.sendMessage(message);
        }
    }

    @Override
    public void onMemberLeft(String member) {
        if (activity.isFirstLoad) {
            Message message = new Message();
            // Code -113 with the same "userid" key is the form that BroadcastHandler reads for
            // removeUser.
            message.what = -113;
            Bundle bundle = new Bundle();
            String userid = member.split("/")[1];
            bundle.putString("userid", userid);
            message.setData(bundle);
            activity.mainHandler.sendMessage(message);
        }
    }
}
