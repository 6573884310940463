/*
 * Robolectric tests of UserChatActivity between two users: Ann, signed in through the app's XMPP
 * connection, and Bob, a separate ChatSupport.Phone that sends messages and records what reaches
 * him in received. Most tests call openChatWithBobOnline, which connects Ann first, then Bob, then
 * opens the chat by Intent. Results are awaited by polling through TestEnv.waitFor or
 * TestEnv.settle, because delivery is asynchronous. Checks cover the list view, messageList, Bob's
 * received list, and the chat-list rows in ChatSupport.db, which are looked up by partner id, then
 * owner id.
 */
package com.minevex.iyobox.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.chatmodel.ChatListModel;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import stub.backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** 1:1 chat over XMPP with another user: text, emoji, voice, paged history, offline delivery. */
@RunWith(RobolectricTestRunner.class)
public class ChatFlowTest {
    /**
     * Fresh users are made in setUp for every test; bob is set only by tests that bring his phone
     * online.
     */
    Store.User ann, bobUser;
    ChatSupport.Phone bob;

    @Before
    public void setUp() throws Exception {
        ChatSupport.setUp();
        ann = TestEnv.user("Ann");
        bobUser = TestEnv.user("Bob");
    }

    @After
    public void tearDown() throws Exception {
        // Closes Bob's phone only if this test created it, then resets ChatSupport and signs out,
        // so no connection or sign-in carries into the next test.
        if (bob != null) {
            bob.close();
        }
        ChatSupport.reset();
        TestEnv.signOut();
    }

    /** The chat screen as the chat list, the homepages and nearby people open it. */
    UserChatActivity openChat() {
        // Carries Bob's id and nickname as the userid and username extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserChatActivity.class)
                .putExtra("userid", bobUser.userid).putExtra("username", bobUser.nickname);
        return Robolectric.buildActivity(UserChatActivity.class, intent).setup().get();
    }

    /** Ann's chat connected, Bob's phone online, and her chat with him open. */
    UserChatActivity openChatWithBobOnline() throws Exception {
        ChatSupport.connect(ann, RuntimeEnvironment.getApplication());
        bob = new ChatSupport.Phone(bobUser);
        return openChat();
    }

    /**
     * Unlike A1Support.waitFor, waits 10 seconds and fails through assertTrue, with what as the
     * message.
     */
    void waitFor(String what, Callable<Boolean> c) {
        assertTrue(what, TestEnv.waitFor(c, 10000));
    }

    @Test
    public void textAndEmojiGoToTheOtherUserAndTheReplyShows() throws Exception {
        final UserChatActivity chat = openChatWithBobOnline();
        final ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        EditText input = (EditText) chat.findViewById(R.id.et_chat);
        input.setText("hi Bob");
        chat.findViewById(R.id.bt_send).performClick();
        chat.findViewById(R.id.bt_face).performClick();
        // Gives the face panel 100 ms to lay out its pages before the first page's grid is read.
        TestEnv.settle(100);
        // Child 0 of the pager is the grid of the first face page.
        GridView faces = (GridView) ((android.support.v4.view.ViewPager) chat.findViewById(R.id.viewPager)).getChildAt(0);
        faces.performItemClick(null, 0, 0);
        // Clicking cell 0 puts one character into the box; its code point 128522 lies above
        // 0xFFFF, so Character.toChars yields the two-char surrogate pair the EditText holds.
        assertEquals(new String(Character.toChars(128522)), input.getText().toString());
        chat.findViewById(R.id.bt_send).performClick();
        // Two sends, the text and then the face, so Bob's list reaches 2.
        waitFor("Bob gets both", new Callable<Boolean>() {
            public Boolean call() {
                return bob.received.size() == 2;
            }
        });
        assertEquals("hi Bob", bob.received.get(0).getMessage());
        assertEquals(Integer.parseInt(ann.userid), bob.received.get(0).getUserid());

        bob.send(ann, "hi Ann");
        waitFor("the reply shows", new Callable<Boolean>() {
            public Boolean call() {
                return messages.getAdapter().getCount() == 3;
            }
        });
        // Ann's two messages are rows 0 and 1, so Bob's reply is row 2.
        assertEquals("hi Ann", ((Message) chat.messageList.get(2)).getMessage());
        ChatListModel row = ChatSupport.db().getChatListModel(bobUser.userid, ann.userid);
        assertEquals("hi Ann", row.message);
        chat.findViewById(R.id.rl_back).performClick();
        // Leaving the chat clears the row's unread count.
        assertEquals(0, ChatSupport.db().getChatListModel(bobUser.userid, ann.userid).unreadcount);
    }

