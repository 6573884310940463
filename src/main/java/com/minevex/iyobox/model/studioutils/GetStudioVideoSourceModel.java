package com.minevex.iyobox.model.studioutils;

import java.util.List;

/**
 * Reply of TelecastRoomVideoSourceInfo as the studio helpers read it, through fields.
 * errorid 1 is success.
 */
public class GetStudioVideoSourceModel {

    public int errorid;
    public String errorinfo;
    public TroomVideoInfoEntity troom_video_info;

    public static class TroomVideoInfoEntity {
        public List<VideoSoureInfoEntity> video_soure_info;
    }

    public static class VideoSoureInfoEntity {
        public String soure_key;
        public int video_length;
    }
}
