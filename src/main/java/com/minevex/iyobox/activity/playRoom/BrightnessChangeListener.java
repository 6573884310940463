/*
 * Scroll gesture listener that turns vertical swipes into a volume change by passing the distance
 * and the activity's volumeBar to VolumeUtils.adjustVolumeBySlide, while horizontal swipes are
 * ignored on both sides.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.util.ScrollListener;
import com.minevex.iyobox.util.VolumeUtils;

class BrightnessChangeListener implements ScrollListener {
    final PlayerByGuestActivity activity;

    BrightnessChangeListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHorizontalScroll(float distance, boolean isRightSide) {
    }

    @Override
    public void onVerticalScroll(float distance) {
        VolumeUtils.adjustVolumeBySlide(activity, distance, activity.volumeBar);
    }
}
