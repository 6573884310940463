/*
 * Callback for a single room message delivered to a listener.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.model.Message;

public interface RoomMessageListener {
    void onMessage(Message message);
}
