package com.minevex.iyobox.model.chatmodel;

/**
 * One row of the local conversation list (table chatlist): the partner, the last message and
 * how many of that partner's messages are still unread.
 */
public class ChatListModel {
    public String userid;
    public String hosterid;
    public String username;
    public String imageurl;
    public String sex;
    public String date;
    public String role;
    public String message;
    public int unreadcount;
}
