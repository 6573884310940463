/*
 * Implements RoomMemberListener with both member callbacks left empty, so joins and leaves have no
 * effect on the chat. The fragment reference is kept but never read.
 */
package com.minevex.iyobox.fragment.starHistory;

import com.minevex.iyobox.util.RoomMemberListener;

/**
 * Ignores room member events.
 */
class EmptyChatInputListener implements RoomMemberListener {
    private final VideoHistoryRecordChat chat;

    EmptyChatInputListener(VideoHistoryRecordChat videoHistoryRecordChat) {
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onMemberJoined(String member) {
    }

    @Override
    public void onMemberLeft(String member) {
    }
}
