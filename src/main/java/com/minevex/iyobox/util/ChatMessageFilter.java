/*
 * Smack packet filter that passes only Message packets whose type is chat; XmppManager pairs it
 * with CallbackPacketListener, so the callback sees only one-to-one chat messages.
 */
package com.minevex.iyobox.util;

import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

class ChatMessageFilter implements PacketFilter {
	final XmppManager manager;
	
	ChatMessageFilter(XmppManager parentInstance) {
		manager = parentInstance;
	}
	
	public boolean accept(Packet packet) {
		return (packet instanceof Message) && (((Message)packet).getType() == Message.Type.chat);
	}
}
