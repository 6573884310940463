/*
 * Gesture listener for the guest room player. Vertical drags change the volume by the drag
 * distance and update the room's volume seek bar, while horizontal drags do nothing.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.util.ScrollListener;
import com.minevex.iyobox.util.VolumeUtils;

class VolumeScrollListener implements ScrollListener{

    final TwoPointZeroGuestShowPlayRoom room;

    VolumeScrollListener(TwoPointZeroGuestShowPlayRoom activity) {
        room = activity;
    }

    @Override
    public void onVerticalScroll(float distanceY) {
        VolumeUtils.adjustVolumeBySlide(room, distanceY, room.sb_player_voice);
    }

    @Override
    public void onHorizontalScroll(float distanceX, boolean isfast) {
        //空方法
    }
}
