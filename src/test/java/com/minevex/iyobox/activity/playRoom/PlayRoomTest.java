/*
 * Tests of the screening rooms run under Robolectric against the stub backend's store and its chat
 * server: a host enters his own room, picks a video, starts the show and hosts it, and guests
 * watch, chat, give and leave. The helpers come in a set order. signIn writes the login, hands it
 * to the application and logs the single XmppManager connection in. enterOwnRoomScreen or watch
 * then builds the room screen from the intent RoomEnterHelper started. startShow polls the
 * backend's "sroom" row until the show is on. Every screen a test builds goes into screens for
 * tearDown to destroy, and any backend route or seed a test changes is put back in a finally
 * block.
 */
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stub.backend.Backend;
import stub.backend.Store;

/** The play room (screening) jobs: start a screening, host it, watch it as a guest. */
@RunWith(RobolectricTestRunner.class)
public class PlayRoomTest {
    /**
     * Catalogue video id that the host screens. The guest test expects the video URL to end in
     * "/1001.mp4", and the restart question expects the "VideoID" extra to equal it.
     */
    static final String VIDEO = "1001";
    /**
     * Taken again from TestEnv in each setUp. Every store lookup and route swap in a test goes
     * through this reference.
     */
    Backend backend;

    /**
     * Each controller a test builds is added here, even before setup runs. tearDown can then
     * destroy rooms that would otherwise keep listening on the shared bus in later tests.
     */
    final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<ActivityController<?>>();

    /**
     * Runs before every test, so each test builds its chat room addresses against the stub's chat
     * host.
     */
    @Before
    public void setUp() throws Exception {
        backend = TestEnv.backend();
        // Room chat addresses are the room's oproom id plus this domain. The app's chat fragments
        // and the Phone helper both read it, so both sides join the same room on the stub server.
        AppConfig.conferenceDomain = "@conference." + backend.xmppHost;
    }

    /** Closes the rooms a test opened: the next test's rooms share the app's bus with them. */
    @org.junit.After
    public void tearDown() {
        // A test may have destroyed a screen itself, as screenAndComeBack and watch do, so
        // destroyed ones are skipped.
        for (ActivityController<?> c : screens) {
            try {
                if (!c.get().isDestroyed()) {
                    // Lifecycle steps run in order pause, stop, destroy. A controller that is
                    // already stopped can throw here, and the catch below absorbs it.
                    c.pause().stop().destroy();
                }
            } catch (RuntimeException closedAlready) {
                // a screen the test had stopped or that finished itself
            }
        }
        // Signs out only after the screens are closed, so the next test starts with no login kept.
        TestEnv.signOut();
    }

    /** Signed in as the login screen leaves it, and the chat connected as home connects it. */
    static void signIn(Store.User u) throws Exception {
        // TestEnv.signIn stores the login model as JSON under NEWLoginUserInfo in the "config"
        // preferences. The next lines read it back so the application holds the same model.
        TestEnv.signIn(u);
        // The default "" is returned only when nothing was stored.
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("NEWLoginUserInfo", "");
        // The parsed model gives the application its login info and gives the chat login below its
        // password (userinfo.pwd).
        LoginGetInfoModel info = JsonUtil.fromJson(json, LoginGetInfoModel.class);
        ((BscyApplication) RuntimeEnvironment.getApplication()).setLoginInfo(info);
        // The one XmppManager of the application. A host and a guest in the same test share it,
        // which is why watch closes the host's screen before signing the guest in.
        XmppManager chat = XmppManager.getInstance(RuntimeEnvironment.getApplication());
        // A connection left from the previous user is dropped so the login below runs under this
        // user's credentials.
        if (XmppManager.getConnection().isConnected()) {
            XmppManager.getConnection().disconnect();
        }
        // one phone a user: smack keeps the room listener of the closed session, which no longer hears
        java.lang.reflect.Field rooms = Class.forName("org.jivesoftware.smackx.muc.RoomListenerMultiplexor")
                .getDeclaredField("monitors");
        // monitors is a static map, hence get(null). The closed connection's entry is removed so a
        // new room listener is made for the fresh session.
        rooms.setAccessible(true);
        ((java.util.Map<?, ?>) rooms.get(null)).remove(XmppManager.getConnection());
        // Credentials must be set before reconnect and login, which use them in that order.
        chat.setCredentials(u.userid, info.userinfo.pwd);
        chat.reconnect();
        chat.login();
    }

    /**
     * Polls done for up to 15 seconds. If it times out, the assertion fails with a message naming
     * what was awaited.
     */
    static void waitFor(String what, Callable<Boolean> done) {
        assertTrue("timed out waiting for " + what, TestEnv.waitFor(done, 15000));
    }

