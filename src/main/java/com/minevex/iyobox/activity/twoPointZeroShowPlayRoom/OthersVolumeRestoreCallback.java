/*
 * Completion hook for voice playback from the others' chat list: it sets the room's video player
 * back to volume 1.0 after OthersChatItemClickListener lowered it to 0.2, then logs the restore.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.util.ActionCallback;
import com.minevex.iyobox.util.LogUtil;

class OthersVolumeRestoreCallback implements ActionCallback {

    private final OthersChatItemClickListener parent;

    OthersVolumeRestoreCallback(OthersChatItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
        parent.room.mVideoPlayer.setMediaVolume(1f);
        LogUtil.info("TwoPointZeroGuestShowPlayRoom", "mOthersFullChatList-mVideoPlayer恢复");
    }
}
