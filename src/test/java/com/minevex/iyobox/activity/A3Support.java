package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.minevex.iyobox.R;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.view.BroacstStartDialog;

import org.jivesoftware.smack.util.StringUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stub.backend.AccountRoutes;
import stub.backend.Backend;
import stub.backend.Store;

/**
 * Shared steps of the live-room tests, on top of TestEnv: users with beans, the chat connected as
 * the home screen connects it, the host's start of a live, and waiting with the looper's clock moving.
 */
final class A3Support {
    static Backend backend;

    static void setUp() throws Exception {
        backend = TestEnv.backend();
        // a live screen that an earlier run of a test never closed leaves the event bus, so it sends no gift of its own
        com.minevex.iyobox.activity.hookUpWithActivity.HomeSupport.fresh();
        // a chat connection left by an earlier test (another user) is closed and dropped, so each
        // test's user starts on a fresh connection, as after a fresh start of the app
        if (XmppManager.getConnection() != null && XmppManager.getConnection().isConnected()) {
            XmppManager.getConnection().disconnect();
        }
        Field instance = XmppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A new user with this many beans. */
    static Store.User newUser(String nickname, int beans) {
        Store.User u = TestEnv.user(nickname);
        u.livebeans = beans;
        return u;
    }

    /**
     * Leaves the app signed in as u, as the login screens do: TestEnv's preferences, and the
     * account model (LoginGetInfoModel, userinfo inside) the login handlers keep.
     */
    static LoginGetInfoModel signIn(Store.User u) {
        TestEnv.signIn(u);
        String json = Backend.GSON.toJson(Backend.Json.of("errorid", 1, "userinfo", AccountRoutes.userinfo(backend, u)));
        ((BscyApplication) RuntimeEnvironment.getApplication()).setLoginInfo(JsonUtil.fromJson(json, LoginGetInfoModel.class));
        LoginGetInfoModel info = ((BscyApplication) RuntimeEnvironment.getApplication()).getLoginInfo();
        assertEquals(Integer.parseInt(u.userid), info.userinfo.userid);
        return info;
    }

    /** Signs in and connects the chat as the home screen does when it opens. */
    static LoginGetInfoModel signInWithChat(Store.User u) throws Exception {
        LoginGetInfoModel info = signIn(u);
        XmppManager chat = XmppManager.getInstance(RuntimeEnvironment.getApplication());
        chat.setCredentials(u.userid, info.userinfo.pwd);
        chat.reconnect();
        chat.login();
        assertEquals(u.userid, StringUtils.parseName(XmppManager.getConnection().getUser()));
        return info;
    }

    /** A screen to start rooms from, as the home screen does. */
    static Activity home() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static JsonObject room(Store.User owner) {
        for (JsonObject r : backend.store.table("sroom").values()) {
            if (r.get("sroom_userid").getAsString().equals(owner.userid)) {
                return r;
            }
        }
        return null;
    }

    /** The host's "my live" entry: cover and description, then the host screen it asks for. */
    static Intent startLive(Activity home, Store.User host) throws Exception {
        signIn(host);
        RoomEnterUtils.enterRoomChecked(home, host.userid, host.userid, "0", "LIVE", "10000", true, null);
        return startDialog();
    }

    /** The live's start dialog: cover and description given, then the host screen it asks for. */
    static Intent startDialog() {
        A1Support.waitFor("the start dialog", new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof BroacstStartDialog && d.isShowing();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mTvDescription)).setText("今晚聊电影");
        assertTrue(dialog.findViewById(R.id.Kaishi).performClick());
        return A1Support.nextStarted();
    }
}
