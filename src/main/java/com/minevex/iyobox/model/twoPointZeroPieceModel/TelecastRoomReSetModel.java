/*
 * Public-field holder for only an error code and its message.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

public class TelecastRoomReSetModel {
    public int errorid;
    public String errorinfo;
}
