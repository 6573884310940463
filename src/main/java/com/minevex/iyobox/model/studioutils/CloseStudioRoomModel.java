package com.minevex.iyobox.model.studioutils;

/**
<<<<<<< HEAD
 * Reply of closing the user's current room: errorid 1 means closed.
=======
 * A studio answer that carries only its code and message.
>>>>>>> a6
 */
public class CloseStudioRoomModel {
    public int errorid;
    public String errorinfo;
}
