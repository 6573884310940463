/*
 * Forwards a debounced play-button tap to VideoWacthingActivity.onClickPlay.
 * DebouncingOnClickListener drops rapid repeat taps, so a double tap starts play only once.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoWatchPlayClickListener extends DebouncingOnClickListener {
    final VideoWacthingActivity$$ViewBinder binder;
    final VideoWacthingActivity activity;

    VideoWatchPlayClickListener(VideoWacthingActivity$$ViewBinder binder, VideoWacthingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickPlay();

    }
}
