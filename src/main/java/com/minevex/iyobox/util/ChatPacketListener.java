/*
 * Passes each incoming chat packet to the helper's status listener. The shared chat cache turns
 * the packet into a Message and flags whether this user sent it.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.Message;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

class ChatPacketListener implements PacketListener {
	final MultiUserChatHelper chatHelper;

	ChatPacketListener(MultiUserChatHelper chatHelper) {
		this.chatHelper = chatHelper;
	}

	@Override
	public void processPacket(Packet packet) {
		Message msg = chatHelper.chatCache.parseMessage(packet);
		// A packet the cache cannot parse is dropped. So is any packet that arrives while no
		// status listener is set.
		if(msg != null && chatHelper.statusListener != null) {
			boolean isSelfMessage = chatHelper.chatCache.isOwnMessage(packet);
			chatHelper.statusListener.onMessageReceived(msg, isSelfMessage);
		}
	}

}
