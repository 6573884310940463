/*
 * Stream events that StreamStateListener forwards: shutdown, the publish result and the start of a
 * reconnect.
 */
package com.minevex.iyobox.util.player;

public interface RtmpCallback {
    void onShutdown();
    void onStreamStateChanged(boolean publish);
    void onReconnectState(boolean shutdown);
}
