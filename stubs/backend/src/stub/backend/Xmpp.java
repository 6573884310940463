// Stand-in for the app's servers: the account side of their XMPP server (user = LiveID,
// password = the stored pwd), done by in-band registration on the configured XMPP server.
package stub.backend;

import org.jivesoftware.smack.AccountManager;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/** Each call logs and carries on when the XMPP server can't be reached. */
public final class Xmpp {
    private final String host;
    private final int port;

    Xmpp(String host, int port) {
        this.host = host;
        this.port = port;
    }

    private XMPPConnection connect() throws Exception {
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
