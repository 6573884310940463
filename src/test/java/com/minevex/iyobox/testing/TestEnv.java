package com.minevex.iyobox.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.sign.ActivityApi;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import stub.backend.AccountRoutes;
import stub.backend.Backend;
import stub.backend.Store;

/**
 * Test support: one stand-in backend per JVM, the app's server settings pointed at it (the
 * setting that keeps every run on this machine), users, a signed-in state, and waiting on the
 * main looper.
 */
public final class TestEnv {
    public static final String PASSWORD = "secret1";
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 100000));
    private static Backend backend;

    private TestEnv() {
    }

    /**
     * Lets ButterKnife take clicks again: its debounce flag is static and stays off when an
     * earlier test's click was never followed by a frame.
     */
    public static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The running backend; points AppConfig's servers and XMPP host at this machine; clicks enabled. */
    public static synchronized Backend backend() {
        clicksEnabled();
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        AppConfig.iyotvServerUrl = backend.mainUrl();
        AppConfig.apiServerUrl = backend.mainUrl();
        AppConfig.weBossServerUrl = backend.accountUrl();
        AppConfig.serverUrl = backend.baseUrl() + Backend.ACCOUNT;
        AppConfig.smsServerUrl = backend.smsUrl();
        ActivityApi.baseUrl = backend.preUrl();
        AppConfig.xmppHost = backend.xmppHost;
        AppConfig.xmppPort = String.valueOf(backend.xmppPort);
        return backend;
    }

    /** A new phone number no user has yet. */
    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** A user registered as the registration screens do it (password through SignUtil.encode), profile finished. */
    public static Store.User user(String nickname) {
        Backend b = backend();
        Store.User u = b.store.newUser(newPhone(), SignUtil.encode(PASSWORD));
        u.nickname = nickname;
        u.isfinish = "T";
        u.xmpp = b.xmpp.createAccount(u.userid, u.pwd);
        return u;
    }

    /** Stores u as the signed-in user the way the login screens do ("config" preferences). */
    public static void signIn(Store.User u) {
        Backend b = backend();
        String info = Backend.GSON.toJson(Backend.Json.of("errorid", 1, "errorinfo", "", "userinfo", AccountRoutes.userinfo(b, u)));
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("NEWLoginUserInfo", info)
                .putString("opid", u.userid)
                .putString("communityid", u.communityid)
                .putBoolean("IsFirstPlayAA", true)
                .putString("VESONSS", b.store.seed().getAsJsonObject("startImages").get("version").getAsString())
                .commit();
    }

    /**
     * Signed out, so the application's end (onTerminate unbinds push for a signed-in user) sends
     * nothing whose answer would reach the next test's looper after this application is gone.
     */
    public static void signOut() {
        ((com.minevex.iyobox.activity.BscyApplication) RuntimeEnvironment.getApplication()).setLoginInfo(null);
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .remove("NEWLoginUserInfo").commit();
    }

    /** Runs the main looper until the condition holds; false after ms milliseconds. */
    public static boolean waitFor(Callable<Boolean> condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                if (Boolean.TRUE.equals(condition.call())) {
                    return true;
                }
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the backend work for ms milliseconds. */
    public static void settle(long ms) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return false;
            }
        }, ms);
    }

    /** Waits for the list (or grid) to show n rows. */
    public static Callable<Boolean> counted(final android.widget.AdapterView<?> list, final int n) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == n;
            }
        };
    }

    /** Waits for the toast with this text to be the latest. */
    public static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /** The next activity the screen starts, waiting for it. */
    public static Intent started(final Activity from) {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return (next[0] = shadowOf(from).getNextStartedActivity()) != null;
            }
        }, 20000);
        assertNotNull(next[0]);
        return next[0];
    }

    /** The device turns to landscape, as a room asks in full screen; the activity that shows then. */
    public static Object turnedToLandscape(org.robolectric.android.controller.ActivityController<?> c) {
        android.content.res.Configuration landscape = new android.content.res.Configuration(((Activity) c.get()).getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        return c.configurationChange(landscape).get();
    }

    /** The device is on Wi-Fi (the rooms ask before playing over a mobile network), playing HD videos. */
    public static void onWifi() {
        System.setProperty("iyobox.video.width", "1280");
        System.setProperty("iyobox.video.height", "720");
        System.setProperty("iyobox.video.durationMs", "600000");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /** A GET on the backend's main server, as the app's own requests make it; the answer's text. */
    public static String get(String path) throws Exception {
        java.io.InputStream in = new java.net.URL(backend().mainUrl() + "/" + path).openStream();
        try {
            return new String(in.readAllBytes(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
