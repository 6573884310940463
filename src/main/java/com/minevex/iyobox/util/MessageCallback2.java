/*
 * Single-method callback that receives each packet passed on by CallbackPacketListener.
 */
package com.minevex.iyobox.util;

import org.jivesoftware.smack.packet.Packet;

public interface MessageCallback2 {
    void onPacket(Packet packet);
}
