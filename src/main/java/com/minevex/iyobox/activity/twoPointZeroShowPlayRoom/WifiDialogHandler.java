/*
 * Answers the network-type dialog. Confirming sets up the video controller and plays the room's
 * video, unless its ID is the string "0"; in that case it shows a toast and clears videoEnabled.
 * Cancelling finishes the room.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.brocastreceiver.WifiDialogCallback;
import com.minevex.iyobox.util.ToastUtils;

class WifiDialogHandler implements WifiDialogCallback {

    final TwoPointZeroGuestShowPlayRoom room;

    WifiDialogHandler(TwoPointZeroGuestShowPlayRoom activity) {
        room = activity;
    }

    @Override
    public void onConfirm() {
        room.initVideoController();
        if (!room.videoId.equals("0")) {
            room.playVideo(room.videoId);
        } else {
            ToastUtils.showToastText(room, "当前房间内暂无播放视频");
            room.videoEnabled = false;
        }
    }

    @Override
    public void onCancel() {
        room.finish();
    }
}
