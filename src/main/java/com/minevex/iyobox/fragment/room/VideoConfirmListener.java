/*
 * Confirms a switch to the chosen video. It announces the new video id and name on the event bus,
 * reloads episodes and room info, and records the id as newVideoId. It then resets the show button
 * and apply status before closing the dialog.
 */
package com.minevex.iyobox.fragment.room;

import android.content.DialogInterface;

import com.minevex.iyobox.event.NameHolder;
import com.minevex.iyobox.event.VideoChangeEvent;
import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.util.EventBus;

class VideoConfirmListener implements DialogInterface.OnClickListener {
    final IntoBordcastFragment fragment;
    final LightVideo video;

    VideoConfirmListener( IntoBordcastFragment f, LightVideo video ) {
        this.fragment = f;
        this.video = video;
    }

    @Override
    public void onClick( DialogInterface dialog, int which ) {
        EventBus.getInstance().post( new VideoChangeEvent( video.getVideoID(), video.getVideoName() ) );
        EventBus.getInstance().post( new NameHolder( video.getVideoName() ) );
        fragment.loadEpisodes( video.getVideoID() );
        fragment.loadRoomInfo();
        // ChatHandler reads newVideoId to repost the change event.
        fragment.newVideoId = video.getVideoID();
        fragment.updateShowButton( false );
        fragment.applyStatus( "" );
        fragment.status = ""; // reset apply status
        dialog.dismiss();
    }
}
