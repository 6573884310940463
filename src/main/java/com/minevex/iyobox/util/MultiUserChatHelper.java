/*
 * Manages one XMPP multi-user chat room through Smack. The constructor binds a MultiUserChat to
 * the room name plus the conference domain and prepares a packet listener. Joins go through
 * ChatRoomCache, whose returned chat object replaces the field. Only rejoin registers the room in
 * MucRegistry and the static delivering map and adds the participant-status listener;
 * joinWithHistory only joins, and leaveRoom undoes all of it. When a join leaves the room
 * unjoined, a retry message is posted to a ReconnectHandler after 5 seconds. All send methods
 * forward to ChatRoomCache with this chat.
 */
package com.minevex.iyobox.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.minevex.iyobox.model.RoomGiftModel;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;

public class MultiUserChatHelper {
    /** The helper whose listener gets each room's messages, by room address. */
    private static final java.util.Map<String, MultiUserChatHelper> delivering =
            new java.util.concurrent.ConcurrentHashMap<>();
    private final int retryCount = 0;
    /**
     * Reassigned from joinRoom's return value on every join, so callers need getChat after joining
     * rather than an older reference.
     */
    public MultiUserChat chat = null;
    String roomName;
    String nickname;
    RoomMemberListener messageCallback;
    ChatRoomCache chatCache;
    PacketListener messageListener;
    MessageReceiver statusListener;
    private Handler reconnectHandler;
    private RoomParticipantListener participantListener;

    @TargetApi(Build.VERSION_CODES.M)
    public MultiUserChatHelper(String room, String nickname) {
        this.roomName = room;
        this.nickname = nickname;
        this.chatCache = new ChatRoomCache();
        this.chat = new MultiUserChat(XmppManager.getConnection(), room + AppConfig.conferenceDomain);
        // Created only on the main thread; on other threads it stays null, and every retry below
        // is skipped.
        if (Looper.myLooper() == Looper.getMainLooper())
            this.reconnectHandler = new ReconnectHandler(this);
        this.initMessageListener();
    }

    private void addStatusListener() {
        // The old participant listener is removed first, so repeated rejoins leave only one
        // registered.
        if (this.participantListener != null) {
            this.chat.removeParticipantStatusListener(this.participantListener);
        }
        this.participantListener = new RoomParticipantListener(this);
        this.chat.addParticipantStatusListener(this.participantListener);
    }

    private void initMessageListener() {
        this.messageListener = new ChatPacketListener(this);
    }

    public MultiUserChat getChat() {
        return this.chat;
    }

    public void joinWithHistory(HISTORY_TYPE historyType, int value) {
        // Does nothing when the cache does not know the room.
        if (this.chatCache.isRoomExist(this.roomName)) {
            DiscussionHistory history = new DiscussionHistory();
            if (historyType == HISTORY_TYPE.MAXCHARS) {
                history.setMaxChars(value);
            } else if (historyType == HISTORY_TYPE.MAXSTANZAS) {
                history.setMaxStanzas(value);
            } else if (historyType == HISTORY_TYPE.SECONDS) {
                history.setSeconds(value);
            }

            chat = this.chatCache.joinRoom(this.roomName, chat, messageListener, this.nickname, history);

            // If the join did not take, message 0 is posted for 5000 ms later; rejoin and
            // leaveRoom remove that same what value, which cancels a pending retry.
            if (!chat.isJoined() && reconnectHandler != null)
            {
                reconnectHandler.sendEmptyMessageDelayed(0, 5000);
            }
        }
    }

    public void setMessageCallback(RoomMemberListener messageCallback) {
        this.messageCallback = messageCallback;
    }

    public void setStatusListener(MessageReceiver statusListener) {
        this.statusListener = statusListener;
    }

    public void setParticipantRole(String username, int newRole) {
        this.chatCache.sendGroupMessage(this.chat, username, newRole);
    }

    public void sendPublicMessage(String fromId, String fromName, String msg) {
        // fromId must parse as an integer, or Integer.valueOf throws NumberFormatException; the
        // same holds for sendGiftMessage and sendTypedMessage.
        this.chatCache.sendHeartMessage(Integer.valueOf(fromId), fromName, msg, this.chat, 114);
    }

