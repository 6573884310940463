/*
 * Passes each list item click straight to VideoWacthingActivity.onItemClick with all four
 * arguments unchanged. Unlike the button listeners it is not debounced, so every click is
 * delivered.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

class VideoWatchItemClickListener implements AdapterView.OnItemClickListener {
    final VideoWacthingActivity$$ViewBinder binder;
    final VideoWacthingActivity activity;

    VideoWatchItemClickListener(VideoWacthingActivity$$ViewBinder binder, VideoWacthingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(parent, view, position, id);
    }
}
