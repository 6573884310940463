/*
 * Turns success messages from AddEpisodeResponseHandler into room launches for the logged-in user.
 * The user's id is passed as both of the first two arguments.
 */
package com.minevex.iyobox.view.dialog;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.util.ShowPlayRoomServerUtils;

class EpisodeHandler extends Handler {
    EpisodeSelectDialog owner;

    EpisodeHandler(EpisodeSelectDialog owner) {

        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 123 follows mode 1 and 124 follows mode 3; other codes are ignored.
            case 123://加入片库时的跳转处理
                ShowPlayRoomServerUtils.startRoom(owner.context, owner.userInfo.userinfo.userid + "", owner.userInfo.userinfo.userid + "", "", "", "VIDEO", "T", 0);
                break;
            case 124:
                ShowPlayRoomServerUtils.startRoomAndDetect(owner.context, owner.userInfo.userinfo.userid + "", owner.userInfo.userinfo.userid + "", "", "", "VIDEO", "T", 0, false);
                break;
            default:
                break;
        }
    }
}