    @Test
    public void thePartnersAvatarOpensHisHomepageAndTheChatGoesOnAfterIt() throws Exception {
        final UserChatActivity chat = openChatWithBobOnline();
        final ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        ((EditText) chat.findViewById(R.id.et_chat)).setText("hi Bob");
        chat.findViewById(R.id.bt_send).performClick();
        bob.send(ann, "hi Ann");
        waitFor("the reply and Bob's profile", new Callable<Boolean>() {
            public Boolean call() {
                // Waits for both the reply row and mChatUser, Bob's profile, since the avatar
                // click passes on his puid.
                return messages.getAdapter().getCount() == 2 && chat.mChatUser != null;
            }
        });
        // Bob's avatar on his reply, the second row
        messages.getAdapter().getView(1, null, messages).findViewById(R.id.iv_chat_message_item_right_icon).performClick();
        // The homepage Intent carries Bob's user id and his puid, both as strings.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HisHomepage.class.getName(), home.getComponent().getClassName());
        assertEquals(bobUser.userid, home.getStringExtra("SelectedUserID"));
        assertEquals(String.valueOf(bobUser.puid), home.getStringExtra("mTargetPUserID"));

        // the homepage's chat button opens the chat again; back from it, then back to the first one
        UserChatActivity again = openChat();
        again.findViewById(R.id.rl_back).performClick();
        ((EditText) chat.findViewById(R.id.et_chat)).setText("see you");
        chat.findViewById(R.id.bt_send).performClick();
        waitFor("the first chat shows what Ann sends", new Callable<Boolean>() {
            public Boolean call() {
                return messages.getAdapter().getCount() == 3;
            }
        });
        // The first screen still appends its own send after a second screen for the same partner
        // was opened and closed.
        assertEquals("see you", ((Message) chat.messageList.get(2)).getMessage());
    }

    @Test
    public void aVoiceClipIsUploadedSentAndPlayed() throws Exception {
        final UserChatActivity chat = openChatWithBobOnline();
        // Switches the input to the hold-to-talk button.
        chat.findViewById(R.id.btn_voice).performClick();
        android.view.View talk = chat.findViewById(R.id.bt_send_voice);
        // The press starts recording at event time 0.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // 17 bytes in UTF-8: five for #!AMR, one newline and eleven for voice bytes; the download
        // check below expects this length.
        byte[] clip = "#!AMR\nvoice bytes".getBytes("UTF-8");
        Files.write(new File(AudioStorage.filePath).toPath(), clip); // what the microphone recorded
        Thread.sleep(1200); // held for over a second
        // Advances the main looper's clock by the same 1.2 s, because the sleep only moves real
        // time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // Releases at the current uptime, so the press and release lie more than a second apart.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 300, 0));
        waitFor("Bob gets the clip", new Callable<Boolean>() {
            public Boolean call() {
                return bob.received.size() == 1;
            }
        });
        Message voice = bob.received.get(0);
        // The clip arrives with message type 302 and a voice time of at least 1 after a press of
        // over a second.
        assertEquals(302, voice.getMessagetype());
        assertTrue(voice.getVoicetime() >= 1);
        // The voice URL is relative to the backend's file URL, and fetching it must return the
        // recorded bytes unchanged.
        assertArrayEquals(clip, readAll(new URL(ChatSupport.backend.fileUrl() + voice.getVoiceurl())));

        // Registers a 2000 ms media length for the local download path so the shadow player can
        // prepare the clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ChatRoomCache.receivedAudioPath),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        final ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        // Clicking row 0, the sent clip, downloads it to receivedAudioPath to play it.
        messages.performItemClick(null, 0, 0);
        waitFor("the clip is downloaded to play", new Callable<Boolean>() {
            public Boolean call() {
                return new File(ChatRoomCache.receivedAudioPath).length() == 17;
            }
        });
        // Playing the clip marks the message read.
        assertEquals(1, ((Message) chat.messageList.get(0)).getIsread());
    }

