package com.minevex.iyobox.activity;

import static com.minevex.iyobox.activity.A1Support.nextStarted;
import static com.minevex.iyobox.activity.A1Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryBoardCastPlayer;
import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryVideoPlayer;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.view.NewRoomAttDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.backend.Backend;
import stub.backend.Store;

/** A star's live and studio records, history records, both replays, works, and a push that opens a record. */
@RunWith(RobolectricTestRunner.class)
public class RecordingsTest {
    Backend b;
    Store.User me;
    Store.User star;
    final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    @Before
    public void setUp() {
        b = TestEnv.backend();
        A3Support.backend = b;
        me = TestEnv.user("看客");
        star = TestEnv.user("李明");
        TestEnv.signIn(me);
        // signed in to chat too, as the home screen leaves the user
        XmppManager chat = XmppManager.getInstance(RuntimeEnvironment.getApplication());
        chat.setCredentials(me.userid, me.pwd);
        chat.reconnect();
        chat.login();
    }

    @After
    public void tearDown() {
        System.clearProperty("iyobox.video.durationMs");
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        TestEnv.signOut();
    }

    /** The host goes live and ends the show through the live routes, as the host's phone does; the record's id. */
    String liveShowEnded(Store.User host) throws Exception {
        return showEnded(host, "PlayType=LIVE");
    }

    /** The host screens a seeded video in the show room and ends the show; the record's id. */
    String screeningEnded(Store.User host, int videoId) throws Exception {
        return showEnded(host, "PlayType=VIDEO&VideoID=" + videoId);
    }

    String showEnded(Store.User host, String play) throws Exception {
        String room = showStarted(host, play);
        Thread.sleep(3000);
        call("ShowRoomShowEnd?UserID=" + host.userid + "&SRoomID=" + room);
        return newestRecord();
    }

    /** The host's show started through the live routes; the room's id. */
    String showStarted(Store.User host, String play) throws Exception {
        call("ShowRoomEnterDetect?UserID=" + host.userid + "&SRoomUserID=" + host.userid + "&SRoomID=0");
        String room = null;
        for (JsonObject r : b.store.table("sroom").values()) {
            room = r.get("sroom_userid").getAsString().equals(host.userid) ? r.get("sroom_id").getAsString() : room;
        }
        call("ShowRoomShowStart?UserID=" + host.userid + "&SRoomID=" + room + "&" + play);
        return room;
    }

