/*
 * Forwards a debounced detail-button tap to VideoWacthingActivity.onClickDetail.
 * DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the detail only once.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoWatchDetailClickListener extends DebouncingOnClickListener {
    final VideoWacthingActivity$$ViewBinder binder;
    final VideoWacthingActivity activity;

    VideoWatchDetailClickListener(VideoWacthingActivity$$ViewBinder binder, VideoWacthingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickDetail();

    }

}
