/*
 * Holds an int Result and a String Message, both public and settable freely.
 */
package com.minevex.iyobox.model;

public class CheckMsgModel {

    public int Result;
    public String Message;
}
