/*
 * When the playlist adapter reports a changed list, copies it into room.videoList and refreshes
 * room.pianDanAdapter. It then posts a DeletedVideoHolder carrying the same list on the app
 * EventBus.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.adapter.TheStudio.OnVideoListChangedListener;
import com.minevex.iyobox.event.DeletedVideoHolder;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel.TroomvideolistEntity;
import com.minevex.iyobox.util.EventBus;

import java.util.List;

class VideoListListener implements OnVideoListChangedListener {

    /**
     * 外部类的引用
     */
    final HosterShowPlayRoom room;

    VideoListListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onVideoListChanged(List<TroomvideolistEntity> troomvideolist) {
        // Clearing first makes this a full replacement. If troomvideolist were the same object as
        // room.videoList, clear would empty both before addAll ran.
        if (room.videoList.size() != 0) {
            room.videoList.clear();
        }
        room.videoList.addAll(troomvideolist);
        // 刷新片单
        room.pianDanAdapter.notifyDataSetChanged();
        DeletedVideoHolder deletedVideoHolder = new DeletedVideoHolder();
        deletedVideoHolder.deletedVideo.setListVideoInfo(troomvideolist);
        EventBus.getInstance().post(deletedVideoHolder);
    }
}
