/*
 * Guest-side scroll listener that acts only on vertical moves, setting the volume through
 * VolumeUtils and room.sb_player_voice; horizontal moves do nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.util.ScrollListener;
import com.minevex.iyobox.util.VolumeUtils;

class VolumeChangeListener implements ScrollListener {

    /**
     * 外部类的引用
     */
    final GuestShowPlayRoom room;

    VolumeChangeListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onVerticalScroll(float percent) {
        VolumeUtils.adjustVolumeBySlide(
                room, percent, room.sb_player_voice);
    }

    @Override
    public void onHorizontalScroll(float percent, boolean toRight) {

    }
}
