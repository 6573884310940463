/*
 * Robolectric tests drive the search, catalogue, collection and playlist screens against an
 * in-process stub backend, then call backend routes directly through TestEnv.get to check their
 * rules. Each test signs a user in, builds an activity, fires clicks on its views and uses await
 * to advance the main looper in 50 ms steps until a condition on the screen or on a Store table
 * holds. Several tests swap a backend route for a wrapper that edits its answer, and clear
 * ApiUrlUtil's cached response so the screen asks again. Both the route and the cache are put back
 * in a finally block, as are seed changes such as added classes or an unnamed group, so later
 * tests see the seed unchanged. The helpers field, rowOf and pullFromTop reach private views and
 * listeners, either by reflection or by rendering adapter rows.
 */
package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.fragment.search.SearchUserByTextFragment;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;
import com.minevex.iyobox.view.dialog.EpisodeSelectDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import stub.backend.Store;

/** One test a job of search, catalogue, collections and playlists, then their rules. */
@RunWith(RobolectricTestRunner.class)
public class SearchCatalogueJobsTest {

    /**
     * ButterKnife's click debounce is a static flag that a posted runnable sets back; a test that
     * ends before its looper runs that runnable would leave the next test's clicks dropped.
     */
    @Before
    public void clicksEnabled() {
        TestEnv.clicksEnabled();
    }

    /**
     * The shared backend's Store; tests read its tables by name, such as "troom", "playlist",
     * "follows" and "favorites".
     */
    private static Store store() {
        return TestEnv.backend().store;
    }

