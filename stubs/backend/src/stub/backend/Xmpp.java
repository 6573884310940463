// Stand-in for the app's servers: the account side of their XMPP server (user = LiveID,
// password = the stored pwd), done by in-band registration on the configured XMPP server, and
// the group chats they open.
package stub.backend;

import org.jivesoftware.smack.AccountManager;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.xdata.Form;

import stub.backend.Store.User;

/** Each call logs and carries on when the XMPP server can't be reached. */
public final class Xmpp {
    private final String host;
    private final int port;

    Xmpp(String host, int port) {
        this.host = host;
        this.port = port;
    }

    XMPPConnection connect() throws Exception {
        // the XMPP domain is the host, as the app's ConnectionConfiguration(xmppHost, port) has it
        ConnectionConfiguration cc = new ConnectionConfiguration(host, port, host);
        cc.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        cc.setReconnectionAllowed(false);
        cc.setSendPresence(false);
        cc.setRosterLoadedAtLogin(false);
        XMPPConnection c = new XMPPTCPConnection(cc);
        c.setPacketReplyTimeout(5000);
        c.connect();
        return c;
    }

    /** Creates the account; true if it was made. */
    public boolean createAccount(String user, String pwd) {
        XMPPConnection c = null;
        try {
            c = connect();
            AccountManager.getInstance(c).createAccount(user, pwd);
            return true;
        } catch (Exception e) {
            System.err.println("stub-backend: XMPP account " + user + " not created at " + host + ":" + port + ": " + e);
            return false;
        } finally {
            close(c);
        }
    }

    /** Logs in with the old password and sets the new one; creates the account if login fails. */
    public boolean changePassword(String user, String oldPwd, String newPwd) {
        XMPPConnection c = null;
        try {
            c = connect();
            c.login(user, oldPwd, "backend");
            AccountManager.getInstance(c).changePassword(newPwd);
            return true;
        } catch (Exception e) {
            System.err.println("stub-backend: XMPP password of " + user + " not changed: " + e);
            close(c);
            c = null;
            return createAccount(user, newPwd);
        } finally {
            close(c);
        }
    }

    /**
     * Opens a group chat (room, the part before "@conference.") as its owner, an instant persistent
     * room, so the app, which joins only rooms that exist, can join it.
     */
    public void openChat(User owner, String room) {
        XMPPConnection c = null;
        try {
            c = connect();
            c.login(owner.userid, owner.pwd, "backend");
            MultiUserChat muc = new MultiUserChat(c, room + "@conference." + host);
            if (muc.createOrJoin(owner.userid)) {
                muc.sendConfigurationForm(new Form(Form.TYPE_SUBMIT));
            }
            muc.leave();
        } catch (Exception e) {
            System.err.println("stub-backend: chat room " + room + " not opened: " + e);
        } finally {
            close(c);
        }
    }

    private static void close(XMPPConnection c) {
        if (c != null) {
            try {
                c.disconnect();
            } catch (Exception e) {
                System.err.println("stub-backend: XMPP disconnect: " + e);
            }
        }
    }
}
