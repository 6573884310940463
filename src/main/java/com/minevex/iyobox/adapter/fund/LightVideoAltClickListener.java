/*
 * Builds a fresh LightVideo from the clicked video's id, name, group id and episode count, then
 * hands it to the adapter's selection listener. SelectableVideoAdapter attaches this handler to
 * covers in its layouts other than mode 2.
 */
package com.minevex.iyobox.adapter.fund;

import android.view.View;

import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.Video;

class LightVideoAltClickListener implements View.OnClickListener {
    final SelectableVideoAdapter adapter;
    final Video video;

    LightVideoAltClickListener(SelectableVideoAdapter adapter, Video video) {
        this.adapter = adapter;
        this.video = video;
    }

    public void onClick(View v) {
        LightVideo lightVideo = new LightVideo();
        // A null video still produces a call to the listener, carrying an empty LightVideo.
        if (this.video != null) {
            lightVideo.setVideoID(String.valueOf(this.video.getVideoid()));
            lightVideo.setVideoName(this.video.getVideoname());
            lightVideo.setVideogroupid(this.video.getVideogroupid());
            lightVideo.setCurepisodesnums(this.video.curepisodesnums);
        }
        if (this.adapter.listener != null) {
            this.adapter.listener.onVideoSelected(lightVideo);
        }

    }
}
