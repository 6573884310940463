/*
 * Drives the studio screens (CreateStudioRoom, HosterShowPlayRoom and GuestShowPlayRoom) under
 * Robolectric against the in-process backend. Each test first seeds state through the backend's
 * own routes or store, mostly via studio(), then taps through the real screens and polls the
 * store, views or player with TestEnv.waitFor, usually with a 20000 ms limit. hostEnters and
 * guestJoins sign a user in, connect chat, go on Wi-Fi and start the room from a bare activity;
 * open() then launches the intent that activity was asked to start. Every controller open() builds
 * is kept in the static OPENED list, and tearDown destroys them and resets chat, the WeChat
 * identity and the sign-in before the next test. Tests that need a server failure swap one backend
 * route and put the saved route back in a finally block.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.minevex.iyobox.testing.TestEnv;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;
import com.minevex.iyobox.util.StudioV1EntryTest;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.view.StudioRoomDialog.StudioInvitationDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stub.backend.Backend;
import stub.backend.Store;

/** Studio rooms, first version. */
@RunWith(RobolectricTestRunner.class)
public class StudioV1JobsTest {

    /**
     * Shared by all tests in the class and emptied by tearDown, so it only ever holds the current
     * test's screens. hostPlaysAndPauses passes its last entry to turnedToLandscape, so the screen
     * being turned must be the last one opened.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED =
            new java.util.ArrayList<org.robolectric.android.controller.ActivityController<?>>();

    /** Opens the screen as the system does; the test closes it at the end (timers, bus, chat). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through creation, start and resume and makes it visible;
        // without it the screens' timers, listeners and network loads would not begin.
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        // Recorded before the activity is returned, so it is torn down even if the test's next
        // assertion fails.
        OPENED.add(c);
        return c.get();
    }

    /**
     * Runs after every test, including failed ones, so each test starts without open screens, chat
     * rooms or a signed-in user.
     */
    @After
    public void tearDown() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPENED) {
            // pause, stop and destroy are chained in lifecycle order so each screen's
            // onPause/onDestroy cleanup (timers, bus, chat) runs as it would on a device.
            c.pause().stop().destroy();
        }
        OPENED.clear();
        // the rooms' group chats are left behind with the connection, so no later test's
        // reconnect rejoins them for these screens
        com.minevex.iyobox.util.MucRegistry.clearRooms();
        // Only a live connection is closed; a test that never connected chat leaves it null. The
        // checked exception is rethrown unchecked so tearDown fails instead of hiding it.
        if (XmppManager.getConnection() != null && XmppManager.getConnection().isConnected()) {
            try {
                XmppManager.getConnection().disconnect();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Clears the WeChat identity that commandRedEnvelope sets, so no later test sees a
        // logged-in WeChat account; sign-out comes last, after every screen using the session is
        // destroyed.
        ShareSDK.setTestIdentity(Wechat.NAME, null, null);
        TestEnv.signOut();
    }

    /** My studio is not set up yet; I name it, lock it with a password and enter it as its host. */
    @Test
    public void createMyStudioAndEnter() throws Exception {
        Store.User host = TestEnv.user("开演播室的人");
        Activity home = hostEnters(host);
        // With no studio yet, startRoom makes home start CreateStudioRoom, which is what the next
        // line asserts.
        Intent create = TestEnv.started(home);
        assertEquals(CreateStudioRoom.class.getName(), create.getComponent().getClassName());

        CreateStudioRoom c = open(CreateStudioRoom.class, create);
        c.tv_room_name.setText("周末电影");
        // imb_ok is tapped twice after the name is typed, and only then is the password typed and
        // mim_into_studio tapped; the test depends on this order of steps.
        click(c.imb_ok);
        click(c.imb_ok);
        c.met_mima.setText("1234");
        click(c.mim_into_studio);
        Intent open = TestEnv.started(c);
        assertEquals(HosterShowPlayRoom.class.getName(), open.getComponent().getClassName());
        // The stored room must carry the typed name, way ENC with code 1234, and playstate 1 once
        // the host has entered.
        JsonObject room = roomOf(host);
        assertEquals("周末电影", room.get("name").getAsString());
        assertEquals("ENC", room.get("way").getAsString());
        assertEquals("1234", room.get("code").getAsString());
        assertEquals(1, room.get("playstate").getAsInt());

        // With an empty playlist: the host's screen, and its refresh when he comes back to it
        HosterShowPlayRoom h = open(HosterShowPlayRoom.class, open);
        // onRestart is called directly to run the screen's refresh as a return to it would; after
        // 1500 ms the video list must still be empty because no playlist exists.
        h.onRestart();
        TestEnv.settle(1500);
        assertTrue(h.videoList.isEmpty());
    }

    /** My playlist before I enter: add a video found through the search, delete one, clear the list. */
    @Test
    public void managePlaylist() throws Exception {
        Store.User host = TestEnv.user("排片的人");
        TestEnv.signIn(host);
        // The playlist is seeded server-side with two videos, 1021 and 1022, before the screen
        // opens, so listed(c, 2) is the first state to wait for.
        TestEnv.get("TelecastRoomAddOrDeleteVideo.ashx?UserID=" + host.userid + "&Type=ADD&Videos=1021,1022");
        // A bare activity serves only as the context that startRoom launches from; its started
        // intent is what opens CreateStudioRoom.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ShowPlayRoomServerUtils.startRoom(home, host.userid, host.userid, "", "", "VIDEO", "T", 0);
        final CreateStudioRoom c = open(CreateStudioRoom.class, TestEnv.started(home));
        assertTrue(TestEnv.waitFor(listed(c, 2), 20000));

        // The view is looked up by a bare numeric id; its tap must start
        // SearchFavoriteVideoActivity, as the next assertion checks.
        click(find(c, 2131624126));
        Intent search = TestEnv.started(c);
        assertEquals(com.minevex.iyobox.activity.SearchFavoriteVideoActivity.class.getName(), search.getComponent().getClassName());
        final com.minevex.iyobox.activity.SearchFavoriteVideoActivity s =
                open(com.minevex.iyobox.activity.SearchFavoriteVideoActivity.class, search);
        ((android.widget.EditText) find(s, com.minevex.iyobox.R.id.edttxt_keyword)).setText("远山");
        click(find(s, com.minevex.iyobox.R.id.serach));
        final android.widget.ListView results = (android.widget.ListView) find(s, com.minevex.iyobox.R.id.lv_search_list);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return results.getAdapter().getCount() == 1;
            }
        }, 20000));
        // Tapping the single search result adds that video, so the stored playlist grows from 2 to
        // 3.
        results.performItemClick(null, 0, 0);
        // The same stored object is read on each poll, so the wait ends as soon as the add route
        // has written three entries into it.
        final JsonObject list = TestEnv.backend().store.table("playlist").get(host.userid);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAsJsonArray("videos").size() == 3;
            }
        }, 20000));
        // Finishing the search screen and calling onRestart on CreateStudioRoom mimics returning
        // to it, which makes it reload the list and its count to 3.
        s.finish();
        c.onRestart();
        assertTrue(TestEnv.waitFor(listed(c, 3), 20000));

        // A RecyclerView has no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition(0) would return null without these two calls.
        c.mlv_video.measure(0, 0);
        c.mlv_video.layout(0, 0, 720, 1280);
        // Tapping the first card's thumbnail deletes that video: 3 becomes 2, checked both on
        // screen through listed and in the store.
        click(((com.minevex.iyobox.adapter.CardViewHolder) c.mlv_video.findViewHolderForAdapterPosition(0)).thumbView);
        assertTrue(TestEnv.waitFor(listed(c, 2), 20000));
        assertEquals(2, TestEnv.backend().store.table("playlist").get(host.userid).getAsJsonArray("videos").size());

        // mim_delete asks through a MaterialDialog; its POSITIVE button clears the whole playlist,
        // so the stored array ends at size 0.
        click(find(c, com.minevex.iyobox.R.id.mim_delete));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return TestEnv.backend().store.table("playlist").get(host.userid).getAsJsonArray("videos").size() == 0;
            }
        }, 20000));
    }

    /**
     * Both the adapter's backing list and the count label must match: for n = 2, initList needs
     * two items and tv_num must read "2".
     */
    static Callable<Boolean> listed(final CreateStudioRoom c, final int n) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return c.initList.size() == n && String.valueOf(n).equals(c.tv_num.getText().toString());
            }
        };
    }

    /** The host comes back to his open studio, which plays his playlist; he pauses it for everyone. */
    @Test
    public void hostPlaysAndPauses() throws Exception {
        Store.User host = TestEnv.user("放片的主人");
        // Two videos, 1001 and 1021; studio() marks the first, 1001, as playing, so the host's
        // screen must start on it with a list of two.
        final JsonObject room = studio(host, "", 0, 1001, 1021);
        Activity home = hostEnters(host);
        Intent open = TestEnv.started(home);
        assertEquals(HosterShowPlayRoom.class.getName(), open.getComponent().getClassName());
        final HosterShowPlayRoom h = open(HosterShowPlayRoom.class, open);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // All three conditions must hold in one poll: the id, a list of 2 and the player
                // actually running.
                return "1001".equals(h.playingVideoId) && h.videoList.size() == 2 && h.mVideoPlayer.isPlaying();
            }
        }, 20000));
        assertEquals(1001, room.get("videoid").getAsInt());

        // The play/pause button tells the server, and the room's videostatus becomes 2;
        // hostCatchesUpAndKeepsPlaying checks that this value is never sent.
        click(h.mBtnPlayOrPause);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.get("videostatus").getAsInt() == 2;
            }
        }, 20000));

        // the playlist tab: the host switches the studio to his second video
        h.mVpTabs.setCurrentItem(0);
        // Tab 0 is the playlist; the list must have its two rows before position 1, the second
        // seeded video 1021, is tapped.
        final android.widget.ListView list = (android.widget.ListView) find(h, com.minevex.iyobox.R.id.m_l_video_list);
        assertTrue(TestEnv.waitFor(TestEnv.counted(list, 2), 20000));
        list.performItemClick(null, 1, 1);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.get("videoid").getAsInt() == 1021 && "1021".equals(h.playingVideoId);
            }
        }, 20000));

        // full screen: the turn to landscape keeps the room and its video where it is
        int at = h.mVideoPlayer.getCurrentPosition();
        // turnedToLandscape receives h's controller as the last one opened; getting h back means
        // the same activity instance survived the turn, and the position must not fall behind the
        // one read before the tap.
        click(h.mBtnChangeScreen);
        assertTrue(TestEnv.turnedToLandscape(OPENED.get(OPENED.size() - 1)) == h && h.mVideoPlayer.getCurrentPosition() >= at);
    }

    /** Back on his screen after the studio's video moved on two minutes: the host's player follows it, playing for everyone. */
    @Test
    public void hostCatchesUpAndKeepsPlaying() throws Exception {
        Store.User host = TestEnv.user("追进度的主人");
        final JsonObject room = studio(host, "", 0, 1001);
        final HosterShowPlayRoom h = hostsStudio(host);
        assertTrue(TestEnv.waitFor(() -> "1001".equals(h.playingVideoId) && h.mVideoPlayer.isPlaying(), 20000));
        // The server is told the video was dragged to 120000 ms (two minutes) with IsDrag=1 while
        // the host's screen shows the old position, so the screen must catch up on its own.
        TestEnv.get("TelecastRoomPlayStatusUpdate.ashx?UserID=" + host.userid + "&TRoomID=" + room.get("troomid").getAsString()
                + "&VideoID=1001&VideoSoureKey=&VideoStatus=1&IsDrag=1&DragPlayTime=120000&VideoLength=0");
        // what his screen tells the studio from here on
        final Backend.Route update = TestEnv.backend().route(Backend.MAIN, "TelecastRoomPlayStatusUpdate");
        final java.util.List<String> told = new java.util.concurrent.CopyOnWriteArrayList<String>();
        // Each update's VideoStatus is recorded before it is handed on; add on a list always
        // returns true, so every request still reaches the original route.
        TestEnv.backend().on(Backend.MAIN, "TelecastRoomPlayStatusUpdate", r -> told.add(r.p("VideoStatus")) ? update.handle(r) : null);
        // onRestart is what makes the screen re-read the room's play state and seek to the
        // server's position.
        h.onRestart();
        assertTrue(TestEnv.waitFor(() -> h.mVideoPlayer.getCurrentPosition() >= 120000, 20000));
        // One more second lets any late status updates from the catch-up reach the recording
        // wrapper before it is removed.
        TestEnv.settle(1000);
        TestEnv.backend().on(Backend.MAIN, "TelecastRoomPlayStatusUpdate", update);
        // Status 2 is the paused state that hostPlaysAndPauses leaves in the room; catching up
        // must never send it, so everyone keeps playing.
        assertTrue("told " + told, !told.contains("2"));
    }

    /** With a stream whose size the player can't tell (0 x 0): the host's studio still plays it. */
    @Test
    public void hostPlaysAStreamOfUnknownSize() throws Exception {
        Store.User host = TestEnv.user("放无尺寸片的主人");
        studio(host, "", 0, 1001);
        Activity home = hostEnters(host);
        // The two size properties are cleared after hostEnters, whose own onWifi call runs first;
        // the finally block calls TestEnv.onWifi again even when the wait fails.
        System.clearProperty("iyobox.video.width");
        System.clearProperty("iyobox.video.height");
        try {
            final HosterShowPlayRoom h = open(HosterShowPlayRoom.class, TestEnv.started(home));
            assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return "1001".equals(h.playingVideoId) && h.mVideoPlayer.isPlaying();
                }
            }, 20000));
        } finally {
            TestEnv.onWifi();
        }
    }

    /** The host clears a playlist of one video through the playlist tab's delete-all. */
    @Test
    public void hostClearsAPlaylistOfOneVideo() throws Exception {
        final Store.User host = TestEnv.user("清片单的主人");
        studio(host, "", 0, 1001);
        final HosterShowPlayRoom h = hostsStudio(host);
        h.mVpTabs.setCurrentItem(0);
        final android.widget.ListView list = (android.widget.ListView) find(h, com.minevex.iyobox.R.id.m_l_video_list);
        assertTrue(TestEnv.waitFor(TestEnv.counted(list, 1), 20000));
        // Delete-all asks through a MaterialDialog; here its NEGATIVE button is the one that
        // clears the list, taking the one seeded video down to 0 in the store.
        click(find(h, com.minevex.iyobox.R.id.rl_delete_all));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return TestEnv.backend().store.table("playlist").get(host.userid).getAsJsonArray("videos").size() == 0;
            }
        }, 20000));
    }

    /** The host's camera publishes and his voice can be paused; he adds a video through AddVideoDialog and reads a plot. */
    @Test
    public void hostBroadcastsAddsAVideoAndReadsAPlot() throws Exception {
        final Store.User host = TestEnv.user("加片的主人");
        studio(host, "", 0, 1021);
        final HosterShowPlayRoom h = hostsStudio(host);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return h.mRtmpPlayer.a(); // publishing to the studio's RTMP address
            }
        }, 20000));
        // Half a second lets the screen settle after publishing starts before the voice button is
        // tapped; the toast confirms voice is now paused.
        TestEnv.settle(500);
        click(h.mImgBtnVoice);
        assertEquals("暂停传输语音", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        h.mVpTabs.setCurrentItem(0);
        final android.widget.ListView list = (android.widget.ListView) find(h, com.minevex.iyobox.R.id.m_l_video_list);
        // Opens the dialog and waits for its resumed fragment view; all further lookups go through
        // that view, not the activity window.
        android.view.View add = addVideoDialog(h);
        ((android.widget.EditText) add.findViewById(com.minevex.iyobox.R.id.edtTxt_keyword)).setText("远山");
        // ivMoive runs the keyword search; the result list must show exactly one match before it
        // is tapped.
        click(add.findViewById(com.minevex.iyobox.R.id.ivMoive));
        final android.widget.ListView found = (android.widget.ListView) add.findViewById(com.minevex.iyobox.R.id.lv_interface);
        assertTrue(TestEnv.waitFor(TestEnv.counted(found, 1), 20000));
        // Picking the match adds it next to the seeded 1021, so the stored playlist reaches 2.
        found.performItemClick(null, 0, 0);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return TestEnv.backend().store.table("playlist").get(host.userid).getAsJsonArray("videos").size() == 2;
            }
        }, 20000));
        // Closing the dialog returns to the playlist tab, whose list must then show both videos.
        click(add.findViewById(com.minevex.iyobox.R.id.back));
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 2;
            }
        }, 20000));

        // the row of the video just added, and its plot
        android.view.View row = list.getAdapter().getView(1, null, list);
        // Row 1 is built straight from the adapter, so its title and detail button are checked
        // without the ListView laying it out.
        assertEquals("远山的灯", ((android.widget.TextView) row.findViewById(com.minevex.iyobox.R.id.titleText)).getText().toString());
        click(row.findViewById(com.minevex.iyobox.R.id.detailButton));
        assertPlot("远山的灯简介", "全片");
    }

    /** The host's camera is set to publish at the studio's size, 480 wide and 428 high. */
    @Test
    public void hostsCameraPublishesAtTheStudiosSize() throws Exception {
        Store.User host = TestEnv.user("开镜头的主人");
        studio(host, "", 0, 1021);
        HosterShowPlayRoom h = hostsStudio(host);
        // field() returns the private value as an Object; 480 is boxed to Integer for
        // assertEquals(Object, Object), so this holds only if the field's value boxes to an equal
        // Integer.
        assertEquals(480, field(h.mRtmpPlayer, "width"));
        assertEquals(428, field(h.mRtmpPlayer, "height"));
    }

    /** In the host's add-video dialog the keyboard's search key searches too. */
    @Test
    public void hostSearchesVideosToAddFromTheKeyboard() throws Exception {
        Store.User host = TestEnv.user("按键加片的主人");
        studio(host, "", 0, 1021);
        final HosterShowPlayRoom h = hostsStudio(host);
        h.mVpTabs.setCurrentItem(0);
        android.view.View dialog = addVideoDialog(h);
        android.widget.EditText keyword = (android.widget.EditText) dialog.findViewById(com.minevex.iyobox.R.id.edtTxt_keyword);
        keyword.setText("远山");
        // onEditorAction with IME_ACTION_SEARCH triggers the field's editor-action listener, the
        // path the keyboard's search key takes, without tapping any button.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        android.widget.ListView found = (android.widget.ListView) dialog.findViewById(com.minevex.iyobox.R.id.lv_interface);
        assertTrue(TestEnv.waitFor(TestEnv.counted(found, 1), 20000));
    }

    /** The episodes of a found video come back as a page that is not JSON: the host is told so, and the dialog stays. */
    @Test
    public void hostPicksAVideoWhoseEpisodesComeBackUnreadable() throws Exception {
        Store.User host = TestEnv.user("集数读不出的主人");
        studio(host, "", 0, 1021);
        final HosterShowPlayRoom h = hostsStudio(host);
        h.mVpTabs.setCurrentItem(0);
        final android.view.View add = addVideoDialog(h);
        ((android.widget.EditText) add.findViewById(com.minevex.iyobox.R.id.edtTxt_keyword)).setText("远山");
        click(add.findViewById(com.minevex.iyobox.R.id.ivMoive));
        android.widget.ListView found = (android.widget.ListView) add.findViewById(com.minevex.iyobox.R.id.lv_interface);
        assertTrue(TestEnv.waitFor(TestEnv.counted(found, 1), 20000));
        // The same failure check runs against the list of search results here and against the
        // dialog's grid in the next test.
        episodesComeBackUnreadable(h, add, found);
    }

    /** The same from the dialog's grid of videos: an unreadable episode page is told, and the dialog stays. */
    @Test
    public void hostPicksAGridVideoWhoseEpisodesComeBackUnreadable() throws Exception {
        Store.User host = TestEnv.user("格子集数读不出的主人");
        studio(host, "", 0, 1021);
        final HosterShowPlayRoom h = hostsStudio(host);
        h.mVpTabs.setCurrentItem(0);
        final android.view.View add = addVideoDialog(h);
        final android.widget.GridView grid = (android.widget.GridView) add.findViewById(com.minevex.iyobox.R.id.gridView);
        // The grid has an adapter only once the dialog's first page has loaded, so waiting for a
        // non-empty adapter avoids tapping an empty view.
        assertTrue(TestEnv.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 20000));
        episodesComeBackUnreadable(h, add, grid);
    }

    /** The host picks the first of the dialog's videos while its episodes come back as a page that is not JSON. */
    private static void episodesComeBackUnreadable(HosterShowPlayRoom h, android.view.View add, android.widget.AdapterView<?> videos)
            throws Exception {
        // The episode route is saved before being replaced so the finally block can restore it for
        // the rest of the run.
        final Backend.Route episodes = TestEnv.backend().route(Backend.MAIN, "VideoListByVideoGroupID");
        // The route answers with plain text, not JSON, so the client's parse of the episode list
        // fails.
        TestEnv.backend().on(Backend.MAIN, "VideoListByVideoGroupID", r -> "Service Unavailable");
        try {
            videos.performItemClick(null, 0, 0);
            // The expected toast is the app's own errorData string, and the dialog's view must
            // still be shown, so the failure does not close it.
            assertTrue(TestEnv.waitFor(TestEnv.toast(h.getString(com.minevex.iyobox.R.string.errorData)), 20000));
            assertTrue(add.isShown());
        } finally {
            TestEnv.backend().on(Backend.MAIN, "VideoListByVideoGroupID", episodes);
        }
    }

    /** The server busy when the host picks a video type in the add-video dialog: the dialog says so. */
    @Test
    public void hostPicksAVideoTypeWhileTheServerIsBusy() throws Exception {
        Store.User host = TestEnv.user("挑类型的主人");
        studio(host, "", 0, 1021);
        final HosterShowPlayRoom h = hostsStudio(host);
        h.mVpTabs.setCurrentItem(0);
        android.view.View dialog = addVideoDialog(h);
        // The types popup is fetched while the normal routes still answer, because it appears only
        // after the dialog's first page arrives; only then is the type route made to fail.
        final android.widget.PopupWindow types = typesPopup(h);
        final Backend.Route byType = TestEnv.backend().route(Backend.MAIN, "VideoGroupInfoByType");
        // The route answers with error code 2 and a short message; the asserted toast is a
        // different, longer text, so the match is against what the screen shows, not the route's
        // text.
        TestEnv.backend().on(Backend.MAIN, "VideoGroupInfoByType", r -> Backend.Json.error(2, "系统繁忙"));
        try {
            // LrTitle opens the types popup; tapping the first item of its grid requests that
            // type's videos from the failing route.
            click(dialog.findViewById(com.minevex.iyobox.R.id.LrTitle));
            ((android.widget.GridView) types.getContentView().findViewById(com.minevex.iyobox.R.id.id_0x7f0e0161))
                    .performItemClick(null, 0, 0);
            assertTrue(TestEnv.waitFor(TestEnv.toast("系统繁忙，请稍后再试"), 20000));
        } finally {
            TestEnv.backend().on(Backend.MAIN, "VideoGroupInfoByType", byType);
        }
    }

    /** The server busy when the host opens the add-video dialog: the dialog says so. */
    @Test
    public void hostOpensTheAddVideoDialogWhileTheServerIsBusy() throws Exception {
        Store.User host = TestEnv.user("等片的主人");
        studio(host, "", 0, 1021);
        final HosterShowPlayRoom h = hostsStudio(host);
        h.mVpTabs.setCurrentItem(0);
        final Backend.Route page = TestEnv.backend().route(Backend.MAIN, "SearchVideoGroupPage");
        // The error route must be installed before the dialog opens, since opening it is what
        // requests SearchVideoGroupPage.
        TestEnv.backend().on(Backend.MAIN, "SearchVideoGroupPage", r -> Backend.Json.error(2, "系统繁忙"));
        try {
            addVideoDialog(h);
            assertTrue(TestEnv.waitFor(TestEnv.toast("系统繁忙，请稍后再试"), 20000));
        } finally {
            TestEnv.backend().on(Backend.MAIN, "SearchVideoGroupPage", page);
        }
    }

    /** The add-video dialog's video types, once its first page has come. */
    static android.widget.PopupWindow typesPopup(final HosterShowPlayRoom h) throws Exception {
        // popupWindow is private to AddVideoDialog, so it is read by reflection; setAccessible
        // lets get() bypass the access check.
        final java.lang.reflect.Field popup = com.minevex.iyobox.view.AddVideoDialog.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        // A one-element array gives the anonymous Callable a slot it can write, since captured
        // locals must be effectively final.
        final android.widget.PopupWindow[] types = new android.widget.PopupWindow[1];
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                for (android.support.v4.app.Fragment f : h.getSupportFragmentManager().getFragments()) {
                    // Every fragment is scanned; the last AddVideoDialog's field value wins, and a
                    // null popup leaves the wait going.
                    types[0] = f instanceof com.minevex.iyobox.view.AddVideoDialog ? (android.widget.PopupWindow) popup.get(f) : types[0];
                }
                return types[0] != null;
            }
        }, 20000));
        return types[0];
    }

    /** The host taps 添加视频; the add-video dialog's view once it is up. */
    static android.view.View addVideoDialog(final HosterShowPlayRoom h) throws Exception {
        // The dialog is a support fragment, so the tap only schedules it; the loop below waits
        // until a resumed AddVideoDialog has a view.
        click(find(h, com.minevex.iyobox.R.id.rl_add_video));
        final android.view.View[] dialog = new android.view.View[1];
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (android.support.v4.app.Fragment f : h.getSupportFragmentManager().getFragments()) {
                    // Only a resumed AddVideoDialog counts, so a dialog still being created or
                    // already closing is never returned.
                    dialog[0] = f instanceof com.minevex.iyobox.view.AddVideoDialog && f.isResumed() ? f.getView() : dialog[0];
                }
                return dialog[0] != null;
            }
        }, 20000));
        return dialog[0];
    }

    /** The plot dialog on top: the video's name and its plot. */
    static void assertPlot(String name, String plot) {
        // The plot dialog must be both the most recent dialog and showing; a dismissed one left as
        // latest would fail the second check.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof com.minevex.iyobox.view.VideoPlotDialog && d.isShowing());
        assertEquals(name, ((android.widget.TextView) d.findViewById(com.minevex.iyobox.R.id.tv_video_name)).getText().toString());
        assertEquals(plot, ((android.widget.TextView) d.findViewById(com.minevex.iyobox.R.id.tv_plot)).getText().toString());
    }

    /** From home's studio banner the guest plays what the host plays, and follows when the host switches. */
    @Test
    public void guestFollowsTheHost() throws Exception {
        final Store.User host = TestEnv.user("放映的主人");
        JsonObject room = studio(host, "", 0, 1001, 1021);
        Store.User guest = TestEnv.user("跟着看的客人");
        // The guest is signed in through HomeSupport so home's banners load for him before chat
        // connects.
        com.minevex.iyobox.activity.hookUpWithActivity.HomeSupport.signIn(guest);
        connectChat(guest);
        TestEnv.onWifi();
        // Home's controller is added to OPENED by hand so tearDown destroys it like the screens
        // open() builds.
        org.robolectric.android.controller.ActivityController<?> home = com.minevex.iyobox.activity.hookUpWithActivity.HomeSupport.home();
        OPENED.add(home);
        Activity from = (Activity) home.get();
        // Page 1 of home's recommend pager is the fragment whose banners are searched; getItem(1)
        // gives that fragment instance.
        final com.minevex.iyobox.fragment.hustlingandrolledpiece.RolledPieceFragment f =
                (com.minevex.iyobox.fragment.hustlingandrolledpiece.RolledPieceFragment) ((android.support.v4.app.FragmentPagerAdapter)
                        ((android.support.v4.view.ViewPager) from.findViewById(com.minevex.iyobox.R.id.recommend_pager)).getAdapter()).getItem(1);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // The banner list is private and may still be null before it loads, so it is
                // re-read by reflection on each poll.
                java.util.List<?> banners = (java.util.List<?>) field(f, "focusInfoList");
                for (int i = 0; banners != null && i < banners.size(); i++) {
                    // The host's banner is the one with jumptype YBS and his user id; moving the
                    // pager to its index makes it the banner the tap below hits.
                    if ("YBS".equals(field(banners.get(i), "jumptype")) && host.userid.equals(String.valueOf(field(banners.get(i), "userid")))) {
                        ((android.support.v4.view.ViewPager) field(f, "mPersonalVp")).setCurrentItem(i);
                        return true;
                    }
                }
                return false;
            }
        }, 20000));
        click(f.getView().findViewById(com.minevex.iyobox.R.id.iv_banner_cardview));
        final GuestShowPlayRoom g = open(GuestShowPlayRoom.class, TestEnv.started(from));
        // The guest must play the first seeded video, titled 远山的灯, just as the host does.
        assertTrue(TestEnv.waitFor(playing(g, "远山的灯"), 20000));
        // the room's list, and the plot of what plays
        g.mVpTabs.setCurrentItem(0);
        final android.widget.ListView list = (android.widget.ListView) find(g, com.minevex.iyobox.R.id.lvPianDan);
        assertTrue(TestEnv.waitFor(TestEnv.counted(list, 2), 20000));
        click(list.getAdapter().getView(0, null, list).findViewById(com.minevex.iyobox.R.id.detailButton));
        assertPlot("远山的灯简介", "全片");
        // The plot dialog is dismissed so it is not the latest dialog left over for later checks.
        ShadowDialog.getLatestDialog().dismiss();

        // The server's play state is moved to 1021 first, so the guest reads the new video when
        // the message arrives.
        TestEnv.get("TelecastRoomPlayStatusUpdate.ashx?UserID=" + host.userid + "&TRoomID=" + room.get("troomid").getAsString()
                + "&VideoID=1021&VideoSoureKey=&VideoStatus=1&IsDrag=0&DragPlayTime=0&VideoLength=0");
        // The message of type 310 naming video 1021 is handed straight to the guest's screen, as
        // the room's chat would deliver it; he must then be playing 第1集.
        g.onMessageReceived(new com.minevex.iyobox.model.Message(host.nickname, Integer.parseInt(host.userid), "1021", "", "", 310, ""));
        assertTrue(TestEnv.waitFor(playing(g, "第1集"), 20000));
    }

    /** On mobile data: asked before the video plays over it, the guest declines and the room closes. */
    @Test
    public void guestOnMobileDataDeclines() throws Exception {
        Store.User host = TestEnv.user("流量下的主人");
        JsonObject room = studio(host, "", 0, 1001);
        Store.User guest = TestEnv.user("用流量的客人");
        TestEnv.signIn(guest);
        connectChat(guest);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get(); // no Wi-Fi: the phone's mobile network
        StudioV1EntryTest.join(from, guest, host, room, "", "");
        // This controller is not added to OPENED; the test destroys it itself on its last line.
        org.robolectric.android.controller.ActivityController<GuestShowPlayRoom> c =
                Robolectric.buildActivity(GuestShowPlayRoom.class, TestEnv.started(from)).setup();
        // The connectivity broadcast makes the screen check the network; with no Wi-Fi set it
        // shows the MaterialDialog asking about mobile data.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        TestEnv.settle(300);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Declining with the NEGATIVE button finishes the guest's screen, so the room closes.
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    /** The host closes his studio; a guest told it was dissolved leaves it. */
    @Test
    public void hostClosesAndGuestLeaves() throws Exception {
        Store.User host = TestEnv.user("散场的主人");
        final JsonObject room = studio(host, "", 0, 1001);
        Activity home = hostEnters(host);
        final HosterShowPlayRoom h = open(HosterShowPlayRoom.class, TestEnv.started(home));
        // img_close asks for confirmation first; only the POSITIVE button closes the studio,
        // setting playstate to 0 and finishing the host's screen.
        click(h.findViewById(com.minevex.iyobox.R.id.img_close));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.get("playstate").getAsInt() == 0 && h.isFinishing();
            }
        }, 20000));

        Store.User guest = TestEnv.user("被散场的客人");
        // The guest's screen is opened with the room entry model parsed from TelecastRoomEnter
        // under the extra DATA, without going through the join flow.
        final GuestShowPlayRoom g = open(GuestShowPlayRoom.class, new Intent(home, GuestShowPlayRoom.class)
                .putExtra("DATA", com.minevex.iyobox.util.JsonUtil.fromJson(TestEnv.get("TelecastRoomEnter.ashx?UserID=" + host.userid
                        + "&TRoomID=" + room.get("troomid").getAsString()), com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterModel.class)));
        // A message of type 311 from the host with empty text is delivered directly; the guest's
        // screen answers with a dialog whose text must read 主人解散了演播室.
        g.onMessageReceived(new com.minevex.iyobox.model.Message(host.nickname, Integer.parseInt(host.userid), "", "", "", 311, ""));
        TestEnv.settle(300);
        ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("主人解散了演播室", ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(g.isFinishing());
    }

    /** The host takes a WeChat command red envelope and passes it on; a guest types its code and receives it. */
    @Test
    public void commandRedEnvelope() throws Exception {
        Store.User host = TestEnv.user("发红包的主人");
        final JsonObject room = studio(host, "", 0, 1001);
        ShareSDK.setTestIdentity(Wechat.NAME, "oWxH0st0penId000000000000001", "主人的微信");
        Activity home = hostEnters(host);
        final HosterShowPlayRoom h = open(HosterShowPlayRoom.class, TestEnv.started(home));
        // The envelope button shows only after the host's WeChat identity has been read into
        // firstWeiXin.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return h.firstWeiXin != null && h.mImHongBao.getVisibility() == android.view.View.VISIBLE;
            }
        }, 20000));
        click(h.mImHongBao);
        // on a phone the envelope's answer comes after the receive dialog's 300 ms fade-out, and the
        // next dialog of its kind shows only once that one is gone: the answer waits for the fade here
        final java.util.concurrent.CountDownLatch faded = new java.util.concurrent.CountDownLatch(1);
        // The route is wrapped so each request blocks up to 20 s on the latch; the original is
        // saved to answer requests and to be reinstalled.
        final Backend.Route take = TestEnv.backend().route(Backend.PRE, "GetCommandRedEnvelope");
        TestEnv.backend().on(Backend.PRE, "GetCommandRedEnvelope", r -> faded.await(20, java.util.concurrent.TimeUnit.SECONDS) ? take.handle(r) : null);
        type(h, "888888");
        // The DialogPlus container leaving the window marks the receive dialog gone; only then is
        // the latch released so the answer reaches the screen.
        assertTrue(TestEnv.waitFor(() -> h.findViewById(com.orhanobut.dialogplus.R.id.dialogplus_outmost_container) == null, 20000));
        faded.countDown();
        // From here requests go straight to the original route again.
        TestEnv.backend().on(Backend.PRE, "GetCommandRedEnvelope", take);
        // action_input_confirmed passes the envelope on; the store must then hold a command under
        // 600001 whose from is the host.
        click(find(h, com.minevex.iyobox.R.id.action_input_confirmed));
        final java.util.Map<String, JsonObject> commands = TestEnv.backend().store.table("redcommand");
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return commands.containsKey("600001");
            }
        }, 20000));
        assertEquals(host.userid, commands.get("600001").get("from").getAsString());

        final Store.User guest = TestEnv.user("抢红包的客人");
        TestEnv.signIn(guest);
        connectChat(guest);
        // Switching the WeChat identity to the guest's means his claim is made under his own
        // account.
        ShareSDK.setTestIdentity(Wechat.NAME, "oWxGuest0penId00000000000002", "客人的微信");
        StudioV1EntryTest.join(home, guest, host, room, "", "");
        final GuestShowPlayRoom g = open(GuestShowPlayRoom.class, TestEnv.started(home));
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waiting for the guest's WeChat model and a current time other than "0" ensures
                // his screen has fully entered before he claims.
                return g.firstWeiXinModel != null && !"0".equals(g.currentTime);
            }
        }, 20000));
        click(g.mImHongBao);
        type(g, "600001");
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The claim lands in the command's claims object under the guest's user id.
                return commands.get("600001").getAsJsonObject("claims").has(guest.userid);
            }
        }, 20000));
    }

    /** A guest's gifts show in the host's contribution tab; the host writes the room-info tab's introduction. */
    @Test
    public void contributionAndRoomInfo() throws Exception {
        Store.User host = TestEnv.user("收礼的主人");
        final JsonObject room = studio(host, "", 0, 1001);
        Store.User fan = TestEnv.user("送花的粉丝");
        // Ten beans before three flowers are sent server-side; after the host's screen shows the
        // rank, the guest is asserted to hold 7.
        fan.livebeans = 10;
        TestEnv.get("SendGiftInTelecastRoom.ashx?UserID=" + fan.userid + "&GiftKey=flower&GiftCount=3&Type=TROOM&TroomRecordID=0&TroomID="
                + room.get("troomid").getAsString() + "&SendType=");
        final HosterShowPlayRoom h = hostsStudio(host);
        // Tab 2 is the contribution rank; it must list the one fan who gave.
        h.mVpTabs.setCurrentItem(2);
        final android.widget.ListView rank = (android.widget.ListView) find(h, com.minevex.iyobox.R.id.lv_fans_rank);
        assertTrue(TestEnv.waitFor(TestEnv.counted(rank, 1), 20000));
        assertEquals(7, fan.livebeans);

        h.mVpTabs.setCurrentItem(3);
        android.widget.EditText intro = (android.widget.EditText) find(h, com.minevex.iyobox.R.id.tvShowInfo);
        // 编辑 opens the introduction for typing (the button's word is what its listener compares)
        click(find(h, com.minevex.iyobox.R.id.btnCommit));
        assertTrue(intro.isEnabled());
        intro.setText("周末一起看老电影");
        click(find(h, com.minevex.iyobox.R.id.btnCommit));
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return room.has("intro") && "周末一起看老电影".equals(room.get("intro").getAsString());
            }
        }, 20000));
    }

    /** The host of a studio of 12345 people sees "1.2w" by the people icon, of 1234 people "1.2k". */
    @Test
    public void hostSeesABigStudiosCountWithItsUnit() throws Exception {
        Store.User host = TestEnv.user("人多的主人");
        studio(host, "", 0, 1001);
        HosterShowPlayRoom h = hostsStudio(host);
        // NoteHolder carries the count as a string, handed to the screen's handler directly as an
        // event would deliver it.
        h.updateRoomPeopleCount(new com.minevex.iyobox.event.NoteHolder("12345"));
        assertEquals("1.2w", h.mTvAllUserCount.getText().toString());
        h.updateRoomPeopleCount(new com.minevex.iyobox.event.NoteHolder("1234"));
        assertEquals("1.2k", h.mTvAllUserCount.getText().toString());
    }

    /** From the guest's screen: his first tap on 贡献榜 shows the room's contribution rank. */
    @Test
    public void guestOpensTheRankFirst() throws Exception {
        Store.User host = TestEnv.user("被看榜的主人");
        JsonObject room = studio(host, "", 0, 1001);
        Store.User fan = TestEnv.user("上榜的粉丝");
        fan.livebeans = 10;
        TestEnv.get("SendGiftInTelecastRoom.ashx?UserID=" + fan.userid + "&GiftKey=flower&GiftCount=3&Type=TROOM&TroomRecordID=0&TroomID="
                + room.get("troomid").getAsString() + "&SendType=");
        // The guest joins as a fresh user; the rank is read from the room, not from his own gifts.
        GuestShowPlayRoom g = open(GuestShowPlayRoom.class, TestEnv.started(guestJoins(TestEnv.user("看榜的客人"), host, room)));
        // Child 0 of the tab indicator holds the tab views; its child 2 is the rank tab tapped
        // here.
        click(((android.view.ViewGroup) g.mTndicator.getChildAt(0)).getChildAt(2));
        assertTrue(TestEnv.waitFor(TestEnv.counted((android.widget.ListView) find(g, com.minevex.iyobox.R.id.lv_fans_rank), 1), 20000));
    }

    /** The guest enters with the host's small live window on; the host turns it off, and it stops playing. */
    @Test
    public void guestsLiveWindowStopsWhenTheHostTurnsItOff() throws Exception {
        Store.User host = TestEnv.user("关小窗的主人");
        JsonObject room = studio(host, "", 0, 1001);
        final GuestShowPlayRoom g = open(GuestShowPlayRoom.class, TestEnv.started(guestJoins(TestEnv.user("看小窗的客人"), host, room)));
        assertTrue(TestEnv.waitFor(playing(g, "远山的灯"), 20000));
        assertTrue(g.mRtmpPlayer.isPlaying());
        // A second chat client signed in as the host joins the room troom<id> and sends the
        // setting from outside the guest's process.
        com.minevex.iyobox.activity.A3Phone hostPhone = new com.minevex.iyobox.activity.A3Phone(host);
        hostPhone.join("troom" + room.get("troomid").getAsString());
        hostPhone.tell("", 314); // as the host's settings tell the room
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !g.mRtmpPlayer.isPlaying();
            }
        }, 20000));
        // The host's extra client leaves the room so no later test sees it.
        hostPhone.leave();
    }

    /** From the guest's screen: a held voice clip reaches the studio chat; a gift is paid and announced, the video stays. */
    @Test
    public void guestTalksAndGives() throws Exception {
        Store.User host = TestEnv.user("收礼物的主人");
        final JsonObject room = studio(host, "", 0, 1001);
        final Store.User guest = TestEnv.user("送礼的客人" + System.currentTimeMillis()); // the room's archive outlives the store
        // 100 beans cover the gift bought later in this test.
        guest.livebeans = 100;
        Activity from = guestJoins(guest, host, room);
        final GuestShowPlayRoom g = open(GuestShowPlayRoom.class, TestEnv.started(from));
        assertTrue(TestEnv.waitFor(playing(g, "远山的灯"), 20000));
        g.mVpTabs.setCurrentItem(1);
        final android.widget.ListView chat = (android.widget.ListView) find(g, com.minevex.iyobox.R.id.mListViewChatList);

        // Touch-down on the voice button starts recording at time 0; the up event below comes 1200
        // ms later.
        g.mBtnFullSendVoice.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        // A small file beginning with an AMR header is written at AudioStorage.filePath while the
        // button is held, so the sent clip has content to upload.
        java.nio.file.Files.write(new java.io.File(com.minevex.iyobox.util.audio.AudioStorage.filePath).toPath(), "#!AMR\nclip".getBytes("UTF-8"));
        Thread.sleep(1200); // held for over a second
        g.mBtnFullSendVoice.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1200, android.view.MotionEvent.ACTION_UP, 10, 300, 0));
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; chat.getAdapter() != null && i < chat.getAdapter().getCount(); i++) {
                    com.minevex.iyobox.model.Message m = (com.minevex.iyobox.model.Message) chat.getAdapter().getItem(i);
                    // The voice message counts only if it is type 302, from this guest and has a
                    // non-empty voice url, so the upload finished.
                    if (m.getMessagetype() == 302 && guest.userid.equals(String.valueOf(m.getUserid())) && m.getVoiceurl().length() > 0) {
                        return true;
                    }
                }
                return false;
            }
        }, 20000));

        // At least two gifts are needed because index 1 is the one bought and named below.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return g.giftList != null && g.giftList.size() > 1;
            }
        }, 20000));
        click(g.mFullGift);
        click(g.mGiftGallery.getChildAt(2)); // the second gift (a divider sits between)
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Payment is proven by the guest's id appearing under the room's fans.
                return room.has("fans") && room.getAsJsonObject("fans").has(guest.userid);
            }
        }, 20000));
        // what the other guests get: a gift notice (114), not the host's video switch (310)
        final String said = guest.nickname + "送出一个" + g.giftList.get(1).getGiftSpecName();
        // The archive of troom<id>@conference.<host> is searched; the first entry with the gift's
        // text decides, and it must be type 114.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                for (String[] e : TestEnv.backend().chat.roomArchive("troom" + room.get("troomid").getAsString()
                        + "@conference." + TestEnv.backend().xmppHost)) {
                    com.minevex.iyobox.model.Message m = com.minevex.iyobox.util.JsonUtil.fromJson(e[1], com.minevex.iyobox.model.Message.class);
                    if (said.equals(m.getMessage())) {
                        return m.getMessagetype() == 114;
                    }
                }
                return false;
            }
        }, 20000));
        // The gift must not have stopped or switched the video.
        assertTrue(playing(g, "远山的灯").call());
    }

    /** The host's words go to the studio's group chat and come back into its chat list. */
    @Test
    public void studioChat() throws Exception {
        final Store.User host = TestEnv.user("聊天的主人");
        studio(host, "", 0, 1001);
        final HosterShowPlayRoom h = hostsStudio(host);
        // Tab 1 is the chat; its edit field and send button are found in the activity window.
        h.mVpTabs.setCurrentItem(1);
        ((android.widget.EditText) find(h, com.minevex.iyobox.R.id.chat_edit)).setText("大家好，电影马上开始");
        click(find(h, com.minevex.iyobox.R.id.send_button));
        final android.widget.ListView chat = (android.widget.ListView) find(h, com.minevex.iyobox.R.id.chat_list);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; chat.getAdapter() != null && i < chat.getAdapter().getCount(); i++) {
                    com.minevex.iyobox.model.Message m = (com.minevex.iyobox.model.Message) chat.getAdapter().getItem(i);
                    // his own (the room's archive outlives the store: ids of rooms come again, ids of users don't)
                    if ("大家好，电影马上开始".equals(m.getMessage()) && host.userid.equals(String.valueOf(m.getUserid()))) {
                        return true;
                    }
                }
                return false;
            }
        }, 20000));
    }

    /** The host invites friends: the invitation dialog with the room's share and screenshot, and a call to his fans. */
    @Test
    public void hostInvitesFriends() throws Exception {
        Store.User host = TestEnv.user("请客的主人");
        final JsonObject room = studio(host, "", 0, 1001);
        final HosterShowPlayRoom h = hostsStudio(host);
        TestEnv.settle(500);
        // mLUninvitedContent opens the invitation dialog once the screen has settled; the dialog
        // class is awaited before the share record is read.
        click(h.mLUninvitedContent);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof StudioInvitationDialog;
            }
        }, 20000));
        android.app.Dialog invite = ShadowDialog.getLatestDialog();
        // shareOf throws if the opened dialog did not create a share record for the host.
        final JsonObject share = shareOf(host);
        // the call button: its ViewBinder binds im_yaoqing by the number pinned as dialog_live_for_confirm
        click(invite.findViewById(com.minevex.iyobox.R.id.dialog_live_for_confirm));
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The call button sets callat on the room; the share must also point at this
                // room's troomid.
                return room.has("callat");
            }
        }, 20000));
        assertEquals(room.get("troomid").getAsString(), share.get("roomid").getAsString());
    }

    /** A field the screen keeps to itself (home's banner list and pager). */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, so a field
        // inherited from a superclass would throw NoSuchFieldException.
        java.lang.reflect.Field fd = o.getClass().getDeclaredField(name);
        fd.setAccessible(true);
        return fd.get(o);
    }

    /** A guest shares a screenshot of the studio: the picture is uploaded and the share goes out on WeChat. */
    @Test
    public void guestSharesAScreenshot() throws Exception {
        Store.User host = TestEnv.user("被截图的主人");
        JsonObject room = studio(host, "", 0, 1001);
        final Store.User guest = TestEnv.user("截图的客人");
        Activity from = guestJoins(guest, host, room);
        GuestShowPlayRoom g = open(GuestShowPlayRoom.class, TestEnv.started(from));
        // The full-screen share button opens the guest's invitation dialog, which creates the
        // share record read below.
        click(g.mBtnFullShare);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof com.minevex.iyobox.view.StudioRoomDialog.StudioInvitationGuestDialog;
            }
        }, 20000));
        final JsonObject share = shareOf(guest);
        assertEquals(room.get("troomid").getAsString(), share.get("roomid").getAsString());
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                for (java.util.Map.Entry<String, JsonObject> e : TestEnv.backend().store.table("share").entrySet()) {
                    // The key is found by identity with the held record, then the screenshot must
                    // exist in the store as share/share_<key>.jpg.
                    if (e.getValue() == share) {
                        return TestEnv.backend().store.file("share/share_" + e.getKey() + ".jpg") != null;
                    }
                }
                return false;
            }
        }, 20000));
        // Tapping WeChat records where the share went; places becomes non-empty.
        click(ShadowDialog.getLatestDialog().findViewById(com.minevex.iyobox.R.id.im_weixin));
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return share.get("places").getAsString().length() > 0;
            }
        }, 20000));
    }

    /**
     * Returns the first share record whose userid matches in the table's iteration order, and
     * fails the test when there is none.
     */
    static JsonObject shareOf(Store.User u) {
        for (JsonObject sh : TestEnv.backend().store.table("share").values()) {
            if (u.userid.equals(sh.get("userid").getAsString())) {
                return sh;
            }
        }
        throw new AssertionError("no share");
    }

    /** Types into the red-envelope dialog and taps its receive button. */
    static void type(Activity a, String text) {
        ((android.widget.EditText) find(a, com.minevex.iyobox.R.id.et_lingquhongbao)).setText(text);
        // Uses find, so both views must be shown in the window before the tap.
        click(find(a, com.minevex.iyobox.R.id.action_receive));
    }

    /** The shown view with this id in the activity's window (dialogs of DialogPlus live there). */
    public static android.view.View find(final Activity a, final int id) {
        // The one-element array carries the view out of the polling Callable.
        final android.view.View[] found = new android.view.View[1];
        // The wait's result is ignored; assertNotNull decides, naming the id and the latest toast
        // so a failure shows what the screen said instead.
        TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                found[0] = collect(a.getWindow().getDecorView(), id);
                return found[0] != null;
            }
        }, 20000);
        assertNotNull("view " + id + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", found[0]);
        return found[0];
    }

    /**
     * Depth-first search that returns the first shown view with the id; a hidden match is skipped
     * and its children are still searched.
     */
    static android.view.View collect(android.view.View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = collect(((android.view.ViewGroup) v).getChildAt(i), id);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The host signed in, on chat and Wi-Fi, enters his studio as home's "my studio" does; the screen he started from. */
    /** The host enters his open studio; its screen. */
    private static HosterShowPlayRoom hostsStudio(Store.User host) throws Exception {
        // The host's screen comes from the intent hostEnters' home was asked to start, so his
        // studio must already exist, as studio() arranges.
        return open(HosterShowPlayRoom.class, TestEnv.started(hostEnters(host)));
    }

    /**
     * With a studio the host owns, startRoom makes home start HosterShowPlayRoom; without one it
     * starts CreateStudioRoom, as createMyStudioAndEnter shows.
     */
    private static Activity hostEnters(Store.User host) throws Exception {
        TestEnv.signIn(host);
        connectChat(host);
        TestEnv.onWifi();
        // A bare activity is the launch context; its started intent is read afterwards by
        // TestEnv.started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ShowPlayRoomServerUtils.startRoom(home, host.userid, host.userid, "", "", "VIDEO", "T", 0);
        return home;
    }

    /** The guest signed in, on chat and Wi-Fi, joins the host's studio; the screen he joined from. */
    private static Activity guestJoins(Store.User guest, Store.User host, JsonObject room) throws Exception {
        TestEnv.signIn(guest);
        connectChat(guest);
        TestEnv.onWifi();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // join is given empty code and ticket strings, matching studios that studio() seeds with
        // an empty code.
        StudioV1EntryTest.join(from, guest, host, room, "", "");
        return from;
    }

    /**
     * Matches the guest's current video by name and requires the player to be running, so a loaded
     * but paused video does not pass.
     */
    static Callable<Boolean> playing(final GuestShowPlayRoom g, final String name) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return name.equals(g.videoName) && g.mVideoPlayer.isPlaying();
            }
        };
    }

    /** A tap as the user makes it: ButterKnife's listeners take one tap per looper turn. */
    static void click(android.view.View v) {
        // performClick runs the listener; idling the main looper then runs what it posted, and
        // lets the next tap count as a new one.
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Signs the user in to chat the way the main screen does, on a fresh connection as after a fresh start. */
    public static void connectChat(Store.User u) throws Exception {
        // Any live connection is closed first so the new user does not inherit the previous login.
        if (XmppManager.getConnection() != null && XmppManager.getConnection().isConnected()) {
            XmppManager.getConnection().disconnect();
        }
        java.lang.reflect.Field instance = XmppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulling the private static instance makes getInstance build a fresh manager, as after a
        // fresh start.
        instance.set(null, null);
        XmppManager chat = XmppManager.getInstance(RuntimeEnvironment.getApplication());
        // Credentials must be set before reconnect and login, which use them.
        chat.setCredentials(u.userid, u.pwd);
        chat.reconnect();
        chat.login();
    }

    /**
     * The host's studio as his own screens leave it: videos in his playlist (kept as the playlist
     * routes keep it), the settings, opened, the first video playing.
     */
    public static JsonObject studio(Store.User host, String code, int ticket, int... videos) throws Exception {
        // The playlist is written straight into the store in the shape the playlist routes keep:
        // each video's id as a string plus the time added, and an empty groups array.
        JsonObject list = new JsonObject();
        com.google.gson.JsonArray vs = new com.google.gson.JsonArray();
        for (int v : videos) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(v));
            o.addProperty("time", System.currentTimeMillis());
            vs.add(o);
        }
        list.add("videos", vs);
        list.add("groups", new com.google.gson.JsonArray());
        TestEnv.backend().store.table("playlist").put(host.userid, list);
        String me = "UserID=" + host.userid;
        // Sets up the room with way OP, no visitor limit, and the given code and ticket count; the
        // name is always room, so tests check it only through the server's record.
        TestEnv.get("TelecastRoomSet.ashx?" + me + "&TRoomUserID=" + host.userid + "&TRoomType=VIDEO&TRoomWay=OP"
                + "&VisitorLimit=0&Code=" + code + "&TicketNum=" + ticket + "&TRoomName=room&TRoomIntro=");
        JsonObject t = roomOf(host);
        // The room is started, then videos[0] is set playing with status 1; an empty videos array
        // would throw here. For studio(host, "", 0, 1001, 1021) the playlist holds both and 1001
        // plays.
        TestEnv.get("TelecastRoomTelecastStart.ashx?" + me + "&TRoomID=" + t.get("troomid").getAsString() + "&TRoomType=VIDEO");
        TestEnv.get("TelecastRoomPlayStatusUpdate.ashx?" + me + "&TRoomID=" + t.get("troomid").getAsString() + "&VideoID=" + videos[0]
                + "&VideoSoureKey=&VideoStatus=1&IsDrag=0&DragPlayTime=0&VideoLength=0");
        return t;
    }

    static JsonObject roomOf(Store.User host) {
        // The room record is looked up through HomeSupport; a host without a studio fails the test
        // here instead of with a null pointer later.
        JsonObject t = com.minevex.iyobox.activity.hookUpWithActivity.HomeSupport.studioOf(host);
        assertNotNull("no studio", t);
        return t;
    }
}
