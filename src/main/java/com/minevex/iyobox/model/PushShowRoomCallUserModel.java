/*
 * Public-field holder for an error code, message and ShowCallButton int.
 */
package com.minevex.iyobox.model;

public class PushShowRoomCallUserModel {

    public int errorid;
    public String errorinfo;

    public int ShowCallButton;
}
