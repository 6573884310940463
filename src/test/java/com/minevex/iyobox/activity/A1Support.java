package com.minevex.iyobox.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.SignUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import stub.backend.Backend;
import stub.backend.Store;

/**
 * Shared steps of the account tests: the stand-in backend on loopback with the app pointed at it,
 * waiting for answers on the main looper, the screens the app starts, and SMS codes read from the
 * backend's code file.
 */
final class A1Support {
    static Backend backend;

    static void setUp() throws Exception {
        backend = TestEnv.backend();
        Thread.setDefaultUncaughtExceptionHandler(null);
        for (String p : new String[] {"QQ", "Wechat", "SinaWeibo"}) {
            ShareSDK.setTestIdentity(p, null, null);
        }
    }

    static String newPhone() {
        return TestEnv.newPhone();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(String what, Callable<Boolean> done) {
        if (!TestEnv.waitFor(done, 15000)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    static void waitToast(String text) {
        waitFor("toast " + text, TestEnv.toast(text));
    }

    /** The next activity the app starts, waiting for it. */
    static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor("an activity to start", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(app()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    static void assertStarted(Intent intent, Class<?> screen) {
        assertNotNull(intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(screen.getName()));
    }

    /** Opens the screen the app asked for, the way the system would. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return a;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        assertTrue(v.performClick());
        idle();
    }

    /** The last code the backend "sent" to this phone, waiting for it. */
    static String smsCode(final String phone) throws Exception {
        final String[] code = new String[1];
        waitFor("an SMS code for " + phone, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (!backend.smsFile.exists()) {
                    return false;
                }
                List<String> lines = Files.readAllLines(backend.smsFile.toPath(), StandardCharsets.UTF_8);
                for (String l : lines) {
                    if (l.startsWith(phone + " ")) {
                        code[0] = l.substring(phone.length() + 1).trim();
                    }
                }
                return code[0] != null;
            }
        });
        return code[0];
    }

    /** A registered user with a finished profile. */
    static Store.User newUser(String phone, String password) {
        Store.User u = backend.store.newUser(phone, SignUtil.encrypt(password));
        u.nickname = "u" + phone.substring(7);
        u.sex = "F";
        u.birthday = "1990/5/6";
        u.imgurl = "/img/" + u.userid + ".png";
        u.isfinish = "T";
        return u;
    }

    /** What the app keeps after a login: the user info under NEWLoginUserInfo, ids on the app. */
    static LoginGetInfoModel logIn(Store.User u) {
        String json = JsonUtil.toJson2(Backend.Json.of("errorid", 1, "userinfo",
                stub.backend.AccountRoutes.userinfo(backend, u)));
        LoginGetInfoModel info = JsonUtil.fromJson(json, LoginGetInfoModel.class);
        BscyApplication app = app();
        app.setLoginInfo(info);
        app.setOpId(u.userid);
        app.setCommunityId(u.communityid);
        return info;
    }

    static String file(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    static BscyApplication app() {
        return (BscyApplication) RuntimeEnvironment.getApplication();
    }

    private A1Support() {
    }
}
