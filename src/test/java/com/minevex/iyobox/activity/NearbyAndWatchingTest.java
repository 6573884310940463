/*
 * Robolectric tests drive the nearby-people and who-is-watching screens against the stub backend's
 * store. Each test seeds users through HomeSupport and gives the device a position through two
 * system properties. It then builds the screen and polls with TestEnv.waitFor until the stored
 * user record or the screen's model shows that the server answered. tearDown undoes that shared
 * process state: it closes the home screen if one was opened, clears both properties and signs
 * out.
 */
package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.hookUpWithActivity.HomeSupport;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.activity.nearPeopleFragment.NearPeopleActivity;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stub.backend.Store;

/** Nearby people, and who is watching a video. */
@RunWith(RobolectricTestRunner.class)
public class NearbyAndWatchingTest {
    /**
     * Set only by nearbyPeople; tearDown closes it through pause, stop and destroy in that
     * lifecycle order.
     */
    private ActivityController<HookUpWithActivity> home;

    @After
    public void tearDown() {
        // Every other test leaves this field null, so it must be checked before closing.
        if (home != null) {
            home.pause().stop().destroy();
        }
        // Without clearing these, a later test with no location would still read this test's
        // position.
        System.clearProperty("iyobox.location.latitude");
        System.clearProperty("iyobox.location.longitude");
        TestEnv.signOut();
    }

