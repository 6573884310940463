package com.minevex.iyobox.activity;

/**
 * Connects and logs in the chat connection off the main thread for the host's live room.
 */
class XmppConnectRunnable implements Runnable {
    final StarBrocastActivity activity;

    XmppConnectRunnable(StarBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connectionManager.reconnect();
        activity.connectionManager.login();
        activity.connectionManager.addMessageCallback(activity);
    }
}
