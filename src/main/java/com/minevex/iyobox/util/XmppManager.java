/*
 * Owns the app's single XMPP connection. It configures and creates the Smack TCP connection once,
 * listens to its lifecycle, logs in with the stored credentials on each connect and reacts to
 * drops. connected and reconnectionSuccessful both call login, which opens the chat session and
 * sends presence; after an authenticated connect, the rooms in MucRegistry are rejoined. A stream
 * conflict clears the saved login data and shows the offline notice, while any other error
 * disconnects and schedules a reconnect one second later. setCredentials must run before the
 * connection reaches connected, because login reads the static username and password.
 */
package com.minevex.iyobox.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.Timer;

import org.apache.harmony.javax.security.sasl.SaslException;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackAndroid;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.ping.PingManager;

public class XmppManager implements ConnectionListener{
    private static ConnectionConfiguration connectionConfig;
    private PacketListener packetListener;
    ChatManagerHolder chatSession;
    Context context;
    /**
     * The connection and the credentials are static, so the single instance and static callers
     * such as RoomRejoinTask share them.
     */
    static XMPPTCPConnection connection;
    private static String username;
    private static String password;
    private static XmppManager instance = null;
    private static final Object instanceLock = new Object();

    /**
     * Runs only once, through getInstance, and the context given first is kept for preference
     * access and UI callbacks.
     */
    private XmppManager(Context context) {
        this.context = context;
        SmackAndroid.init(this.context);

        // 新建连接配置对象
        connectionConfig = new ConnectionConfiguration(AppConfig.xmppHost, Integer.valueOf(AppConfig.xmppPort));
        // Conference addresses use the same host as the connection; for example, host example.org
        // gives "@conference.example.org".
        AppConfig.conferenceDomain = "@conference." + AppConfig.xmppHost;
        // 是否启用自动重连
        connectionConfig.setReconnectionAllowed(true);

        // 是否使用SSL安全连接
        connectionConfig.setSecurityMode(ConnectionConfiguration.SecurityMode.enabled);

        // 是否在登录成功后，即进入会话状态对外发送自己的当前状态(Proscribed Presence)
        // 这里选择登录成功后再发自己的状态
        connectionConfig.setSendPresence(false);
        // Registers PLAIN at index 0, so it is preferred over the other SASL mechanisms.
        SASLAuthentication.supportSASLMechanism("PLAIN", 0);

        // 新建XMPPTCPConnection类对象，注入连接配置
        connection = new XMPPTCPConnection(connectionConfig);
        connection.addConnectionListener(this);

        // 设置心跳包发送的间隔时间
        PingManager pingManager = PingManager.getInstanceFor(connection);
        // Pings the server every 60 seconds to keep checking the connection while it is idle.
        pingManager.setPingInterval(60);
    }

    /**
     * Once the instance exists, later calls ignore their argument, but every call still clears
     * MucRegistry.
     */
    public static XmppManager getInstance(Context activity) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new XmppManager(activity);
            }
            MucRegistry.clearRooms();
            return instance;
        }
    }

    public static XMPPTCPConnection getConnection() {
        return connection;
    }

    public void addMessageCallback(MessageCallback2 messageCallback) {
        this.packetListener = new CallbackPacketListener(this, messageCallback);
        // Only one-to-one chat messages reach the callback, because of ChatMessageFilter.
        connection.addPacketListener(this.packetListener, new ChatMessageFilter(this));
    }

    public void setCredentials(String name, String pwd) {
        username = name;
        password = pwd;
    }

    public void authenticated(XMPPConnection xmppConnection) {
        LogUtil.log("D/SMACK", "authenticated");
    }

    public void removeMessageCallback() {
        // Leaves the connection untouched when no callback was added.
        if (packetListener != null) connection.removePacketListener(packetListener);
        packetListener = null;
    }

    public boolean isConnected() {
        if (connection.isConnected())
            return true;
        else
            return false;
    }

    public void connected(XMPPConnection xmppConnection) {
        // login runs first so that the authentication check below sees its result, and rooms are
        // rejoined only when login succeeded.
        login();
        if (connection.isAuthenticated())
            MucRegistry.reconnectRooms();
        LogUtil.log("D/SMACK", "connected");
    }

    public void connectionClosed() {
        LogUtil.log("D/SMACK", "connectionClosed");
        try {
            // Removes the chat listener that login added before the connection is disconnected.
            if (chatSession != null) chatSession.removeChatListener();
            connection.disconnect();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
    }

    public void connectionClosedOnError(final Exception ex) {
        final Exception exx = ex;
        Log.e("ex", exx.toString());
        // A conflict error may carry text after the condition (prosody adds "text: ...").
        if(exx.toString().startsWith("stream:error (conflict)")){
            try {
                connection.disconnect();
                SharedPreferences c = context.getSharedPreferences("config", Context.MODE_PRIVATE);
                // context must be an Activity here, because after the stored login entries are
                // cleared the notice is posted with runOnUiThread.
                c.edit().remove("LoginUserInfo").apply();
                c.edit().remove("NEWLoginUserInfo").apply();
                c.edit().remove("ThirdType").apply();
                c.edit().remove("ThirdName").apply();
                c.edit().remove("ThirdUID").apply();
                ((Activity)context).runOnUiThread(new OfflineNoticeRunnable(this));
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            }
        }else {
            try {
                connection.disconnect();
                // Any other error disconnects and schedules one reconnect a second later; if that
                // connect fails inside reconnect, the failure is only logged.
                new Timer().schedule(new ReconnectTask(this), 1000L);
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Blocking connect that leaves error handling to the caller, unlike reconnect, which logs and
     * swallows errors.
     */
    public void connectSync() throws IOException, SmackException, XMPPException {
        connection.connect();
    }

    public void reconnect() {
        try {
            connection.connect();
        } catch (SmackException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    public void login() {
        // Skips login when the connection already has a user, so repeated connected and
        // reconnectionSuccessful events do not log in twice.
        if (connection.getUser() == null)
            try {
                connection.login(username, XmppManager.password);
                chatSession = ChatManagerHolder.getInstance(this.context);
                chatSession.syncOfflineMessages();
                // 添加聊天监听
                chatSession.addChatListener();
                // Presence is sent by hand because the configuration turns off automatic presence;
                // its priority is 1.
                Presence presence = new Presence(Presence.Type.available, username, 1,
                        Presence.Mode.available);
                connection.sendPacket(presence);
            } catch (SaslException e) {
                e.printStackTrace();
            } catch (XMPPException e) {
                e.printStackTrace();
            } catch (SmackException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    public void reconnectingIn(int i) {
        LogUtil.log("D/SMACK", "reconnectingIn");
    }

    public void reconnectionFailed(Exception e) {
        LogUtil.log("D/SMACK", "reconnectionFailed");
        // Each failure reported here schedules one more reconnect attempt a second later.
        new Timer().schedule(new ReconnectRetryTask(this), 1000L);
    }

    public void reconnectionSuccessful() {
        login();
        LogUtil.log("D/SMACK", "reconnectionSuccessful");
    }

    static {
        try
        {
            // Loads ReconnectionManager so that its static initialization runs before any
            // connection is created, which lets setReconnectionAllowed take effect.
            Class.forName("org.jivesoftware.smack.ReconnectionManager");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
