/*
 * Receives the room model that VideoSender.sendVideo hands back after a play tap, and passes the
 * tapped row on to the adapter's selection listener. It reaches the adapter and row index through
 * the VideoPlayClickListener that created it. It writes into two lists the adapter shares,
 * roomVideos and playStates.
 */
package com.minevex.iyobox.adapter.TheStudio;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.TheStudioRoomListener;

class RoomModelCallback implements TheStudioRoomListener {
    final VideoPlayClickListener videoClickListener;

    RoomModelCallback(VideoPlayClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    @Override
    public void onRoomLoaded(TheStudioRoomModel roomModel) {
        // The position was fixed when the row was bound, so it is checked against the current list
        // size before any get; with no selection listener nothing changes.
        if (videoClickListener.position < videoClickListener.adapter.videos.size() && videoClickListener.adapter.videoSelectedListener != null) {
            String videoId = String.valueOf(videoClickListener.adapter.videos.get(videoClickListener.position).videoid);
            String videoName = videoClickListener.adapter.videos.get(videoClickListener.position).videoname;
            String videoState = videoClickListener.adapter.videos.get(videoClickListener.position).videostate;
            String addTime = videoClickListener.adapter.videos.get(videoClickListener.position).addtime;
            String playOrder = videoClickListener.adapter.videos.get(videoClickListener.position).playorder;
            if (videoClickListener.adapter.roomVideos.size() != 0) {
                videoClickListener.adapter.roomVideos.clear();
            }
            if (videoClickListener.adapter.playStates.size() != 0) {
                videoClickListener.adapter.playStates.clear();
            }
            // Leaving playStates as exactly [1] makes getView draw P0I rows with the now-playing
            // text and yellow star on its next pass.
            videoClickListener.adapter.playStates.add(1);
            videoClickListener.adapter.roomVideos.addAll(roomModel.troomvideolist);
            // The listener receives the adapter's own roomVideos list, which a later load or
            // delete clears and refills in place.
            videoClickListener.adapter.videoSelectedListener.onVideoSelected(videoId, videoName, videoState, playOrder, addTime, videoClickListener.adapter.roomVideos);

        }
    }
}
