package com.minevex.iyobox.model.favoritevideo;

/**
 * Reply of adding videos to or taking them from the user's play list. errorid 1 is success.
 */
public class TelecastRoomAddOrDeleteModel {

    private int errorid;
    private String errorinfo;

    public int getErrorid() {
        return errorid;
    }
}
