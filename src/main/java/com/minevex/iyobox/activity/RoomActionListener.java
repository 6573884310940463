/*
 * Outcome callback for entering the room. If the room reports the stream as online, playback
 * starts; otherwise an error dialog lets the user leave.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.listener.ActionCallback;
import com.minevex.iyobox.util.DialogUtils;

class RoomActionListener implements ActionCallback {

    final OtherBrocastActivity activity;

    RoomActionListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed() {
        // Only the exact string "T" counts as online. Any other value, including null, shows the
        // room-not-exist dialog, whose button finishes the activity.
        if ("T".equals(activity.enterEntity.getIs_online())) {// 直播是否开始
            activity.startPlayback();
        } else {
            DialogUtils.showResDialog(
                    activity,
                    R.string.error_room_not_exist,
                    new ConfirmExitListener(this));
        }
    }

    @Override
    public void onFailed() {
        DialogUtils.showResDialog(activity,
                R.string.web_request_failure,
                new ErrorExitListener(this));
    }
}
