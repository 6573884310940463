/*
 * Calls sendHeart on the chat fragment when its view is clicked; butterknife's
 * DebouncingOnClickListener drops clicks that come right after one already handled.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a heart.
 */
class ChatHeartClickListener extends DebouncingOnClickListener {
    private final VideoHistoryRecordChat chat;

    ChatHeartClickListener(VideoHistoryRecordChat$$ViewBinder binder, VideoHistoryRecordChat frament) {
        this.chat = frament;
    }

    @Override
    public void doClick(View view) {
        this.chat.sendHeart();
    }
}
