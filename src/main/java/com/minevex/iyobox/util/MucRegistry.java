/*
 * Process-wide registry of joined multi-user chat rooms, keyed by room host and held in one static
 * HashMap shared by every caller. XmppManager.getInstance clears it on each call. After a
 * reconnect, reconnectRooms hands the live map to RoomRejoinTask on a daemon thread.
 */
package com.minevex.iyobox.util;

import java.util.HashMap;

public class MucRegistry {

    private static HashMap<String, MultiUserChatHelper> rooms = new HashMap();

    public MucRegistry() {
    }

    /**
     * Returns the live map rather than a copy, and RoomRejoinTask iterates it directly.
     */
    public static HashMap<String, MultiUserChatHelper> getRooms() {
        return rooms;
    }

    public static void removeRoom(String roomHost) {
        rooms.remove(roomHost);
    }

    public static void addRoom(String roomHost, MultiUserChatHelper chatHelper) {
        rooms.put(roomHost, chatHelper);
    }

    public static void clearRooms() {
        rooms.clear();
    }

    public static void reconnectRooms() {
        LogUtil.log("D/SMACK", "mMucMap reConnect");
        // When no rooms are registered, no thread is started.
        if (rooms.size() > 0) {
            LogUtil.log("D/SMACK", "mMucMap size=" + rooms.size());
            Runnable rejoinRunnable = new RoomRejoinTask();
            Thread rejoinThread = new Thread(rejoinRunnable);
            rejoinThread.setDaemon(true);
            rejoinThread.start();
        }
    }
}
