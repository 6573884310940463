/*
 * Drives the background XMPP session of a signed-in user through two network events, with a second
 * client from ChatSupport standing in for another phone. In one test a simulated connection error
 * must lead to a fresh authenticated connection that still stores incoming chat messages. In the
 * other, the same account connecting from elsewhere must clear the saved login, show a
 * MaterialDialog notice, and lead to LoginActivity. ChatSupport is set up before each test and
 * reset after it, following any close of the second client.
 */
package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.XmppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.Callable;

import stub.backend.Store;

/** The background XMPP session reconnects after a network error and gives the offline notice. */
@RunWith(RobolectricTestRunner.class)
public class XmppSessionTest {
    /**
     * The second client, if a test opened one; tearDown closes it before ChatSupport is reset.
     */
    ChatSupport.Phone other;

    @Before
    public void setUp() {
        ChatSupport.setUp();
    }

    @After
    public void tearDown() throws Exception {
        // Stays null if a test fails before creating the second client.
        if (other != null) {
            other.close();
        }
        ChatSupport.reset();
        TestEnv.signOut();
    }

    @Test
    public void aNetworkErrorReconnectsAndLogsInAgain() throws Exception {
        Store.User ann = TestEnv.user("Ann");
        final XmppManager xmpp = ChatSupport.connect(ann, RuntimeEnvironment.getApplication());
        assertTrue(XmppManager.getConnection().isAuthenticated());
        // Calls the connection listener directly with an IOException, as if the socket had
        // dropped, and then polls up to 10 seconds for the connection to authenticate again.
        xmpp.connectionClosedOnError(new IOException("Connection reset"));
        assertTrue("reconnected", TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return XmppManager.getConnection().isAuthenticated();
            }
        }, 10000));
        Store.User bob = TestEnv.user("Bob");
        other = new ChatSupport.Phone(bob);
        other.send(ann, "still there?");
        // A message from Bob counts as one unread row in the chat database only if the reconnected
        // session is receiving again.
        assertTrue("stored after the reconnect", TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ChatSupport.db().getUnreadCount() == 1;
            }
        }, 10000));
    }

    @Test
    public void aLoginOnAnotherDeviceSignsOutWithANotice() throws Exception {
        Store.User ann = TestEnv.user("Ann");
        TestEnv.signIn(ann);
        // A live activity is built and passed to connect, so the notice dialog has a screen to
        // appear on.
        UserChatListActivity screen = Robolectric.buildActivity(UserChatListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserChatListActivity.class)).setup().get();
        ChatSupport.connect(ann, screen);
        other = new ChatSupport.Phone(ann); // the same account, same resource, on another phone
        assertTrue("notice shown", TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof MaterialDialog;
            }
        }, 10000));
        // By the time the notice shows, the saved login record has already been cleared to an
        // empty string.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("NEWLoginUserInfo", ""));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.minevex.iyobox.activity.LoginActivity", next.getComponent().getClassName());
    }
}
