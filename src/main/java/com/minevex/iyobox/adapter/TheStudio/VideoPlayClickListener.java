/*
 * Handles a tap on the action area of a P0C row by passing the room id, context, login data, row
 * position and video list to VideoSender, with a RoomModelCallback that reads the row back through
 * this listener.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.view.View;

import com.minevex.iyobox.util.VideoSender;

class VideoPlayClickListener implements View.OnClickListener {
    final TheStudioVideoAdapter adapter;
    final int position;

    VideoPlayClickListener(TheStudioVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoSender sendInfo = new VideoSender();
        sendInfo.sendVideo(adapter.roomId, adapter.context, adapter.loginInfo, position, adapter.videos,new RoomModelCallback(VideoPlayClickListener.this));
    }
}
