package com.minevex.iyobox.activity;

import com.google.gson.JsonObject;
import com.minevex.iyobox.testing.TestEnv;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.backend.Store;

/**
 * Another phone: the host going live through the server's show-room endpoints, or a viewer, sitting
 * in the room's (or a studio's) group chat and keeping what it hears.
 */
public final class A3Phone {
    final Store.User user;
    public final List<String> heard = new CopyOnWriteArrayList<String>();
    JsonObject room;
    private XMPPTCPConnection connection;
    private MultiUserChat chat;

    public A3Phone(Store.User user) {
        this.user = user;
    }

    void goLive() throws Exception {
        String u = user.userid;
        TestEnv.get("ShowRoomEnterDetect.ashx?UserID=" + u + "&SRoomUserID=" + u + "&SRoomID=0&SRoomType=LIVE&VideoID=10000");
        room = A3Support.room(user);
        String id = room.get("sroom_id").getAsString();
        TestEnv.get("ShowRoomEnter.ashx?UserID=" + u + "&SRoomUserID=" + u + "&SRoomID=" + id + "&SRoomType=LIVE&VideoID=10000&Intro=live");
        TestEnv.get("ShowRoomShowStart.ashx?UserID=" + u + "&SRoomID=" + id + "&PlayType=LIVE&SRoomWay=OP&VideoID=10000&SwitchVideo=T");
        join(room);
    }

    /** Joins the room's group chat as this phone's user. */
    void join(JsonObject room) throws Exception {
        this.room = room;
        join(room.get("sroom_oproom_id").getAsString());
    }

    /** Joins the group chat of this name as this phone's user. */
    public void join(String groupChat) throws Exception {
        String u = user.userid;
        stub.backend.Backend b = TestEnv.backend();
        ConnectionConfiguration cc = new ConnectionConfiguration(b.xmppHost, b.xmppPort, b.xmppHost);
        cc.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        connection = new XMPPTCPConnection(cc);
        connection.connect();
        connection.login(u, user.pwd, "phone");
        chat = new MultiUserChat(connection, groupChat + "@conference." + b.xmppHost);
        chat.addMessageListener(new PacketListener() {
            public void processPacket(Packet packet) {
                String body = ((org.jivesoftware.smack.packet.Message) packet).getBody();
                if (body != null) {
                    heard.add(body);
                }
            }
        });
        DiscussionHistory none = new DiscussionHistory();
        none.setMaxStanzas(0);
        chat.join(u, null, none, 5000);
    }

    /** Says something in the room, as the app's chat message JSON. */
    void say(String text) throws Exception {
        com.minevex.iyobox.model.Message m = new com.minevex.iyobox.model.Message(user.nickname,
                Integer.parseInt(user.userid), text, "2026/01/01 20:00:00", "", 0, "");
        chat.sendMessage(new com.google.gson.Gson().toJson(m));
    }

    /** Says a room message of this type as the app's room screens do (ChatRoomCache, no sender). */
    public void tell(String text, int type) {
        new com.minevex.iyobox.util.ChatRoomCache().sendGroupMessage(chat, text, type);
    }

    /** Tells the room this user sent a gift, as the app's gift message (type 114). */
    void sendGiftNotice(String giftName) throws Exception {
        com.minevex.iyobox.model.Message m = new com.minevex.iyobox.model.Message("系统消息：",
                Integer.parseInt(user.userid), user.nickname + "送出一个" + giftName, "2026/01/01 20:00:00", "", 114, "");
        chat.sendMessage(new com.google.gson.Gson().toJson(m));
    }

    boolean heardSomething(String part) {
        for (String s : heard) {
            if (s.contains(part)) {
                return true;
            }
        }
        return false;
    }

    public void leave() throws Exception {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
