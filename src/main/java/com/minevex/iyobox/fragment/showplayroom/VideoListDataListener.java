/*
 * Receives a freshly loaded room video list, replaces the fragment's list with it, refreshes the
 * adapter and posts a DeletedVideoWrapper carrying the list.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.adapter.TheStudio.OnRoomVideosLoadedListener;
import com.minevex.iyobox.event.DeletedVideoWrapper;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.EventBus;

import java.util.List;

class VideoListDataListener implements OnRoomVideosLoadedListener {
    final HosterVideoListFragment fragment;

    VideoListDataListener(HosterVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideosLoaded(List<TheStudioRoomModel.TroomvideolistEntity> list) {
        if (fragment.videoList.size() != 0) {
            fragment.videoList.clear();
        }
        fragment.videoList.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        DeletedVideoWrapper addedVideoWrapper = new DeletedVideoWrapper();
        addedVideoWrapper.deletedVideo.setListVideoInfo(fragment.videoList);
        // Posted even when the new list is empty, so listeners also learn of a cleared list.
        EventBus.getDefault().post(addedVideoWrapper);
    }
}
