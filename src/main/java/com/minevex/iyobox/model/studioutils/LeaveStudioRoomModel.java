package com.minevex.iyobox.model.studioutils;

/**
 * A studio answer that carries only its code and message.
 */
public class LeaveStudioRoomModel {
    public int errorid;
    public String errorinfo;
}
