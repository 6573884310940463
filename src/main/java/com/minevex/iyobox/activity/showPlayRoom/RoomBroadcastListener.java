/*
 * Answers the wifi dialog for a GuestShowPlayRoom. Confirming always sets up the player controller
 * first. It then plays room.videoId, unless the id is the string "0", in which case it shows a
 * toast and clears hasVideo. Cancelling finishes the activity.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.brocastreceiver.WifiDialogCallback;
import com.minevex.iyobox.util.ToastUtils;

class RoomBroadcastListener implements WifiDialogCallback {

    /**
     * 外部类的引用
     */
    final GuestShowPlayRoom room;

    RoomBroadcastListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onConfirm() {
        room.initPlayerController();
        if (!room.videoId.equals("0")) {
            room.playRoomVideo(room.videoId);
        } else {
            ToastUtils.showToastText(room, "当前房间内暂无播放视频");
            room.hasVideo = false;
        }
    }

    @Override
    public void onCancel() {
        room.finish();
    }
}
