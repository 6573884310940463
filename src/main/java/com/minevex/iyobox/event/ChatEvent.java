package com.minevex.iyobox.event;

/**
 * Asks the room's chat fragment to send something: type 0 sends content as a notice, any
 * other type sets the participant named by content to that role code.
 */
public class ChatEvent {

    private String content;
    private int type;

    public ChatEvent(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
