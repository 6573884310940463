/*
 * Room video change listener bound to a video-list fragment; it overrides nothing and keeps what
 * the interface defines.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.adapter.TheStudio.RoomVideoChangeListener;

class VideoAdapterListener implements RoomVideoChangeListener {
    final HosterVideoListFragment fragment;

    VideoAdapterListener(HosterVideoListFragment fragment) {
        this.fragment = fragment;
    }
}
