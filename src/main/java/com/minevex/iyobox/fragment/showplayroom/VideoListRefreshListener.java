/*
 * Reloads the fragment's videos whenever the watched view reports that it was dismissed.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.view.DismissCallback;

class VideoListRefreshListener implements DismissCallback {
    final HosterVideoListFragment fragment;

    VideoListRefreshListener(HosterVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        fragment.loadVideos();
    }
}