    /** The screen the app starts next. */
    static Intent nextStarted(Class<?> screen) {
        // A one-slot array lets the anonymous Callable hand the intent back to this method.
        final Intent[] next = new Intent[1];
        waitFor(screen.getSimpleName(), new Callable<Boolean>() {
            public Boolean call() {
                // Robolectric's getNextStartedActivity takes the intent off the started queue, so
                // each poll looks at the next unseen start.
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        // Fails if the next screen started is a different one, rather than passing over it.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The room screen's tab of this kind, as its pager shows it. */
    static android.support.v4.app.Fragment tab(android.support.v4.app.FragmentActivity room, Class<?> kind) {
        // Returns the first fragment of the given class in the manager's list.
        for (android.support.v4.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        // Signals an assertion failure when the room has no such tab.
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Says the text in a room's chat tab once its room chat has joined, and waits for a line in its list. */
    static void say(final android.support.v4.app.Fragment chatTab, int input, int send, final int list, String text) {
        // The tab's root view is taken once; the input, send button and list are looked up in it.
        final View chat = chatTab.getView();
        // Typing waits until the fragment's chat helper has joined, so the send goes through a
        // joined room.
        waitFor("the room chat", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return joined(chatTab);
            }
        });
        ((EditText) chat.findViewById(input)).setText(text);
        // Sending is judged only by the list gaining any line. The text itself is not compared.
        chat.findViewById(send).performClick();
        waitFor("the line in the chat", new Callable<Boolean>() {
            public Boolean call() {
                ListView lines = (ListView) chat.findViewById(list);
                return lines.getAdapter() != null && lines.getAdapter().getCount() > 0;
            }
        });
    }

    /** Whether a chat fragment's room chat (its MultiUserChatHelper) has joined the room. */
    static boolean joined(Object chatFragment) throws Exception {
        // getDeclaredField looks only at the runtime class's own fields, so the fragment class
        // itself must declare chatHelper.
        java.lang.reflect.Field f = chatFragment.getClass().getDeclaredField("chatHelper");
        f.setAccessible(true);
        MultiUserChatHelper helper = (MultiUserChatHelper) f.get(chatFragment);
        // Returns false while the helper or its chat is not yet made, so a poll simply keeps
        // waiting.
        return helper != null && helper.chat != null && helper.isJoined();
    }

    /**
     * Scans the "sroom" table for the first row whose sroom_userid is the owner's id. It returns
     * null when he has none, and the callers then dereference the result directly.
     */
    JsonObject room(Store.User owner) {
        for (JsonObject r : backend.store.table("sroom").values()) {
            if (r.get("sroom_userid").getAsString().equals(owner.userid)) {
                return r;
            }
        }
        return null;
    }

    /**
     * The host enters his own room with a video of the catalogue (VIDEO), as the episode dialog does,
     * or, back in it while it screens, with none ("0"), as the room dialog does: the video it screens
     * would ask to start it again.
     */
    ActivityController<PlayerActivity> enterOwnRoomScreen(Store.User host, String video) throws Exception {
        // The host must be signed in and his chat connected before enterRoom runs and the room
        // screen reads the login.
        signIn(host);
        // A bare activity stands in for the home screen as the context that RoomEnterHelper starts
        // the room from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's id is passed both as the entering user and as the room's owner, with room id
        // "0".
        RoomEnterHelper.enterRoom(home, host.userid, host.userid, "0", "VIDEO", video, "1", false, null);
        // The room screen is built from the intent enterRoom started, so its extras reach the
        // screen unchanged.
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, nextStarted(PlayerActivity.class));
        screens.add(c);
        // setup drives the room screen to resumed before the test acts on it.
        return c.setup();
    }

    /** "开始放映" in the host's first entry, out of the room, and back in while it screens. */
    ActivityController<PlayerActivity> screenAndComeBack(Store.User host, ActivityController<PlayerActivity> first) throws Exception {
        // The show must be on before he leaves, so that re-entering with "0" finds the room
        // screening.
        startShow(host, first.get());
        // The first screen is destroyed before re-entry, so only one room screen of his is alive.
        first.pause().stop().destroy();
        return enterOwnRoomScreen(host, "0");
    }

    /** "开始放映" on the room's first tab, until the room screens the video. */
    void startShow(final Store.User host, PlayerActivity room) {
        // Clicks the show button, then judges the start by the backend's row rather than by the
        // screen.
        room.findViewById(R.id.ibc_btn_show).performClick();
        waitFor("the screening", new Callable<Boolean>() {
            public Boolean call() {
                JsonObject r = room(host);
                // "FY" is the state these tests wait for after a start.
                // noScreeningStartsWithoutAVideo shows the row stays "WU" when no show starts.
                return r != null && "FY".equals(r.get("sroom_play_state").getAsString());
            }
        });
    }

    @Test
    public void theCatalogueComesBackWhenItsScreenIsRecreated() throws Exception {
        // A fresh user for each test; TestEnv.user makes a new registered user on the stub.
        TestEnv.signIn(TestEnv.user("转屏人"));
        ActivityController<android.support.v4.app.FragmentActivity> c =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        screens.add(c);
        // The dialog is shown under the tag "", and the poll after recreate finds it by that same
        // tag.
        new com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomDialog(c.get(), null)
                .show(c.get().getSupportFragmentManager(), "");
        // Gives the dialog time to build its content before the screen is torn down.
        TestEnv.settle(200);
        // Destroys and rebuilds the activity. The fragment manager brings the dialog back, and the
        // test checks that its list gets an adapter again.
        c.recreate();
        // c.get() now returns the new activity instance, so it is read only after recreate.
        final android.support.v4.app.FragmentActivity screen = c.get();
        waitFor("the catalogue again", new Callable<Boolean>() {
            public Boolean call() {
                android.support.v4.app.Fragment catalogue = screen.getSupportFragmentManager().findFragmentByTag("");
                return catalogue != null && catalogue.getView() != null
                        && ((ListView) catalogue.getView().findViewById(R.id.mLinearLayout)).getAdapter() != null;
            }
        });
    }

    @Test
    public void aTypesListComesBackWhenItsScreenIsRecreated() throws Exception {
        TestEnv.signIn(TestEnv.user("转屏看类人"));
        ActivityController<android.support.v4.app.FragmentActivity> c =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        screens.add(c);
        // The list dialog is opened for the type key "cartoon" with the title "动漫". After
        // recreate, both the title and the pager's adapter must come back.
        new com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomListDialog(c.get(), "cartoon", "动漫", null)
                .show(c.get().getSupportFragmentManager(), "");
        // Lets the list dialog build its title and pager before the screen is rebuilt.
        TestEnv.settle(200);
        c.recreate();
        final android.support.v4.app.FragmentActivity screen = c.get();
        waitFor("the type's list again", new Callable<Boolean>() {
            public Boolean call() {
                android.support.v4.app.Fragment list = screen.getSupportFragmentManager().findFragmentByTag("");
                return list != null && list.getView() != null
                        && "动漫".equals(((TextView) list.getView().findViewById(R.id.titlebarText)).getText().toString())
                        && ((android.support.v4.view.ViewPager) list.getView().findViewById(R.id.viewpager)).getAdapter() != null;
            }
        });
    }

    /** The catalogue's section shown as a row of covers (mode 3) writes a video's 12345 plays as "1.2w". */
    @Test
    public void aRowOfCoversInTheCatalogueShowsTenThousandsOfPlaysWithTheirUnit() throws Exception {
        TestEnv.signIn(TestEnv.user("数播放人"));
        // The original route is kept so the wrapper can delegate to it and finally can put it
        // back.
        final Backend.Route pages = backend.route(Backend.MAIN, "VideoPageInfoByVideoGroup");
        // The normal page response is passed through coversWithManyPlays before the app gets it.
        backend.on(Backend.MAIN, "VideoPageInfoByVideoGroup",
                r -> com.minevex.iyobox.activity.SearchCatalogueJobsTest.coversWithManyPlays(pages.handle(r)));
        // The same call is made again in finally, bracketing the use of the wrapped route.
        com.minevex.iyobox.util.ApiUrlUtil.cacheResponse(null, "/VideoPageInfoByVideoGroup.ashx");
        try {
            ActivityController<android.support.v4.app.FragmentActivity> c =
                    Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
            screens.add(c);
            final com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomDialog catalogue =
                    new com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomDialog(c.get(), null);
            catalogue.show(c.get().getSupportFragmentManager(), "");
            final android.support.v7.widget.RecyclerView[] covers = new android.support.v7.widget.RecyclerView[1];
            waitFor("the row of covers", new Callable<Boolean>() {
                public Boolean call() {
                    ListView sections = (ListView) catalogue.getView().findViewById(R.id.mLinearLayout);
                    // Section 0 is the movies, the one that shows as a row of covers.
                    if (sections.getAdapter() != null && sections.getAdapter().getCount() > 0) { // the movies first
                        // getView with no convert view inflates a fresh row, whose RecyclerView
                        // carries the covers' adapter.
                        covers[0] = (android.support.v7.widget.RecyclerView) sections.getAdapter().getView(0, null, sections)
                                .findViewById(R.id.square_recyclerview);
                    }
                    return covers[0] != null;
                }
            });
            android.support.v7.widget.RecyclerView.Adapter a = covers[0].getAdapter();
            // A holder is made and bound directly, so the first cover's text is read without
            // laying the RecyclerView out.
            android.support.v7.widget.RecyclerView.ViewHolder first = a.createViewHolder(covers[0], a.getItemViewType(0));
            a.bindViewHolder(first, 0);
            // Worked example: 12345 plays divided by 10000 gives 1.2345. With one decimal that is
            // 1.2, and the unit w is added to give "1.2w".
            assertEquals("1.2w", ((TextView) first.itemView.findViewById(R.id.layout_movie_activity_small_card_view_count)).getText().toString());
        } finally {
            // Puts back the original route even when an assertion failed, so later tests get
            // unwrapped pages.
            backend.on(Backend.MAIN, "VideoPageInfoByVideoGroup", pages);
            com.minevex.iyobox.util.ApiUrlUtil.cacheResponse(null, "/VideoPageInfoByVideoGroup.ashx");
        }
    }

    /** A class tab of a type's list, paged far away and back, shows its videos once; four more cartoon classes for pages. */
    @Test
    public void aClassOfATypeListPagedAwayAndBackShowsItsVideosOnce() throws Exception {
        // The seed's third video group type, whose classes become the tabs of the cartoon list.
        com.google.gson.JsonArray classes = backend.store.seed().getAsJsonArray("videoGroupTypes").get(2)
                .getAsJsonObject().getAsJsonArray("classes");
        for (int i = 0; i < 4; i++) {
            // Adds classes with ids 32 to 35, names 类0 to 类3 and no subclasses. With them, the
            // list is expected to show six tabs.
            classes.add(new com.google.gson.JsonParser().parse("{\"id\":" + (32 + i) + ",\"name\":\"类" + i + "\",\"sub\":[]}"));
        }
        // The seed is shared by later tests, so finally removes what was added.
        try {
            TestEnv.signIn(TestEnv.user("翻类人"));
            final ActivityController<android.support.v4.app.FragmentActivity> c =
                    Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
            screens.add(c);
            final com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomDialog catalogue =
                    new com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomDialog(c.get(), null);
            catalogue.show(c.get().getSupportFragmentManager(), "");
            final View[] cartoon = new View[1];
            waitFor("the cartoon section", new Callable<Boolean>() {
                public Boolean call() {
                    ListView sections = (ListView) catalogue.getView().findViewById(R.id.mLinearLayout);
                    // The adapter is rechecked on each round because the list may not have one
                    // yet.
                    for (int i = 0; sections.getAdapter() != null && i < sections.getAdapter().getCount(); i++) {
                        View head = sections.getAdapter().getView(i, null, sections).findViewById(R.id.headLayout);
                        // Each section head carries its TypeVideoInfo as a tag. The section titled
                        // "动漫" is the one clicked; if there are several, the last match wins.
                        if (head != null && "动漫".equals(((com.minevex.iyobox.model.NewMyPlayModel.TypeVideoInfo) head.getTag()).title)) {
                            cartoon[0] = head;
                        }
                    }
                    return cartoon[0] != null;
                }
            });
            // Clicking the section head opens that type's list as another fragment.
            cartoon[0].performClick();
            final android.support.v4.view.ViewPager[] pager = new android.support.v4.view.ViewPager[1];
            waitFor("the six tabs", new Callable<Boolean>() {
                public Boolean call() {
                    for (android.support.v4.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
                        // Any fragment with a view other than the catalogue is taken as the type's
                        // list, and its ViewPager is read.
                        if (f != null && f != catalogue && f.getView() != null) {
                            pager[0] = (android.support.v4.view.ViewPager) f.getView().findViewById(R.id.viewpager);
                        }
                    }
                    return pager[0] != null && pager[0].getAdapter() != null && pager[0].getAdapter().getCount() == 6;
                }
            });
            // Tab 1 is a class tab; tab 0 lists the whole type.
            android.support.v4.app.Fragment hot = ((android.support.v4.app.FragmentStatePagerAdapter) pager[0].getAdapter()).getItem(1);
            // The class lists one video before paging.
            assertEquals(1, ((android.widget.GridView) hot.getView().findViewById(R.id.grid_video)).getAdapter().getCount());
            // Jumping to the last tab and back without smooth scrolling moves tab 1 beyond the
            // pager's default offscreen limit of one page. The count must still be 1, not its
            // videos listed twice.
            pager[0].setCurrentItem(5, false);
            pager[0].setCurrentItem(1, false);
            assertEquals(1, ((android.widget.GridView) hot.getView().findViewById(R.id.grid_video)).getAdapter().getCount());
        } finally {
            // Removes the four classes from the end, where they were added.
            for (int i = 0; i < 4; i++) {
                classes.remove(classes.size() - 1);
            }
        }
    }

    /** A class tab of a type's list pulled from the top, before any other pull, lists the class's first page again. */
    @Test
    public void aClassOfATypeListPulledFromTheTopFirstListsItsFirstPage() throws Exception {
        TestEnv.signIn(TestEnv.user("刷新类人"));
        // Copy-on-write so the backend's handling can add page indexes while the test's polls read
        // the list.
        final java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<String>();
        final Backend.Route second = backend.route(Backend.MAIN, "VideoGroupInfoSecondNew");
        // Records each request's PageIndex. List.add returns true, so every request is still
        // passed to the original route.
        backend.on(Backend.MAIN, "VideoGroupInfoSecondNew", r -> asked.add(r.p("PageIndex")) ? second.handle(r) : null);
        try {
            // Tab 1 of the cartoon list is a class tab; cartoonList has already waited for its
            // view.
            android.support.v4.app.Fragment hot = cartoonList().getItem(1);
            final android.widget.GridView grid = (android.widget.GridView) hot.getView().findViewById(R.id.grid_video);
            // The class lists one video before the pull.
            assertEquals(1, grid.getAdapter().getCount());
            // Requests made while the tabs loaded are cleared, so only those after the pull are
            // counted.
            asked.clear();
            pullFromTop(hot.getView());
            waitFor("the class's first page again", new Callable<Boolean>() {
                public Boolean call() {
                    // Exactly one request, with the grid still at one video: a second request or
                    // an appended page would fail this.
                    return asked.size() == 1 && grid.getAdapter().getCount() == 1;
                }
            });
            // The pull asks for page "1", not the next page.
            assertEquals("1", asked.get(0));
        } finally {
            // Puts the original route back whatever the outcome.
            backend.on(Backend.MAIN, "VideoGroupInfoSecondNew", second);
        }
    }

    /** The first tab of a type's list pulled from the top, before any other pull, lists the type's first page again. */
    @Test
    public void aTypeListsFirstTabPulledFromTheTopFirstListsItsFirstPage() throws Exception {
        TestEnv.signIn(TestEnv.user("刷新全类人"));
        final java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<String>();
        final Backend.Route second = backend.route(Backend.MAIN, "VideoGroupInfoSecondNew");
        backend.on(Backend.MAIN, "VideoGroupInfoSecondNew", r -> asked.add(r.p("PageIndex")) ? second.handle(r) : null);
        try {
            // Tab 0 lists the whole type rather than one class.
            android.support.v4.app.Fragment all = cartoonList().getItem(0);
            // Only the requests made after the pull are counted.
            asked.clear();
            pullFromTop(all.getView());
            waitFor("the type's page again", new Callable<Boolean>() {
                public Boolean call() {
                    // Only the request is checked for this tab, not the grid.
                    return asked.size() == 1;
                }
            });
            // The type's pull also asks for page "1".
            assertEquals("1", asked.get(0));
        } finally {
            backend.on(Backend.MAIN, "VideoGroupInfoSecondNew", second);
        }
    }

    /** The cartoon list, as the catalogue opens it, once its tabs show. */
    android.support.v4.app.FragmentStatePagerAdapter cartoonList() {
        // A fresh host screen for the list dialog, registered for tearDown.
        ActivityController<android.support.v4.app.FragmentActivity> c =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        screens.add(c);
        final com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomListDialog list =
                new com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomListDialog(c.get(), "cartoon", "动漫", null);
        // Shown under the tag "", as the catalogue opens it.
        list.show(c.get().getSupportFragmentManager(), "");
        final android.support.v4.view.ViewPager[] pager = new android.support.v4.view.ViewPager[1];
        waitFor("the type's tabs", new Callable<Boolean>() {
            public Boolean call() {
                // The dialog has no view until it is created, so the poll guards for that.
                pager[0] = list.getView() == null ? null : (android.support.v4.view.ViewPager) list.getView().findViewById(R.id.viewpager);
                // The wait lasts until tab 1 has a view, so callers can read its grid straight
                // away.
                return pager[0] != null && pager[0].getAdapter() != null
                        && ((android.support.v4.app.FragmentStatePagerAdapter) pager[0].getAdapter()).getItem(1).getView() != null;
            }
        });
        return (android.support.v4.app.FragmentStatePagerAdapter) pager[0].getAdapter();
    }

    /** The user pulls a tab of a type's list down from its top. */
    static void pullFromTop(View tab) throws Exception {
        // The tab's refresh layout, whose listener is called directly below.
        Object layout = tab.findViewById(R.id.bottom_loading_container);
        // The private mListener is read and called with the TOP direction, as a pull from the top
        // would call it, with no touch events.
        java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener) listener.get(layout))
                .onRefresh(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP);
    }

    @Test
    public void hostStartsAScreeningOfTheChosenVideoAndCallsTheFans() throws Exception {
        final Store.User host = TestEnv.user("放映主");
        final Store.User fan = TestEnv.user("影迷");
        // A key of the form "follower>followed" makes the fan a follower of the host. This is the
        // same form the guest test checks after a follow.
        backend.store.table("follows").put(fan.userid + ">" + host.userid, new JsonObject());
        PlayerActivity room = enterOwnRoomScreen(host, VIDEO).get();

        // "换片": the catalogue dialog lists the sections; a video of its carousel becomes the show's
        room.findViewById(R.id.btn_change_video).performClick();
        // The room is copied into a final local for the anonymous poll.
        final PlayerActivity screen = room;
        final android.widget.AdapterView<?>[] carousel = new android.widget.AdapterView<?>[1];
        waitFor("the catalogue", new Callable<Boolean>() {
            public Boolean call() {
                // The catalogue dialog is shown under the tag "".
                android.support.v4.app.Fragment catalogue = screen.getSupportFragmentManager().findFragmentByTag("");
                if (catalogue == null || catalogue.getView() == null) {
                    return false;
                }
                ListView sections = (ListView) catalogue.getView().findViewById(R.id.mLinearLayout);
                // The first section row with a gallery that has an adapter is taken as the
                // carousel.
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
        // Picks the carousel's first video with no view and an id of 0.
        carousel[0].performItemClick(null, 0, 0);
        // Lets the pick settle before the catalogue is opened again.
        TestEnv.settle(200);

        // or its search: a video found by name becomes the show's
        room.findViewById(R.id.btn_change_video).performClick();
        TestEnv.settle(200);
        // The search button inside the reopened catalogue.
        room.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.imgbtn_search).performClick();
        TestEnv.settle(200);
        // The search dialog is found among the room's fragments by its class.
        final View search = ((NewSearchMovieDialog) tab(room, NewSearchMovieDialog.class)).getView();
        ((EditText) search.findViewById(R.id.edt_txt_keyword)).setText("城南");
        search.findViewById(R.id.tv_search).performClick();
        final ListView found = (ListView) search.findViewById(R.id.lv_search_list);
        waitFor("the search's results", new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the search "城南" returns at least one result.
                return found.getAdapter().getCount() > 0;
            }
        });
        // The first result becomes the show's video, replacing the carousel pick.
        found.performItemClick(null, 0, 0);
        // its group has three episodes: the button to change them shows
        waitFor("the change-episode button", new Callable<Boolean>() {
            public Boolean call() {
                // The change-episode button becomes visible once a group of several episodes is
                // picked.
                return screen.findViewById(R.id.btn_change_eprsode).getVisibility() == View.VISIBLE;
            }
        });

        startShow(host, room);
        // The backend's row holds videoid 1021, so the show carries the last pick, the search's.
        assertEquals(1021, room(host).get("videoid").getAsInt());

        // The call button. Success is judged by a notice owned by the fan with Source "FYS", which
        // the test expects because the fan follows the host.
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
    public void hostChangesTheEpisodeOfASeries() throws Exception {
        final Store.User host = TestEnv.user("换集的放映主");
        // Enters with video 1021, which belongs to a group of three episodes.
        final PlayerActivity room = enterOwnRoomScreen(host, "1021").get();
        // a pick becomes the show's video
        pickTheSecondEpisode(room);
        startShow(host, room);
        // The second episode's video id, 1022, is what the started show carries.
        assertEquals(1022, room(host).get("videoid").getAsInt());
    }

    @Test
    public void hostChangesTheEpisodeDuringAShowAndStartsItAgain() throws Exception {
        final Store.User host = TestEnv.user("换集再放映的放映主");
        final PlayerActivity room = enterOwnRoomScreen(host, "1021").get();
        // The show is on before the pick, so the pick has to ask first.
        startShow(host, room);
        pickTheSecondEpisode(room);
        // a public show asks first: 换片 stops the show
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("小主，还有看官在看影片，一定要换吗？", ask.getContentView().getText().toString());
        // The negative action is the one this test clicks; the backend's row then turns back to
        // "WU".
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        waitFor("the show to stop", new Callable<Boolean>() {
            public Boolean call() {
                return "WU".equals(room(host).get("sroom_play_state").getAsString());
            }
        });
        // A new start after the stop must succeed.
        startShow(host, room);
    }

    /** "换集" (shown for a video group of three episodes): its dialog lists them; the second is picked. */
    void pickTheSecondEpisode(final PlayerActivity room) {
        // The change-episode button shows only once the room knows the video's group.
        waitFor("the change-episode button", new Callable<Boolean>() {
            public Boolean call() {
                return room.findViewById(R.id.btn_change_eprsode).getVisibility() == View.VISIBLE;
            }
        });
        room.findViewById(R.id.btn_change_eprsode).performClick();
        // The grid of the episode dialog just opened.
        android.widget.GridView episodes = (android.widget.GridView) ShadowDialog.getLatestDialog().findViewById(R.id.episode_list_gridview);
        // Waits until the grid lists all three episodes.
        waitFor("the episodes", TestEnv.counted(episodes, 3));
        // A fresh view of position 1, the second episode, is built and its mark button clicked.
        episodes.getAdapter().getView(1, null, episodes).findViewById(R.id.btn_mark).performClick();
    }

    @Test
    public void noScreeningStartsWithoutAVideo() throws Exception {
        final Store.User host = TestEnv.user("放映主4");
        // Enters with no video ("0").
        PlayerActivity room = enterOwnRoomScreen(host, "0").get();
        room.findViewById(R.id.ibc_btn_show).performClick();
        TestEnv.settle(300);
        // The start is refused with the no_play_list toast.
        assertEquals(room.getString(R.string.no_play_list), ShadowToast.getTextOfLatestToast());
        // The backend's row keeps the state "WU".
        assertEquals("WU", room(host).get("sroom_play_state").getAsString());
    }

    /** A screening shows in 正在播放 as 正在放映; its host's own row asks to start it again, then opens his room. */
    @Test
    public void screeningShowsNowAndItsHostsRowAsksToStartIt() throws Exception {
        final Store.User host = TestEnv.user("正在放映的人");
        ActivityController<PlayerActivity> first = enterOwnRoomScreen(host, VIDEO);
        startShow(host, first.get());
        // The room screen is closed before the list of showing users is opened.
        first.pause().stop().destroy();
        screens.add(Robolectric.buildActivity(com.minevex.iyobox.activity.ShowingUsersActivity.class).setup());
        // The list of the screen just built, the last one added to screens.
        final ListView list = (ListView) screens.get(screens.size() - 1).get().findViewById(R.id.lvUsers);
        final View[] row = new View[1];
        waitFor("the screening's row", new Callable<Boolean>() {
            public Boolean call() {
                // The loop stops at the first row showing the host's nickname. A non-matching row
                // leaves row[0] null and the loop goes on.
                for (int i = 0; row[0] == null && i < list.getAdapter().getCount(); i++) {
                    View v = list.getAdapter().getView(i, null, list);
                    row[0] = host.nickname.equals(text(v, R.id.id_0x7f0e0530)) ? v : null;
                }
                return row[0] != null;
            }
        });
        // His row reads "正在放映" as its content.
        assertEquals("正在放映", text(row[0], R.id.tv_content));
        // Clicking the row's picture asks whether to start the show again.
        row[0].findViewById(R.id.img_v_pic).performClick();
        waitFor("the start question", new Callable<Boolean>() {
            public Boolean call() {
                android.app.Dialog d = ShadowDialog.getLatestDialog();
                // The question is recognised by its dialog text matching that string resource.
                return d instanceof MaterialDialog && d.isShowing() && d.getContext().getString(R.string.str_0x7f0700b1)
                        .equals(((MaterialDialog) d).getContentView().getText().toString());
            }
        });
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // After the positive action, the room screen starts with the catalogue video.
        assertEquals(VIDEO, nextStarted(PlayerActivity.class).getStringExtra("VideoID"));
    }

    @Test
    public void hostChatsFromHisFirstEntryThenPausesAndResumesForTheRoom() throws Exception {
        final Store.User host = TestEnv.user("放映主2");
        ActivityController<PlayerActivity> first = enterOwnRoomScreen(host, VIDEO);
        // the room chat is there from his first entry, before any show
        say(tab(first.get(), HosterChatFragment.class), R.id.input_edittext, R.id.confirm_btn_textview, R.id.chat_list, "开场了");
        // back in the room while it screens: the video plays
        ActivityController<PlayerActivity> back = screenAndComeBack(host, first);
        final PlayerActivity room = back.get();
        waitFor("the video to play", new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the room's video view reports that it is playing.
                return room.videoView.isPlaying();
            }
        });

        // The first toggle pauses; the backend's row then holds videostatus 2.
        room.findViewById(R.id.player_toggleplay).performClick();
        waitFor("the room to hear of the pause", new Callable<Boolean>() {
            public Boolean call() {
                return room(host).get("videostatus").getAsInt() == 2;
            }
        });
        // The second toggle plays again, and videostatus goes back to 1.
        room.findViewById(R.id.player_toggleplay).performClick();
        waitFor("the room to hear of the play", new Callable<Boolean>() {
            public Boolean call() {
                return room(host).get("videostatus").getAsInt() == 1;
            }
        });

        // full screen: the turn to landscape keeps the room and its video where it is
        int at = room.videoView.getCurrentPosition();
        room.findViewById(R.id.player_fullscreen_toggle).performClick();
        // turnedToLandscape must return the same activity instance, so the room is not rebuilt,
        // and the video keeps its place or moves on.
        assertTrue(TestEnv.turnedToLandscape(back) == room && room.videoView.getCurrentPosition() >= at);
    }

