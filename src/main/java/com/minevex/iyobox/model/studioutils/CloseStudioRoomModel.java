package com.minevex.iyobox.model.studioutils;

/**
 * Reply of closing the user's current room: errorid 1 means closed.
 */
public class CloseStudioRoomModel {
    public int errorid;
    public String errorinfo;
}
