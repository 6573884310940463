/*
 * Adapts a Smack packet listener to a MessageCallback2 and hands each packet it receives straight
 * to that callback.
 */
package com.minevex.iyobox.util;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

class CallbackPacketListener implements PacketListener {
	final XmppManager manager;
	final MessageCallback2 callback;
	
	CallbackPacketListener(XmppManager parentInstance, 
			MessageCallback2 messageCallback2) {
		manager = parentInstance;
		callback = messageCallback2;
	}
	
	public void processPacket(Packet packet) {
        // A null callback is allowed, and packets are then dropped.
        if (callback != null)
            callback.onPacket(packet);
    }
}
