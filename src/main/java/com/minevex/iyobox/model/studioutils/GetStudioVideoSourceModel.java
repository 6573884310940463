package com.minevex.iyobox.model.studioutils;

/**
 * Answer of TelecastRoomVideoSourceInfo as the studio v1 loader reads it.
 */
public class GetStudioVideoSourceModel {
    public int errorid;
    public String errorinfo;
    public TroomVideoInfoEntity troom_video_info;

    public static class TroomVideoInfoEntity extends ShowPlayRoomVideoSourceModel.TroomVideoInfo {
    }
}
