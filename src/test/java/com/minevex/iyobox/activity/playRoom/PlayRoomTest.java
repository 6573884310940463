package com.minevex.iyobox.activity.playRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.fragment.room.GuestChatFragment;
import com.minevex.iyobox.fragment.room.HosterChatFragment;
import com.minevex.iyobox.fragment.room.PlayerCountFragment;
import com.minevex.iyobox.fragment.room.PlayerInfoFragment;
import com.minevex.iyobox.activity.LiveShareTest;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.RoomEnterHelper;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.view.ScreeningDialog.NewSearchMovieDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stub.backend.Backend;
import stub.backend.Store;

/** The play room (screening) jobs of issue #9: start a screening, host it, watch it as a guest. */
@RunWith(RobolectricTestRunner.class)
public class PlayRoomTest {
    static final String VIDEO = "1001";
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
        AppConfig.conferenceDomain = "@conference." + backend.xmppHost;
    }

    /** Signed in as the login screen leaves it, and the chat connected as home connects it. */
    static void signIn(Store.User u) throws Exception {
        TestEnv.signIn(u);
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("NEWLoginUserInfo", "");
        LoginGetInfoModel info = JsonUtil.fromJson(json, LoginGetInfoModel.class);
        ((BscyApplication) RuntimeEnvironment.getApplication()).setLoginInfo(info);
        XmppManager chat = XmppManager.getInstance(RuntimeEnvironment.getApplication());
        if (XmppManager.getConnection().isConnected()) {
            XmppManager.getConnection().disconnect();
        }
        chat.setCredentials(u.userid, info.userinfo.pwd);
        chat.reconnect();
        chat.login();
    }

    static void waitFor(String what, Callable<Boolean> done) {
        assertTrue("timed out waiting for " + what, TestEnv.waitFor(done, 15000));
    }

    /** The screen the app starts next. */
    static Intent nextStarted(Class<?> screen) {
        final Intent[] next = new Intent[1];
        waitFor(screen.getSimpleName(), new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The room screen's tab of this kind, as its pager shows it. */
    static android.support.v4.app.Fragment tab(android.support.v4.app.FragmentActivity room, Class<?> kind) {
        for (android.support.v4.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Whether a chat fragment's room chat (its MultiUserChatHelper) has joined the room. */
    static boolean joined(Object chatFragment) throws Exception {
        java.lang.reflect.Field f = chatFragment.getClass().getDeclaredField("chatHelper");
        f.setAccessible(true);
        MultiUserChatHelper helper = (MultiUserChatHelper) f.get(chatFragment);
        return helper != null && helper.chat != null && helper.isJoined();
    }

    JsonObject room(Store.User owner) {
        for (JsonObject r : backend.store.table("sroom").values()) {
            if (r.get("sroom_userid").getAsString().equals(owner.userid)) {
                return r;
            }
        }
        return null;
    }

    /** The host enters their own room with a video of the catalogue, as the episode dialog does. */
    PlayerActivity enterOwnRoom(Store.User host) throws Exception {
        return enterOwnRoomScreen(host).get();
    }

    ActivityController<PlayerActivity> enterOwnRoomScreen(Store.User host) throws Exception {
        signIn(host);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RoomEnterHelper.enterRoom(home, host.userid, host.userid, "0", "VIDEO", VIDEO, "1", false, null);
        return Robolectric.buildActivity(PlayerActivity.class, nextStarted(PlayerActivity.class)).setup();
    }

    /** "开始放映" on the room's first tab, until the room screens the video. */
    void startShow(final Store.User host, PlayerActivity room) {
        room.findViewById(R.id.ibc_btn_show).performClick();
        waitFor("the screening", new Callable<Boolean>() {
            public Boolean call() {
                JsonObject r = room(host);
                return r != null && "FY".equals(r.get("sroom_play_state").getAsString());
            }
        });
    }

    @Test
    public void hostStartsAScreeningOfTheChosenVideoAndCallsTheFans() throws Exception {
        final Store.User host = TestEnv.user("放映主");
        final Store.User fan = TestEnv.user("影迷");
        backend.store.table("follows").put(fan.userid + ">" + host.userid, new JsonObject());
        PlayerActivity room = enterOwnRoom(host);

        // "换片": the catalogue dialog lists the sections; a video of its carousel becomes the show's
        room.findViewById(R.id.btn_change_video).performClick();
        final PlayerActivity screen = room;
        final android.widget.AdapterView<?>[] carousel = new android.widget.AdapterView<?>[1];
        waitFor("the catalogue", new Callable<Boolean>() {
            public Boolean call() {
                android.support.v4.app.Fragment catalogue = screen.getSupportFragmentManager().findFragmentByTag("");
                if (catalogue == null || catalogue.getView() == null) {
                    return false;
                }
                ListView sections = (ListView) catalogue.getView().findViewById(R.id.mLinearLayout);
                for (int i = 0; sections.getAdapter() != null && i < sections.getAdapter().getCount(); i++) {
                    View row = sections.getAdapter().getView(i, null, sections);
                    View g = row == null ? null : row.findViewById(R.id.gallery);
                    if (g instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) g).getAdapter() != null) {
                        carousel[0] = (android.widget.AdapterView<?>) g;
                        return true;
                    }
                }
                return false;
            }
        });
        carousel[0].performItemClick(null, 0, 0);
        TestEnv.settle(200);

        // or its search: a video found by name becomes the show's
        room.findViewById(R.id.btn_change_video).performClick();
        TestEnv.settle(200);
        room.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.imgbtn_search).performClick();
        TestEnv.settle(200);
        final View search = ((NewSearchMovieDialog) tab(room, NewSearchMovieDialog.class)).getView();
        ((EditText) search.findViewById(R.id.edt_txt_keyword)).setText("城南");
        search.findViewById(R.id.tv_search).performClick();
        final ListView found = (ListView) search.findViewById(R.id.lv_search_list);
        waitFor("the search's results", new Callable<Boolean>() {
            public Boolean call() {
                return found.getAdapter().getCount() > 0;
            }
        });
        found.performItemClick(null, 0, 0);
        TestEnv.settle(200);

        startShow(host, room);
        assertEquals(1021, room(host).get("videoid").getAsInt());

        room.findViewById(R.id.iv_room_call).performClick();
        waitFor("the fan's call", new Callable<Boolean>() {
            public Boolean call() {
                for (JsonObject m : backend.store.table("notices").values()) {
                    if (fan.userid.equals(m.get("owner").getAsString()) && "FYS".equals(m.get("Source").getAsString())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void noScreeningStartsWithoutAVideo() throws Exception {
        final Store.User host = TestEnv.user("放映主4");
        signIn(host);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RoomEnterHelper.enterRoom(home, host.userid, host.userid, "0", "VIDEO", "0", "1", false, null);
        PlayerActivity room = Robolectric.buildActivity(PlayerActivity.class, nextStarted(PlayerActivity.class)).setup().get();
        room.findViewById(R.id.ibc_btn_show).performClick();
        TestEnv.settle(300);
        assertEquals(room.getString(R.string.no_play_list), ShadowToast.getTextOfLatestToast());
        assertEquals("WU", room(host).get("sroom_play_state").getAsString());
    }

    @Test
    public void hostPausesAndResumesForTheRoomAndChats() throws Exception {
        final Store.User host = TestEnv.user("放映主2");
        ActivityController<PlayerActivity> first = enterOwnRoomScreen(host);
        startShow(host, first.get());
        first.pause().stop().destroy();
        // back in the room while it screens: the video plays and the room chat is open
        final PlayerActivity room = enterOwnRoom(host);
        waitFor("the video to play", new Callable<Boolean>() {
            public Boolean call() {
                return room.videoView.isPlaying();
            }
        });

        room.findViewById(R.id.player_toggleplay).performClick();
        waitFor("the room to hear of the pause", new Callable<Boolean>() {
            public Boolean call() {
                return room(host).get("videostatus").getAsInt() == 2;
            }
        });
        room.findViewById(R.id.player_toggleplay).performClick();
        waitFor("the room to hear of the play", new Callable<Boolean>() {
            public Boolean call() {
                return room(host).get("videostatus").getAsInt() == 1;
            }
        });

        final android.support.v4.app.Fragment chatTab = tab(room, HosterChatFragment.class);
        final View chat = chatTab.getView();
        waitFor("the room chat", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return joined(chatTab);
            }
        });
        ((EditText) chat.findViewById(R.id.input_edittext)).setText("开场了");
        chat.findViewById(R.id.confirm_btn_textview).performClick();
        waitFor("the line in the chat", new Callable<Boolean>() {
            public Boolean call() {
                ListView list = (ListView) chat.findViewById(R.id.chat_list);
                return list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        });
    }

    /** Another phone in the room's group chat: says a line as the app's chat message. */
    void sayInRoom(Store.User who, JsonObject room, String text) throws Exception {
        org.jivesoftware.smack.ConnectionConfiguration cc = new org.jivesoftware.smack.ConnectionConfiguration(
                backend.xmppHost, backend.xmppPort, backend.xmppHost);
        cc.setSecurityMode(org.jivesoftware.smack.ConnectionConfiguration.SecurityMode.disabled);
        org.jivesoftware.smack.tcp.XMPPTCPConnection c = new org.jivesoftware.smack.tcp.XMPPTCPConnection(cc);
        c.connect();
        c.login(who.userid, who.pwd, "phone");
        org.jivesoftware.smackx.muc.MultiUserChat chat = new org.jivesoftware.smackx.muc.MultiUserChat(c,
                room.get("sroom_oproom_id").getAsString() + AppConfig.conferenceDomain);
        chat.join(who.userid);
        chat.sendMessage(new com.google.gson.Gson().toJson(new com.minevex.iyobox.model.Message(who.nickname,
                Integer.parseInt(who.userid), text, "2026/01/01 20:00:00", "", 0, "")));
        c.disconnect();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void hostSeesStatisticsVideoInfoAndDanmakuAndSharesTheRoom() throws Exception {
        final Store.User host = TestEnv.user("放映主5");
        final Store.User passer = TestEnv.user("路人");
        ActivityController<PlayerActivity> first = enterOwnRoomScreen(host);
        startShow(host, first.get());
        first.pause().stop().destroy();
        final PlayerActivity room = enterOwnRoom(host);
        final JsonObject sroom = room(host);

        // the statistics tab and the video info tab
        final View stats = tab(room, PlayerCountFragment.class).getView();
        final View info = tab(room, PlayerInfoFragment.class).getView();
        waitFor("the statistics and the video info", new Callable<Boolean>() {
            public Boolean call() {
                return text(stats, R.id.tv_player_edit).length() > 0 && text(info, R.id.tv_play_info_starworks).length() > 0;
            }
        });
        assertEquals("远山的灯", text(info, R.id.tv_play_info_starworks));

        // a line of someone in the room flies over the video
        final android.support.v4.app.Fragment chatTab = tab(room, HosterChatFragment.class);
        waitFor("the room chat", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return joined(chatTab);
            }
        });
        sayInRoom(passer, sroom, "好看");
        final java.lang.reflect.Field items = room.danmakuView.getClass().getDeclaredField("items");
        items.setAccessible(true);
        waitFor("the danmaku", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return !((java.util.List<?>) items.get(room.danmakuView)).isEmpty();
            }
        });

        // share: the room's share is made, and QQ is recorded as its place
        room.findViewById(R.id.player_share_toggle).performClick();
        waitFor("the share sheet", new Callable<Boolean>() {
            public Boolean call() {
                return LiveShareTest.shareIcon(room.getWindow().getDecorView(), "QQ") != null;
            }
        });
        JsonObject share = null;
        for (JsonObject sh : backend.store.table("share").values()) {
            share = sh;
        }
        assertEquals(sroom.get("sroom_id").getAsString(), share.get("roomid").getAsString());
        LiveShareTest.shareIcon(room.getWindow().getDecorView(), "QQ").performClick();
        final JsonObject made = share;
        waitFor("the share's place", new Callable<Boolean>() {
            public Boolean call() {
                return "2".equals(made.get("places").getAsString());
            }
        });
    }

    @Test
    public void guestWatchesWhereTheHostIsAndChats() throws Exception {
        final Store.User host = TestEnv.user("放映主3");
        final Store.User guest = TestEnv.user("观众");
        ActivityController<PlayerActivity> hostScreen = enterOwnRoomScreen(host);
        startShow(host, hostScreen.get());
        String roomId = room(host).get("sroom_id").getAsString();
        hostScreen.pause().stop();

        signIn(guest);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RoomEnterHelper.enterRoom(home, guest.userid, host.userid, roomId, "VIDEO", "0", "1", false, null);
        final PlayerByGuestActivity room = Robolectric.buildActivity(PlayerByGuestActivity.class,
                nextStarted(PlayerByGuestActivity.class)).setup().get();
        assertTrue(room.videoUrl.endsWith("/" + VIDEO + ".mp4"));

        final android.support.v4.app.Fragment chatTab = tab(room, GuestChatFragment.class);
        final View chat = chatTab.getView();
        waitFor("the room chat", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return joined(chatTab);
            }
        });
        ((EditText) chat.findViewById(R.id.room_message_input)).setText("来了");
        chat.findViewById(R.id.room_send_btn).performClick();
        waitFor("the line in the chat", new Callable<Boolean>() {
            public Boolean call() {
                ListView list = (ListView) chat.findViewById(R.id.room_chat_list);
                return list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        });
    }
}
