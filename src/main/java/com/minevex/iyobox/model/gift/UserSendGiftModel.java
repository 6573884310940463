package com.minevex.iyobox.model.gift;

/**
 * Answer to sending a gift. errorid 1 is success.
 */
public class UserSendGiftModel {

    public int errorid;
    public String errorinfo;
}
