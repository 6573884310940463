package com.minevex.iyobox.model.gift;

/**
 * Reply of sending a gift in a live room (SendGiftInShowRoom and its record variant).
 */
public class UserSendGiftModel {
    public int errorid;
    public String errorinfo;
}
