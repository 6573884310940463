/*
 * When a video is picked in the playlist adapter, replaces room.videoList with the adapter's list
 * and refreshes room.pianDanAdapter. It then posts a VideoHolder with state 1 and that list on the
 * app EventBus, records the id and plays it.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.adapter.TheStudio.OnVideoSelectedListener;
import com.minevex.iyobox.event.VideoHolder;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel.TroomvideolistEntity;
import com.minevex.iyobox.util.EventBus;

import java.util.List;

class VideoStateListener implements OnVideoSelectedListener {

    /**
     * 外部类的引用
     */
    final HosterShowPlayRoom room;

    VideoStateListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onVideoSelected(String videoId, String showUrl, String coverUrl, String videoName, String duration, List<TroomvideolistEntity> troomvideolist) {
        if (room.videoList.size() != 0) {
            room.videoList.clear();
        }
        room.videoList.addAll(troomvideolist);
        // 刷新片单
        room.pianDanAdapter.notifyDataSetChanged();
        VideoHolder videoHolder = new VideoHolder();
        videoHolder.video.setVideoState(1);
        videoHolder.video.setListVideoInfo(troomvideolist);
        EventBus.getInstance().post(videoHolder);
        // currentVideoId is set before playVideo(videoId, false), so code that reads the field
        // during that call sees the new id.
        room.currentVideoId = videoId;
        room.playVideo(videoId, false);
    }
}
