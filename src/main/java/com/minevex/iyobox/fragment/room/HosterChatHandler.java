/*
 * Handler that reacts to hoster room events by message code: 106 reloads gift info, 107 floats a
 * heart in a random color, -112 fetches the joining user's info and -113 posts the leaving user's
 * id through postUserEntry.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Handler;

import com.minevex.iyobox.util.MiscUtils;

class HosterChatHandler extends Handler {
    final HosterChatFragment fragment;

    HosterChatHandler(HosterChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        super.handleMessage(msg);
        // Codes 106, -112 and -113 also refresh the occupant count; any other code does nothing
        // beyond the base handler.
        switch(msg.what) {
            case 106:
                fragment.loadGiftInfo();
                fragment.updateOccupantCount();
                break;

            case 107:
                fragment.heartLayout.addHeart(MiscUtils.randomColor());
                break;
            case -112: //-112:用户进入房间消息
                String userJoined = msg.getData().getString("userid");
                fragment.fetchUserInfo(userJoined);
                fragment.updateOccupantCount();
                break;
            case -113: //-113:用户离开房间消息
                String userLeft = msg.getData().getString("userid");
                fragment.postUserEntry(userLeft);
                fragment.updateOccupantCount();
                break;
        }
    }
}
