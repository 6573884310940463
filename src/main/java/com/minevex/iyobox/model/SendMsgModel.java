/*
 * Public-field reply with two message/result pairs, one of them SMS-prefixed.
 */
package com.minevex.iyobox.model;

public class SendMsgModel {

    public String Message;
    public String SMSMessage;
    public int Result;
    public int SMSResult;
}
