/*
 * Drives the studio room screens end to end under Robolectric against the backend store, covering
 * entry by password and ticket, the host's room controls and a guest's following of the host. Each
 * test builds a studio through server calls in studio(), signs a user in, then enters through
 * enter(), which starts a room screen; room() builds that screen from the started intent and
 * open() records its controller. Tests tap views found by view(), which polls a laid-out window,
 * and wait on conditions with TestEnv.waitFor. They check the store's rows, the screen's fields
 * and the messages that A3Phone members of the studio's group chat hear. The opened list holds
 * every controller a test builds; tearDown destroys them and signs out, and tests that destroy a
 * room themselves remove it from the list first.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.A3Phone;
import com.minevex.iyobox.activity.UserMessage;
import com.minevex.iyobox.activity.hookUpWithActivity.HomeSupport;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.XmppManager;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.backend.Store;

/** Studio rooms v2. Entry with password or ticket, the host's room, the guest's sync. */
@RunWith(RobolectricTestRunner.class)
public class StudioV2JobsTest {

    /** The home screen's partner grid, by the number its binder finds it with. */
    private static final int HOME_PARTNERS = 2131624932;

    /**
     * Controllers built in this test, in the order built. The last entry is the most recent room,
     * which several tests read back with opened.get(opened.size() - 1).
     */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    /**
     * Runs after each test. It destroys the recorded screens, drops the video size and length
     * properties, and signs the user out, so the next test starts with no session.
     */
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            // Pause, stop and destroy follow the order in which a screen leaves. A controller
            // already destroyed by its own test was removed from the list, so none goes through
            // this twice.
            c.pause().stop().destroy();
        }
        // Cleared so that any video width, height or duration set during one test does not reach
        // the next.
        System.clearProperty("iyobox.video.width");
        System.clearProperty("iyobox.video.height");
        System.clearProperty("iyobox.video.durationMs");
        TestEnv.signOut();
    }

    /** A wrong password is refused, the right one opens the guest's room. */
    @Test
    public void enterWithPassword() throws Exception {
        // The host needs no session here. Only the guest is signed in, because the entry runs as
        // the guest.
        Store.User host = TestEnv.user("有密码的主人");
        // Password 1234 and no ticket.
        JsonObject room = studio(host, "1234", 0);
        Store.User guest = HomeSupport.signIn(TestEnv.user("知道密码的客人"));
        // A bare Activity is the screen the entry starts from, so its started intents can be
        // inspected.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // First try, with a wrong password: the failure shows only as a toast, and no screen is
        // started.
        enter(from, guest, host, room);
        type(from, "0000");
        assertTrue(TestEnv.waitFor(TestEnv.toast("密码错误"), 8000));
        assertNull(shadowOf(from).getNextStartedActivity());

        // A fresh entry with the right password. This time the entry starts the guest room, with
        // the room's data in the DATA extra.
        enter(from, guest, host, room);
        type(from, "1234");
        Intent open = TestEnv.started(from);
        assertEquals(TwoPointZeroGuestShowPlayRoom.class.getName(), open.getComponent().getClassName());
        TwoPointZoreShowPlayRoomEnterModel data = (TwoPointZoreShowPlayRoomEnterModel) open.getSerializableExtra("DATA");
        assertEquals(room.get("troomid").getAsInt(), data.troom_info.troom_id);
        // Passing the password also records the guest in the room's guests map, keyed by user id.
        assertTrue(room.getAsJsonObject("guests").has(guest.userid));
    }

    /** A guest enters a studio from the home screen's partner list, the bar of the room he is in, and the host's homepage. */
    @Test
    public void enterFromHomeBarAndHomepage() throws Exception {
        // Final because the anonymous Callable below reads the host's nickname.
        final Store.User host = TestEnv.user("处处可见的主人");
        JsonObject room = studio(host, "", 0);
        HomeSupport.signIn(TestEnv.user("到处找的客人"));
        ActivityController<HookUpWithActivity> home = HomeSupport.home();
        opened.add(home);
        final HookUpWithActivity a = home.get();
        // The partner grid is looked up by the pinned id held in HOME_PARTNERS.
        final android.widget.AdapterView<?> partners = (android.widget.AdapterView<?>) view(a, HOME_PARTNERS);
        // A one-slot array lets the Callable store the matching row; -1 means that no row has
        // matched yet.
        final int[] at = {-1};
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Each row view is built from the adapter and searched for the host's nickname,
                // and the last matching index wins. The loop also copes with an adapter that is
                // not yet set.
                for (int i = 0; partners.getAdapter() != null && i < partners.getAdapter().getCount(); i++) {
                    at[0] = texts(partners.getAdapter().getView(i, null, (ViewGroup) partners)).contains(host.nickname) ? i : at[0];
                }
                return at[0] >= 0;
            }
        }, 8000));
        // Tapping the found row is the first of the three entry paths; entered() checks the intent
        // it starts.
        partners.performItemClick(null, at[0], 0);
        entered(a, room);

        // A pause and resume of the home screen comes before the check that its bottom bar reads
        // the host's nickname followed by 正在陪看.
        home.pause().resume();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return (host.nickname + "正在陪看").equals(((android.widget.TextView) view(a, R.id.tv_index_bottom_who_studio))
                        .getText().toString());
            }
        }, 8000));
        // Second path: tapping the bottom bar itself.
        click(a, R.id.rl_index_bottom);
        entered(a, room);

        // Third path: the host's homepage, opened the way the app opens it. Its started intent is
        // then built into a HisHomepage screen, whose rl_container leads into the studio.
        com.minevex.iyobox.util.MiscUtils.openUserHomepage(a, host.userid, host.role, "F", String.valueOf(host.puid));
        Activity page = open(Robolectric.buildActivity(com.minevex.iyobox.activity.HisHomepage.class, TestEnv.started(a)));
        click(page, R.id.rl_container);
        entered(page, room);
    }

    /**
     * Shared check for the three paths. The latest intent started from the given screen must open
     * the guest room, with this room's troomid in its DATA extra.
     */
    private static void entered(Activity from, JsonObject room) {
        Intent open = TestEnv.started(from);
        assertEquals(TwoPointZeroGuestShowPlayRoom.class.getName(), open.getComponent().getClassName());
        assertEquals(room.get("troomid").getAsInt(),
                ((TwoPointZoreShowPlayRoomEnterModel) open.getSerializableExtra("DATA")).troom_info.troom_id);
    }

    /** With too few beans the ticket is refused as the code says; with enough it is paid. */
    @Test
    public void ticketNeedsBeans() throws Exception {
        Store.User host = TestEnv.user("卖门票的主人");
        // A ticket of 10 beans and no password.
        JsonObject room = studio(host, "", 10);
        Store.User guest = HomeSupport.signIn(TestEnv.user("买门票的客人"));
        // Five beans is below the ticket. enter() passes livebeans to the entry, so the balance
        // must be set before each entry.
        guest.livebeans = 5;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        enter(from, guest, host, room);
        // In a ticket room the dialog's confirm button pays; no text is typed.
        click(from, R.id.ib_dialog_input);
        assertTrue(TestEnv.waitFor(TestEnv.toast("出品豆余额不足"), 8000));
        // A refusal leaves the balance untouched.
        assertEquals(5, guest.livebeans);

        // With 30 beans the payment goes through. The guest keeps 30 - 10 = 20, the host goes from
        // 0 to 10, and the room's ticketincome is 10.
        guest.livebeans = 30;
        enter(from, guest, host, room);
        click(from, R.id.ib_dialog_input);
        assertEquals(TwoPointZeroGuestShowPlayRoom.class.getName(), TestEnv.started(from).getComponent().getClassName());
        assertEquals(20, guest.livebeans);
        assertEquals(10, host.livebeans);
        assertEquals(10, room.get("ticketincome").getAsInt());
    }

    /**
     * The host re-enters his open studio, pauses and plays the video for everyone, switches
     * the episode, types a line in full screen, then closes it; a guest's phone in the studio's
     * group chat hears each: camera on (113), play state (111), switch (312), the line (0), camera
     * off (104) and the close (311).
     */
    @Test
    public void hostReentersPausesAndCloses() throws Exception {
        // Here the host is the signed-in user, since he reopens his own room.
        Store.User host = HomeSupport.signIn(TestEnv.user("回来的主人"));
        JsonObject room = studio(host, "", 0);
        // An A3Phone for a second user joins the group chat named troom plus the room id, to hear
        // what the host's room sends.
        A3Phone guest = new A3Phone(TestEnv.user("在群里的客人"));
        guest.join("troom" + room.get("troomid").getAsString());
        final TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        // Opening the room turns the camera on, which the phone hears as type 113.
        heard(guest, 113, "");
        // his chat's entry sends the room no line of its own (a 101 would fly over the guests' video)
        for (String body : guest.heard) {
            // Each body is parsed as a Message. The body itself is the failure text, so the
            // offending message shows in the report.
            assertTrue(body, JsonUtil.fromJson(body, com.minevex.iyobox.model.Message.class).getMessagetype() != 101);
        }
        final JsonObject r = room;
        // Taps the play button up to six times, waiting up to 3 s after each tap, until the
        // store's row reports videostatus 2. The loop stops as soon as the pause lands, so no
        // later tap can undo it.
        for (int i = 0; i < 6 && !paused(r).call(); i++) {
            h.mBtnPlayOrPause.performClick();
            TestEnv.waitFor(paused(r), 3000);
        }
        assertEquals(2, r.get("videostatus").getAsInt());
        // The pause reaches the group chat as type 111, with text starting updateVideoState,0.
        heard(guest, 111, "updateVideoState,0");
        // play: the room hears the state again (taken before the player starts) and asks the server, which plays
        guest.heard.clear();
        h.mBtnPlayOrPause.performClick();
        // The earlier pause message also starts with updateVideoState, so the list was cleared
        // first. Without the clear, this wait would pass on the old message.
        heard(guest, 111, "updateVideoState,");
        // The server's row reaches videostatus 1 only once the room has asked the server.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return r.get("videostatus").getAsInt() == 1;
            }
        }, 8000));

        // The series has three episodes, and the grid must be filled before one of its rows can be
        // tapped.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return h.seriesVideoList.size() == 3;
            }
        }, 8000));
        // Row 1 of the episode grid. The switch is heard as type 312.
        h.mGvXuanJi.performItemClick(null, 1, 1);
        heard(guest, 312, "");
        // Full screen; the send button there opens an input, and the exit dialog's positive button
        // sends its text. The guest hears that as a type 0 chat line.
        h.mBtnChangeScreen.performClick();
        click(h, R.id.iv_full_send_text);
        h.mMessageInput.setText("各位晚上好");
        h.mExitDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        heard(guest, 0, "各位晚上好");

        // Closing asks for confirmation, and the settle gives the dialog time to show before it is
        // read.
        click(h, R.id.closewindow);
        TestEnv.settle(300);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // In this dialog the negative action closes the studio: the wait expects playstate 0 in
        // the store and the screen finishing.
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return r.get("playstate").getAsInt() == 0 && h.isFinishing();
            }
        }, 8000));
        // The close is heard as 311 while the room still exists.
        heard(guest, 311, "");
        // The camera-off message 104 is expected only after the controller is destroyed. The
        // controller is taken out of the list so tearDown does not destroy it again.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        heard(guest, 104, "");
        guest.leave();
    }

    /** The guest plays what the host plays, and follows the host's pause, play and switch told in the studio's group chat. */
    @Test
    public void guestFollowsTheHost() throws Exception {
        Store.User host = TestEnv.user("放片的主人");
        JsonObject room = studio(host, "", 0);
        Store.User guest = HomeSupport.signIn(TestEnv.user("跟着看的客人"));
        // The room must first play video 1021, then show the name 第1集 with its player running.
        final TwoPointZeroGuestShowPlayRoom g = guestRoom(guest, host, room);
        assertTrue(TestEnv.waitFor(playing(g, "1021"), 8000));
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "第1集".equals(g.mTvCurPlayVideoName.getText().toString()) && g.mVideoPlayer.isPlaying();
            }
        }, 8000));

        // the host's phone: each change goes to the server, then to the room as the host's screen tells it (111)
        A3Phone hostPhone = new A3Phone(host);
        hostPhone.join("troom" + room.get("troomid").getAsString());
        // Carries everything except the video id and status, which the two calls below append.
        String update = "TelecastRoomPlayStatusUpdate.ashx?UserID=" + host.userid + "&TRoomID=" + room.get("troomid").getAsString()
                + "&VideoSoureKey=&IsDrag=0&DragPlayTime=0&VideoLength=0";
        // The server is told first (1021 with status 2, a pause), then the room hears 111 with
        // updateVideoState,0,0. The guest's player must stop.
        TestEnv.get(update + "&VideoID=1021&VideoStatus=2");
        hostPhone.tell("updateVideoState,0,0", 111);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !g.mVideoPlayer.isPlaying();
            }
        }, 8000));
        // Next, 1022 with status 1 and updateVideoState,1,0: the guest switches to 1022 and plays
        // it.
        TestEnv.get(update + "&VideoID=1022&VideoStatus=1");
        hostPhone.tell("updateVideoState,1,0", 111);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "1022".equals(g.currentVideoName) && g.mVideoPlayer.isPlaying();
            }
        }, 8000));
        // The host's phone leaves the chat before the screen checks that follow.
        hostPhone.leave();

        // full screen: the turn to landscape keeps the guest's room instead of building it again
        g.mBtnChangeScreen.performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, g.getRequestedOrientation());
        // The landscape configuration is copied from the room's current one, with only the
        // orientation changed.
        android.content.res.Configuration landscape = new android.content.res.Configuration(g.getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // The last opened controller is the guest room built by guestRoom.
        ActivityController<?> screen = opened.get(opened.size() - 1);
        screen.configurationChange(landscape);
        // The same activity instance, not destroyed, means the change was handled in place rather
        // than by rebuilding the room.
        assertTrue(screen.get() == g && !g.isDestroyed());
        // Back to portrait with the application's configuration, so the room is left as it began.
        g.mBtnChangeScreen.performClick();
        screen.configurationChange(new android.content.res.Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
    }

    /** The guest's video ends; the room asks the server and keeps the host's play state it answers. */
    @Test
    public void guestKeepsTheHostsStateWhenTheVideoEnds() throws Exception {
        Store.User host = TestEnv.user("停片的主人");
        JsonObject room = studio(host, "", 0);
        final TwoPointZeroGuestShowPlayRoom g = guestRoom(HomeSupport.signIn(TestEnv.user("看到底的客人")), host, room);
        assertTrue(TestEnv.waitFor(playing(g, "1021"), 8000));
        // The server's row is set to paused without telling the room through chat, so the guest's
        // own videoStatus is still not 2.
        TestEnv.get("TelecastRoomPlayStatusUpdate.ashx?UserID=" + host.userid + "&TRoomID=" + room.get("troomid").getAsString()
                + "&VideoSoureKey=&IsDrag=0&DragPlayTime=0&VideoLength=0&VideoID=1021&VideoStatus=2");
        assertTrue(g.videoStatus != 2);
        // Moves the main looper ten minutes (600000 ms) ahead so the guest's video can run to its
        // end. The wait then expects the room to hold status 2, the value the server answers.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600000));
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return g.videoStatus == 2;
            }
        }, 8000));
    }

    /** The guest enters with the host's small live window on; the host turns it off, and it stops playing. */
    @Test
    public void guestsLiveWindowStopsWhenTheHostTurnsItOff() throws Exception {
        Store.User host = TestEnv.user("关小窗的主人");
        JsonObject room = studio(host, "", 0);
        final TwoPointZeroGuestShowPlayRoom g = guestRoom(HomeSupport.signIn(TestEnv.user("看小窗的客人")), host, room);
        assertTrue(TestEnv.waitFor(playing(g, "1021"), 8000));
        // The host's small live window is already playing in the guest room from the start.
        assertTrue(g.mRtmpPlayer.isPlaying());
        A3Phone hostPhone = new A3Phone(host);
        hostPhone.join("troom" + room.get("troomid").getAsString());
        hostPhone.tell("", 314); // as the host's settings tell the room
        // After type 314, the guest's RTMP player must stop.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !g.mRtmpPlayer.isPlaying();
            }
        }, 8000));
        hostPhone.leave();
    }

    /** The guest leaves full screen with the back key; the video gets its portrait size again. */
    @Test
    public void guestBacksOutOfFullScreen() throws Exception {
        Store.User host = TestEnv.user("全屏放片的主人");
        JsonObject room = studio(host, "", 0);
        Store.User guest = HomeSupport.signIn(TestEnv.user("退出全屏的客人"));
        TwoPointZeroGuestShowPlayRoom g = guestRoom(guest, host, room);
        // Goes full screen, then turns the last opened controller, the guest room, to landscape.
        g.mBtnChangeScreen.performClick();
        TestEnv.turnedToLandscape(opened.get(opened.size() - 1));
        // Back leaves full screen. The player's height must return to 200 dp, converted to pixels
        // by DensityUtil2.
        g.onBackPressed();
        assertEquals(com.minevex.iyobox.util.DensityUtil2.dip2px(g, 200), g.mVideoPlayer.getLayoutParams().height);
    }

    /** Wi-Fi off, a mobile network or none, and a connected network of this type active. */
    static void useNetwork(boolean hasMobile, int active) {
        // The test application's connectivity service. Its shadow holds the network infos that the
        // app reads.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // One connected NetworkInfo of the given type. It serves as the active network and, when
        // hasMobile is true, fills the mobile slot too.
        android.net.NetworkInfo on = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, active, 0, true, android.net.NetworkInfo.State.CONNECTED);
        // Wi-Fi is always reported as disconnected.
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.DISCONNECTED));
        // null clears the mobile entry, as on a device without a mobile network.
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, hasMobile ? on : null);
        // Written last, so when active is TYPE_MOBILE this line and the one above store the same
        // info.
        shadowOf(cm).setNetworkInfo(active, on);
        shadowOf(cm).setActiveNetworkInfo(on);
    }

    /** A guest on a TV box wired to Ethernet (no mobile network, Wi-Fi off) watches the host's video. */
    @Test
    public void guestOnEthernetBoxWatches() throws Exception {
        Store.User host = TestEnv.user("给电视盒放片的主人");
        JsonObject room = studio(host, "", 0);
        Store.User guest = HomeSupport.signIn(TestEnv.user("用电视盒的客人"));
        // Chat is connected before the networks are set. useNetwork comes after onWifi, so its
        // Wi-Fi entry is the last one written.
        connectChat(guest);
        TestEnv.onWifi();
        useNetwork(false, android.net.ConnectivityManager.TYPE_ETHERNET);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        enter(from, guest, host, room);
        // Built straight from the started intent and recorded through open(). With only Ethernet
        // up, video 1021 must still start.
        TwoPointZeroGuestShowPlayRoom g = open(Robolectric.buildActivity(TwoPointZeroGuestShowPlayRoom.class, TestEnv.started(from)));
        assertTrue(TestEnv.waitFor(playing(g, "1021"), 8000));
    }

    /** A guest on a mobile network, whose video waits for his consent, leaves the studio with the back key. */
    @Test
    public void guestOnMobileNetworkLeaves() throws Exception {
        Store.User host = TestEnv.user("流量下开播的主人");
        JsonObject room = studio(host, "", 0);
        Store.User guest = HomeSupport.signIn(TestEnv.user("用流量的客人"));
        connectChat(guest);
        // Mobile network active and Wi-Fi off; unlike guestRoom, this test does not call onWifi.
        useNetwork(true, android.net.ConnectivityManager.TYPE_MOBILE);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        enter(from, guest, host, room);
        // The controller is kept here rather than in opened, because this test destroys it itself.
        ActivityController<TwoPointZeroGuestShowPlayRoom> screen =
                Robolectric.buildActivity(TwoPointZeroGuestShowPlayRoom.class, TestEnv.started(from)).setup();
        TwoPointZeroGuestShowPlayRoom g = screen.get();
        // Gives the room time to finish its start work before back is pressed.
        TestEnv.settle(500);
        g.onBackPressed();
        assertTrue(g.isFinishing());
        // After finishing, the full teardown must leave the activity destroyed.
        screen.pause().stop().destroy();
        assertTrue(g.isDestroyed());
    }

    /** The guest taps the studio's red envelope, which he may also drag aside; the envelope's input opens. */
    @Test
    public void guestTapsTheRedEnvelope() throws Exception {
        Store.User host = TestEnv.user("有红包活动的主人");
        JsonObject room = studio(host, "", 0);
        Store.User guest = HomeSupport.signIn(TestEnv.user("点红包的客人"));
        // A WeChat identity is set before the room opens, because the wait below needs the room's
        // firstWeiXinInfo.
        ShareSDK.setTestIdentity(Wechat.NAME, "oWxTapper0penId0000000000003", "点红包的微信");
        final TwoPointZeroGuestShowPlayRoom g = guestRoom(guest, host, room);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return g.firstWeiXinInfo != null && !"0".equals(g.currentTime);
            }
        }, 8000));
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point, 80 ms apart and with no move between them, make a plain
        // tap on the envelope.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, 20, 20, 0);
        g.mImHongBao.dispatchTouchEvent(down);
        g.mImHongBao.dispatchTouchEvent(up);
        // view() asserts that the envelope's input field is shown; that is the test's check.
        view(g, R.id.et_lingquhongbao);
    }

    /** A host's first studio: picking a video group sets the studio up and opens it. */
    @Test
    public void hostOpensHisFirstStudio() throws Exception {
        Store.User host = HomeSupport.signIn(TestEnv.user("第一次开播的主人"));
        connectChat(host);
        TestEnv.onWifi();
        // The home screen is the starting point, and it is recorded in opened.
        Activity home = open(Robolectric.buildActivity(HookUpWithActivity.class));
        // Called by the host for himself, with no room id or number, and with true in the boolean
        // slot where enter() passes false. The started intent must carry isInvokeStartRoom.
        ShowPlayRoomServerUtils2.enterShowPlayRoom(home, "星海少年", host.userid, host.userid, "", "", "VIDEO", "", 0,
                "103", true, null);
        Intent open = TestEnv.started(home);
        assertEquals(TwoPointZeroHosterShowPlayRoom.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isInvokeStartRoom", false));
        JsonObject room = null;
        // Keeps the last troom row owned by the host. The new room must be playing (playstate 1)
        // with video 1031.
        for (JsonObject t : TestEnv.backend().store.table("troom").values()) {
            room = host.userid.equals(t.get("userid").getAsString()) ? t : room;
        }
        assertEquals(1, room.get("playstate").getAsInt());
        assertEquals(1031, room.get("videoid").getAsInt());
    }

    /** The host picks another episode of the series; the room plays it for everyone. */
    @Test
    public void hostPicksAnEpisode() throws Exception {
        Store.User host = HomeSupport.signIn(TestEnv.user("选集的主人"));
        final JsonObject room = studio(host, "", 0);
        final TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return h.seriesVideoList.size() == 3;
            }
        }, 8000));
        // the episode grid lists the last episode first: its second row is episode 2
        h.mGvXuanJi.performItemClick(null, 1, 1);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // 1022 comes after 1021, which the guest tests show as 第1集.
                return room.get("videoid").getAsInt() == 1022;
            }
        }, 8000));
    }

    /** The host opens his collections and deletes one. */
    @Test
    public void hostDeletesACollection() throws Exception {
        final Store.User host = HomeSupport.signIn(TestEnv.user("整理收藏的主人"));
        JsonObject room = studio(host, "", 0);
        // A favourite group is added through the server first, so the collections grid has exactly
        // one entry to delete.
        TestEnv.get("FavoriteVideoOperation_2_0.ashx?UserID=" + host.userid + "&Type=ADD&VideoGroupID=101");
        final TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        click(h, R.id.sc);
        assertTrue(TestEnv.waitFor(TestEnv.counted(h.mGvVideoInfo, 1), 8000));
        // The long click goes through the grid's own listener on row 0, the only row; iv_confirm
        // in the dialog then confirms the delete.
        h.mGvVideoInfo.getOnItemLongClickListener().onItemLongClick(h.mGvVideoInfo, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Each poll asks the server again. Both the server's list count and the room's
                // collectionList must reach zero.
                return TestEnv.get("FavoriteVideoList_2_0.ashx?UserID=" + host.userid + "&PageSize=20&PageIndex=1")
                        .contains("\"videogrouplistcount\":0") && h.collectionList.isEmpty();
            }
        }, 8000));
    }

    /** The host switches the studio to another video group of his playlist. */
    @Test
    public void hostSwitchesVideoGroup() throws Exception {
        Store.User host = HomeSupport.signIn(TestEnv.user("换片的主人"));
        final JsonObject room = studio(host, "", 0);
        // Adds group 103 to the host's playlist next to the 102 from studio(), so the grid shows
        // two groups.
        TestEnv.get("TelecastRoomVideoGroupOperation_2_0.ashx?UserID=" + host.userid + "&Type=&VideoGroupID=103&VideoID=");
        TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        final android.widget.AdapterView<?> groups = (android.widget.AdapterView<?>) view(h, R.id.gv_video);
        assertTrue(TestEnv.waitFor(TestEnv.counted(groups, 2), 8000));
        // Position 0 is the newer group, 103, and the room then moves to its video 1031.
        groups.performItemClick(null, 0, 0);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.get("videoid").getAsInt() == 1031;
            }
        }, 8000));
    }

    /** The host taps a group of his playlist that has no episodes yet; the studio stays open. */
    @Test
    public void hostTapsAGroupWithoutEpisodes() throws Exception {
        // A group with id 109 and an empty episodes array is appended to the store's seed.
        com.google.gson.JsonArray seeded = TestEnv.backend().store.seed().getAsJsonArray("videoGroups");
        JsonObject empty = new com.google.gson.JsonParser().parse("{\"id\":109,\"name\":\"待上映\",\"type\":2,"
                + "\"img\":\"/img/g102.png\",\"sources\":[\"srcA\"],\"episodes\":[]}").getAsJsonObject();
        // The seed array is changed in place. The finally block therefore removes the group even
        // when an assertion fails, leaving the seed as other tests expect it.
        seeded.add(empty);
        try {
            Store.User host = HomeSupport.signIn(TestEnv.user("点了空片单的主人"));
            JsonObject room = studio(host, "", 0);
            // Group 109 joins 102 in the host's playlist.
            TestEnv.get("TelecastRoomVideoGroupOperation_2_0.ashx?UserID=" + host.userid + "&Type=&VideoGroupID=109&VideoID=");
            TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
            android.widget.AdapterView<?> groups = (android.widget.AdapterView<?>) view(h, R.id.gv_video);
            assertTrue(TestEnv.waitFor(TestEnv.counted(groups, 2), 8000));
            groups.performItemClick(null, 0, 0); // the newest group comes first
            // After the tap, the room is given time to react; it must not be finishing.
            TestEnv.settle(1500);
            assertTrue(!h.isFinishing());
        } finally {
            seeded.remove(empty);
        }
    }

    /** The host's camera goes out through the broadcasting stand-in; voice off and on, camera off, then full screen. */
    @Test
    public void hostTalksOnCamera() throws Exception {
        Store.User host = HomeSupport.signIn(TestEnv.user("开摄像头的主人"));
        JsonObject room = studio(host, "", 0);
        final TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return h.mRtmpIsConnect && h.mRtmpPlayer.a();
            }
        }, 8000));
        // The voice switch is tapped twice. After the first tap the latest toast text must be
        // empty; after the second it must read 开始传输语音.
        click(h, R.id.sb_more_voice);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        click(h, R.id.sb_more_voice);
        assertEquals("开始传输语音", ShadowToast.getTextOfLatestToast());
        click(h, R.id.twopointzeromainroomactivity_tv_openorclose_camera);
        assertTrue(!h.mRtmpPlayer.a());

        // Full screen requests landscape. turnedToLandscape on the last controller must hand back
        // the same room, still alive.
        h.mBtnChangeScreen.performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, h.getRequestedOrientation());
        // the turn to landscape keeps the room (and its video) instead of building it again
        assertTrue(TestEnv.turnedToLandscape(opened.get(opened.size() - 1)) == h && !h.isDestroyed());
        // view() asserts that the player view is still shown after the turn.
        view(h, R.id.twopointzeromainroomactivity_player);
    }

    /** The host leaves his room with picture-in-picture off; the camera is let go with the room. */
    @Test
    public void hostLeavesWithPictureInPictureOff() throws Exception {
        Store.User host = HomeSupport.signIn(TestEnv.user("关画中画的主人"));
        JsonObject room = studio(host, "", 0);
        // pipstatus is set to OFF on the room row before the room opens, so the room can read it
        // on entry.
        room.addProperty("pipstatus", "OFF");
        TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        // Kept so that its state can still be read once the room is gone.
        io.cine.android.BroadcastView camera = h.mRtmpPlayer;
        click(h, R.id.twopointzeromainroomactivity_ibtn_back);
        assertTrue(h.isFinishing());
        // Destroyed here and taken out of opened, so tearDown does not repeat it.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        // cameraOpen is a private field of BroadcastView, read through reflection; it must be
        // false after the destroy.
        java.lang.reflect.Field open = io.cine.android.BroadcastView.class.getDeclaredField("cameraOpen");
        open.setAccessible(true);
        assertTrue(!open.getBoolean(camera));
    }

    /** The host drags his camera's picture aside, then drags it again with a new touch. */
    @Test
    public void hostDragsHisCameraTwice() throws Exception {
        Store.User host = HomeSupport.signIn(TestEnv.user("挪画面的主人"));
        JsonObject room = studio(host, "", 0);
        final TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return h.mRtmpIsConnect && h.mRtmpPlayer.isShown();
            }
        }, 8000));
        // Touches go to the video layout that holds the camera picture, not to the picture itself.
        ViewGroup stage = (ViewGroup) view(h, R.id.twopointzeromainroomactivity_fr_lVideoLayout);
        // The first touch lands at the centre of the picture's laid-out bounds.
        int x = h.mRtmpPlayer.getLeft() + h.mRtmpPlayer.getWidth() / 2;
        int y = h.mRtmpPlayer.getTop() + h.mRtmpPlayer.getHeight() / 2;
        // Each pass is a full down, move and up gesture that drags 30 px left and 30 px down.
        // After each pass, x and y shift by the same amount, so the second gesture starts where
        // the first one ended.
        for (int i = 0; i < 2; i++, x -= 30, y += 30) {
            long t = android.os.SystemClock.uptimeMillis();
            stage.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            stage.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x - 30, y + 30, 0));
            stage.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x - 30, y + 30, 0));
        }
        // Two drags of 30 px add up: translationX is -30 twice, so -60, and translationY is +30
        // twice, so 60.
        assertEquals(-60f, h.mRtmpPlayer.getTranslationX(), 0f);
        assertEquals(60f, h.mRtmpPlayer.getTranslationY(), 0f);
    }

    /** The host's room settings (name, password, ticket, intro) are kept; then he calls his followers in. */
    @Test
    public void hostChangesRoomSettings() throws Exception {
        Store.User fan = TestEnv.user("演播室的粉丝");
        Store.User host = HomeSupport.signIn(TestEnv.user("改设置的主人"));
        // A follows row keyed fan>host, the key form the follow test checks, makes the fan a
        // follower of the host.
        TestEnv.backend().store.table("follows").put(fan.userid + ">" + host.userid, new JsonObject());
        final JsonObject room = studio(host, "", 0);
        TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        click(h, R.id.sz); // the settings panel, from the playlist tab
        h.mTvMingCheng.setText("周末放映会");
        h.mEtMiMa.setText("8888");
        h.mEtDoorPrice.setText("20");
        h.mEvBianJi_JianJie.setText("一起看老片");
        // Save. The wait is on the password, and once it lands the name, ticket and intro must
        // match too.
        click(h, R.id.twopointzeromainroomactivity_rl_shezhi_wancheng);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "8888".equals(room.get("code").getAsString());
            }
        }, 8000));
        assertEquals("周末放映会", room.get("name").getAsString());
        assertEquals(20, room.get("ticket").getAsInt());
        assertEquals("一起看老片", room.get("intro").getAsString());

        // Opens the invitation dialog; the wait is on the type of the latest dialog.
        click(h, R.id.twopointzeromainroomactivity_rl_uninvite);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof com.minevex.iyobox.view.StudioRoomDialog.StudioInvitationDialog;
            }
        }, 8000));
        // the call button, by the pinned id the dialog's binder finds it with
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_live_for_confirm).performClick();
        assertTrue(TestEnv.waitFor(TestEnv.toast("已通知你的粉丝"), 8000));
        assertTrue(room.has("callat"));

        // his fan finds the invitation, with the room's number, in the message centre
        HomeSupport.signIn(fan);
        // The message centre is built after the fan signs in, and it is recorded for teardown.
        ActivityController<UserMessage> centre = Robolectric.buildActivity(UserMessage.class).setup();
        opened.add(centre);
        ListView notices = (ListView) centre.get().findViewById(R.id.lv_user_message);
        assertTrue(TestEnv.waitFor(TestEnv.counted(notices, 1), 8000));
        // The first notice row is built from the adapter. Its two text views are read by raw ids:
        // one must equal the host's nickname, and the other must contain the room's troomnum.
        View row = notices.getAdapter().getView(0, null, notices);
        assertEquals(host.nickname, ((TextView) row.findViewById(0x7f0e05c9)).getText().toString());
        assertTrue(((TextView) row.findViewById(0x7f0e05ca)).getText().toString().contains(room.get("troomnum").getAsString()));
    }

    /** The guest follows the host, shares the studio on WeChat (reported), then leaves the audience. */
    @Test
    public void guestFollowsSharesAndLeaves() throws Exception {
        final Store.User host = TestEnv.user("被关注的主人");
        final JsonObject room = studio(host, "", 0);
        final Store.User guest = HomeSupport.signIn(TestEnv.user("点关注的客人"));
        final TwoPointZeroGuestShowPlayRoom g = guestRoom(guest, host, room);
        // The follow button. The store's follows table must then hold the key guest>host.
        click(g, R.id.im_ad_foucs);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return TestEnv.backend().store.table("follows").containsKey(guest.userid + ">" + host.userid);
            }
        }, 8000));

        // The guests' invitation dialog; its WeChat button shares the studio.
        click(g, R.id.suc_yao_qing);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof com.minevex.iyobox.view.StudioRoomDialog.StudioInvitationGuestDialog;
            }
        }, 8000));
        ShadowDialog.getLatestDialog().findViewById(R.id.im_weixin).performClick();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Any share row by the guest with a non-empty places value counts as the report.
                for (JsonObject sh : TestEnv.backend().store.table("share").values()) {
                    if (guest.userid.equals(sh.get("userid").getAsString()) && sh.get("places").getAsString().length() > 0) {
                        return true;
                    }
                }
                return false;
            }
        }, 8000));

        // Closing asks for confirmation, and here the positive action leaves. The guest's entry in
        // the room's guests map then holds leavetag 1.
        click(g, R.id.close_guest_studio);
        TestEnv.settle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.getAsJsonObject("guests").getAsJsonObject(guest.userid).get("leavetag").getAsInt() == 1
                        && g.isFinishing();
            }
        }, 8000));
    }

    /** The guest chats in the studio's chat tab and sends a gift from the studio's gift bar. */
    @Test
    public void guestChatsAndSendsAGift() throws Exception {
        Store.User host = TestEnv.user("听聊天的主人");
        JsonObject room = studio(host, "", 0);
        final Store.User guest = HomeSupport.signIn(TestEnv.user("话多的客人"));
        // Ten beans, enough for the gifts below.
        guest.livebeans = 10;
        final TwoPointZeroGuestShowPlayRoom g = guestRoom(guest, host, room);
        // Tab 1 holds the chat.
        g.mVpTabs.setCurrentItem(1);
        ((EditText) view(g, R.id.mInputEditText)).setText("这部片子真好看");
        click(g, R.id.mButtonSendTextMessage);
        final android.widget.ListView chat = (android.widget.ListView) view(g, R.id.mListViewChatList);
        // The sent line must appear as a Message item in the chat list's adapter.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; chat.getAdapter() != null && i < chat.getAdapter().getCount(); i++) {
                    if ("这部片子真好看".equals(((com.minevex.iyobox.model.Message) chat.getAdapter().getItem(i)).getMessage())) {
                        return true;
                    }
                }
                return false;
            }
        }, 8000));

        // The gift list is waited for, because the gallery below is indexed by it.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return g.giftList != null && !g.giftList.isEmpty();
            }
        }, 8000));
        g.mFullGift.performClick();
        // Taps flower and love whenever they are present; each gift's view sits at index 2*i in
        // the gallery.
        for (int i = 0; i < g.giftList.size(); i++) {
            if ("flower".equals(g.giftList.get(i).getGiftSpecKey()) || "love".equals(g.giftList.get(i).getGiftSpecKey())) {
                g.mGiftGallery.getChildAt(2 * i).performClick(); // a divider stands between two gifts
            }
        }
        // The guest's balance goes from 10 to 9, and the store's guest/love row must show amount
        // 9. After this, the room's flower count must be 1.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                JsonObject hearts = TestEnv.backend().store.table("user_gift").get(guest.userid + "/love");
                return guest.livebeans == 9 && hearts != null && hearts.get("amount").getAsInt() == 9;
            }
        }, 8000));
        assertEquals(1, room.getAsJsonObject("gifts").get("flower").getAsInt());
    }

    /** Error path: a studio the host has closed is not entered, as the code tells it. */
    @Test
    public void closedStudioIsNotEntered() throws Exception {
        Store.User host = TestEnv.user("关了门的主人");
        JsonObject room = studio(host, "", 0);
        // Closed through the server before any guest arrives.
        TestEnv.get("TelecastRoomClose.ashx?UserID=" + host.userid + "&TRoomID=" + room.get("troomid").getAsString());
        Store.User guest = HomeSupport.signIn(TestEnv.user("来晚的客人"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        enter(from, guest, host, room);
        // The entry fails with the 演播室未开播 toast and starts no screen.
        assertTrue(TestEnv.waitFor(TestEnv.toast("演播室未开播"), 8000));
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    /** A fan's gift puts the fan on the room's contribution rank that guests see. */
    @Test
    public void giftsMakeTheContributionRank() throws Exception {
        Store.User host = TestEnv.user("收礼的主人");
        JsonObject room = studio(host, "", 0);
        Store.User fan = TestEnv.user("送花的粉丝");
        fan.livebeans = 10;
        // Three flowers sent straight to the server for this room; 10 beans less 3 leaves 7.
        TestEnv.get("SendGiftInTelecastRoom.ashx?UserID=" + fan.userid + "&GiftKey=flower&GiftCount=3&Type=TROOM"
                + "&TroomRecordID=0&TroomID=" + room.get("troomid").getAsString() + "&SendType=1");
        assertEquals(7, fan.livebeans);
        Store.User guest = HomeSupport.signIn(TestEnv.user("看榜的客人"));
        final TwoPointZeroGuestShowPlayRoom g = guestRoom(guest, host, room);
        // Tab 2 holds the fans rank; its first row must contain the fan's nickname.
        g.mVpTabs.setCurrentItem(2);
        final android.widget.ListView rank = (android.widget.ListView) view(g, R.id.sListView_fansRank);
        assertTrue(TestEnv.waitFor(TestEnv.counted(rank, 1), 8000));
        View row = rank.getAdapter().getView(0, null, rank);
        assertTrue(texts(row).contains("送花的粉丝"));
    }

    /** The host takes a WeChat red envelope and passes it on as a command; a guest takes that. */
    @Test
    public void redEnvelopeFromHostToGuest() throws Exception {
        final Store.User host = HomeSupport.signIn(TestEnv.user("发红包的主人"));
        JsonObject room = studio(host, "", 0);
        // The host's WeChat identity is set first, so the room can load firstWeiXinInfo.
        ShareSDK.setTestIdentity(Wechat.NAME, "oWxH0st0penId000000000000001", "主人的微信");
        final TwoPointZeroHosterShowPlayRoom h = hostRoom(host, room);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The envelope must be visible, and hongBaoTime must differ from "0", before it is
                // tapped.
                return h.firstWeiXinInfo != null && h.mImHongBao.getVisibility() == View.VISIBLE && !"0".equals(h.hongBaoTime);
            }
        }, 8000));
        h.mImHongBao.performClick();
        ((EditText) view(h, R.id.et_lingquhongbao)).setText("888888");
        click(h, R.id.action_receive);
        // DialogPlus shows one dialog at a time: the input dialog's slide-out ends before the envelope's answer is in
        slidOut(h.getWindow().getDecorView());
        click(h, R.id.action_input_confirmed);
        // Single-slot holders let the Callable hand back the command's key; the table is read once
        // and polled.
        final String[] code = new String[1];
        final java.util.Map<String, JsonObject> commands = TestEnv.backend().store.table("redcommand");
        // Finds the command row whose from field is the host. Its key is the code the guest types.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (java.util.Map.Entry<String, JsonObject> c : commands.entrySet()) {
                    code[0] = host.userid.equals(c.getValue().get("from").getAsString()) ? c.getKey() : code[0];
                }
                return code[0] != null;
            }
        }, 8000));

        // The guest signs in after the host's part is done, with his own WeChat identity.
        final Store.User guest = HomeSupport.signIn(TestEnv.user("抢红包的客人"));
        ShareSDK.setTestIdentity(Wechat.NAME, "oWxGuest0penId00000000000002", "客人的微信");
        final TwoPointZeroGuestShowPlayRoom g = guestRoom(guest, host, room);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return g.firstWeiXinInfo != null && !"0".equals(g.currentTime);
            }
        }, 8000));
        g.mImHongBao.performClick();
        ((EditText) view(g, R.id.et_lingquhongbao)).setText(code[0]);
        click(g, R.id.action_receive);
        // The guest's claim must land in the command's claims map, keyed by his user id.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return commands.get(code[0]).getAsJsonObject("claims").has(guest.userid);
            }
        }, 8000));
    }

    /**
     * Gathers the text of every TextView in a view tree, depth first and parent before children.
     * Subclasses such as Button and EditText count too.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The host, signed in to chat on Wi-Fi, re-enters his open studio as the lists and the bottom bar enter it. */
    private TwoPointZeroHosterShowPlayRoom hostRoom(Store.User host, JsonObject room) {
        return room(TwoPointZeroHosterShowPlayRoom.class, host, host, room);
    }

    /** A guest, signed in to chat on Wi-Fi, enters the host's studio. */
    private TwoPointZeroGuestShowPlayRoom guestRoom(Store.User guest, Store.User host, JsonObject room) {
        return room(TwoPointZeroGuestShowPlayRoom.class, guest, host, room);
    }

    /**
     * The shared path for both rooms: chat sign-in and Wi-Fi first, then entry from a bare
     * Activity. The started intent must target the expected screen, and that same intent builds
     * it.
     */
    private <T extends Activity> T room(Class<T> screen, Store.User me, Store.User host, JsonObject room) {
        connectChat(me);
        TestEnv.onWifi();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        enter(from, me, host, room);
        Intent open = TestEnv.started(from);
        assertEquals(screen.getName(), open.getComponent().getClassName());
        return open(Robolectric.buildActivity(screen, open));
    }

    /**
     * The controller is recorded before setup, so tearDown still reaches it if setup throws.
     */
    private <T extends Activity> T open(ActivityController<T> c) {
        opened.add(c);
        return c.setup().get();
    }

    /**
     * Poll condition: the guest room's currentVideoName equals the expected video id.
     */
    private static Callable<Boolean> playing(final TwoPointZeroGuestShowPlayRoom g, final String videoId) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return videoId.equals(g.currentVideoName);
            }
        };
    }

    /** Waits for the phone to hear a room message of this type whose text starts so. */
    private static void heard(final A3Phone phone, final int type, final String text) {
        // Waits up to 15 s, and on failure the message lists everything the phone heard. Each poll
        // parses every body again and skips null parses. String.valueOf turns a null text into
        // "null", and an empty prefix matches any message of the type.
        assertTrue("the room message " + type + " " + text + " in " + phone.heard, TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (String body : phone.heard) {
                    com.minevex.iyobox.model.Message m = JsonUtil.fromJson(body, com.minevex.iyobox.model.Message.class);
                    if (m != null && m.getMessagetype() == type && String.valueOf(m.getMessage()).startsWith(text)) {
                        return true;
                    }
                }
                return false;
            }
        }, 15000));
    }

    /**
     * The has check comes first: Gson's get gives null for a missing key, and getAsInt on that
     * would throw.
     */
    private static Callable<Boolean> paused(final JsonObject room) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return room.has("videostatus") && room.get("videostatus").getAsInt() == 2;
            }
        };
    }

    /** How the lists, search and the bottom bar enter a studio: with its room and the video it plays. */
    private static void enter(Activity from, Store.User me, Store.User host, JsonObject room) {
        // me.livebeans is read at call time, so a balance set before the call is what the entry
        // sees.
        ShowPlayRoomServerUtils2.enterShowPlayRoom(from, "", me.userid, host.userid, room.get("troomid").getAsString(),
                room.get("troomnum").getAsString(), "VIDEO", "", me.livebeans, room.get("videoid").getAsString(), false, null);
    }

    /** Types into the room entry dialog's password row and confirms. */
    private static void type(Activity a, String text) {
        // The room entry dialog's input and its confirm button, the same button a ticket room uses
        // to pay.
        EditText input = (EditText) view(a, R.id.et_dialog_input);
        input.setText(text);
        click(a, R.id.ib_dialog_input);
    }

    private static void click(Activity a, int id) {
        view(a, id).performClick();
    }

    /**
     * Polls for up to 8 s. Each pass lays the window out at 720 by 1280 so that visibility and
     * positions hold, then gathers the shown views with the id and returns the first one found.
     * The failure message carries the latest toast, which can tell why a screen did not show.
     */
    private static View view(final Activity a, final int id) {
        final List<View> found = new ArrayList<View>();
        TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                View decor = a.getWindow().getDecorView();
                decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, 720, 1280);
                found.clear();
                collect(decor, id, found);
                return !found.isEmpty();
            }
        }, 8000);
        assertTrue("view " + id + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", !found.isEmpty());
        return found.get(0);
    }

    /** Runs the view animations in the window to their end, as if their time had passed. */
    private static void slidOut(View v) {
        android.view.animation.Animation slide = v.getAnimation();
        if (slide != null) {
            // If the animation has not started, the first call starts it at now. The second call,
            // one millisecond past its duration hint, takes it to its end.
            long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
            slide.getTransformation(now, new android.view.animation.Transformation());
            slide.getTransformation(now + slide.computeDurationHint() + 1, new android.view.animation.Transformation());
        }
        // Children are walked as well, so animations anywhere under the window are run out.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            slidOut(((ViewGroup) v).getChildAt(i));
        }
    }

    private static void collect(View v, int id, List<View> out) {
        // Only shown views are kept, so a view with this id inside a hidden panel is passed over.
        if (v.getId() == id && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Signs the user in to chat the way the main screen does (XmppConnectRunnable). */
    private static void connectChat(Store.User u) {
        // The application's XmppManager. A live connection is dropped first, so the login below
        // runs with the new user's credentials.
        XmppManager chat = XmppManager.getInstance(RuntimeEnvironment.getApplication());
        if (XmppManager.getConnection().isConnected()) {
            try {
                XmppManager.getConnection().disconnect();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Credentials, then reconnect, then login, in that order.
        chat.setCredentials(u.userid, u.pwd);
        chat.reconnect();
        chat.login();
    }

    /** The host's studio as the host's own screens make it: a video group, the settings, opened. */
    private static JsonObject studio(Store.User host, String code, int ticket) throws Exception {
        String me = "UserID=" + host.userid;
        // Puts group 102 on the host's playlist; the room's video comes from it.
        TestEnv.get("TelecastRoomVideoGroupOperation_2_0.ashx?" + me + "&Type=&VideoGroupID=102&VideoID=");
        // Sets up a public video room with no visitor limit, the given password and ticket, and
        // the name "room".
        TestEnv.get("TelecastRoomSet.ashx?" + me + "&TRoomUserID=" + host.userid + "&TRoomType=VIDEO&TRoomWay=PUB"
                + "&VisitorLimit=0&Code=" + code + "&TicketNum=" + ticket + "&TRoomName=room&TRoomIntro=");
        // The troom row owned by the host is started and returned, and tests read it later to see
        // server-side changes. If no such row exists, the helper fails with "no studio".
        for (JsonObject t : TestEnv.backend().store.table("troom").values()) {
            if (host.userid.equals(t.get("userid").getAsString())) {
                TestEnv.get("TelecastRoomTelecastStart.ashx?" + me + "&TRoomID=" + t.get("troomid").getAsString() + "&TRoomType=VIDEO");
                return t;
            }
        }
        throw new AssertionError("no studio");
    }
}
