/*
 * Maps swipe gestures on the player to actions: vertical scrolls change the volume shown on
 * volumeBar, and horizontal scrolls show progressView and work out a seek target from the current
 * position and the duration.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

import com.minevex.iyobox.util.ScrollListener;
import com.minevex.iyobox.util.VideoSeekHelper;
import com.minevex.iyobox.util.VolumeUtils;

class SeekBarGestureListener implements ScrollListener {
    final PlayerActivity activity;

    SeekBarGestureListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onVerticalScroll(float value) {
        VolumeUtils.adjustVolumeBySlide(activity, value, activity.volumeBar);
    }

    public void onHorizontalScroll(float value, boolean allowSeek) {
        activity.progressView.setVisibility(View.VISIBLE);
        // allowSeek is carried into SeekCompleteCallback, which decides whether the computed
        // position is actually applied.
        VideoSeekHelper.updateSeekProgress(activity.progressView, activity.videoView.getCurrentPosition(),
                activity.videoView.getDuration(), value,
                new SeekCompleteCallback(this, allowSeek));
    }
}
