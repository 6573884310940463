package com.minevex.iyobox.event;

/**
 * A message pushed by the chat service; type 3 is shown by the room screen.
 */
public class ChatMessageEvent {

    private int type;
    private String content;

    public ChatMessageEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
