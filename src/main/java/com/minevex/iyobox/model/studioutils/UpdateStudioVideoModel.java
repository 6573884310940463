package com.minevex.iyobox.model.studioutils;

/**
 * Reply of TelecastRoomPlayStatusUpdate. errorid 1 is success; otherwise errorinfo says why.
 */
public class UpdateStudioVideoModel {

    public int errorid;
    public String errorinfo;
}
