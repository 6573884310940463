package com.minevex.iyobox.model.studioutils;

import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;

import java.io.Serializable;

/**
 * Reply of TelecastRoomEnterDetect: whether and how the user may enter the room (password
 * length, ticket price). errorid 7 means the host still has a live show room open, named by
 * sroom_info.
 */
public class ShowPlayRoomEnterDetectModel extends TwoPointZoreShowPlayRoomEnterModel {

    public SroomInfoEntity sroom_info;

    public static class SroomInfoEntity implements Serializable {
        public int sroom_id;
    }
}
