/*
 * Passes the room id, context, app state, tapped position and video list to VideoSender, with a
 * VideoPlayCallback that remembers the same position.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.VideoSender;

class VideoItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final HosterVideoListFragment fragment;

    VideoItemClickListener(HosterVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
         new VideoSender().sendVideo(fragment.troomId,fragment.context, fragment.appGlobal, i, fragment.videoList, new VideoPlayCallback(this, i));
}
}