    @Test
    public void olderMessagesLoadAPageAtATimeAndOfflineOnesArriveAtLogin() throws Exception {
        bob = new ChatSupport.Phone(bobUser);
        // Sent while Ann has no connection, so the server holds all twelve until she logs in.
        for (int i = 0; i < 12; i++) {
            bob.send(ann, "m" + i); // Ann is not logged in: the server keeps them
        }
        ChatSupport.connect(ann, RuntimeEnvironment.getApplication());
        waitFor("offline messages stored at login", new Callable<Boolean>() {
            public Boolean call() {
                ChatListModel row = ChatSupport.db().getChatListModel(bobUser.userid, ann.userid);
                // Connecting pulls in the offline messages, and the row counts all 12 as unread.
                return row != null && row.unreadcount == 12;
            }
        });
        UserChatActivity chat = openChat();
        ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        // The first page shows 10 of the 12 messages.
        assertEquals(10, messages.getAdapter().getCount());
        // The refresh listener is private to SwipyRefreshLayout, so reflection fetches it and
        // calls onRefresh with TOP, as a pull from the top would.
        Field f = SwipyRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipyRefreshLayout.OnRefreshListener) f.get(chat.findViewById(R.id.swipe))).onRefresh(SwipyRefreshLayoutDirection.TOP);
        // The next page adds the remaining 2.
        assertEquals(12, messages.getAdapter().getCount());
    }

    @Test
    public void anEmptyMessageOrAShortClipIsNotSent() throws Exception {
        UserChatActivity chat = openChatWithBobOnline();
        ((EditText) chat.findViewById(R.id.et_chat)).setText("   ");
        chat.findViewById(R.id.bt_send).performClick();
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        android.view.View talk = chat.findViewById(R.id.bt_send_voice);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // Down at 0 and up at 100 make a 100 ms press, far short of the over-a-second press the
        // clip test holds.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 300, 0));
        assertEquals("说话时间太短", ShadowToast.getTextOfLatestToast());
        // Waits a second, so any message that had been sent would have reached Bob.
        TestEnv.settle(1000);
        assertEquals(0, bob.received.size());
        assertEquals(0, ((ListView) chat.findViewById(R.id.lv_chat)).getAdapter().getCount());
    }

    @Test
    public void aMessageTypedWhileTheConnectionIsDownStaysInTheBox() throws Exception {
        ChatSupport.connect(ann, RuntimeEnvironment.getApplication());
        UserChatActivity chat = openChat();
        XmppManager.getConnection().disconnect(); // the network drops
        EditText input = (EditText) chat.findViewById(R.id.et_chat);
        input.setText("hi Bob");
        chat.findViewById(R.id.bt_send).performClick();
        TestEnv.settle(500);
        // The failed send shows a toast, keeps the typed text, lists nothing and creates no
        // chat-list row.
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        assertEquals("hi Bob", input.getText().toString());
        assertEquals(0, ((ListView) chat.findViewById(R.id.lv_chat)).getAdapter().getCount());
        assertNull(ChatSupport.db().getChatListModel(bobUser.userid, ann.userid));
    }

    /**
     * Reads the whole stream into memory; read returns -1 at the end, which ends the loop.
     */
    static byte[] readAll(URL url) throws Exception {
        java.io.InputStream in = url.openStream();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
