/*
 * Dispatches incoming XMPP packets for the chat screen by trying casts in turn. A Message has its
 * body passed to receiveMessage, and the history for the partner's OpfireID is reloaded. Presence,
 * roster and Bind packets are only printed as XML. Any other packet type makes the final Bind cast
 * throw ClassCastException out of processPacket.
 */
package com.minevex.iyobox.activity;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Bind;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.RosterPacket;

class SingleChatPacketListener implements PacketListener {
    final SingleChatActivity activity;

    SingleChatPacketListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void processPacket(Packet packet) {
        try {
            Message newMsg = (Message) packet;
            //收到新消息.
            activity.receiveMessage(newMsg.getBody());
            //重新加载聊天记录
            activity.loadHistory(activity.user.getOpfireID());
        } catch (ClassCastException e1) {
            try {
                Presence newPre = (Presence) packet;
                System.out.println(newPre.toXML());
            } catch (ClassCastException e2) {
                try {
                    RosterPacket roster = (RosterPacket) packet;
                    System.out.println(roster.toXML());
                } catch (ClassCastException e3) {
                    Bind roster = (Bind) packet;
                    System.out.println(roster.toXML());
                }
            }
        }
    }
}
