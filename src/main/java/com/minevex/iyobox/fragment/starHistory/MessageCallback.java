/*
 * Receives one incoming chat message model per call.
 */
package com.minevex.iyobox.fragment.starHistory;

import com.minevex.iyobox.model.Message;

public interface MessageCallback {
    void onMessageReceived(Message msg);
}
