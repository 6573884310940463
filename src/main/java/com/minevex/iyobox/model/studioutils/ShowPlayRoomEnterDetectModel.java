package com.minevex.iyobox.model.studioutils;

import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;

/**
 * Answer of TelecastRoomEnterDetect: the room, its owner and the owner's open show room.
 */
public class ShowPlayRoomEnterDetectModel extends TwoPointZoreShowPlayRoomEnterModel {
    public SroomInfo sroom_info;

    public static class SroomInfo implements java.io.Serializable {
        public int sroom_id;
    }
}
