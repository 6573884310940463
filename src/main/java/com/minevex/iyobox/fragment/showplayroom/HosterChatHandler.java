/*
 * Routes messages posted to the host chat fragment by their what code to fragment methods; any
 * other code is ignored.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.util.MiscUtils;

class HosterChatHandler extends Handler {
    final HosterShowRoomChatFragment fragment;

    HosterChatHandler(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // For -113, the handler reads the user id from the bundle, posts a notice for it, then
            // refreshes the online count.
            case -113: {
                String to = msg.getData().getString("userid");
                this.fragment.postUserNotice(to);
                this.fragment.refreshOnlineCount();
                return;
            }
            // For -112, the handler loads users for that user id, refreshes the online count and
            // requests the room state, in that order.
            case -112: {
                String from = msg.getData().getString("userid");
                this.fragment.loadUsersByRoom(from);
                this.fragment.refreshOnlineCount();
                this.fragment.requestRoomState();
                return;
            }
            case 106:
                this.fragment.reconnectRoom();
                this.fragment.refreshOnlineCount();
                return;
            // For 107, the handler adds one heart to heartLayout in a random color.
            case 107:
                this.fragment.heartLayout.addHeart(MiscUtils.randomColor());
                return;
            default:
                return;
        }
    }
}