    void call(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(b.mainUrl() + "/" + path.replaceFirst("\\?", ".ashx?")).openConnection();
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    String newestRecord() {
        String id = null;
        for (String k : b.store.table("showrecord").keySet()) {
            id = k;
        }
        return id;
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    static ListView listIn(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    /** The list with this id in the screen, once it shows n rows. */
    static Callable<Boolean> rows(final Activity a, final int id, final int n) {
        return new Callable<Boolean>() {
            public Boolean call() {
                ListView l = listIn(a, id);
                return l != null && l.getAdapter() != null && l.getAdapter().getCount() == n;
            }
        };
    }

    /** The star's records as his homepage opens them for a viewer of this role. */
    StarHistoryActivity starRecords(String role) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarHistoryActivity.class);
        intent.putExtra("StarName", star.nickname);
        intent.putExtra("StarUserid", star.userid);
        intent.putExtra("Role", role);
        return open(StarHistoryActivity.class, intent);
    }

    static void tap(final ListView list, int position) {
        AdapterView.OnItemClickListener l = list.getOnItemClickListener();
        l.onItemClick(list, list.getAdapter().getView(position, null, list), position, position);
    }

    /** A star's homepage opens the live records; a tap replays one. */
    @Test
    public void starRecordsListTheLiveShowsAndOpenTheReplay() throws Exception {
        final String rec = liveShowEnded(star);
        final StarHistoryActivity a = starRecords("R0S");
        assertEquals("李明", ((TextView) a.findViewById(R.id.title_bar_text)).getText().toString());
        waitFor("the live record", rows(a, R.id.listView, 1));
        tap(listIn(a, R.id.listView), 0);
        Intent play = nextStarted();
        assertEquals(StarHistoryBoardCastPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(rec, play.getStringExtra("recordid"));
    }

    /** A plain user: the studio records, one entry a video. */
    @Test
    public void plainUserRecordsListTheStudioShowsByVideo() throws Exception {
        screeningEnded(star, 1001);
        screeningEnded(star, 1001);
        final StarHistoryActivity a = starRecords("R0G");
        waitFor("one entry for the video", rows(a, R.id.recordListView, 1));
    }

    /**
     * The star's show (play) of this many seconds, of which I, his fan, got a notice (a live's
     * start, a screening's call to the fans), ended; its notice tapped in my message centre: what opens.
     */
    Intent tappedNoticeOfAnEndedShow(String play, int seconds) throws Exception {
        b.store.table("follows").put(me.userid + ">" + star.userid, new JsonObject());
        String room = showStarted(star, play);
        if (!play.equals("PlayType=LIVE")) {
            call("PushShowRoomCallUser?UserID=" + star.userid + "&SRoomID=" + room);
        }
        b.store.table("sroom").get(room).addProperty("sroom_start_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - seconds * 1000L)));
        call("ShowRoomShowEnd?UserID=" + star.userid + "&SRoomID=" + room);
        final UserMessage centre = open(UserMessage.class, new Intent(RuntimeEnvironment.getApplication(), UserMessage.class));
        final ListView notices = (ListView) centre.findViewById(R.id.lv_user_message);
        waitFor("the notice", TestEnv.counted(notices, 1));
        MessageCentreFlowTest.tap(notices.getAdapter().getView(0, null, notices));
        return nextStarted();
    }

    /** The notice of the star's live (a minute long), tapped once it ended, opens that show's replay. */
    @Test
    public void noticeOfAnEndedLiveOpensItsReplay() throws Exception {
        Intent play = tappedNoticeOfAnEndedShow("PlayType=LIVE", 60);
        assertEquals(StarHistoryBoardCastPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(newestRecord(), play.getStringExtra("recordid"));
        assertNotNull(play.getStringExtra("targetid"));
    }

    /** The star's call to a screening (a minute long), tapped once it ended, opens that screening's replay. */
    @Test
    public void noticeOfAnEndedScreeningOpensItsReplay() throws Exception {
        Intent play = tappedNoticeOfAnEndedShow("PlayType=VIDEO&VideoID=1021", 60);
        assertEquals(StarHistoryVideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(newestRecord(), play.getStringExtra("recordid"));
        assertEquals(star.userid, play.getStringExtra("targetid"));
    }

    /** A screening's notice (under 30 s, no replay) in the message centre, and a push, open the history records; a tap opens the studio replay. */
    @Test
    public void historyRecordsFromTheMessageCentreAndAPushOpenTheStudioReplay() throws Exception {
        Intent intent = tappedNoticeOfAnEndedShow("PlayType=VIDEO&VideoID=1021", 10);
        String rec = newestRecord();
        assertEquals(HistoryRecordActivity.class.getName(), intent.getComponent().getClassName());
        final HistoryRecordActivity a = open(HistoryRecordActivity.class, intent);
        assertEquals("李明", ((TextView) a.findViewById(R.id.history_username)).getText().toString());
        waitFor("the record", rows(a, R.id.recordListView, 1));
        tap(listIn(a, R.id.recordListView), 0);
        Intent play = nextStarted();
        assertEquals(StarHistoryVideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(rec, play.getStringExtra("recordid"));
        assertEquals(star.userid, play.getStringExtra("targetid"));
        // a push naming the star's studio shows opens the same records
        RuntimeEnvironment.getApplication().sendBroadcast(push("FirstShowList", star.userid, ""));
        Intent pushed = nextStarted();
        assertEquals(HistoryRecordActivity.class.getName(), pushed.getComponent().getClassName());
        assertEquals(star.userid, pushed.getStringExtra("SelectedUserID"));
    }

    /** The live replay plays the show's recording under the host's name. */
    @Test
    public void liveReplayPlaysTheRecording() throws Exception {
        String rec = liveShowEnded(star);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarHistoryBoardCastPlayer.class);
        intent.putExtra("recordid", rec);
        intent.putExtra("targetid", star.userid);
        final StarHistoryBoardCastPlayer p = open(StarHistoryBoardCastPlayer.class, intent);
        waitFor("the replay to play", new Callable<Boolean>() {
            public Boolean call() {
                return ((tv.danmaku.ijk.media.widget.VideoView) p.findViewById(R.id.video_view_rtmp)).isPlaying();
            }
        });
        assertEquals("李明的直播回放", ((TextView) p.findViewById(R.id.mTvLivingTitleName)).getText().toString());
        // a love heart to the host, from my free hearts, told in the show's chat
        final A3Phone phone = new A3Phone(star);
        phone.join(A3Support.room(star));
        final JsonObject show = b.store.table("showrecord").get(rec);
        p.findViewById(R.id.mImgBtnLivingPrivateChat).performClick();
        waitFor("the heart to count on the record and be told", new Callable<Boolean>() {
            public Boolean call() {
                return show.has("loves") && show.get("loves").getAsInt() == 1 && phone.heardSomething("送出一个♥");
            }
        });
        phone.leave();
    }

    /** The live replay's chat, seek, follow of the host and share. */
    @Test
    public void liveReplayRepliesTheChatSeeksFollowsAndShares() throws Exception {
        call("ShowRoomEnterDetect?UserID=" + star.userid + "&SRoomUserID=" + star.userid + "&SRoomID=0");
        JsonObject room = A3Support.room(star);
        call("ShowRoomShowStart?UserID=" + star.userid + "&SRoomID=" + room.get("sroom_id").getAsString() + "&PlayType=LIVE");
        final A3Phone phone = new A3Phone(star);
        phone.join(room);
        phone.say("欢迎大家");
        waitFor("the room to hear the host", new Callable<Boolean>() {
            public Boolean call() {
                return phone.heardSomething("欢迎大家");
            }
        });
        phone.leave();
        Thread.sleep(3000);
        call("ShowRoomShowEnd?UserID=" + star.userid + "&SRoomID=" + room.get("sroom_id").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarHistoryBoardCastPlayer.class);
        intent.putExtra("recordid", newestRecord());
        intent.putExtra("targetid", star.userid);
        System.setProperty("iyobox.video.durationMs", "3000"); // the recording's length, as the player stand-in reads it
        final StarHistoryBoardCastPlayer p = open(StarHistoryBoardCastPlayer.class, intent);
        final ListView chat = (ListView) p.findViewById(R.id.mLvLivingRankOrder);
        waitFor("the show's chat", new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; i < chat.getAdapter().getCount(); i++) {
                    com.minevex.iyobox.model.Message m = (com.minevex.iyobox.model.Message) chat.getAdapter().getItem(i);
                    if ("欢迎大家".equals(m.getMessage()) && "李明".equals(m.getUsername())) {
                        return true;
                    }
                }
                return false;
            }
        });
        final tv.danmaku.ijk.media.widget.VideoView video = (tv.danmaku.ijk.media.widget.VideoView) p.findViewById(R.id.video_view_rtmp);
        waitFor("the replay to play", new Callable<Boolean>() {
            public Boolean call() {
                return video.isPlaying();
            }
        });
        SeekBar bar = (SeekBar) p.findViewById(R.id.mSbVideoController);
        bar.setProgress(1500);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertTrue(video.getCurrentPosition() >= 1500);
        // the host's card from the head picture: follow
        p.findViewById(R.id.mIvLivingUserIcon).performClick();
        waitFor("the host's card", new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof NewRoomAttDialog && "李明".equals(((TextView) d.findViewById(R.id.tv_name)).getText().toString());
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_change_att).performClick();
        waitFor("the follow", new Callable<Boolean>() {
            public Boolean call() {
                return b.store.table("follows").containsKey(me.userid + ">" + star.userid);
            }
        });
        ShadowDialog.getLatestDialog().dismiss();
        // share: the sheet opens on the server's share of the host's replay
        sharesTheReplay(p, R.id.mImgBtnLivingShare, "LIVE");
    }

    /** The replay's share button opens the sheet on the server's share of the star's replay of this type. */
    private void sharesTheReplay(final Activity p, int button, String type) {
        p.findViewById(button).performClick();
        waitFor("the share sheet", new Callable<Boolean>() {
            public Boolean call() {
                return LiveShareTest.shareIcon(p.getWindow().getDecorView(), "QQ") != null;
            }
        });
        JsonObject share = LiveShareTest.lastShare();
        assertEquals(me.userid, share.get("userid").getAsString());
        assertEquals(star.userid, share.get("roomuid").getAsString());
        assertEquals(type, share.get("type").getAsString());
    }

    /** The studio replay of a record, on wifi, with its show picked from the list and playing. */
    StarHistoryVideoPlayer studioReplayPlaying(String rec) {
        // on wifi: no question about mobile data before playing
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarHistoryVideoPlayer.class);
        intent.putExtra("recordid", rec);
        intent.putExtra("targetid", star.userid);
        final StarHistoryVideoPlayer p = open(StarHistoryVideoPlayer.class, intent);
        final View grid = p.findViewById(R.id.mGvVideolist);
        waitFor("the show list", new Callable<Boolean>() {
            public Boolean call() {
                return grid != null && ((AdapterView<?>) grid).getAdapter() != null && ((AdapterView<?>) grid).getAdapter().getCount() == 1;
            }
        });
        AdapterView<?> shows = (AdapterView<?>) grid;
        shows.getOnItemClickListener().onItemClick(shows, shows.getAdapter().getView(0, null, shows), 0, 0);
        waitFor("the video to play", new Callable<Boolean>() {
            public Boolean call() {
                return p.findViewById(R.id.playPauseBtn).getVisibility() == View.VISIBLE
                        && p.findViewById(R.id.textureView) != null
                        && ((tv.danmaku.ijk.media.widget.VideoView) p.findViewById(R.id.textureView)).isPlaying();
            }
        });
        return p;
    }

    /** The studio replay: pick a show, the log starts the video, landscape and back. */
    @Test
    public void studioReplayPlaysAShowAndTurnsToLandscape() throws Exception {
        String rec = screeningEnded(star, 1031);
        final StarHistoryVideoPlayer p = studioReplayPlaying(rec);
        // seeking on the bar moves the video to the same place in the show
        SeekBar bar = (SeekBar) p.findViewById(R.id.progress_bar);
        assertTrue(bar.getMax() >= 3000);
        bar.setProgress(1500);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertTrue(((tv.danmaku.ijk.media.widget.VideoView) p.findViewById(R.id.textureView)).getCurrentPosition() >= 1500);
        // the gift panel lists my gifts; the first, a free love heart, goes to the host's record
        // once the record's chat has joined (its heart label shows the record's count)
        waitFor("the record's chat", new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) p.findViewById(R.id.mImgSendHeart)).getText().length() > 0;
            }
        });
        final LinearLayout rows = (LinearLayout) p.findViewById(R.id.llGiftListMain);
        waitFor("the gift panel", new Callable<Boolean>() {
            public Boolean call() {
                p.findViewById(R.id.l_anchor_giftList).performClick();
                return rows.getChildCount() > 0;
            }
        });
        rows.getChildAt(0).performClick();
        final JsonObject show = b.store.table("showrecord").get(rec);
        waitFor("the heart to count on the record", new Callable<Boolean>() {
            public Boolean call() {
                return show.has("loves") && show.get("loves").getAsInt() == 1;
            }
        });
        p.findViewById(R.id.screenModeBtn).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.fullScreenMesage).getVisibility());
        p.onBackPressed();
        assertEquals(View.GONE, p.findViewById(R.id.fullScreenMesage).getVisibility());
        assertTrue(!p.isFinishing());
    }

    /** The studio replay's fans strip, share and report (the warning button). */
    @Test
    public void studioReplayShowsTheFansSharesAndReports() throws Exception {
        String rec = screeningEnded(star, 1031);
        Store.User fan = TestEnv.user("小芳");
        call("SendLoveInShowRoomRecord?UserID=" + fan.userid + "&SRoomShowRecordID=" + rec + "&LoveHeartCount=2");
        final StarHistoryVideoPlayer p = studioReplayPlaying(rec);
        // a tap on the banner shows the host's fans, by hearts given
        p.findViewById(R.id.banner_visibility).performClick();
        final ListView fans = (ListView) p.findViewById(R.id.cpmment_list);
        waitFor("the fans", TestEnv.counted(fans, 1));
        View row = fans.getAdapter().getView(0, null, fans);
        assertEquals("小芳", ((TextView) row.findViewById(R.id.nameView)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.countView)).getText().toString());
        // share: the sheet opens on the server's share of the host's replay
        sharesTheReplay(p, R.id.shareButton, "VIDEO");
        // the warning button opens the report page in the app's web view
        p.findViewById(R.id.provide_warning).performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertNotNull(b.store.file(url.substring(b.fileUrl().length())));
    }

    /** The studio replay's chat, used before a show is chosen, tells the user the line was not sent. */
    @Test
    public void studioReplayChatBeforeAShowIsChosen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarHistoryVideoPlayer.class);
        intent.putExtra("recordid", screeningEnded(star, 1031));
        intent.putExtra("targetid", star.userid);
        StarHistoryVideoPlayer p = open(StarHistoryVideoPlayer.class, intent);
        p.findViewById(R.id.show_input).performClick();
        android.app.AlertDialog send = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) shadowOf(send).getView()).setText("有人吗");
        send.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(TestEnv.waitFor(TestEnv.toast("服务器故障"), 8000));
    }

    /** The studio replay, recreated (as after process death), shows the record's show list and its chat page again. */
    @Test
    public void studioReplayRecreatedShowsItsShowListAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarHistoryVideoPlayer.class);
        intent.putExtra("recordid", screeningEnded(star, 1031));
        intent.putExtra("targetid", star.userid);
        ActivityController<StarHistoryVideoPlayer> c = Robolectric.buildActivity(StarHistoryVideoPlayer.class, intent).setup();
        opened.add(c);
        TestEnv.settle(200);
        c.recreate();
        final StarHistoryVideoPlayer p = c.get();
        waitFor("the show list again", new Callable<Boolean>() {
            public Boolean call() {
                AdapterView<?> grid = (AdapterView<?>) p.findViewById(R.id.mGvVideolist);
                return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() == 1;
            }
        });
        assertNotNull(p.findViewById(R.id.mLvMessage));
    }

    /** A star's works (from the star homepage); a tap loads the work's episodes and opens the source picker. */
    @Test
    public void worksListTheStarsVideoGroups() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryworksByStarActivity.class);
        intent.putExtra("SelectedUserID", star.userid);
        intent.putExtra("UserId", me.userid);
        final HistoryworksByStarActivity a = open(HistoryworksByStarActivity.class, intent);
        waitFor("the works", new Callable<Boolean>() {
            public Boolean call() {
                return a.worksModel.workinfolist.size() == 1;
            }
        });
        assertEquals("远山的灯", a.worksModel.workinfolist.get(0).WorkName);
        tap(listIn(a, R.id.listview), 0);
        final View decor = a.getWindow().getDecorView();
        waitFor("the source picker with the group", new Callable<Boolean>() {
            public Boolean call() {
                TextView t = (TextView) decor.findViewById(R.id.tv_group_name);
                return t != null && "远山的灯".equals(t.getText().toString());
            }
        });
        // confirming the source adds the group to my studio's playlist and plays it in my studio
        decor.findViewById(R.id.iv_confirm).performClick();
        waitFor("the group in my playlist", new Callable<Boolean>() {
            public Boolean call() {
                JsonObject p = b.store.table("playlist").get(me.userid);
                return p != null && p.getAsJsonArray("groups").toString().contains("\"101\"");
            }
        });
        assertTrue(nextStarted().getComponent().getClassName().contains("ShowPlayRoom"));
    }

    /** A tapped push names a live or a studio record; its replay opens on that record for the signed-in user. */
    @Test
    public void pushOpensTheLiveAndTheStudioReplay() throws Exception {
        String rec = liveShowEnded(star);
        RuntimeEnvironment.getApplication().sendBroadcast(push("LiveRecord", star.userid, rec));
        Intent play = nextStarted();
        assertEquals(StarHistoryBoardCastPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(rec, play.getStringExtra("recordid"));
        assertEquals("LiveRecord", b.store.table("pushjump").get(me.userid).get("jump").getAsString());
        final StarHistoryBoardCastPlayer live = open(StarHistoryBoardCastPlayer.class, play);
        waitFor("the live replay to play", new Callable<Boolean>() {
            public Boolean call() {
                return ((tv.danmaku.ijk.media.widget.VideoView) live.findViewById(R.id.video_view_rtmp)).isPlaying();
            }
        });
        String show = screeningEnded(star, 1031);
        RuntimeEnvironment.getApplication().sendBroadcast(push("SecondShowList", star.userid, show));
        play = nextStarted();
        assertEquals(StarHistoryVideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(show, play.getStringExtra("recordid"));
        final View grid = open(StarHistoryVideoPlayer.class, play).findViewById(R.id.mGvVideolist);
        waitFor("the studio record's show list", new Callable<Boolean>() {
            public Boolean call() {
                return ((AdapterView<?>) grid).getAdapter() != null && ((AdapterView<?>) grid).getAdapter().getCount() == 1;
            }
        });
    }

    /** A push for a record the server does not know opens nothing. */
    @Test
    public void pushForAnUnknownRecordOpensNothing() {
        RuntimeEnvironment.getApplication().sendBroadcast(push("LiveRecord", star.userid, "999999"));
        TestEnv.settle(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A star without live shows sees the empty note. */
    @Test
    public void noLiveShowsShowsTheEmptyNote() {
        final StarHistoryActivity a = starRecords("R0S");
        waitFor("the empty note", new Callable<Boolean>() {
            public Boolean call() {
                TextView t = (TextView) a.findViewById(R.id.tvWhat);
                return t != null && t.getText().toString().startsWith("还没有直播记录");
            }
        });
    }

    static Intent push(String jump, String target, String record) {
        Intent i = new Intent(PushMessageReceiver.ACTION);
        i.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        i.putExtra("method", "notificationClicked");
        i.putExtra("customContentString", "{\"JumpType\":\"" + jump + "\",\"PushType\":\"1\",\"TargetUserID\":\"" + target
                + "\",\"SRoomShowRecordID\":\"" + record + "\",\"TelecastRecordID\":\"\",\"WebUrl\":\"\"}");
        assertNotNull(i);
        return i;
    }
}
