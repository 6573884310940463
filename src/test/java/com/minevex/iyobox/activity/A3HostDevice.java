package com.minevex.iyobox.activity;

import com.google.gson.JsonObject;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.backend.Store;

/**
 * The host on another phone: goes live through the server's show-room endpoints and sits in the
 * room's group chat, keeping what it hears.
 */
final class A3HostDevice {
    final Store.User host;
    final List<String> heard = new CopyOnWriteArrayList<String>();
    JsonObject room;
    private XMPPTCPConnection connection;
    private MultiUserChat chat;

    A3HostDevice(Store.User host) {
        this.host = host;
    }

    private static String get(String path) throws Exception {
        InputStream in = new URL(A3Support.backend.mainUrl() + path).openStream();
        String s = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return s;
    }

    void goLive() throws Exception {
        String u = host.userid;
        get("/ShowRoomEnterDetect.ashx?UserID=" + u + "&SRoomUserID=" + u + "&SRoomID=0&SRoomType=LIVE&VideoID=10000");
        room = A3Support.room(host);
        String id = room.get("sroom_id").getAsString();
        get("/ShowRoomEnter.ashx?UserID=" + u + "&SRoomUserID=" + u + "&SRoomID=" + id + "&SRoomType=LIVE&VideoID=10000&Intro=live");
        get("/ShowRoomShowStart.ashx?UserID=" + u + "&SRoomID=" + id + "&PlayType=LIVE&SRoomWay=OP&VideoID=10000&SwitchVideo=T");
        ConnectionConfiguration cc = new ConnectionConfiguration(A3Support.backend.xmppHost, A3Support.backend.xmppPort,
                A3Support.backend.xmppHost);
        cc.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        connection = new XMPPTCPConnection(cc);
        connection.connect();
        connection.login(u, host.pwd, "host-phone");
        chat = new MultiUserChat(connection, room.get("sroom_oproom_id").getAsString() + "@conference."
                + A3Support.backend.xmppHost);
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
        com.minevex.iyobox.model.Message m = new com.minevex.iyobox.model.Message(host.nickname,
                Integer.parseInt(host.userid), text, "2026/01/01 20:00:00", "", 0, "");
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

    void leave() throws Exception {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
