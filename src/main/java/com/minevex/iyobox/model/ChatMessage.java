/*
 * Value object set once through the constructor and read through getters, with no setters;
 * toUserName, toUserAvatar and time are stored but have no getter here.
 */
package com.minevex.iyobox.model;

/**
 * One row of a live room's chat list.
 */
public class ChatMessage {
    private int type;
    /**
     * state is boxed, so it can be null; unboxing a null into an int throws a
     * NullPointerException.
     */
    private Integer state;
    private String fromUserName;
    private String fromUserAvatar;
    private String toUserName;
    private String toUserAvatar;
    private String content;
    /**
     * isSend is a plain boolean, while sendSucces is a Boolean that may be null, so a caller must
     * check it before using it as a boolean condition.
     */
    private boolean isSend;
    private Boolean sendSucces;
    private String time;

    public ChatMessage(int type, Integer state, String fromUserName, String fromUserAvatar, String toUserName,
                       String toUserAvatar, String content, boolean isSend, Boolean sendSucces, String time) {
        this.type = type;
        this.state = state;
        this.fromUserName = fromUserName;
        this.fromUserAvatar = fromUserAvatar;
        this.toUserName = toUserName;
        this.toUserAvatar = toUserAvatar;
        this.content = content;
        this.isSend = isSend;
        this.sendSucces = sendSucces;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public Integer getState() {
        return state;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public String getContent() {
        return content;
    }

    public boolean getIsSend() {
        return isSend;
    }

    public Boolean getSendSucces() {
        return sendSucces;
    }
}
