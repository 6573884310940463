/*
 * Polls room statistics every 10 seconds while the fragment's isRunning is set. Each run requests
 * the statistics and reposts itself on tvTimeCount's message queue.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.httpserver.ServerApi;

class StatisticsPollTask implements Runnable {

    final PlayerCountFragment fragment;
    final ServerApi client;
    final String url;
    final String sessionId;

    StatisticsPollTask(PlayerCountFragment fragment, ServerApi client, String url, String sessionId) {
        this.fragment = fragment;
        this.client = client;
        this.url = url;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        if (fragment.isRunning) {
            client.getRoomStatistics(url, sessionId, fragment.roomId, fragment.recordId, new StatisticsPollCallback(this, fragment));
            // Once isRunning is false the task stops rescheduling itself, which ends the loop.
            fragment.tvTimeCount.postDelayed(this, 10000);
        }
    }
}
