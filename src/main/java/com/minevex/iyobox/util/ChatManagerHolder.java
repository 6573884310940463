/*
 * Keeps one Smack chat per peer over the XmppManager connection and sends private messages through
 * a shared ChatRoomCache on the chat fetched last. It also copies server-held offline messages
 * into the local ChatDao history and chat list. getInstance has to run first, since it sets the
 * static context, login info and converter that the other methods read. getChat sets currentChat,
 * which both send methods use, so a peer's chat is fetched before sending to it. Callers add and
 * remove the single chat listener adapter through the last two methods.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.chatmodel.ChatHistory;
import com.minevex.iyobox.model.chatmodel.ChatListModel;
import com.minevex.iyobox.util.sqlite.ChatDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.ChatManagerListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.offline.OfflineMessageManager;
import org.jivesoftware.smackx.offline.packet.OfflineMessageInfo;

public class ChatManagerHolder {
    /**
     * Built once on the first getInstance call, so chatManager and offlineManager stay bound to
     * whatever connection XmppManager returned at that moment.
     */
    private static ChatManagerHolder instance = null;
    /**
     * Keyed by the bare user id passed to getChat, without host or resource.
     */
    private Map<String, Chat> chatMap = new HashMap<String, Chat>();
    protected static LoginGetInfoModel loginInfo;
    /**
     * A single adapter instance, so removeChatListener removes the same object that
     * addChatListener registered.
     */
    private ChatManagerListener chatListener = new ChatListenerAdapter(this);
    ChatManager chatManager;
    OfflineMessageManager offlineManager;
    ChatListModel chatListModel;

    /**
     * The last chat returned by getChat. It is null until then, and the send methods hand it on as
     * it is.
     */
    Chat currentChat;
    static Context appContext;
    MessageCallback listener;
    ChatDao chatDb;

    /**
     * Replaced by a fresh ChatRoomCache on every getInstance call, not only the first.
     */
    static ChatRoomCache messageConverter;

    private ChatManagerHolder() {
        chatManager = ChatManager.getInstanceFor(XmppManager
                .getConnection());
        offlineManager = new OfflineMessageManager(XmppManager.getConnection());
    }

    /**
     * Each call refreshes the converter, context and login info even when the singleton already
     * exists. The context's application must be a BscyApplication, or the cast throws
     * ClassCastException.
     */
    public static ChatManagerHolder getInstance(Context context) {
        messageConverter = new ChatRoomCache();
        appContext = context;
        loginInfo = ((BscyApplication) appContext.getApplicationContext())
                .getLoginInfo();
        if (instance == null) {
            instance = new ChatManagerHolder();
        }
        return instance;
    }

    /**
     * Returns null when there is no connection. Otherwise it reuses the cached chat whose key
     * equals user, or creates one with no message listener and caches it. For example, "42" is
     * addressed as "42@" plus AppConfig.xmppHost plus "/Smack" and cached under "42". Both paths
     * set currentChat.
     */
    public Chat getChat(String user) {
        if (XmppManager.getConnection() != null) {
            for (String key : chatMap.keySet()) {
                if (key.equals(user)) {
                    currentChat = chatMap.get(key);
                    return chatMap.get(key);
                }
            }
            currentChat = chatManager.createChat(user + "@" + AppConfig.xmppHost + "/Smack", null);
            chatMap.put(user, currentChat);

            return currentChat;
        }
        return null;
    }

    /**
     * For each offline message it parses the stanza to get sender, name, photo and time, and
     * stores a history row from the sender to the logged-in user. It then bumps or creates that
     * sender's chat list entry and deletes that one message on the server. Any exception ends the
     * loop and is only printed, so the final bulk delete is skipped.
     */
    public void syncOfflineMessages() {
        try {
            List<Message> twoPointZoreCachedMessage = offlineManager
                    .getMessages();
            if (twoPointZoreCachedMessage != null) {
                for (int i = 0; i < twoPointZoreCachedMessage.size(); i++) {
                    com.minevex.iyobox.model.Message message = messageConverter.parseMessage(twoPointZoreCachedMessage.get(i));
                    ChatDao chatDao = ChatDao.getInstance(appContext);
                    ChatHistory chatHistory = new ChatHistory();
                    chatHistory.fromid = String.valueOf(message.getUserid());
                    // The history row keeps the raw stanza body, while the chat list below takes
                    // the parsed message text.
                    chatHistory.message = twoPointZoreCachedMessage.get(i).getBody();
                    chatHistory.toid = String.valueOf(loginInfo.userinfo.userid);
                    chatHistory.date = message.getTime();
                    chatHistory.hosterid = String.valueOf(
                            loginInfo.userinfo.userid);
                    chatDao.insertChatHistory(String.valueOf(message.getUserid()),
                            chatHistory);
                    ChatListModel chatListModel = chatDao
                            .getChatListModel(String.valueOf(message.getUserid()),
                                    String.valueOf(loginInfo.userinfo.userid));
                    if (chatListModel != null) {
                        chatListModel.message = message.getMessage();
                        // Adds one per offline message, so an entry at 2 unread that receives
                        // three offline messages ends at 5.
                        chatListModel.unreadcount++;
                        chatListModel.date = message.getTime();
                        chatDao.updateChatList(chatListModel);
                    } else {
                        ChatListModel model = new ChatListModel();
                        model.hosterid = String.valueOf(loginInfo.userinfo.userid);
                        model.username = message.getUsername();
                        model.userid = String.valueOf(message.getUserid());
                        model.imageurl = message.getPhoto();
                        model.message = message.getMessage();
                        model.date = message.getTime();
                        // A new entry counts only this message; later messages from the same
                        // sender go through the lookup above again.
                        model.unreadcount = 1;
                        chatDao.insertChatList(model);
                    }
                    // Taken off the server once stored, so an error on a later message leaves
                    // none of these to be stored again by the next sync.
                    offlineManager.deleteMessages(Collections.singletonList(twoPointZoreCachedMessage.get(i)
                            .<OfflineMessageInfo>getExtension("offline", "http://jabber.org/protocol/offline").getNode()));
                }
            }
            // Reached only when the loop finished without an exception; it clears whatever offline
            // messages the server still holds.
            offlineManager.deleteMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(MessageCallback listener) {
        this.listener = listener;
    }

    /**
     * Sent on currentChat, so the peer is whichever one the last getChat call named.
     */
    public void sendVoiceMessage(String puid, String userid, String message,
                            int pid, String type, int sent, int count) {
        messageConverter.sendPrivateMessage(currentChat, puid, userid, message, pid,  type,
                sent, count);
    }

    public void sendTextMessage(String type, String userid,
                                    String consume_trade_no, String message) {
        // Passes 0 as the final argument and, like sendVoiceMessage, uses currentChat as the
        // target.
        messageConverter.sendPrivateMessage(currentChat, userid, consume_trade_no, message, type, 0);
    }

    public void removeChatListener() {
        chatManager.removeChatListener(chatListener);

    }

    public void addChatListener() {
        chatManager.addChatListener(chatListener);
    }
}
