/*
 * Handles a tap on the body of a P0C row by asking TelecastRoomVideoApi to delete that row's video
 * for the logged-in user, with the reply going to VideoDeleteResponseHandler.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.view.View;

import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;

class VideoDeleteClickListener implements View.OnClickListener {
    final TheStudioVideoAdapter adapter;
    final int position;

    VideoDeleteClickListener(TheStudioVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TelecastRoomVideoApi addVideo = new TelecastRoomVideoApi();
        // The position was captured at bind time, so the videos list must still hold that row when
        // the tap arrives.
        addVideo.addOrDeleteVideo(String.valueOf(adapter.loginInfo.userinfo.userid),"DEL", String.valueOf(adapter.videos.get(position).videoid),new VideoDeleteResponseHandler(VideoDeleteClickListener.this, adapter.context));
    }
}
