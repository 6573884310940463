/*
 * Checks the conversation list screen against chats built up in the local chat store. The first
 * test has a second user's phone send two messages while the app's XMPP session is open. It then
 * expects one row for that partner showing the latest text and an unread count, a tap that opens
 * that chat, and a long-press delete that removes both the row and the stored entry. The second
 * test starts from an empty list and sends a message from the chat screen while the list is
 * stopped. It expects the empty-list note to hide when the list resumes and to reappear after the
 * chat is deleted.
 */
package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.R;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.MessageCallback2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stub.backend.Store;

/** The conversation list from the local chat store, unread counts, long-press delete. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFlowTest {
    /**
     * Only the first test creates a phone, so tear-down closes it only when it is set.
     */
    ChatSupport.Phone bob;

    @Before
    public void setUp() {
        // Clears the app's shared chat singletons so that no session or store carries over from an
        // earlier test.
        ChatSupport.setUp();
    }

    @After
    public void tearDown() throws Exception {
        if (bob != null) {
            // The phone's own connection is closed before reset tears down the app's session.
            bob.close();
        }
        ChatSupport.reset();
    }

    @Test
    public void messagesInTheBackgroundShowAsUnreadAndALongPressDeletes() throws Exception {
        final Store.User ann = TestEnv.user("Ann");
        final Store.User bobUser = TestEnv.user("Bob");
        // The callback adds from a connection thread while the wait below reads on the test
        // thread, so a concurrent list is used.
        final java.util.List<Object> badge = new java.util.concurrent.CopyOnWriteArrayList<Object>();
        ChatSupport.connect(ann, RuntimeEnvironment.getApplication()).addMessageCallback(new MessageCallback2() {
            public void onPacket(org.jivesoftware.smack.packet.Packet packet) {
                badge.add(packet); // the home screen refreshes its unread badge here
            }
        });
        bob = new ChatSupport.Phone(bobUser);
        bob.send(ann, "hello Ann");
        bob.send(ann, "are you there?");
        // Both conditions must hold, two unread messages in the store and two packets through the
        // callback, so that the list built next sees both messages.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ChatSupport.db().getUnreadCount() == 2 && badge.size() == 2;
            }
        }, 10000));

        // The list is built only after the messages are stored, so its rows come from the store as
        // it loads.
        UserChatListActivity list = Robolectric.buildActivity(UserChatListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserChatListActivity.class)).setup().get();
        TestEnv.settle(300);
        ListView rows = (ListView) list.findViewById(R.id.list_dialouge);
        // Two messages from Bob collapse into a single row, which shows the later text and the
        // unread count 2.
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.nameText)).getText().toString());
        assertEquals("are you there?", ((TextView) row.findViewById(R.id.messageText)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.unreadText)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.unreadBadge).getVisibility());

        // A tap opens the chat screen for that partner, and the userid extra identifies him.
        rows.performItemClick(row, 0, 0);
        Intent open = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(bobUser.userid, open.getStringExtra("userid"));

        // Entry 0 of the long-press dialog deletes the chat, after which the store lookup for the
        // pair (Bob, Ann) returns null.
        rows.getOnItemLongClickListener().onItemLongClick(rows, row, 0, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ChatSupport.choose(dialog, 0);
        TestEnv.settle(200);
        assertEquals(0, rows.getAdapter().getCount());
        assertNull(ChatSupport.db().getChatListModel(bobUser.userid, ann.userid));
    }

    @Test
    public void theNoChatsNoteGoesOnceAChatIsStartedElsewhereAndComesBackWhenItIsDeleted() throws Exception {
        final Store.User ann = TestEnv.user("Ann");
        final Store.User bobUser = TestEnv.user("Bob");
        // No messages have been exchanged yet, so the list starts empty and its note is visible.
        ChatSupport.connect(ann, RuntimeEnvironment.getApplication());
        ActivityController<UserChatListActivity> screen = Robolectric.buildActivity(UserChatListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserChatListActivity.class)).setup();
        UserChatListActivity list = screen.get();
        View none = list.findViewById(R.id.chat_list_no_chat);
        assertEquals(View.VISIBLE, none.getVisibility());

        // Ann leaves the list, writes to Bob from his homepage's chat and comes back
        screen.pause().stop();
        UserChatActivity chat = Robolectric.buildActivity(UserChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserChatActivity.class)
                        .putExtra("userid", bobUser.userid).putExtra("username", bobUser.nickname)).setup().get();
        ((EditText) chat.findViewById(R.id.et_chat)).setText("hi Bob");
        chat.findViewById(R.id.bt_send).performClick();
        chat.findViewById(R.id.rl_back).performClick();
        // Only restart through resume runs here and no new activity is built, yet the chat sent
        // from the other screen must now show.
        screen.restart().start().resume();
        ListView rows = (ListView) list.findViewById(R.id.list_dialouge);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(View.GONE, none.getVisibility());

        // and it comes back when she deletes that chat
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getAdapter().getView(0, null, rows), 0, 0);
        ChatSupport.choose((MaterialDialog) ShadowDialog.getLatestDialog(), 0);
        TestEnv.settle(200);
        assertEquals(0, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, none.getVisibility());
    }
}
