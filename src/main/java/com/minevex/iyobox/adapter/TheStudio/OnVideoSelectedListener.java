/*
 * Callback fired after a played row's room data arrives, carrying that row's fields and the room's
 * refreshed video list.
 */
package com.minevex.iyobox.adapter.TheStudio;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

import java.util.List;

public interface OnVideoSelectedListener {
    public void onVideoSelected(String videoId,String videoname,String videoStates,String playorder,String addtime,List<TheStudioRoomModel.TroomvideolistEntity> videoLists);
}
