/*
 * Receives one chat Message at a time.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.model.Message;

public interface MessageCallback {

    void onMessageReceived(Message message);

}
