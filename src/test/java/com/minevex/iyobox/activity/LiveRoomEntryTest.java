/*
 * Exercises the start-live step and the room-entry rules of RoomEnterUtils against the stub
 * backend. Each test creates users, opens the home activity and sets backend data, such as a
 * room's play state or a studio row, to drive one branch. It then checks what follows: the
 * activity started and its extras, the toast text, the dialog asked, or the confirm or cancel
 * reported to an Outcome. question waits for the entry dialog by its title and message.
 * screeningHost prepares a room that is already screening video 1001, using two backend requests.
 * Tests that call question must set home first.
 */
package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.playRoom.PlayerActivity;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stub.backend.Store;

/** Starting a live, and the room-entry rules. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEntryTest {
    /**
     * Set inside each test; question reads its title and message strings through it.
     */
    Activity home;

    /** Remembers how an entry ended. */
    static final class Outcome implements OperationCallback {
        /**
         * Stays null until a callback runs; a later call overwrites an earlier answer.
         */
        String result;

        public void onConfirm() {
            result = "confirm";
        }

        public void onCancel() {
            result = "cancel";
        }

        /** The answer, once the enter call has given it. */
        String await(String what) {
            // Polls, since the callback may come after the enter call returns, as in the
            // closed-room tests.
            A1Support.waitFor(what, new Callable<Boolean>() {
                public Boolean call() {
                    return result != null;
                }
            });
            return result;
        }
    }

    @Before
    public void setUp() throws Exception {
        A3Support.setUp();
    }

    JsonObject room(Store.User owner) {
        return A3Support.room(owner);
    }

    @After
    public void signOut() {
        // Signs out after every test, so the next test starts with no user signed in.
        TestEnv.signOut();
    }

    @Test
    public void startLiveOpensTheHostScreenWithThePublishUrl() throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        home = A3Support.home();
        Intent next = A3Support.startLive(home, host);
        A1Support.assertStarted(next, StarBrocastActivity.class);
        // The URL itself is the failure message; it must be an RTMP address on the loopback host
        // with a port.
        assertTrue(next.getStringExtra("rtmpUrl"), next.getStringExtra("rtmpUrl").startsWith("rtmp://127.0.0.1:"));
        assertEquals(host.userid, next.getStringExtra("roomUserId"));
        JsonObject room = room(host);
        // The RoomID extra matches the backend room's sroom_id, and starting the live sets the
        // play state to ZB and stores the intro.
        assertEquals(room.get("sroom_id").getAsString(), next.getStringExtra("RoomID"));
        assertEquals("ZB", room.get("sroom_play_state").getAsString());
        assertEquals("今晚聊电影", room.get("sroom_intro").getAsString());
    }

    @Test
    public void viewerEntersALiveRoomAndIsToldWhenItIsClosed() throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        home = A3Support.home();
        A3Support.startLive(home, host);
        String roomId = room(host).get("sroom_id").getAsString();
        Store.User viewer = A3Support.newUser("观众", 0);
        A3Support.signIn(viewer);

        Outcome live = new Outcome();
        // Arguments in order: context, viewer, room owner, room id, type LIVE, an empty sixth
        // value and the callback.
        RoomEnterUtils.enterRoom(home, viewer.userid, host.userid, roomId, "LIVE", "", live);
        Intent next = A1Support.nextStarted();
        A1Support.assertStarted(next, OtherBrocastActivity.class);
        assertEquals(room(host).get("sroom_oproom_id").getAsString(), next.getStringExtra("oproomid"));
        // Checked without waiting, because confirm has already been reported by the time the
        // viewer's screen has been started.
        assertEquals("confirm", live.result);

        // With the play state set to WU, the same call is refused.
        room(host).addProperty("sroom_play_state", "WU");
        final Outcome closed = new Outcome();
        RoomEnterUtils.enterRoom(home, viewer.userid, host.userid, roomId, "LIVE", "", closed);
        // The refusal arrives asynchronously, hence await, and comes with a toast.
        assertEquals("cancel", closed.await("the closed-room answer"));
        assertEquals("主人已经关闭了直播了！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerCheckingAnEndedRoomIsToldAndCancelled() throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        home = A3Support.home();
        A3Support.startLive(home, host);
        room(host).addProperty("sroom_play_state", "WU");
        Store.User viewer = A3Support.newUser("观众", 0);
        A3Support.signIn(viewer);
        final Outcome closed = new Outcome();
        // The checked variant with its flag false; its closed-room toast text differs from
        // enterRoom's.
        RoomEnterUtils.enterRoomChecked(home, viewer.userid, host.userid, room(host).get("sroom_id").getAsString(),
                "LIVE", "", false, closed);
        assertEquals("cancel", closed.await("the closed-room answer"));
        assertEquals("主播已经关闭直播了！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerOfAnEndedRoomGoesToThePlayer() throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        home = A3Support.home();
        A3Support.startLive(home, host);
        room(host).addProperty("sroom_play_state", "WU");
        // The owner entering his own ended room, with "0" as room id and sixth value, goes to the
        // player instead of being refused.
        RoomEnterUtils.enterRoomChecked(home, host.userid, host.userid, "0", "LIVE", "0", false, new Outcome());
        A1Support.assertStarted(A1Support.nextStarted(), PlayerActivity.class);
    }

    @Test
    public void hostOfAnOpenStudioIsAskedToLeaveItFirst() throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        A3Support.signIn(host);
        home = A3Support.home();
        // the host's studio is playing (the studio routes keep it in table "troom")
        JsonObject studio = new JsonObject();
        studio.addProperty("troomid", "7001");
        studio.addProperty("userid", host.userid);
        studio.addProperty("playstate", 1);
        // playstate 1 on the host's studio row is what makes the LIVE entry below ask the
        // leave-first question.
        A3Support.backend.store.table("troom").put("7001", studio);
        // Same arguments as the live entry in the later switch test: flag true and "10000".
        RoomEnterUtils.enterRoomChecked(home, host.userid, host.userid, "0", "LIVE", "10000", true, new Outcome());
        A1Support.waitFor("the leave-first question", new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof MaterialDialog && d.isShowing()
                        && home.getString(R.string.sroom_canceljionroom).equals(((MaterialDialog) d).getTitleView().getText().toString());
            }
        });
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        A1Support.idle();
        // The negative button dismisses the question, and no activity start is checked after it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The studio row is removed again before the test ends.
        A3Support.backend.store.table("troom").remove("7001");
    }

    /** The question of the room entry showing now, with this message. */
    MaterialDialog question(String what, final int message) {
        // Matches both the R.string.wen title and the given message text, so an older dialog with
        // other text does not count.
        A1Support.waitFor(what, new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof MaterialDialog && d.isShowing()
                        && home.getString(R.string.wen).equals(((MaterialDialog) d).getTitleView().getText().toString())
                        && home.getString(message).equals(((MaterialDialog) d).getContentView().getText().toString());
            }
        });
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** A new host, signed in at home, whose room screens video 1001, started as his screening room starts it. */
    Store.User screeningHost() throws Exception {
        Store.User host = A3Support.newUser("放映主", 0);
        A3Support.signIn(host);
        home = A3Support.home();
        // First the entry check for the host's own room with SRoomID 0, then the screening start;
        // the second request uses the sroom_id read after the first, with VIDEO and video 1001.
        TestEnv.get("ShowRoomEnterDetect.ashx?UserID=" + host.userid + "&SRoomUserID=" + host.userid + "&SRoomID=0");
        TestEnv.get("ShowRoomShowStart.ashx?UserID=" + host.userid + "&SRoomID=" + room(host).get("sroom_id").getAsString()
                + "&PlayType=VIDEO&VideoID=1001");
        return host;
    }

    /**
     * My room screens a video: asking it with that video asks to start it again (cancelled); with
     * another, it asks to switch first, then the player switches to it.
     */
    @Test
    public void ownScreeningAskedWithAVideoAsksToStartOrSwitch() throws Exception {
        Store.User host = screeningHost();
        // Asking with the video that is already screening brings the start question, and NEGATIVE
        // cancels it.
        RoomEnterUtils.enterRoomChecked(home, host.userid, host.userid, "0", "VIDEO", "1001", false, new Outcome());
        question("the start question", R.string.str_0x7f0700b1).getActionButton(DialogAction.NEGATIVE).performClick();
        // A different video, 1021, brings the switch question; confirming it starts the player
        // with bSwtichVideo "T" and newVideoid "1021".
        RoomEnterUtils.enterRoomChecked(home, host.userid, host.userid, "0", "VIDEO", "1021", false, new Outcome());
        question("the switch question", R.string.str_0x7f070129).getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = A1Support.nextStarted();
        A1Support.assertStarted(next, PlayerActivity.class);
        assertEquals("T", next.getStringExtra("bSwtichVideo"));
        assertEquals("1021", next.getStringExtra("newVideoid"));
    }

    /** 我的直播 while my room screens asks to switch; its confirm ends the screening and starts the live. */
    @Test
    public void myLiveDuringMyScreeningAsksToSwitchThenStartsTheLive() throws Exception {
        Store.User host = screeningHost();
        // A null callback is passed on this path.
        RoomEnterUtils.enterRoomChecked(home, host.userid, host.userid, "0", "LIVE", "10000", true, null);
        question("the switch question", R.string.str_0x7f070129).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming ends the screening, and the start-live dialog step then yields the intent for
        // the host screen.
        Intent next = A3Support.startDialog();
        A1Support.assertStarted(next, StarBrocastActivity.class);
        JsonObject room = room(host);
        assertEquals(room.get("sroom_id").getAsString(), next.getStringExtra("RoomID"));
        // The room now plays live: state ZB, type LIVE, and the videoid property gone.
        assertEquals("ZB", room.get("sroom_play_state").getAsString());
        assertEquals("LIVE", room.get("sroom_type").getAsString());
        assertFalse(room.has("videoid"));
    }

    @Test
    public void unknownUserIsRefused() throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        A3Support.signIn(host);
        home = A3Support.home();
        final Outcome o = new Outcome();
        // An id the backend does not know is refused with the R.string.wenxin toast.
        RoomEnterUtils.enterRoomChecked(home, "999999999", host.userid, "0", "LIVE", "", false, o);
        assertEquals("cancel", o.await("the refusal"));
        assertEquals(home.getString(R.string.wenxin), ShadowToast.getTextOfLatestToast());
    }
}
