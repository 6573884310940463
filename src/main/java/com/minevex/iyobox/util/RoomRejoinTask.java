/*
 * Rejoins every registered multi-user chat room after a reconnect, on the daemon thread started by
 * MucRegistry.reconnectRooms. Each room is first looked up on the server. It is left if it is
 * still marked joined, then rejoined, with a one-second pause after each successful join.
 */
package com.minevex.iyobox.util;

import java.util.HashMap;

import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

class RoomRejoinTask implements Runnable {
    /**
     * Any failure of the lookup, including a missing room, yields null, so the caller skips that
     * room.
     */
    private RoomInfo findRoomInfo(final String host) {
        RoomInfo roomInfo = null;
        try {
            roomInfo = MultiUserChat.getRoomInfo(
                    XmppManager.getConnection(), host);
        } catch (Exception e) {
        }
        return roomInfo;
    }

    private void rejoinRooms() {
        LogUtil.log("D/SMACK", "mMucMap rejoinRooms");
        HashMap<String, MultiUserChatHelper> rooms = MucRegistry.getRooms();
        if (rooms != null && rooms.size() > 0) {
            for (MultiUserChatHelper chatHelper : rooms.values()) {
                if (findRoomInfo(chatHelper.getChat().getRoom()) == null)
                    continue;
                if (chatHelper.getChat().isJoined()) {
                    LogUtil.log("D/SMACK", "mMucMap leave");
                    chatHelper.leaveRoom();
                }
                final MultiUserChat multiChat = chatHelper.getChat();
                String room = multiChat.getRoom();
                try {
                    chatHelper.rejoin();
                    LogUtil.log("D/SMACK", "join Mucroom :" + room);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                    }
                } catch (Exception e) {
                    // A failed join is only logged, and the loop moves on to the next room without
                    // the pause.
                    LogUtil.log("D/SMACK", "join Mucroom :" + room
                            + "Exception ex");
                }
            }
        }
    }

    @Override
    public void run() {
        rejoinRooms();
    }
}
