/*
 * Holds an error code, error text and a message count as public fields.
 */
package com.minevex.iyobox.model;

public class NewMsgModel {
    public int ErrorID;
    public String Errorinfo;
    public int newusermsgcount;
}
