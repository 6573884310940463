/*
 * Callback through which the delete response handler hands over the room's refreshed video list.
 */
package com.minevex.iyobox.adapter.TheStudio;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

import java.util.List;

public interface OnVideoListChangedListener {
    public void onVideoListChanged(List<TheStudioRoomModel.TroomvideolistEntity> videos);
}
