package com.minevex.iyobox.model.chatmodel;

/**
 * One stored 1:1 message (table chathistory). message holds the JSON of model.Message.
 */
public class ChatHistory {
    public String message;
    public String fromid;
    public String toid;
    public String date;
    public String hosterid;
}
