/*
 * Runs after a tapped video has been sent. It reads the tapped row's fields, replaces the
 * fragment's video list with the room's returned list and resets the state list to a single 1. It
 * then posts a VideoWrapper with the tapped video's id, name and state and the new list.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.event.VideoWrapper;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.TheStudioRoomListener;

class VideoPlayCallback implements TheStudioRoomListener {
    final VideoItemClickListener outer;
    final int position;

    VideoPlayCallback(VideoItemClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onRoomLoaded(TheStudioRoomModel theStudioRoomModel) {
        // A position past the end, e.g. 5 in a 5-item list, skips every update.
        if (position < outer.fragment.videoList.size()) {
            // The row's fields are read before the list is cleared, since clearing removes the row
            // they come from.
            String videoId = String.valueOf(outer.fragment.videoList.get(position).videoid);
            String videoName = outer.fragment.videoList.get(position).videoname;
            String videoState = outer.fragment.videoList.get(position).videostate;
            String addTime = outer.fragment.videoList.get(position).addtime;
            String playOrder = outer.fragment.videoList.get(position).playorder;
            if (outer.fragment.videoList.size() != 0) {
                outer.fragment.videoList.clear();
            }
            if (outer.fragment.videoStates.size() != 0) {
                outer.fragment.videoStates.clear();
            }
            // The state list ends with exactly one entry, 1, whatever it held before.
            outer.fragment.videoStates.add(Integer.valueOf(1));
            outer.fragment.videoList.addAll(theStudioRoomModel.troomvideolist);
            outer.fragment.adapter.notifyDataSetChanged();
            VideoWrapper videoWrapper = new VideoWrapper();
            videoWrapper.video.setVideoID(videoId);
            videoWrapper.video.setVideoName(videoName);
            videoWrapper.video.setViedeoState(videoState);
            videoWrapper.video.setListVideoInfo(outer.fragment.videoList);
            EventBus.getDefault().post(videoWrapper);
        }
    }
}