    /** From find partners to nearby: my location goes up, the nearest users come back. */
    @Test
    public void nearbyPeople() {
        Store.User near = HomeSupport.other("隔壁小王", "M", "R0G");
        near.lat = "31.2310";
        near.lng = "121.4740";
        final Store.User me = HomeSupport.signedIn("附近的我", "F", "R0G");
        // My stored position starts away from the device's, so the wait below can tell when the
        // screen has uploaded the device position.
        me.lat = "31.0";
        me.lng = "121.0";
        System.setProperty("iyobox.location.latitude", "31.2304");
        System.setProperty("iyobox.location.longitude", "121.4737");
        home = HomeSupport.home();
        // Page 0 of the recommend pager is the find-partners fragment whose button opens nearby
        // people.
        View partners = ((FragmentPagerAdapter) ((ViewPager) home.get().findViewById(R.id.recommend_pager)).getAdapter())
                .getItem(0).getView();
        partners.findViewById(R.id.id_0x7f0e0430).performClick();
        // getNextStartedActivity returns the intent the click started, which is then used to build
        // the real screen.
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(NearPeopleActivity.class.getName(), open.getComponent().getClassName());

        final NearPeopleActivity a = Robolectric.buildActivity(NearPeopleActivity.class, open).setup().get();
        // Three things must all be true within 8000 ms: my latitude on the server is now 31.2304,
        // gds is loaded and the pager has an adapter.
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "31.2304".equals(me.lat) && a.gds != null
                        && ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter() != null;
            }
        }, 8000));
        assertEquals("121.4737", me.lng);
        // Only one other user is seeded, so the nearest one is at index 0.
        assertEquals("隔壁小王", a.gds.getUserlist().get(0).getNickName());
        // Gives the pager time to lay out its first page before the name view is looked up.
        TestEnv.settle(300);
        TextView name = (TextView) a.findViewById(R.id.item_user_name);
        assertEquals("隔壁小王", name.getText().toString());
    }

    /** A neighbour who hosts a studio shows it on his page. */
    @Test
    public void nearbyHostShowsHisRoom() {
        Store.User host = HomeSupport.other("对门演播", "M", "R0G");
        host.lat = "22.5015";
        host.lng = "114.0015";
        // Gives the host a studio, which his nearby page must show as the room state.
        HomeSupport.studio(host, 1023);
        Store.User me = HomeSupport.signedIn("看对门", "F", "R0G");
        me.lat = "22.5";
        me.lng = "114.0";
        ViewPager pager = (ViewPager) openNearby(me, "22.5012", "114.0012").findViewById(R.id.viewpager);
        // The nearby pager's adapter is cast to FragmentStatePagerAdapter, unlike the
        // FragmentPagerAdapter on the home screen.
        View first = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertEquals("对门演播", ((TextView) first.findViewById(R.id.item_user_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.rlRoomState).getVisibility());
        assertEquals("演播中", ((TextView) first.findViewById(R.id.ivRoomDesc)).getText().toString());
    }

    /** When the next nearby people can't be had, the next tap on 下一个 asks for them again. */
    @Test
    public void nextPeopleAskedAgainAfterAFailure() {
        // The finally block restores defaultMode however the test ends.
        int mode = AppConfig.defaultMode;
        try {
            Store.User near = HomeSupport.other("楼下老李", "M", "R0G");
            near.lat = "40.0015";
            near.lng = "116.0015";
            Store.User me = HomeSupport.signedIn("再找下一位", "F", "R0G");
            me.lat = "40.0";
            me.lng = "116.0";
            NearPeopleActivity a = openNearby(me, "40.0012", "116.0012");
            ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
            // the server has lost my position, so the next people are refused
            me.lat = "";
            ShadowToast.reset();
            // Pages forward to the last page already loaded, so the next tap has to fetch more
            // people.
            while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                a.findViewById(R.id.btnNext).performClick();
                TestEnv.settle(300);
            }
            // This tap goes past the loaded pages and triggers the request that the server
            // refuses.
            a.findViewById(R.id.btnNext).performClick();
            String refused = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.mini_na);
            assertTrue(TestEnv.waitFor(TestEnv.toast(refused), 8000));
            // Clearing the toasts means the second wait only matches a new toast, which proves the
            // refused request was sent again.
            ShadowToast.reset();
            a.findViewById(R.id.btnNext).performClick();
            assertTrue(TestEnv.waitFor(TestEnv.toast(refused), 8000));
        } finally {
            AppConfig.defaultMode = mode;
        }
    }

    /** Nearby people opened on a device at the given place, once my position is up and the pages are there. */
    private static NearPeopleActivity openNearby(final Store.User me, final String latitude, String longitude) {
        System.setProperty("iyobox.location.latitude", latitude);
        System.setProperty("iyobox.location.longitude", longitude);
        // The shown calls do not change me, so the latitude check below still reads the same user.
        HomeSupport.fresh();
        final NearPeopleActivity a = Robolectric.buildActivity(NearPeopleActivity.class).setup().get();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // For example, with me at 22.5 and the device at 22.5012, this turns true once
                // me.lat reads "22.5012" and the pager has its adapter.
                return latitude.equals(me.lat) && ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter() != null;
            }
        }, 8000));
        // Callers read getItem(0).getView() straight away, so the first page's view must be
        // created before returning.
        TestEnv.settle(300);
        return a;
    }

    /** Who is watching a video: the video's details and the studios playing it. */
    @Test
    public void whoIsWatching() {
        Store.User host = HomeSupport.other("演播的人", "F", "R0G");
        Store.User guest = HomeSupport.other("陪看的人", "M", "R0G");
        // The studio has both the host and the guest in it, so both names are expected among the
        // watchers.
        HomeSupport.studio(host, 1023, guest);
        final Store.User me = HomeSupport.signedIn("看谁在看", "M", "R0G");
        HomeSupport.fresh();
        // Both extras are passed as strings, the viewer count "2" and the video id "1023".
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VideoWacthingActivity.class)
                .putExtra("CURRENT_PEOPLE_COUNT", "2").putExtra("CURRENT_VIDEO_ID", "1023");
        final VideoWacthingActivity a = Robolectric.buildActivity(VideoWacthingActivity.class, open).setup().get();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A non-null model means the video's details have arrived.
                return a.model != null;
            }
        }, 8000));
        assertEquals("第3集", a.mTvVidName.getText().toString());
        assertEquals(102, a.videoGroupId);
        // Each name gets a trailing comma, so contains matches whole names and not just their
        // beginnings.
        String names = "";
        for (int i = 0; i < a.userList.size(); i++) {
            names += a.userList.get(i).nickname + ",";
        }
        assertTrue(names.contains("演播的人,") && names.contains("陪看的人,"));
        assertEquals(a.userList.size(), a.peopleAdapter.getCount());

        // Play: the video's group goes into my own studio, which the server opens for me
        TestEnv.clicksEnabled();
        a.findViewById(R.id.btnPlay).performClick();
        assertTrue(TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Turns true once the store holds a studio for me.
                return HomeSupport.studioOf(me) != null;
            }
        }, 8000));
    }

    /** Nearby people needs my location: without one the server says so and the screen tells me. */
    @Test
    public void nearbyWithoutMyLocation() {
        HomeSupport.signedIn("没位置的我", "M", "R0G");
        HomeSupport.fresh();
        // This test sets no location properties, so the screen has no position to send.
        Robolectric.buildActivity(NearPeopleActivity.class).setup();
        assertTrue(TestEnv.waitFor(TestEnv.toast(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.mini_na)), 8000));
    }
}
