/*
 * Drives the host's live screen, StarBrocastActivity, under Robolectric against the stub backend,
 * with a viewer on a second phone. The first test waits for publishing, the gift list and the room
 * chat join. The viewer then speaks and sends flower notices, and each line must appear once and
 * each flower must raise the score by exactly one. That must still hold after the screen rejoins
 * the chat, and after the host ends the live and starts a new one. Along the way the test opens
 * the rank panel, switches camera and confirms the end dialog, after which the backend room state
 * is WU. The second test leaves the screen soon after resuming it and expects the viewer to hear
 * the stop message.
 */
package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.R;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import stub.backend.Store;

/** Hosting a live room, from the start dialog to the end of the live. */
@RunWith(RobolectricTestRunner.class)
public class LiveHostTest {
    /**
     * Only built inside a test, so tear-down makes it leave only when one was created.
     */
    A3Phone viewerPhone;

    @After
    public void tearDown() throws Exception {
        if (viewerPhone != null) {
            viewerPhone.leave();
        }
    }

    @Before
    public void setUp() throws Exception {
        A3Support.setUp();
    }

    @Test
    public void hostPublishesShowsTheRankAndEndsTheLive() throws Exception {
        final Store.User host = A3Support.newUser("主播", 0);
        Activity home = A3Support.home();
        // The intent the home screen starts for this host; setup below runs the screen through
        // create, start and resume.
        Intent intent = A3Support.startLive(home, host);
        ActivityController<StarBrocastActivity> c = Robolectric.buildActivity(StarBrocastActivity.class, intent).setup();
        final StarBrocastActivity room = c.get();

        // the 3-second countdown, then the camera publishes to the room's RTMP address
        A1Support.waitFor("publishing", new Callable<Boolean>() {
            public Boolean call() {
                return room.isBroadcasting && room.liveStartTime != null;
            }
        });
        // A flower notice can only be scored once the gift names and items have loaded.
        A1Support.waitFor("the gifts the room has received", new Callable<Boolean>() {
            public Boolean call() {
                return room.giftNames != null && room.giftItems != null;
            }
        });

        // a viewer on another phone chats and sends a flower: the host sees the line and the score
        viewerPhone = new A3Phone(A3Support.newUser("观众", 0));
        // Joins using the room JSON the backend holds for the host.
        viewerPhone.join(A3Support.room(host));
        // the room chat keeps no history for a late joiner: the viewer speaks once the host is in it
        final Callable<Boolean> hostInChat = new Callable<Boolean>() {
            public Boolean call() {
                return room.chatHelper.chat != null && room.chatHelper.chat.isJoined();
            }
        };
        A1Support.waitFor("the host in the room chat", hostInChat);
        viewerPhone.say("主播晚上好");
        A1Support.waitFor("the viewer's chat line", new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; i < room.chatMessages.size(); i++) {
                    if (room.chatMessages.get(i).getContent().equals("主播晚上好")) {
                        return true;
                    }
                }
                return false;
            }
        });
        // Keeps the score from before the flower, since the room may not start at zero; one flower
        // must add exactly 1.
        final int score = room.giftScore;
        viewerPhone.sendGiftNotice("鲜花");
        A1Support.waitFor("the flower's score", new Callable<Boolean>() {
            public Boolean call() {
                return room.giftScore == score + 1;
            }
        });
        // the room's chat is joined again every 5 s: a later line shows once and a later flower counts once
        final com.minevex.iyobox.util.MultiUserChatHelper joined = room.chatHelper;
        A1Support.waitFor("the room chat joined again", new Callable<Boolean>() {
            public Boolean call() {
                return room.chatHelper != joined;
            }
        });
        A1Support.waitFor("the host in the room chat again", hostInChat);
        viewerPhone.say("还在看");
        viewerPhone.sendGiftNotice("鲜花");
        // The totals are checked exactly after a fixed pause, so a second listener left on the old
        // helper would show as score + 3 or as two lines.
        TestEnv.settle(2000);
        assertEquals(score + 2, room.giftScore);
        assertEquals(1, lines(room, "还在看"));

        room.findViewById(R.id.mImgBtnRank).performClick();
        A1Support.idle();
        // The rank button shows the rank panel.
        assertEquals(View.VISIBLE, room.mRlLivintRank.getVisibility());

        room.findViewById(R.id.mBtnChangeCamera).performClick();
        A1Support.idle();
        // Return asks for confirmation, and its positive button ends the live and finishes the
        // screen.
        room.findViewById(R.id.btn_tile_return).performClick();
        A1Support.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((MaterialDialog) d).getActionButton(DialogAction.POSITIVE).performClick();
        A1Support.waitFor("the live to end", new Callable<Boolean>() {
            public Boolean call() {
                return room.isFinishing();
            }
        });
        // Ending sets the backend room's play state to WU, and isBroadcasting drops to false.
        assertEquals("WU", A3Support.room(host).get("sroom_play_state").getAsString());
        assertTrue(!room.isBroadcasting);
        // The first screen is destroyed before a second one is built from a fresh start intent, so
        // the counts checked at the end come from the new screen.
        c.pause().stop().destroy();

        // he comes back to a new live: a line shows once and a flower counts once there too
        c = Robolectric.buildActivity(StarBrocastActivity.class, A3Support.startLive(home, host)).setup();
        final StarBrocastActivity back = c.get();
        A1Support.waitFor("the host back in the room chat with its gifts", new Callable<Boolean>() {
            public Boolean call() {
                // Here the test checks the helper's own isJoined, not its chat field.
                return back.chatHelper.isJoined() && back.giftNames != null && back.giftItems != null;
            }
        });
        final int before = back.giftScore;
        viewerPhone.say("又来了");
        viewerPhone.sendGiftNotice("鲜花");
        TestEnv.settle(2000);
        assertEquals(before + 1, back.giftScore);
        assertEquals(1, lines(back, "又来了"));
        c.pause().stop().destroy();
    }

    /** Away again within 3 s of coming back, then closed: the room still hears that the live stopped. */
    @Test
    public void closedWhileAwayTheRoomHearsTheLiveStop() throws Exception {
        final Store.User host = A3Support.newUser("主播", 0);
        ActivityController<StarBrocastActivity> c = Robolectric.buildActivity(StarBrocastActivity.class,
                A3Support.startLive(A3Support.home(), host)).setup();
        final StarBrocastActivity room = c.get();
        A1Support.waitFor("publishing, in the room chat", new Callable<Boolean>() {
            public Boolean call() {
                return room.isBroadcasting && room.chatHelper.chat != null && room.chatHelper.chat.isJoined();
            }
        });
        viewerPhone = new A3Phone(A3Support.newUser("观众", 0));
        viewerPhone.join(A3Support.room(host));

        // Paused, resumed and paused again at once; idling the main looper for 3 s then runs the
        // delayed work posted in that span, before stop and destroy.
        c.pause().resume().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        c.stop().destroy();
        A1Support.waitFor("the room to hear the live stop", new Callable<Boolean>() {
            public Boolean call() {
                // Done once the viewer's phone has received the myanchor_stop string from the
                // screen's resources.
                return viewerPhone.heardSomething(room.getString(R.string.myanchor_stop));
            }
        });
    }

    /** How often the host's chat shows this line. */
    static int lines(StarBrocastActivity room, String text) {
        // Counts exact matches of getContent, so a line shown twice gives 2 rather than 1.
        int lines = 0;
        for (int i = 0; i < room.chatMessages.size(); i++) {
            lines += room.chatMessages.get(i).getContent().equals(text) ? 1 : 0;
        }
        return lines;
    }
}
