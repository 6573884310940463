/*
 * Room membership listener that turns join and leave events into messages for the activity's
 * uiHandler, carrying the user id in a Bundle.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.os.Message;

import com.minevex.iyobox.util.RoomMemberListener;

class UserEventListener implements RoomMemberListener {

    final OtherBrocastActivity activity;

    UserEventListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMemberJoined(String userId) {
        // Events that arrive before the activity sets isInitialized are dropped.
        if (!activity.isInitialized) {
            return;
        }
        // The id must contain a slash, and the part after the first slash is kept. For example,
        // "room/42" becomes "42".
        String[] temp = userId.split("/");
        userId = temp[1];
        Message msg = new Message();
        // The what code, -112 here and -113 for a leave, tells uiHandler which event it received.
        msg.what = -112;
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        msg.setData(bundle);
        activity.uiHandler.sendMessage(msg);
    }

    @Override
    public void onMemberLeft(String userId) {
        if (!activity.isInitialized) {
            return;
        }
        Message msg = new Message();
        msg.what = -113;
        Bundle bundle = new Bundle();
        String[] temp = userId.split("/");
        userId = temp[1];
        bundle.putString("userid", userId);
        msg.setData(bundle);
        activity.uiHandler.sendMessage(msg);
    }
}
