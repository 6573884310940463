/*
 * Robolectric tests drive the home screen's two pager tabs against a stub backend. Each test seeds
 * users or studios through HomeSupport, signs a user in and builds the home activity. It then
 * takes a fragment from the pager adapter and polls until its data has arrived. Taps are simulated
 * on grids, type strips and banners, and results are checked through the next started Intent, the
 * shown dialogs or the stub store. The controller field is shared between the helper and the
 * tests, so tearDown can close whichever activity was built before it signs the user out.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.MyScreeningRoomActivity;
import com.minevex.iyobox.activity.MyScreeningRoomVideoListActivity;
import com.minevex.iyobox.activity.VideoWacthingActivity;
import com.minevex.iyobox.activity.WebViewActivity;
import com.minevex.iyobox.activity.hookUpWithActivity.HomeSupport;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stub.backend.Store;

/** The two home tabs, find partners and watch videos, and the web page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Set by partners() or directly by a test, and still null if a test fails before building the
     * home screen, which tearDown checks for.
     */
    private ActivityController<HookUpWithActivity> controller;

    /**
     * The controller is run through pause, stop and destroy, in lifecycle order, before signing
     * out, so the next test starts with no live activity or session.
     */
    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        TestEnv.signOut();
    }

    /**
     * Builds the home screen and returns the page at position 0 of the recommend pager. It waits
     * up to 8000 ms until the grid has an adapter and the banner list is non-empty, and a timeout
     * fails the assertion instead of returning a fragment that is still loading.
     */
    private HustlingFragment partners() {
        controller = HomeSupport.home();
        final HustlingFragment f = (HustlingFragment) ((FragmentPagerAdapter) ((ViewPager) controller.get().findViewById(R.id.recommend_pager)).getAdapter()).getItem(0);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return f.mGvMessage != null && f.mGvMessage.getAdapter() != null && f.focusInfoList.size() > 0;
            }
        }, 8000));
        return f;
    }

    /**
     * Compares each list entry's userid, turned into text, with the stub user's string id and
     * returns the first matching index, or -1 when the user is absent, as after a type filter
     * removes them.
     */
    private static int indexOf(HustlingFragment f, Store.User u) {
        for (int i = 0; i < f.userList.size(); i++) {
            if (String.valueOf(f.userList.get(i).userid).equals(u.userid)) {
                return i;
            }
        }
        return -1;
    }

    /** Featured users, a tap opens the homepage; a type tab shows only that type. */
    @Test
    public void findPartners() {
        final Store.User girl = HomeSupport.other("小美", "F", "R0G");
        Store.User boy = HomeSupport.other("小帅", "M", "R0G");
        HomeSupport.signedIn("找伙伴的人", "M", "R0G");
        final HustlingFragment f = partners();
        // Both seeded users must be listed before any filtering. The girl has no studio in this
        // test, and the list reports her playstate as 4.
        int at = indexOf(f, girl);
        assertTrue(at >= 0 && indexOf(f, boy) >= 0);
        assertEquals(4, f.userList.get(at).playstate);

        // The grid position is used as the userList index, so the click should open the matched
        // user's homepage and pass her id as SelectedUserID.
        f.mGvMessage.performItemClick(null, at, 0);
        Intent home = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HisHomepage.class.getName(), home.getComponent().getClassName());
        assertEquals(girl.userid, home.getStringExtra("SelectedUserID"));

        TextView girls = null;
        // Scans the type strip for the tab with this label. The last match wins, and null means no
        // such tab, which assertNotNull reports.
        for (int i = 0; i < f.mLinearMovie.getChildCount(); i++) {
            TextView t = (TextView) f.mLinearMovie.getChildAt(i).findViewById(R.id.selectedtypename);
            if ("美女".equals(t.getText().toString())) {
                girls = t;
            }
        }
        assertNotNull(girls);
        girls.performClick();
        // The list reloads asynchronously after the tap. The test waits for the first focusList
        // entry to become the type code, then checks that the girl remains, the boy is gone and
        // every entry is female.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Girl".equals(f.focusList.get(0));
            }
        }, 8000));
        assertTrue(indexOf(f, girl) >= 0);
        assertEquals(-1, indexOf(f, boy));
        for (HustlingEssenceUserList u : f.userList) {
            assertEquals("F", u.sex);
        }
    }

    /** While I am a guest of one studio, tapping a user in another asks me first. */
    @Test
    public void partnerInAnotherStudioAsksFirst() {
        Store.User myHost = HomeSupport.other("陪看主播", "F", "R0G");
        Store.User otherHost = HomeSupport.other("另一主播", "F", "R0G");
        Store.User me = HomeSupport.signedIn("正在陪看", "M", "R0G");
        // The three-argument call puts me in myHost's room as a guest, and otherHost gets room
        // 1021 with no guest.
        HomeSupport.studio(myHost, 1001, me);
        HomeSupport.studio(otherHost, 1021);
        final HustlingFragment f = partners();
        // back on the main screen (as after any other screen), it sends the room I am in to the tabs
        controller.pause().resume();
        // Waits until the fragment holds the current room, at index 0 with the role Guest.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return f.currentIndex == 0 && "Guest".equals(f.value);
            }
        }, 8000));
        int at = indexOf(f, otherHost);
        // A user with an open studio reports playstate 1, unlike the 4 seen for a user without
        // one.
        assertEquals(1, f.userList.get(at).playstate);
        f.mGvMessage.performItemClick(null, at, 0);
        MaterialDialog ask = null;
        // Keeps the last MaterialDialog among the shown dialogs, so an earlier dialog cannot stand
        // in for the question.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ask = d instanceof MaterialDialog ? (MaterialDialog) d : ask;
        }
        assertTrue(ask.isShowing());
        assertTrue(String.valueOf(ask.getContentView().getText()).contains("陪看主播"));
        // The tapped host's nickname is stored on the activity while the question is open.
        assertEquals("另一主播", controller.get().mTargetNickname);
    }

    /** Watch videos: featured video groups, what others watch, and on to a type's list and the whole catalogue. */
    @Test
    public void watchVideos() {
        Store.User host = HomeSupport.other("放映人", "M", "R0G");
        HomeSupport.studio(host, 1022);
        final Store.User me = HomeSupport.signedIn("看视频的人", "F", "R0G");
        controller = HomeSupport.home();
        // Position 1 of the same pager is the videos tab, which is ready once its adapter exists
        // and the others-watch list has entries.
        final RolledPieceFragment f = (RolledPieceFragment) ((FragmentPagerAdapter) ((ViewPager) controller.get().findViewById(R.id.recommend_pager)).getAdapter()).getItem(1);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return f.essenceAdapter != null && f.otherSeeList.size() > 0;
            }
        }, 8000));
        assertEquals("远山的灯", f.mTvTitle.getText().toString());
        int watched = -1;
        // Finds the entry for the seeded studio's video 1022. The click must send that id as the
        // string "1022".
        for (int i = 0; i < f.otherSeeList.size(); i++) {
            if (f.otherSeeList.get(i).videoid == 1022) {
                watched = i;
            }
        }
        assertTrue(watched >= 0);

        f.mGvMessageLookWhat.performItemClick(null, watched, 0);
        Intent who = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(VideoWacthingActivity.class.getName(), who.getComponent().getClassName());
        assertEquals("1022", who.getStringExtra("CURRENT_VIDEO_ID"));

        // Child 1 of the type strip is an ordinary type tab, which opens the list activity rather
        // than the whole catalogue.
        f.mLinearMovie.getChildAt(1).findViewById(R.id.selectedtypename).performClick();
        Intent catalogue = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MyScreeningRoomVideoListActivity.class.getName(), catalogue.getComponent().getClassName());

        // the last tab, 全部, opens the whole catalogue: the seed's three sections in its scroll view
        // (by the number its binder finds it with), the films' a carousel of them
        TextView all = (TextView) f.mLinearMovie.getChildAt(f.mLinearMovie.getChildCount() - 1).findViewById(R.id.selectedtypename);
        assertEquals("全部", all.getText().toString());
        all.performClick();
        Intent whole = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MyScreeningRoomActivity.class.getName(), whole.getComponent().getClassName());
        // The captured intent is built into a fresh activity. The container should hold one child,
        // and that child should hold one row per seeded section, in seed order.
        final ViewGroup sections = (ViewGroup) Robolectric.buildActivity(MyScreeningRoomActivity.class, whole).setup()
                .get().findViewById(0x7f0e0162);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return sections.getChildCount() == 1 && ((ViewGroup) sections.getChildAt(0)).getChildCount() == 3;
            }
        }, 8000));
        ViewGroup shown = (ViewGroup) sections.getChildAt(0);
        String[] names = {"电影", "电视剧", "动漫"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) shown.getChildAt(i).findViewById(R.id.ordinarytext)).getText().toString());
        }
        // The first section's carousel, read at its selected position, should show the same
        // featured title as the tab.
        android.widget.Gallery films = (android.widget.Gallery) shown.getChildAt(0).findViewById(R.id.header_bannergallery);
        assertEquals("远山的灯", ((TextView) films.getAdapter().getView(films.getSelectedItemPosition(), null, films)
                .findViewById(R.id.title)).getText().toString());

        // the featured group into my studio's playlist: pick its source, confirm
        f.mHookupwithItem.performClick();
        // The source picker is looked up in the home activity's window, since it is shown over
        // that screen.
        final View confirm = controller.get().getWindow().getDecorView().findViewById(R.id.iv_confirm);
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Clicking inside the poll repeats the click on every check until the stub store
                // records a studio for the signed-in user, or until 8000 ms pass.
                confirm.performClick();
                return HomeSupport.studioOf(me) != null;
            }
        }, 8000));
    }

    /** A web banner opens the in-app web page with its address and title. */
    @Test
    public void bannerOpensWebPage() {
        HomeSupport.signedIn("看网页", "M", "R0G");
        HustlingFragment f = partners();
        // The first banner in the seed data has jump type WEB, which is the case this test covers.
        assertEquals("WEB", f.focusInfoList.get(0).jumptype);
        // Selecting page 0 first makes the first pager child the first banner before it is
        // clicked.
        f.mPersonalVp.setCurrentItem(0);
        View page = f.mPersonalVp.getChildAt(0);
        page.performClick();
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());

        // The web activity is built from the captured intent. Its title bar should show the banner
        // summary, and its WebView should have loaded the banner's link.
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(f.focusInfoList.get(0).focussummary, ((TextView) w.findViewById(R.id.title_bar_text)).getText().toString());
        assertEquals(f.focusInfoList.get(0).attlinkurl, shadowOf((WebView) w.findViewById(R.id.activityWebView)).getLastLoadedUrl());
    }
}