    public void sendCustomMessage(String fromId, String fromName, String msg, int txId, String imgUrl, int messageType, int customType) {
        this.chatCache.sendGroupMessage(this.chat, fromId, fromName, msg, txId, imgUrl, messageType, customType);
    }

    public void sendNotice(String fromId, String fromName, String msg, String txId) {
        this.chatCache.sendGroupMessage(this.chat, fromName, msg, txId, fromId, 0);
    }

    public void sendGiftMessage(String txId, String name, String gift, String imgUrl, RoomGiftModel gm) {
        this.chatCache.sendGiftMessage(Integer.valueOf(txId), name, gift, this.chat, 0, imgUrl, gm);
    }



    /**
     * Registering the room and adding a status listener happen even when the cache does not know
     * the room. Each call replaces the participant listener. A later helper of the same room takes
     * the delivery of its messages over from the earlier one, whose listener and retry stop.
     */
    public void rejoin() {
        // Keyed by the full room address from chat.getRoom(), not by roomName.
        MultiUserChatHelper earlier = delivering.put(chat.getRoom(), this);
        if (earlier != null && earlier != this) {
            earlier.detachMessageListener();
            if (earlier.reconnectHandler != null) earlier.reconnectHandler.removeMessages(0);
        }
        if (this.chatCache.isRoomExist(roomName)) {
            // Uses the four-argument joinRoom, which takes no DiscussionHistory.
            this.chat = this.chatCache.joinRoom(this.roomName, this.chat, this.messageListener, this.nickname);
            if (!chat.isJoined() && reconnectHandler != null)
            {
                Log.i("SMACK_RECONNECT", "!multiUserChat.isJoined()");
                reconnectHandler.sendEmptyMessageDelayed(0, 5000);
            }
        }
        MucRegistry.addRoom(chat.getRoom(), this);
        this.addStatusListener();
    }

    public void sendSystemMessage(String fromId, String fromName, String content, String msgId) {
        this.chatCache.sendGroupMessage(this.chat, fromName, content, msgId, 310, fromId);
    }

    public void announceLeave() {
        this.chatCache.grantOwnership(this.nickname, this.chat);
    }

    public void sendTypedMessage(String fromId, String fromName, String body, String messageType) {
        this.chatCache.sendGiftMessage(Integer.valueOf(fromId), fromName, body, this.chat, 114, messageType, null);
    }

    public boolean isJoined() {
        return this.chat.isJoined();
    }

    public boolean isConnected() {
        return isJoined();
    }

    public void leaveRoom() {
        // Listeners are detached before leaving, so no callbacks reach this helper during or after
        // the leave.
        if (chat != null) {
            chat.removeMessageListener(messageListener);
            if (participantListener != null) {
                chat.removeParticipantStatusListener(participantListener);
                participantListener = null;
            }
            // The two-argument remove succeeds only if this helper is still the one mapped for the
            // room, so a helper displaced by a later rejoin does not unregister its successor from
            // MucRegistry.
            if (delivering.remove(chat.getRoom(), this)) {
                MucRegistry.removeRoom(chat.getRoom());
            }
        }

        if (reconnectHandler != null)
        {
            // Cancels a pending retry, so one posted by a failed join cannot run after the leave.
            reconnectHandler.removeMessages(0);
        }
        // leave is attempted only while joined; a NotConnectedException is printed, not rethrown,
        // so the method still returns normally.
        if (chat != null && this.chat.isJoined()) {
            try {
                this.chat.leave();
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            }
        }
    }

    public void detachMessageListener()
    {
        // Removes only the message listener; the participant listener, the registry entries and
        // the join itself all remain.
        chat.removeMessageListener(messageListener);
    }

    public enum HISTORY_TYPE {
        /**
         * SINCE has no branch in joinWithHistory, so choosing it joins with a history object that
         * sets no limit.
         */
        MAXCHARS, MAXSTANZAS, SECONDS, SINCE;
    }
}
