package com.minevex.iyobox.model.studioutils;

/**
 * Reply of TelecastRoomSet. errorid 1 is success; otherwise errorinfo says why.
 */
public class CreateStudioModel {

    public int errorid;
    public String errorinfo;
}