    /** Waits on the backend while the looper's clock moves on (the screens post delayed work). */
    private static void await(String what, final Callable<Boolean> c) {
        // Each poll first moves the main looper's clock on by 50 ms so that posted and delayed
        // work runs, then asks the condition; if TestEnv.waitFor gives up at its 10000 limit, the
        // assertion fails and names what was awaited.
        assertTrue("timed out waiting for " + what, TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // If the clock did not move here, work that the screens post with a delay would
                // not run between polls, and a condition that depends on it could not turn true.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return c.call();
            }
        }, 10000));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        // Walks from the runtime class up through each superclass, because getDeclaredField sees
        // only fields declared on that exact class; the first match wins, so a subclass field
        // hides a superclass field of the same name.
        for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                // This lets the tests read private members such as a fragment's list view, a
                // dialog's DialogPlus or a layout's refresh listener.
                f.setAccessible(true);
                // The cast is unchecked, so a wrong T fails as a ClassCastException at the
                // caller's assignment, not here.
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // the superclass may hold it
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    /** An open studio as the studio routes keep it. */
    private static void openStudio(Store.User host, int videoId) {
        // The row is keyed by the host's user id, and the room number is "8" followed by that id,
        // so id "57" gives "857"; the first search test expects this room to show as 在线 in its
        // results.
        JsonObject t = new JsonObject();
        t.addProperty("troomid", host.userid);
        t.addProperty("userid", host.userid);
        t.addProperty("troomnum", "8" + host.userid);
        t.addProperty("playstate", 1);
        t.addProperty("videoid", videoId);
        // put replaces any earlier studio row for the same host.
        store().table("troom").put(host.userid, t);
    }

    private static Intent nextStarted() {
        // getNextStartedActivity takes the intent off the queue, so successive calls return
        // successive screens, and it returns null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String playlistGroups(Store.User u) {
        // Without a playlist row the result is "", so a contains check is simply false; otherwise
        // it is the JSON text of the groups array, which tests search for a quoted id such as
        // "\"101\"".
        JsonObject p = store().table("playlist").get(u.userid);
        return p == null ? "" : p.getAsJsonArray("groups").toString();
    }

    /**
     * Each row is rendered fresh (no convertView), and its text view with the given id is compared
     * to the text; the result is the index of the first exact match, or -1.
     */
    private static int rowOf(ListAdapter a, String text, int textId, ListView parent) {
        for (int i = 0; i < a.getCount(); i++) {
            TextView t = (TextView) a.getView(i, null, parent).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    @After
    public void signOut() {
        // Pairs with the TestEnv.signIn that each test calls, so a test does not begin with the
        // previous test's user.
        TestEnv.signOut();
    }

    @Test
    public void searchUsersVideosAndStudiosThenFollowAndOpenAHomepage() throws Exception {
        // nanoTime modulo 100000 keeps names distinct across runs in a shared store; for example,
        // a reading that ends in 12345 gives the tag "星12345", and the searched users' nicknames
        // start with it.
        String tag = "星" + (System.nanoTime() % 100000);
        // The searcher's name drops the leading 星, so a search for the tag does not find the
        // searcher.
        final Store.User me = TestEnv.user("找人" + tag.substring(1));
        final Store.User target = TestEnv.user(tag + "鹿");
        Store.User host = TestEnv.user(tag + "主");
        // a professional's page nobody has claimed yet
        Store.User pro = TestEnv.user(tag + "师");
        // With this role and puid, tapping the professional's row opens PClassActivity with
        // TargetPUserID "90001" instead of HisHomepage.
        pro.role = "R0P";
        pro.puid = 90001;
        openStudio(host, 1031);
        TestEnv.signIn(me);
        final SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();

        // With an empty keyword, the search button only shows a toast.
        a.mSerach.performClick();
        assertEquals("请输入搜索条件~", ShadowToast.getTextOfLatestToast());

        a.mEdtTxtKeyword.setText(tag);
        a.mSerach.performClick();
        // All three result models must be present and the pager's first page must be the user
        // fragment before any tab's private views can be read.
        await("three result tabs", new Callable<Boolean>() {
            public Boolean call() {
                return a.searchUserModel != null && a.searchRoomModel != null && a.searchVideoModel != null
                        && a.searchAdapter.getItem(0) instanceof SearchUserByTextFragment;
            }
        });
        // Three users carry the tag: target, host and pro; the searcher is not counted, because
        // its name has no 星.
        assertEquals(3, a.searchUserModel.SearchInfoCount);
        boolean studioFound = false;
        // Other rooms may also match the keyword, so this scans for the host's nickname instead of
        // checking a fixed position.
        for (int i = 0; i < a.searchRoomModel.getSearchinfo().size(); i++) {
            studioFound |= host.nickname.equals(a.searchRoomModel.getSearchinfo().get(i).getNickname());
        }
        assertTrue(studioFound);

        SearchUserByTextFragment users = (SearchUserByTextFragment) a.searchAdapter.getItem(0);
        ListView list = field(users, "mLvSearchList");
        // The row is rendered outside the list, so clicks go straight to the listeners the adapter
        // set on its child views.
        View row = list.getAdapter().getView(rowOf(list.getAdapter(), target.nickname, R.id.item_user_name, list), null, list);
        assertEquals(target.nickname, ((TextView) row.findViewById(R.id.item_user_name)).getText().toString());
        row.findViewById(R.id.det_btn_att).performClick();
        await("the follow", new Callable<Boolean>() {
            public Boolean call() {
                // The follow is stored under the key "follower>followed".
                return store().table("follows").containsKey(me.userid + ">" + target.userid);
            }
        });
        // A plain user's row opens HisHomepage, with the selected user's id as a string extra.
        row.findViewById(R.id.item_linlayout).performClick();
        Intent next = nextStarted();
        assertEquals(HisHomepage.class.getName(), next.getComponent().getClassName());
        assertEquals(target.userid, next.getStringExtra("SelectedUserID"));

        // claim the professional's page
        View proRow = list.getAdapter().getView(rowOf(list.getAdapter(), pro.nickname, R.id.item_user_name, list), null, list);
        proRow.findViewById(R.id.item_linlayout).performClick();
        next = nextStarted();
        assertEquals(PClassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("90001", next.getStringExtra("TargetPUserID"));

        // enter the studio found
        com.minevex.iyobox.fragment.search.SearchPlayRoomByTextFragment rooms =
                (com.minevex.iyobox.fragment.search.SearchPlayRoomByTextFragment) a.searchAdapter.getItem(2);
        // The studio results are the pager's third page, at index 2.
        ListView roomList = field(rooms, "mPlayRoomLv");
        View roomRow = roomList.getAdapter().getView(rowOf(roomList.getAdapter(), host.nickname, R.id.nickname, roomList),
                null, roomList);
        assertEquals("在线", ((TextView) roomRow.findViewById(R.id.onlineState)).getText().toString());
        // The studio screen starts asynchronously, so the poll uses peek, which leaves the intent
        // queued, and the call afterwards takes it off the queue so it does not reach a later
        // nextStarted.
        roomRow.findViewById(R.id.chat).performClick();
        await("the studio", new Callable<Boolean>() {
            public Boolean call() {
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return i != null && i.getComponent().getClassName().contains("ShowPlayRoom");
            }
        });
        nextStarted();

        // the search for videos found the seeded group whose name holds the character
        a.mEdtTxtKeyword.setText("星海");
        // The same activity searches again; "星海" matches exactly one seeded video group, whose
        // name is checked below.
        a.mSerach.performClick();
        await("the video results", new Callable<Boolean>() {
            public Boolean call() {
                return a.searchVideoModel.getTypevideolistcount() == 1;
            }
        });
        assertEquals("星海少年", a.searchVideoModel.getTypevideolist().get(0).getVideogroupname());
    }

    @Test
    public void aReusedUserRowShowsTheNextUsersSex() throws Exception {
        // Two users share the tag and differ only in sex; the signed-in user's name drops the 性,
        // so it is left out of the results.
        String tag = "性" + (System.nanoTime() % 100000);
        Store.User him = TestEnv.user(tag + "男");
        Store.User her = TestEnv.user(tag + "女");
        him.sex = "M";
        her.sex = "F";
        TestEnv.signIn(TestEnv.user("找男女" + tag.substring(1)));
        final SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.mEdtTxtKeyword.setText(tag);
        a.mSerach.performClick();
        await("the user results", new Callable<Boolean>() {
            public Boolean call() {
                return a.searchUserModel != null && a.searchAdapter.getItem(0) instanceof SearchUserByTextFragment;
            }
        });
        ListView list = field(a.searchAdapter.getItem(0), "mLvSearchList");
        ListAdapter users = list.getAdapter();
        // Her row is drawn into the view first made for his row, so the sex icon must be set on
        // every bind; if it were not, the male icon from the reused view would remain.
        View row = users.getView(rowOf(users, him.nickname, R.id.item_user_name, list), null, list);
        row = users.getView(rowOf(users, her.nickname, R.id.item_user_name, list), row, list);
        // Robolectric's drawable shadow records the resource id that the image was created from.
        assertEquals(R.drawable.icon_female,
                shadowOf(((android.widget.ImageView) row.findViewById(R.id.item_user_sex)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void browseTheCatalogueAndACategoryThenPlayInMyStudio() throws Exception {
        final Store.User me = TestEnv.user("看片人");
        TestEnv.signIn(me);
        final MyScreeningRoomActivity home = Robolectric.buildActivity(MyScreeningRoomActivity.class).setup().get();
        // The scroll view holds one container, and that container holds one child per catalogue
        // section, three here.
        await("the catalogue sections", new Callable<Boolean>() {
            public Boolean call() {
                return home.playModel != null && home.mScrollView.getChildCount() == 1
                        && ((android.view.ViewGroup) home.mScrollView.getChildAt(0)).getChildCount() == 3;
            }
        });
        assertEquals("电影", home.playModel.videolist.get(0).title);
        View section = ((android.view.ViewGroup) home.mScrollView.getChildAt(0)).getChildAt(0);
        // The section header opens the list screen, with the section's type passed as "movie" in
        // videoType.
        section.findViewById(R.id.header_rel).performClick();
        Intent next = nextStarted();
        assertEquals(MyScreeningRoomVideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("movie", next.getStringExtra("videoType"));

        // The controller is kept so that the screen can later be taken through pause, stop and
        // destroy.
        org.robolectric.android.controller.ActivityController<MyScreeningRoomVideoListActivity> listScreen =
                Robolectric.buildActivity(MyScreeningRoomVideoListActivity.class, next).setup();
        final MyScreeningRoomVideoListActivity list = listScreen.get();
        await("the category tabs", new Callable<Boolean>() {
            public Boolean call() {
                return list.adapter != null && list.popupAdapter != null;
            }
        });
        // the first tab holds all, then one tab a class of the type
        assertEquals(3, list.adapter.getCount());
        assertEquals("剧情", list.adapter.getPageTitle(1).toString());
        // Tapping the title opens the popup of video types.
        list.titlebarText.performClick();
        assertTrue(list.popupWindow.isShowing());
        // Positions in the type grid follow the popup adapter's group titles, so the position of
        // "tv" is looked up instead of assumed.
        int tv = list.popupAdapter.getGroupTitles().indexOf("tv");
        GridView types = (GridView) list.popupWindow.getContentView().findViewById(R.id.v_grid_groupType2);
        types.performItemClick(null, tv, tv);
        assertEquals("电视剧", list.titlebarText.getText().toString());
        // The TV class list arrives from the backend, so it is awaited; its two entries include
        // the all entry at index 0, so 都市 sits at index 1.
        await("the TV classes", new Callable<Boolean>() {
            public Boolean call() {
                return list.classList.firstclasslist.size() == 2;
            }
        });
        assertEquals("都市", list.classList.firstclasslist.get(1).firstclassname);
        // after a pick, one tap on the title shows the types again
        list.titlebarText.performClick();
        assertTrue(list.popupWindow.isShowing());

        // leaving the list stops its banner timer
        listScreen.pause().stop().destroy();

        // play: a video of a section opens its source picker; confirming puts the group in my studio
        AdapterView<?> gallery = (AdapterView<?>) section.findViewById(R.id.header_bannergallery);
        // The first banner item opens the group's source picker in the home screen's window, so
        // its views are found through the decor view.
        gallery.performItemClick(null, 0, 0);
        final View decor = home.getWindow().getDecorView();
        await("the group details", new Callable<Boolean>() {
            public Boolean call() {
                TextView t = (TextView) decor.findViewById(R.id.tv_group_name);
                return t != null && "远山的灯".equals(t.getText().toString());
            }
        });
        // Confirming the picker's source adds group 101 to the signed-in user's studio playlist.
        decor.findViewById(R.id.iv_confirm).performClick();
        await("the group in my studio's playlist", new Callable<Boolean>() {
            public Boolean call() {
                return playlistGroups(me).contains("\"101\"");
            }
        });
    }

    /** A source callback that keeps what was picked. */
    static final class PianDanSelectCallbackProbe implements com.minevex.iyobox.view.createPianDanDialog.SourceCallback {
        /**
         * Stays null until the picker calls back; the episode test expects the group's first
         * source, "srcA".
         */
        String picked;

        /**
         * The dialog argument is ignored; only the source string is kept.
         */
        public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String source) {
            picked = source;
        }
    }

    @Test
    public void aTypePickedAgainShowsItsClassesOnce() throws Exception {
        TestEnv.signIn(TestEnv.user("回看人"));
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MyScreeningRoomVideoListActivity.class)
                .putExtra("videoType", "movie").putExtra("Title", "电影");
        final MyScreeningRoomVideoListActivity list = Robolectric.buildActivity(MyScreeningRoomVideoListActivity.class, in).setup().get();
        await("the category tabs", new Callable<Boolean>() {
            public Boolean call() {
                return list.adapter != null && list.popupAdapter != null;
            }
        });
        // The movie class count includes the all entry, so it equals the number of movie tabs.
        int movieClasses = list.classList.firstclasslist.size();
        // The grid is looked up again from the popup's content view each time it is used.
        GridView types = (GridView) list.popupWindow.getContentView().findViewById(R.id.v_grid_groupType2);
        int tv = list.popupAdapter.getGroupTitles().indexOf("tv");
        types.performItemClick(null, tv, tv);
        await("the TV classes", new Callable<Boolean>() {
            public Boolean call() {
                return list.classList.firstclasslist.size() == 2;
            }
        });
        // the movie classes come back from the cache, in place of the TV ones
        types = (GridView) list.popupWindow.getContentView().findViewById(R.id.v_grid_groupType2);
        int movie = list.popupAdapter.getGroupTitles().indexOf("movie");
        types.performItemClick(null, movie, movie);
        // These checks run without await, so switching back to movie must update the classes and
        // tabs at once, not after a backend round trip.
        assertEquals(movieClasses, list.classList.firstclasslist.size());
        assertEquals(movieClasses, list.adapter.getCount());
    }

    /** A pull from the top of a class tab, before any other, lists the class's first page again. */
    @Test
    public void aClassPulledFromTheTopFirstListsItsFirstPage() throws Exception {
        // Tab index 1 is the first class tab; the page asked for must be "1", not the next page.
        assertEquals("1", pageAskedByAFirstPullFromTheTop("刷新人", 1, "the class's first page again"));
    }

    /** A class tab whose pictures are gone after a pull from the top: its carousel's turns leave the tab as it is. */
    @Test
    public void aClassWhosePicturesAreGoneAfterARefreshKeepsItsVideos() throws Exception {
        TestEnv.signIn(TestEnv.user("轮播人"));
        // The original route is kept, and a wrapper that adds the type's pictures to every class
        // tab is installed only while the screen first loads.
        final stub.backend.Backend.Route second = TestEnv.backend().route(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew");
        TestEnv.backend().on(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew", r -> withClassPictures(second.handle(r)));
        org.robolectric.android.controller.ActivityController<MyScreeningRoomVideoListActivity> screen;
        // Clearing the cached "movie" answer makes the screen ask the backend, so the wrapper's
        // answer is what it shows.
        com.minevex.iyobox.util.ApiUrlUtil.cacheResponse(null, "movie"); // asked anew, not from an earlier screen's answer
        try {
            screen = movieList();
        } finally {
            // Once the route is restored, the pull below gets the plain answer, in which class
            // tabs have no pictures, so the carousel's pictures go away.
            TestEnv.backend().on(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew", second);
            com.minevex.iyobox.util.ApiUrlUtil.cacheResponse(null, "movie");
        }
        android.support.v4.app.Fragment drama = screen.get().adapter.getItem(1);
        // Before the pull, the carousel shows the pictures that the wrapper added.
        assertTrue(drama.getView().findViewById(R.id.screening_pictures_vp).isShown());
        pullFromTop(drama.getView());
        TestEnv.settle(5000); // the carousel turns every 4 s
        // After the carousel has had time to turn, the class tab must still list its one video.
        assertEquals(1, ((GridView) drama.getView().findViewById(R.id.title_gridview)).getAdapter().getCount());
        screen.pause().stop().destroy();
    }

    /** A pull from the top of a type's first tab, before any other, lists its first page again. */
    @Test
    public void aTypesFirstTabPulledFromTheTopFirstListsItsFirstPage() throws Exception {
        // Tab index 0 is the type's all tab.
        assertEquals("1", pageAskedByAFirstPullFromTheTop("刷新全部人", 0, "the type's first page again"));
    }

    /** The page that a first pull from the top of the movie list's given tab asks, once the tab shows its video again. */
    private static String pageAskedByAFirstPullFromTheTop(String name, int tabIndex, String what) throws Exception {
        TestEnv.signIn(TestEnv.user(name));
        // A copy-on-write list, because the backend's handler records requests while the test
        // thread reads the list.
        final java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<String>();
        final stub.backend.Backend.Route second = TestEnv.backend().route(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew");
        // add always returns true for this list, so each request's PageIndex is recorded and the
        // request is passed on to the original route.
        TestEnv.backend().on(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew", r -> asked.add(r.p("PageIndex")) ? second.handle(r) : null);
        try {
            org.robolectric.android.controller.ActivityController<MyScreeningRoomVideoListActivity> screen = movieList();
            android.support.v4.app.Fragment tab = screen.get().adapter.getItem(tabIndex);
            final GridView grid = (GridView) tab.getView().findViewById(R.id.title_gridview);
            // The tab has loaded its first page with one video; clearing the record then leaves
            // only the pull's own request.
            assertEquals(1, grid.getAdapter().getCount());
            asked.clear();
            pullFromTop(tab.getView());
            await(what, new Callable<Boolean>() {
                public Boolean call() {
                    // Exactly one request, and still one video, so the refreshed page replaced the
                    // list instead of adding to it.
                    return asked.size() == 1 && grid.getAdapter().getCount() == 1;
                }
            });
            screen.pause().stop().destroy();
            // The PageIndex parameter as the request carried it, for example "1".
            return asked.get(0);
        } finally {
            // The original route goes back even if the wait or an assertion fails.
            TestEnv.backend().on(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew", second);
        }
    }

    /** A type's first tab whose pictures are gone after a pull from the top: its carousel's turns leave the tab as it is. */
    @Test
    public void aTypesFirstTabWhosePicturesAreGoneAfterARefreshKeepsItsVideos() throws Exception {
        TestEnv.signIn(TestEnv.user("轮播全部人"));
        // Here the route is swapped after the first load, so the all tab starts with its pictures
        // and only the refreshed answer lacks them.
        org.robolectric.android.controller.ActivityController<MyScreeningRoomVideoListActivity> screen = movieList();
        android.support.v4.app.Fragment all = screen.get().adapter.getItem(0);
        assertTrue(all.getView().findViewById(R.id.screening_pictures_vp).isShown());
        final stub.backend.Backend.Route second = TestEnv.backend().route(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew");
        TestEnv.backend().on(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew", r -> withoutPictures(second.handle(r)));
        try {
            pullFromTop(all.getView());
            TestEnv.settle(5000); // the carousel turns every 4 s
            assertEquals(1, ((GridView) all.getView().findViewById(R.id.title_gridview)).getAdapter().getCount());
        } finally {
            TestEnv.backend().on(stub.backend.Backend.MAIN, "VideoGroupInfoSecondNew", second);
        }
        screen.pause().stop().destroy();
    }

    /** A catalogue section shown as a row of covers (mode 3) writes a video's 12345 plays as "1.2w". */
    @Test
    public void aRowOfCoversShowsTenThousandsOfPlaysWithTheirUnit() throws Exception {
        // This user only opens the home screen, whose catalogue answer is edited by the wrapper
        // installed next.
        TestEnv.signIn(TestEnv.user("看播放数人"));
        final stub.backend.Backend.Route pages = TestEnv.backend().route(stub.backend.Backend.MAIN, "VideoPageInfoByVideoGroup");
        TestEnv.backend().on(stub.backend.Backend.MAIN, "VideoPageInfoByVideoGroup", r -> coversWithManyPlays(pages.handle(r)));
        // The cached answer for this path is cleared so the home screen asks the backend and
        // receives the edited answer; it is cleared again afterwards.
        com.minevex.iyobox.util.ApiUrlUtil.cacheResponse(null, "/VideoPageInfoByVideoGroup.ashx");
        try {
            final MyScreeningRoomActivity home = Robolectric.buildActivity(MyScreeningRoomActivity.class).setup().get();
            await("the catalogue sections", new Callable<Boolean>() {
                public Boolean call() {
                    return home.mScrollView.getChildCount() == 1 && ((android.view.ViewGroup) home.mScrollView.getChildAt(0)).getChildCount() == 3;
                }
            });
            android.support.v7.widget.RecyclerView covers = (android.support.v7.widget.RecyclerView)
                    ((android.view.ViewGroup) home.mScrollView.getChildAt(0)).getChildAt(0).findViewById(R.id.video_recyclrView);
            android.support.v7.widget.RecyclerView.Adapter a = covers.getAdapter();
            // A holder is created and bound directly through the adapter, so the bound text can be
            // read without a layout pass.
            android.support.v7.widget.RecyclerView.ViewHolder first = a.createViewHolder(covers, a.getItemViewType(0));
            a.bindViewHolder(first, 0);
            // 12345 / 10000 is about 1.23, shown with one decimal and the unit as "1.2w".
            assertEquals("1.2w", ((TextView) first.itemView.findViewById(R.id.layout_movie_activity_small_card_view_count)).getText().toString());
        } finally {
            TestEnv.backend().on(stub.backend.Backend.MAIN, "VideoPageInfoByVideoGroup", pages);
            com.minevex.iyobox.util.ApiUrlUtil.cacheResponse(null, "/VideoPageInfoByVideoGroup.ashx");
        }
    }

    /** The catalogue's answer with its first section shown as a row of covers (mode 3), its first video played 12345 times. */
    @SuppressWarnings("unchecked")
    public static Object coversWithManyPlays(Object answer) {
        // The answer is treated as nested maps and lists; the first section of "videolist" and the
        // first video of its "typevideolist" must both exist, or get(0) throws.
        java.util.Map<String, Object> first = ((java.util.List<java.util.Map<String, Object>>)
                ((java.util.Map<String, Object>) answer).get("videolist")).get(0);
        first.put("displaymode", 3);
        ((java.util.List<java.util.Map<String, Object>>) first.get("typevideolist")).get(0).put("playcount", "12345");
        return answer;
    }

    /** The answer with no pictures on the type's first tab. */
    @SuppressWarnings("unchecked")
    private static Object withoutPictures(Object answer) {
        // Entry 0 of "firstclasslist" is the type's all tab; its picture list is emptied and its
        // count set to 0, and an answer without the list is returned unchanged.
        java.util.List<java.util.Map<String, Object>> tabs =
                (java.util.List<java.util.Map<String, Object>>) ((java.util.Map<String, Object>) answer).get("firstclasslist");
        if (tabs != null) {
            tabs.get(0).put("videogroupfocusinfo", new java.util.ArrayList<Object>());
            tabs.get(0).put("videogroupfocusinfocount", 0);
        }
        return answer;
    }

    /** The answer with the type's pictures on each class tab too. */
    @SuppressWarnings("unchecked")
    private static Object withClassPictures(Object answer) {
        java.util.List<java.util.Map<String, Object>> tabs =
                (java.util.List<java.util.Map<String, Object>>) ((java.util.Map<String, Object>) answer).get("firstclasslist");
        // Starts at 1 so that only class tabs change; each shares tab 0's picture list by
        // reference and is marked to show it with "T".
        for (int i = 1; tabs != null && i < tabs.size(); i++) {
            tabs.get(i).put("focusinfoisshow", "T");
            tabs.get(i).put("videogroupfocusinfo", tabs.get(0).get("videogroupfocusinfo"));
            tabs.get(i).put("videogroupfocusinfocount", tabs.get(0).get("videogroupfocusinfocount"));
        }
        return answer;
    }

    /** The movie list screen with its tabs up. */
    private static org.robolectric.android.controller.ActivityController<MyScreeningRoomVideoListActivity> movieList() {
        // The intent matches what the catalogue header sends for movies: type "movie" and title
        // 电影.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MyScreeningRoomVideoListActivity.class)
                .putExtra("videoType", "movie").putExtra("Title", "电影");
        final org.robolectric.android.controller.ActivityController<MyScreeningRoomVideoListActivity> screen =
                Robolectric.buildActivity(MyScreeningRoomVideoListActivity.class, in).setup();
        await("the category tabs", new Callable<Boolean>() {
            public Boolean call() {
                // Tests read tab 1's views at once, so the wait also needs that fragment's view to
                // exist.
                return screen.get().adapter != null && screen.get().adapter.getItem(1).getView() != null;
            }
        });
        return screen;
    }

    /** The user pulls the page down from its top. */
    private static void pullFromTop(View page) throws Exception {
        // The refresh is started by calling the layout's private listener with the TOP direction,
        // which skips touch handling; the layout must already have its listener set.
        Object layout = page.findViewById(R.id.swipyrefreshlayout);
        ((com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener) field(layout, "mListener"))
                .onRefresh(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP);
    }

    /** A class tab paged far away and back shows its videos once; four more cartoon classes for pages. */
    @Test
    public void aClassPagedAwayAndBackShowsItsVideosOnce() throws Exception {
        // Seed entry 2 is the cartoon type; adding four classes with ids 32 to 35 gives six tabs,
        // so the seed itself holds one cartoon class besides the all tab.
        com.google.gson.JsonArray classes = store().seed().getAsJsonArray("videoGroupTypes").get(2)
                .getAsJsonObject().getAsJsonArray("classes");
        for (int i = 0; i < 4; i++) {
            classes.add(new com.google.gson.JsonParser().parse("{\"id\":" + (32 + i) + ",\"name\":\"类" + i + "\",\"sub\":[]}"));
        }
        try {
            TestEnv.signIn(TestEnv.user("翻页人"));
            Intent in = new Intent(RuntimeEnvironment.getApplication(), MyScreeningRoomVideoListActivity.class)
                    .putExtra("videoType", "cartoon").putExtra("Title", "动漫");
            final MyScreeningRoomVideoListActivity list = Robolectric.buildActivity(MyScreeningRoomVideoListActivity.class, in).setup().get();
            await("the six tabs", new Callable<Boolean>() {
                public Boolean call() {
                    return list.adapter != null && list.adapter.getCount() == 6;
                }
            });
            // The fragment is kept across paging, so the same tab's grid is checked after it comes
            // back into view.
            android.support.v4.app.Fragment hot = list.adapter.getItem(1);
            assertEquals(1, ((GridView) hot.getView().findViewById(R.id.title_gridview)).getAdapter().getCount());
            // Jumping to the last tab and back without animation moves the pager without touching
            // the tab directly; the grid must still show one video, not two.
            list.viewpager.setCurrentItem(5, false);
            list.viewpager.setCurrentItem(1, false);
            assertEquals(1, ((GridView) hot.getView().findViewById(R.id.title_gridview)).getAdapter().getCount());
        } finally {
            // Removes the last four entries, which are the ones this test appended.
            for (int i = 0; i < 4; i++) {
                classes.remove(classes.size() - 1);
            }
        }
    }

    @Test
    public void searchMoviesInTheCatalogueAndOpenAGroup() throws Exception {
        final Store.User me = TestEnv.user("搜片人");
        TestEnv.signIn(me);
        final SearchMovieActivity a = Robolectric.buildActivity(SearchMovieActivity.class).setup().get();
        a.mEdtTxtKeyword.setText("城南");
        // The button's id is spelled this way in the layout.
        a.findViewById(R.id.ivMoive).performClick();
        await("the movie results", new Callable<Boolean>() {
            public Boolean call() {
                return a.searchAdapter.getCount() == 1;
            }
        });
        assertEquals(View.VISIBLE, a.mLvSearchList.getVisibility());
        // Tapping the only result opens that group's source picker in the activity's window.
        a.mLvSearchList.performItemClick(null, 0, 0);
        // the source picker of the group opens with its details
        final View decor = a.getWindow().getDecorView();
        await("the group's source picker", new Callable<Boolean>() {
            public Boolean call() {
                TextView t = (TextView) decor.findViewById(R.id.tv_group_name);
                return t != null && "城南旧事录".equals(t.getText().toString());
            }
        });
        // confirming the source puts the group in my studio's playlist, then enters my studio
        decor.findViewById(R.id.iv_confirm).performClick();
        // Group 102 is the group found by "城南".
        await("the group in my studio's playlist", new Callable<Boolean>() {
            public Boolean call() {
                return playlistGroups(me).contains("\"102\"");
            }
        });
        // A keyword that matches nothing must show the no-result view.
        a.mEdtTxtKeyword.setText("没有这部片");
        a.findViewById(R.id.ivMoive).performClick();
        await("the empty answer", new Callable<Boolean>() {
            public Boolean call() {
                return a.mNoRusltView.getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void theKeyboardSearchKeySearchesMovies() throws Exception {
        TestEnv.signIn(TestEnv.user("按键搜片人"));
        final SearchMovieActivity a = Robolectric.buildActivity(SearchMovieActivity.class).setup().get();
        a.mEdtTxtKeyword.setText("城南");
        // The keyboard's search action must run the same search as the button, with the same
        // single result.
        a.mEdtTxtKeyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await("the movie results", new Callable<Boolean>() {
            public Boolean call() {
                return a.searchAdapter.getCount() == 1;
            }
        });
    }

    @Test
    public void theKeyboardSearchKeySearchesVideosForMyPlaylist() throws Exception {
        TestEnv.signIn(TestEnv.user("按键找片人"));
        final SearchFavoriteVideoActivity s = Robolectric.buildActivity(SearchFavoriteVideoActivity.class).setup().get();
        s.mEdtTxtKeyword.setText("远山");
        // This screen searches videos for the playlist; "远山" matches one.
        s.mEdtTxtKeyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await("the video results", new Callable<Boolean>() {
            public Boolean call() {
                return s.mLvSearchList.getAdapter().getCount() == 1;
            }
        });
    }

    @Test
    public void aReusedMovieCellShowsNoTitleForAnUnnamedGroup() throws Exception {
        com.google.gson.JsonArray seeded = store().seed().getAsJsonArray("videoGroups");
        // Group 108 has an empty name but otherwise matches the seeded shape; it is appended to
        // the shared seed and removed in the finally block.
        JsonObject unnamed = new com.google.gson.JsonParser().parse("{\"id\":108,\"name\":\"\",\"type\":1,\"img\":\"/img/g101.png\","
                + "\"sources\":[\"srcA\"],\"episodes\":[{\"id\":1081,\"name\":\"\",\"num\":1,\"length\":60}]}").getAsJsonObject();
        seeded.add(unnamed);
        try {
            TestEnv.signIn(TestEnv.user("无名片人"));
            SearchMovieActivity a = Robolectric.buildActivity(SearchMovieActivity.class).setup().get();
            // The pager's first page lists every seeded group, so its size is compared with the
            // seed's size.
            Object grid = ((com.minevex.iyobox.adapter.search.NewSearchMovieAdapter) a.vp_pager.getAdapter()).getItem(0);
            final java.util.List<?> movies = field(grid, "movies");
            await("the catalogue's groups", new Callable<Boolean>() {
                public Boolean call() {
                    return movies.size() == seeded.size();
                }
            });
            android.widget.BaseAdapter cells = field(grid, "gridAdapter");
            // The cell made for position 0 is passed back as convertView for the unnamed group, so
            // the title must be cleared, not left as the first group's title.
            View cell = cells.getView(movies.size() - 1, cells.getView(0, null, null), null);
            assertEquals("", ((TextView) cell.findViewById(R.id.item_room_title)).getText().toString());
        } finally {
            seeded.remove(unnamed);
        }
    }

    @Test
    public void groupDetailsPickEpisodesAndAddThemToMyPlaylist() throws Exception {
        final Store.User me = TestEnv.user("选集人");
        TestEnv.signIn(me);
        final Activity host = Robolectric.buildActivity(MyScreeningRoomActivity.class).setup().get();
        final PianDanSelectCallbackProbe probe = new PianDanSelectCallbackProbe();
        // The picker takes the user id as an int, so the string id is parsed; 102 is the group
        // whose name is awaited next.
        final SourcePicker picker = new SourcePicker(host, Integer.parseInt(me.userid), 102, probe);
        await("the group details", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return "城南旧事录".equals(((TextView) field(picker, "titleView")).getText().toString());
            }
        });
        // collect the group, then confirm its first source
        ((View) field(picker, "collectIcon")).performClick();
        await("the favourite", new Callable<Boolean>() {
            public Boolean call() {
                return store().table("favorites").containsKey(me.userid + ":102");
            }
        });
        host.getWindow().getDecorView().findViewById(R.id.iv_confirm).performClick();
        // Confirming sends the group's first source to the callback.
        assertEquals("srcA", probe.picked);

        // Page 1 of video 1021's episodes, 50 to a page, fetched straight from the backend and
        // parsed into the model the dialog takes.
        EpisodeinfoModel episodes = JsonUtil.fromJson(TestEnv.get("VideoListByVideoGroupID?UserID=" + me.userid
                + "&VideoID=1021&PageSize=50&PageIndex=1"), EpisodeinfoModel.class);
        EpisodeSelectDialog dialog = new EpisodeSelectDialog(host, episodes);
        com.orhanobut.dialogplus.DialogPlus plus = field(dialog, "dialog");
        GridView grid = (GridView) plus.getHolderView().getRootView().findViewById(R.id.gv_episode_list);
        // Two episodes are picked, so the playlist's "videos" array must end with two entries.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        plus.getFooterView().findViewById(R.id.ib_episode_ok).performClick();
        await("the episodes in my playlist", new Callable<Boolean>() {
            public Boolean call() {
                JsonObject p = store().table("playlist").get(me.userid);
                return p != null && p.getAsJsonArray("videos").size() == 2;
            }
        });
    }

    @Test
    public void anEmptyEpisodePageShowsTheEmptyFooter() throws Exception {
        final Store.User me = TestEnv.user("空集人");
        TestEnv.signIn(me);
        Activity host = Robolectric.buildActivity(MyScreeningRoomActivity.class).setup().get();
        // Page 2 is empty, so the dialog must show its empty footer.
        EpisodeinfoModel none = JsonUtil.fromJson(TestEnv.get("VideoListByVideoGroupID?UserID=" + me.userid
                + "&VideoID=1021&PageSize=50&PageIndex=2"), EpisodeinfoModel.class);
        assertEquals(0, none.getVideolistcount());
        EpisodeSelectDialog dialog = new EpisodeSelectDialog(host, none);
        com.orhanobut.dialogplus.DialogPlus plus = field(dialog, "dialog");
        assertEquals(View.VISIBLE, plus.getFooterView().findViewById(R.id.rl_footer_null).getVisibility());
    }

    @Test
    public void myCollectionListPlayDeleteOneDeleteAll() throws Exception {
        final Store.User me = TestEnv.user("收藏人");
        for (int g : new int[] {101, 102, 103}) {
            // Three favourites are added through the backend before signing in, so the screen
            // loads them on its first request.
            TestEnv.get("FavoriteVideoOperation_2_0?UserID=" + me.userid + "&Type=ADD&VideoGroupID=" + g);
        }
        TestEnv.signIn(me);
        final MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        await("the collection", new Callable<Boolean>() {
            public Boolean call() {
                return a.mGvVideoInfo.getAdapter() != null && a.mGvVideoInfo.getAdapter().getCount() == 3;
            }
        });
        // newest first: 103, 102, 101; play the first
        a.onItemClick(a.mGvVideoInfo, null, 0, 0);
        await("the group in my playlist and its room entered", new Callable<Boolean>() {
            public Boolean call() {
                return playlistGroups(me).contains("\"103\"") && shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        // A long press on position 1 asks to delete group 102, and the confirm dialog carries it
        // out.
        a.onItemLongClick(a.mGvVideoInfo, null, 1, 1);
        a.confirmDialog.findViewById(R.id.iv_confirm).performClick();
        await("one deleted", new Callable<Boolean>() {
            public Boolean call() {
                return a.mGvVideoInfo.getAdapter().getCount() == 2 && !store().table("favorites").containsKey(me.userid + ":102");
            }
        });
        // Delete-all uses the same confirm dialog; when it succeeds, the empty view shows and 101
        // is gone from the store.
        a.mRlDeleteAll.performClick();
        a.confirmDialog.findViewById(R.id.iv_confirm).performClick();
        await("all deleted", new Callable<Boolean>() {
            public Boolean call() {
                return a.mRlCollectionNull.getVisibility() == View.VISIBLE;
            }
        });
        assertFalse(store().table("favorites").containsKey(me.userid + ":101"));
    }

    @Test
    public void playlistTakesOnlyKnownVideosAndFavouritesNeedAKnownGroup() throws Exception {
        Store.User me = TestEnv.user("片单人");
        // A video id the store does not know is rejected with errorid 2.
        assertTrue(TestEnv.get("TelecastRoomAddOrDeleteVideo?UserID=" + me.userid + "&Type=ADD&Videos=9999").contains("\"errorid\":2"));
        assertTrue(TestEnv.get("TelecastRoomAddOrDeleteVideo?UserID=" + me.userid + "&Type=ADD&Videos=1021,1022,1023")
                .contains("\"troomvideolistcount\":3"));
        // DEL removes one of the three, leaving 2; CLEAR empties the list whatever Videos holds.
        assertTrue(TestEnv.get("TelecastRoomAddOrDeleteVideo?UserID=" + me.userid + "&Type=DEL&Videos=1022")
                .contains("\"troomvideolistcount\":2"));
        assertTrue(TestEnv.get("TelecastRoomAddOrDeleteVideo?UserID=" + me.userid + "&Type=CLEAR&Videos=0")
                .contains("\"troomvideolistcount\":0"));
        // A favourite for a group the store does not know, and a user search with empty content,
        // are also answered with errorid 2.
        assertTrue(TestEnv.get("FavoriteVideoOperation_2_0?UserID=" + me.userid + "&Type=ADD&VideoGroupID=9").contains("\"errorid\":2"));
        assertTrue(TestEnv.get("TelecastRoomSearchUser?UserID=" + me.userid + "&Content=&PageSize=20&PageIndex=1").contains("\"errorid\":2"));
    }
}
