/*
 * Completion hook for voice playback from the full chat record list: it sets the room's video
 * player back to volume 1.0, undoing the 0.2 duck applied by FullChatItemClickListener, and logs
 * the restore.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.util.ActionCallback;
import com.minevex.iyobox.util.LogUtil;

class FullChatVolumeRestoreCallback implements ActionCallback {

    private final FullChatItemClickListener parent;

    FullChatVolumeRestoreCallback(FullChatItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
        parent.room.mVideoPlayer.setMediaVolume(1f);
        LogUtil.info("TwoPointZeroGuestShowPlayRoom", "mFullChatRecord-mVideoPlayer恢复");
    }
}
