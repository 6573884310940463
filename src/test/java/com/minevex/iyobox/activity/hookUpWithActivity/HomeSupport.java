package com.minevex.iyobox.activity.hookUpWithActivity;

import com.google.gson.JsonObject;
import com.minevex.iyobox.testing.TestEnv;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import stub.backend.Backend;
import stub.backend.Store;

/** Test support for the main screen: a signed-in user, the main screen as the login starts it, rooms on the backend. */
public final class HomeSupport {
    private HomeSupport() {
    }

    /** A registered user with a nickname, sex and role, signed in the way the login keeps it. */
    public static Store.User signedIn(String nickname, String sex, String role) {
        return signIn(other(nickname, sex, role));
    }

    /** Keeps u as the signed-in user (TestEnv.signIn: its login model under NEWLoginUserInfo, as the login does). */
    public static Store.User signIn(Store.User u) {
        TestEnv.signIn(u);
        return u;
    }

    /** Another registered user. */
    public static Store.User other(String nickname, String sex, String role) {
        Store.User u = TestEnv.user(nickname);
        u.sex = sex;
        u.role = role;
        return u;
    }

    /** Before a screen starts: screens that earlier tests never closed leave the app's event bus. */
    public static void fresh() {
        TestEnv.clicksEnabled();
        try {
            java.lang.reflect.Field f = com.squareup.otto.Bus.class.getDeclaredField("handlersByType");
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(com.minevex.iyobox.util.EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen, started as the login starts it, once its two tabs are set up. */
    public static ActivityController<HookUpWithActivity> home() {
        fresh();
        final ActivityController<HookUpWithActivity> c = Robolectric.buildActivity(HookUpWithActivity.class).setup();
        TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return c.get().mRecommendPager.getAdapter() != null;
            }
        }, 8000);
        return c;
    }

    /** An open studio on the backend, as the studio routes keep it: host plays a video, guests joined. */
    public static JsonObject studio(Store.User host, int videoId, Store.User... guests) {
        Backend b = TestEnv.backend();
        int id = b.store.next("troom", stub.backend.StudioV2Routes.FIRST_ROOM);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        JsonObject t = new JsonObject();
        t.addProperty("troomid", id);
        t.addProperty("userid", host.userid);
        t.addProperty("troomnum", String.valueOf(b.store.next("troomnum", 80001)));
        t.addProperty("playstate", 1);
        t.addProperty("videoid", videoId);
        t.addProperty("videostatus", 1);
        t.addProperty("time", now);
        JsonObject in = new JsonObject();
        for (Store.User g : guests) {
            JsonObject j = new JsonObject();
            j.addProperty("jointime", now);
            j.addProperty("leavetag", 0);
            in.add(g.userid, j);
        }
        t.add("guests", in);
        b.store.table("troom").put(String.valueOf(id), t);
        return t;
    }

    /** The host's studio on the backend, or null while he has none. */
    public static JsonObject studioOf(Store.User host) {
        for (JsonObject t : TestEnv.backend().store.table("troom").values()) {
            if (host.userid.equals(t.get("userid").getAsString())) {
                return t;
            }
        }
        return null;
    }
}
