package com.minevex.iyobox.model;

/**
 * One row of a room's chat list. type 0 is text, 1 and 2 are pictures named by content.
 * The time is kept as the caller gives it (a Date or formatted text).
 */
public class ChatMessage {

    private Integer type;
    private Integer state;
    private String fromUserName;
    private String fromUserAvatar;
    private String toUserName;
    private String toUserAvatar;
    private String content;
    private Boolean isSend;
    private Boolean sendSucces;
    private Object time;

    public ChatMessage(Integer type, Integer state, String fromUserName, String fromUserAvatar,
            String toUserName, String toUserAvatar, String content, Boolean isSend,
            Boolean sendSucces, Object time) {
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

    public Integer getType() {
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

    public Boolean getIsSend() {
        return isSend;
    }

    public Boolean getSendSucces() {
        return sendSucces;
    }
}
