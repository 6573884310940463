package com.minevex.iyobox.activity.hookUpWithActivity;

/**
 * Connects and logs in the chat connection off the main thread, then hands incoming messages to
 * the home screen (unread badge).
 */
class XmppConnectRunnable implements Runnable {
    final HookUpWithActivity activity;

    XmppConnectRunnable(HookUpWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mChatConnection.reconnect();
        activity.mChatConnection.login();
        activity.mChatConnection.addMessageCallback(activity);
    }
}
