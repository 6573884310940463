/*
 * Runs the launcher screen under three kinds of saved state: a fresh install, a stored phone
 * login, and a stored QQ login. The config preferences and the backend store are primed before
 * StartAppActivity opens, and the test then checks which screen it starts next. On a fresh
 * install, and when the server cannot be reached or a stored password no longer matches, the path
 * leads to LoginregistActivity. A valid stored session leads to HookUpWithActivity instead, with
 * the app's operator id set to that user. The guide pager is driven directly through its public
 * fields when a test needs to reach a particular page.
 */
package com.minevex.iyobox.activity;

import static com.minevex.iyobox.activity.A1Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stub.backend.Store;

/** The launcher's guide, then login for a fresh install, home for a stored login. */
@RunWith(RobolectricTestRunner.class)
public class StartAppFlowTest {

    @Before
    public void start() throws Exception {
        setUp();
    }

    @After
    public void signOut() {
        TestEnv.signOut();
    }

    @Test
    public void freshInstallShowsGuideThenLogin() throws Exception {
        final StartAppActivity start = open(StartAppActivity.class, new Intent());
        // The guide's pages come from the server's start images, so the test polls until the pager
        // is visible and the image list is non-empty before tapping skip.
        waitFor("the guide from the server's start images", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return start.bannerPager.getVisibility() == View.VISIBLE && start.screenImages.size() > 0;
            }
        });
        click(start, R.id.imageSkipGuide);
        Intent next = nextStarted();
        assertStarted(next, LoginregistActivity.class);
        LoginregistActivity center = open(LoginregistActivity.class, next);
        // From the login-or-register screen the login button must lead on to LoginActivity.
        click(center, R.id.btn_login);
        assertStarted(nextStarted(), LoginActivity.class);
    }

    @Test
    public void storedLoginGoesHome() throws Exception {
        Store.User u = newUser(newPhone(), "secret1");
        logIn(u);
        // Setting the first-play flag and storing the seed's current start-image version lets this
        // test expect home straight after opening, with no guide step. The third-party test below
        // sets only the flag and still sees the guide.
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putBoolean("IsFirstPlayAA", true)
                .putString("VESONSS", backend.store.seed().getAsJsonObject("startImages").get("version").getAsString())
                .commit();
        open(StartAppActivity.class, new Intent());
        assertStarted(nextStarted(), HookUpWithActivity.class);
        // A stored login must restore the session, which shows as the operator id matching the
        // user.
        assertEquals(u.userid, app().getOpId());
        // the screen's size, by which the rooms lay out their full screen
        assertTrue(com.minevex.iyobox.util.AppConfig.screenHeight > com.minevex.iyobox.util.AppConfig.screenWidth);
    }

    @Test
    public void validThirdPartySessionLogsInAgain() throws Exception {
        Store.User u = newUser(newPhone(), "secret1");
        u.tpName = "QQ";
        u.tpUid = "qq-" + u.userid;
        // Gives the ShareSDK test identity the same QQ uid and name that the preferences hold, so
        // the stored third-party login can be checked again.
        ShareSDK.setTestIdentity("QQ", u.tpUid, u.nickname);
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putBoolean("IsFirstPlayAA", true).putString("ThirdType", "QQ")
                .putString("ThirdUID", u.tpUid).putString("ThirdName", u.nickname).commit();
        final StartAppActivity start = open(StartAppActivity.class, new Intent());
        waitFor("the guide", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return start.bannerPager.getVisibility() == View.VISIBLE;
            }
        });
        // The guide is skipped before the third-party login is checked and the app goes home.
        click(start, R.id.imageSkipGuide);
        assertStarted(nextStarted(), HookUpWithActivity.class);
        assertEquals(u.userid, app().getOpId());
    }

    @Test
    public void unreachableServerSkipsGuideToLogin() throws Exception {
        // Loopback port 1 refuses connections, so the launcher cannot fetch anything and must go
        // straight to LoginregistActivity with no guide.
        com.minevex.iyobox.util.AppConfig.iyotvServerUrl = "http://127.0.0.1:1";
        open(StartAppActivity.class, new Intent());
        assertStarted(nextStarted(), LoginregistActivity.class);
    }

    @Test
    public void tapOnTheGuidesLastPageGoesOn() throws Exception {
        final StartAppActivity start = open(StartAppActivity.class, new Intent());
        waitFor("the guide", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for all four pages, so that index 3 below is the last page.
                return start.pagerAdapter.getCount() == 4;
            }
        });
        // Jumps without animation, and idle lets the page-change callbacks run before skipImage is
        // checked: hidden on page index 1, shown on index 3.
        start.bannerPager.setCurrentItem(1, false);
        idle();
        assertEquals(View.GONE, start.skipImage.getVisibility());
        start.bannerPager.setCurrentItem(3, false);
        idle();
        assertEquals(View.VISIBLE, start.skipImage.getVisibility());
        click(start, R.id.panelIndicator);
        assertStarted(nextStarted(), LoginregistActivity.class);
    }

    @Test
    public void storedLoginWithChangedPasswordGoesToLogin() throws Exception {
        Store.User u = newUser(newPhone(), "secret1");
        logIn(u);
        // Changes the backend password after the login was stored, so the stored credentials no
        // longer match and the launcher must fall back to login with the toast checked below.
        u.pwd = com.minevex.iyobox.util.SignUtil.encrypt("changed9");
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putBoolean("IsFirstPlayAA", true)
                .putString("VESONSS", backend.store.seed().getAsJsonObject("startImages").get("version").getAsString())
                .commit();
        open(StartAppActivity.class, new Intent());
        assertStarted(nextStarted(), LoginregistActivity.class);
        assertEquals("密码可能已经更改，请重新登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