    /** The host's chat shows its send button while the keyboard is up, and hides it while it is down. */
    @Test
    public void hostsChatShowsSendWhileTheKeyboardIsUp() throws Exception {
        // Screen sizes must be loaded before the room's chat measures the keyboard.
        com.minevex.iyobox.util.ScreenSizeUtil.loadScreenSize(Robolectric.buildActivity(Activity.class).setup().get()); // as the launcher does
        final PlayerActivity room = enterOwnRoomScreen(TestEnv.user("打字的放映主"), VIDEO).get();
        // The send button of the host's chat tab.
        final View send = tab(room, HosterChatFragment.class).getView().findViewById(R.id.confirm_btn_textview);
        TestEnv.settle(300);
        // Hidden while the window has its full height.
        assertEquals(View.GONE, send.getVisibility());
        // the keyboard comes up over two fifths of the screen; the window gets shorter by it (adjustResize)
        room.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, room.getWindow().getDecorView().getHeight() * 3 / 5);
        waitFor("the send button", new Callable<Boolean>() {
            public Boolean call() {
                return send.getVisibility() == View.VISIBLE;
            }
        });
    }

    /** Another phone sitting in the room's group chat, saying lines as the app's chat messages. */
    static class Phone {
        /**
         * A second client in the room's chat, separate from the app's one XmppManager connection.
         */
        final Store.User user;
        final org.jivesoftware.smack.tcp.XMPPTCPConnection connection;
        final org.jivesoftware.smackx.muc.MultiUserChat chat;

        /**
         * Connects, logs in and joins at once; the room must already have its sroom_oproom_id.
         */
        Phone(Backend backend, Store.User user, JsonObject room) throws Exception {
            this.user = user;
            org.jivesoftware.smack.ConnectionConfiguration cc = new org.jivesoftware.smack.ConnectionConfiguration(
                    backend.xmppHost, backend.xmppPort, backend.xmppHost);
            // The stub chat server is reached with security disabled.
            cc.setSecurityMode(org.jivesoftware.smack.ConnectionConfiguration.SecurityMode.disabled);
            connection = new org.jivesoftware.smack.tcp.XMPPTCPConnection(cc);
            connection.connect();
            // Logs in under the resource "phone", apart from the app's own session.
            connection.login(user.userid, user.pwd, "phone");
            chat = new org.jivesoftware.smackx.muc.MultiUserChat(connection,
                    room.get("sroom_oproom_id").getAsString() + AppConfig.conferenceDomain);
            // Joins the room using the user's id as its nickname.
            chat.join(user.userid);
        }

        /**
         * Sends a line serialised as the app's Message JSON, so the app reads it like its own
         * messages. The tests use type 0 for a chat line and 112 with the room id as text.
         */
        void say(String text, int type) throws Exception {
            // The user id is parsed as an int, so a non-numeric id throws here.
            chat.sendMessage(new com.google.gson.Gson().toJson(new com.minevex.iyobox.model.Message(user.nickname,
                    Integer.parseInt(user.userid), text, "2026/01/01 20:00:00", "", type, "")));
        }
    }

    /** Whether a danmaku view holds any item. */
    static boolean hasDanmaku(Object view) throws Exception {
        // Reads the private list named items from the danmaku view.
        java.lang.reflect.Field items = view.getClass().getDeclaredField("items");
        items.setAccessible(true);
        return !((java.util.List<?>) items.get(view)).isEmpty();
    }

    /**
     * Returns the last row in the "share" table's iteration order, or null if the table is empty.
     */
    static JsonObject lastShare(Backend backend) {
        JsonObject share = null;
        for (JsonObject sh : backend.store.table("share").values()) {
            share = sh;
        }
        return share;
    }

    /**
     * Reads a TextView's text; the view found at id must be a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void hostSeesStatisticsVideoInfoAndDanmakuAndSharesTheRoom() throws Exception {
        final Store.User host = TestEnv.user("放映主5");
        final Store.User passer = TestEnv.user("路人");
        ActivityController<PlayerActivity> first = enterOwnRoomScreen(host, VIDEO);
        // The room screen he is back in while his show screens.
        final PlayerActivity room = screenAndComeBack(host, first).get();
        // The host's row, read once; its ids serve the Phone and the share check.
        final JsonObject sroom = room(host);

        // the statistics tab and the video info tab
        final View stats = tab(room, PlayerCountFragment.class).getView();
        final View info = tab(room, PlayerInfoFragment.class).getView();
        waitFor("the statistics and the video info", new Callable<Boolean>() {
            public Boolean call() {
                // Waits until both texts have loaded from the backend.
                return text(stats, R.id.tv_player_edit).length() > 0 && text(info, R.id.tv_play_info_starworks).length() > 0;
            }
        });
        // The video info tab names the catalogue video's work.
        assertEquals("远山的灯", text(info, R.id.tv_play_info_starworks));

        // a line of someone in the room flies over the video
        final android.support.v4.app.Fragment chatTab = tab(room, HosterChatFragment.class);
        // Waits until the app has joined the room chat, so it hears the passer's line.
        waitFor("the room chat", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return joined(chatTab);
            }
        });
        // A passer's phone in the room says a chat line of type 0.
        new Phone(backend, passer, sroom).say("好看", 0);
        waitFor("the danmaku", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // The line must show as an item of the danmaku view.
                return hasDanmaku(room.danmakuView);
            }
        });

        // share: the room's share is made, and QQ is recorded as its place
        room.findViewById(R.id.player_share_toggle).performClick();
        waitFor("the share sheet", new Callable<Boolean>() {
            public Boolean call() {
                return LiveShareTest.shareIcon(room.getWindow().getDecorView(), "QQ") != null;
            }
        });
        JsonObject share = lastShare(backend);
        // The share belongs to the room's sroom_id.
        assertEquals(sroom.get("sroom_id").getAsString(), share.get("roomid").getAsString());
        LiveShareTest.shareIcon(room.getWindow().getDecorView(), "QQ").performClick();
        // The share's row object is polled after the icon is clicked.
        final JsonObject made = share;
        waitFor("the share's place", new Callable<Boolean>() {
            public Boolean call() {
                // After that icon is clicked, the test expects the share's places to become "2".
                return "2".equals(made.get("places").getAsString());
            }
        });
    }

    /** The host's room comes back to the front as he left it: the video as wide as the screen, the statistics refreshing. */
    @Test
    public void hostsRoomComesBackToTheFrontAsHeLeftIt() throws Exception {
        final Store.User host = TestEnv.user("放映主7");
        final Store.User guest = TestEnv.user("晚来的观众");
        ActivityController<PlayerActivity> first = enterOwnRoomScreen(host, VIDEO);
        // He starts the show, leaves, and comes back in.
        ActivityController<PlayerActivity> back = screenAndComeBack(host, first);
        final View stats = tab(back.get(), PlayerCountFragment.class).getView();
        waitFor("the statistics", new Callable<Boolean>() {
            public Boolean call() {
                // At first the statistics count no viewer.
                return "0".equals(text(stats, R.id.tv_player_edit));
            }
        });

        // his phone shows another app, then his room again: a viewer who came meanwhile is counted at the next refresh
        back.pause().stop();
        // A guest enters through the backend directly while the host's room is in the background.
        TestEnv.get("ShowRoomEnter.ashx?UserID=" + guest.userid + "&SRoomUserID=" + host.userid
                + "&SRoomID=" + room(host).get("sroom_id").getAsString());
        // Brings the room back to the front in lifecycle order.
        back.restart().start().resume();
        // The video's width must equal the display's width.
        assertEquals(back.get().getWindowManager().getDefaultDisplay().getWidth(), back.get().videoView.getLayoutParams().width);
        // Moves the main looper clock on 10 seconds so the statistics' next refresh runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        waitFor("the viewer in the statistics", new Callable<Boolean>() {
            public Boolean call() {
                // The guest who entered meanwhile is now counted.
                return "1".equals(text(stats, R.id.tv_player_edit));
            }
        });

        // the viewer gives a heart: the statistics list him as the room's one fan, refresh after refresh
        TestEnv.get("SendGiftInShowRoom.ashx?UserID=" + guest.userid + "&SRoomID=" + room(host).get("sroom_id").getAsString()
                + "&GiftKey=love&GiftCount=1");
        final android.widget.ListView fans = (android.widget.ListView) stats.findViewById(R.id.lv_player_list);
        waitFor("the fan in the statistics", new Callable<Boolean>() {
            public Boolean call() {
                // Advances 10 seconds on each poll so each poll lets a refresh happen.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
                return fans.getAdapter() != null && fans.getAdapter().getCount() == 1;
            }
        });
        // One more refresh after the fan shows: the list still holds one row, not a second copy.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals(1, fans.getAdapter().getCount());
        // Building the fan's row view must not throw.
        fans.getAdapter().getView(0, null, fans);
    }

    /** The host screens; the guest enters the room as the home's room entry does. */
    PlayerByGuestActivity watch(Store.User host, Store.User guest) throws Exception {
        // The host enters and starts the show first.
        ActivityController<PlayerActivity> hostScreen = enterOwnRoomScreen(host, VIDEO);
        startShow(host, hostScreen.get());
        // The room id is read while the host's row exists, for the guest's entry.
        String roomId = room(host).get("sroom_id").getAsString();
        // The host's screen is closed before the guest signs in, because signIn reconnects the
        // shared chat connection as the guest.
        hostScreen.pause().stop().destroy();

        signIn(guest);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The guest enters with his own id, the host's id and the room's id, and no video ("0").
        RoomEnterHelper.enterRoom(home, guest.userid, host.userid, roomId, "VIDEO", "0", "1", false, null);
        ActivityController<PlayerByGuestActivity> c = Robolectric.buildActivity(PlayerByGuestActivity.class,
                nextStarted(PlayerByGuestActivity.class));
        screens.add(c);
        return c.setup().get();
    }

    @Test
    public void guestWatchesWhereTheHostIsChatsAndLeaves() throws Exception {
        final Store.User host = TestEnv.user("放映主3");
        final Store.User guest = TestEnv.user("观众");
        // The guest is in the host's screening room.
        final PlayerByGuestActivity room = watch(host, guest);
        // The guest plays the catalogue video's file.
        assertTrue(room.videoUrl.endsWith("/" + VIDEO + ".mp4"));

        // The guest's chat tab uses its own input, send and list ids.
        say(tab(room, GuestChatFragment.class), R.id.room_message_input, R.id.room_send_btn, R.id.room_chat_list, "来了");

        // back: the guest leaves the room
        room.onBackPressed();
        // Back finishes the room screen.
        assertTrue(room.isFinishing());
        // The seat row is keyed by room id and guest id, and it must exist by now.
        final JsonObject seat = backend.store.table("sroom_viewer").get(room(host).get("sroom_id").getAsString() + "/" + guest.userid);
        waitFor("the guest to leave", new Callable<Boolean>() {
            public Boolean call() {
                // The seat's present flag turns false once the guest has left.
                return !seat.get("present").getAsBoolean();
            }
        });
    }

    @Test
    public void guestGivesFollowsSeesDanmakuTurnsTheVolumeSharesAndFollowsTheHostAway() throws Exception {
        final Store.User host = TestEnv.user("放映主6");
        final Store.User guest = TestEnv.user("观众2");
        // Gives the guest beans before he enters, for the gifts below.
        guest.livebeans = 5;
        final PlayerByGuestActivity room = watch(host, guest);
        final JsonObject sroom = room(host);
        final String rid = sroom.get("sroom_id").getAsString();
        final android.support.v4.app.Fragment chatTab = tab(room, GuestChatFragment.class);
        waitFor("the room chat, its people and the gifts", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Also waits for the room's people and the gift list, which the gift bar and strip
                // need.
                return joined(chatTab) && room.roomUsers != null && room.giftList != null;
            }
        });

        // a love heart and a flower from the gift bar
        room.findViewById(2131624409).performClick();
        // Children 0 and 2 of the gift bar; the backend keys their gifts as room id plus "/love"
        // and "/flower".
        room.giftBar.getChildAt(0).performClick();
        room.giftBar.getChildAt(2).performClick();
        waitFor("the host's gifts", new Callable<Boolean>() {
            public Boolean call() {
                return backend.store.table("sroom_gift").containsKey(rid + "/love")
                        && backend.store.table("sroom_gift").containsKey(rid + "/flower");
            }
        });

        // the host's phone in the room: his avatar joins the strip, the guest follows him
        Phone hostPhone = new Phone(backend, host, sroom);
        final android.widget.LinearLayout strip = (android.widget.LinearLayout) room.findViewById(2131624330);
        waitFor("the host in the room", new Callable<Boolean>() {
            public Boolean call() {
                // The strip gains the host's avatar beside what it already held.
                return strip.getChildCount() > 1;
            }
        });
        // The last child of the strip is taken as the host's avatar.
        strip.getChildAt(strip.getChildCount() - 1).performClick();
        // The card dialog the avatar click opened.
        final android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor("the host's card", new Callable<Boolean>() {
            public Boolean call() {
                // The card is the host's once its name field shows his nickname.
                return host.nickname.equals(text(card.getWindow().getDecorView(), R.id.tv_name));
            }
        });
        // The follow button on the card.
        card.findViewById(R.id.btn_change_att).performClick();
        waitFor("the follow", new Callable<Boolean>() {
            public Boolean call() {
                // The follow is kept under "guest>host".
                return backend.store.table("follows").containsKey(guest.userid + ">" + host.userid);
            }
        });
        card.dismiss();

        // someone's line flies over the video
        new Phone(backend, TestEnv.user("路人2"), sroom).say("好看", 0);
        waitFor("the danmaku", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return hasDanmaku(room.danmakuView);
            }
        });

        // an upward drag on the video turns the volume up
        android.media.AudioManager audio = (android.media.AudioManager) room.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at 1, so any rise shows in the check below.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 1, 0);
        View video = room.videoView;
        long t = android.os.SystemClock.uptimeMillis();
        // The drag starts at (100, 400).
        video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Six moves from y 350 to 100 in 50-pixel steps, timed t+50 to t+300: an upward drag of
        // 300 pixels in all.
        for (int y = 350; y >= 100; y -= 50) {
            video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400 - y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The drag ends at y 100 at t+400.
        video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        // The drag must raise the music volume above 1.
        assertTrue(audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) > 1);

        // share
        room.findViewById(2131624403).performClick();
        waitFor("the share sheet", new Callable<Boolean>() {
            public Boolean call() {
                return LiveShareTest.shareIcon(room.getWindow().getDecorView(), "QQ") != null;
            }
        });
        // The newest share belongs to this room.
        assertEquals(rid, lastShare(backend).get("roomid").getAsString());

        // a film's screening links to its ticket shop: the guest's entrance page opens
        room.findViewById(2131624412).performClick();
        // The shop page's URL points into the stub's files.
        String shop = nextStarted(com.minevex.iyobox.activity.WebViewActivity.class).getStringExtra("url");
        // The part after the backend's file URL is the stored file's path, and the page names the
        // film.
        assertTrue(new String(backend.store.file(shop.substring(backend.fileUrl().length())), "UTF-8").contains("远山的灯"));

        // the host moves to a live: his room hears it, the guest is asked and follows him there
        hostPhone.say(rid, 112);
        waitFor("the host-moved question", new Callable<Boolean>() {
            public Boolean call() {
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                // The guest is asked whether to follow the host to his live.
                return d instanceof MaterialDialog && d.isShowing()
                        && "主播正在直播，是否跳转".equals(((MaterialDialog) d).getContentView().getText().toString());
            }
        });
        // The host's phone leaves the chat before the backend switches the room.
        hostPhone.connection.disconnect();
        // Switches the host's room to a live stream directly on the backend, with PlayType LIVE
        // and VideoID 10000.
        new java.net.URL(backend.mainUrl() + "/ShowRoomShowStart.ashx?UserID=" + host.userid + "&SRoomID=" + rid
                + "&PlayType=LIVE&SRoomWay=OP&VideoID=10000&SwitchVideo=T").openStream().close();
        ((MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Following the host opens the live screen.
        nextStarted(com.minevex.iyobox.activity.OtherBrocastActivity.class);
    }
}
