/*
 * Callback that RoomVideoDeleteResponseHandler invokes with the list it has just stored in the
 * adapter's videos field.
 */
package com.minevex.iyobox.adapter.TheStudio;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

import java.util.List;

/**
 * 房间视频列表加载时的事件监听器
 */
public interface OnRoomVideosLoadedListener {
    public void onVideosLoaded(List<TheStudioRoomModel.TroomvideolistEntity> videos);
}
