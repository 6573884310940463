/*
 * Shared steps for the chat tests. setUp takes the stub backend, points the app config at its file
 * URL and resets the process-wide chat state. reset disconnects the app's XMPP connection and
 * nulls the static fields holding XmppManager, its connection, ChatManagerHolder and ChatDao, so
 * each next getInstance builds a fresh object. connect signs a user in and opens the app's
 * session. Phone is a separate Smack connection for a second user: it sends Gson-encoded Message
 * bodies and decodes the ones it receives. setUp must run before any Phone is built, because the
 * phone reads the backend's XMPP host and port.
 */
package com.minevex.iyobox.activity;

import android.content.Context;

import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatManagerHolder;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.util.sqlite.ChatDao;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.ChatManagerListener;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.backend.Backend;
import stub.backend.Store;

/** Chat test steps: the app's XMPP session as the home screen opens it, and another user's phone. */
final class ChatSupport {
    /**
     * Set by setUp; the Phone constructor and send read its XMPP host and port.
     */
    static Backend backend;

    static void setUp() {
        backend = TestEnv.backend();
        AppConfig.emptyText = backend.fileUrl(); // login's FileUrl
        // Removes any default uncaught-exception handler installed earlier in this process.
        Thread.setDefaultUncaughtExceptionHandler(null);
        reset();
    }

    /** The app's process-wide chat state starts afresh in each test. */
    static void reset() {
        try {
            // Disconnects while the connection is still reachable; once its field is nulled below,
            // the open connection could no longer be closed.
            if (XmppManager.getConnection() != null && XmppManager.getConnection().isConnected()) {
                XmppManager.getConnection().disconnect();
            }
            // Each pair is a class and one of its static field names; a missing field throws, and
            // the wrapper below turns that into a failed test.
            for (Object[] f : new Object[][] {{XmppManager.class, "instance"}, {XmppManager.class, "connection"},
                    {ChatManagerHolder.class, "instance"}, {ChatDao.class, "instance"}}) {
                Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (Exception e) {
            // Rethrown unchecked so that setUp and tearDown need not declare the reflection
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** Signs u in and opens the XMPP session the way the home screen does. */
    static XmppManager connect(Store.User u, Context context) throws Exception {
        TestEnv.signIn(u);
        // After a reset, this builds a new manager bound to the given context.
        XmppManager xmpp = XmppManager.getInstance(context);
        xmpp.setCredentials(u.userid, u.pwd); // the stored opid and userinfo.pwd
        // The connection is made first, because login runs over it.
        xmpp.reconnect();
        xmpp.login();
        return xmpp;
    }

    static ChatDao db() {
        return ChatDao.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Taps entry i of a list dialog. */
    static void choose(MaterialDialog dialog, int i) {
        ListView items = dialog.getListView();
        // Builds a fresh row view for entry i and passes i as both the position and the id.
        items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
    }

    /** Another user's phone: its own XMPP session, keeping what it receives. */
    static final class Phone {
        final Store.User user;
        final XMPPTCPConnection conn;
        /**
         * Message listeners add from connection threads while tests read from the test thread,
         * hence a concurrent list.
         */
        final List<Message> received = new CopyOnWriteArrayList<Message>();

        Phone(Store.User user) throws Exception {
            this.user = user;
            ConnectionConfiguration cc = new ConnectionConfiguration(backend.xmppHost, backend.xmppPort);
            // A plain connection to the stub server that does not reconnect after close.
            cc.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
            cc.setReconnectionAllowed(false);
            conn = new XMPPTCPConnection(cc);
            conn.connect();
            // The resource "Smack" matches the "/Smack" suffix that send puts on the recipient's
            // address.
            conn.login(user.userid, user.pwd, "Smack");
            ChatManager.getInstanceFor(conn).addChatListener(new ChatManagerListener() {
                public void chatCreated(Chat chat, boolean local) {
                    chat.addMessageListener(new MessageListener() {
                        public void processMessage(Chat c, org.jivesoftware.smack.packet.Message m) {
                            // Each body is read as a JSON Message, so a body that is not such JSON
                            // throws inside the listener.
                            received.add(new Gson().fromJson(m.getBody(), Message.class));
                        }
                    });
                }
            });
        }

        /** Sends text to another user the way the app's chat screen builds a message. */
        void send(Store.User to, String text) throws Exception {
            // The sender id is parsed as an int, so a non-numeric userid throws
            // NumberFormatException.
            Message m = new Message(user.nickname, Integer.parseInt(user.userid), text,
                    new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()), "", 0, "");
            // No listener is passed here; replies reach received through the chat listener
            // registered in the constructor.
            ChatManager.getInstanceFor(conn).createChat(to.userid + "@" + backend.xmppHost + "/Smack", null)
                    .sendMessage(new Gson().toJson(m));
        }

        void close() throws Exception {
            conn.disconnect();
        }
    }

}
