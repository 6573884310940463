/*
 * Forwards a debounced back-button tap to VideoWacthingActivity.onClickReturn.
 * DebouncingOnClickListener drops rapid repeat taps, so a quick double tap returns only once.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoWatchBackClickListener extends DebouncingOnClickListener {
    final VideoWacthingActivity$$ViewBinder binder;
    final VideoWacthingActivity activity;

    VideoWatchBackClickListener(VideoWacthingActivity$$ViewBinder binder, VideoWacthingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickReturn();
    }

}
