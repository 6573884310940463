/*
 * Triggers reloadHistory on the chat fragment when the SwipyRefreshLayout is pulled from the top.
 * Pulls in any other direction are ignored here, so they start no request.
 */
package com.minevex.iyobox.fragment.starHistory;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Loads older chat history when pulled from the top.
 */
class ChatRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    private final VideoHistoryRecordChat chat;

    ChatRefreshListener(VideoHistoryRecordChat videoHistoryRecordChat) {
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            // ChatHistoryResponseHandler, the handler for this load, stops the refresh spinner
            // when the response arrives.
            chat.reloadHistory();
        }
    }
}
