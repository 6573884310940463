/*
 * Public fields for a sent gift's key, amount, error code and message.
 */
package com.minevex.iyobox.model.showplayroom;

//发送礼物的返回
public class SendGiftInPlayRoomModel {

    public String GiftSpecKey;
    public int errorid;
    public int Amount;
    public String errorinfo;
}
