/*
 * Scroll-gesture listener for the player: vertical drags change the volume through VolumeUtils,
 * which also receives the volume bar, and horizontal drags do nothing.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.ScrollListener;
import com.minevex.iyobox.util.VolumeUtils;

class GestureSeekListener implements ScrollListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code GestureSeekListener}.
     *
     * @param parent the base object.
     */
    GestureSeekListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onHorizontalScroll(float diffX, boolean isScrollRight) {
    }

    @Override
    public void onVerticalScroll(float diffY) {
        // diffY is passed through unchanged, so how far a drag moves the volume is decided inside
        // VolumeUtils.
        VolumeUtils.adjustVolumeBySlide(this.parent, diffY, this.parent.volumeBar);
    }
}
