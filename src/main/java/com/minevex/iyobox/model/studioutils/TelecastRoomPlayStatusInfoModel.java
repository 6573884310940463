package com.minevex.iyobox.model.studioutils;

import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;

/**
 * Reply of TelecastRoomPlayStatusInfo: what the room plays now (troom_info.troom_video_info),
 * polled to keep guests in step.
 */
public class TelecastRoomPlayStatusInfoModel extends TwoPointZoreShowPlayRoomEnterModel {
}
