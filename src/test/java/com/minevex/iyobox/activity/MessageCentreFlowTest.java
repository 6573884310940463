package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import stub.backend.ChatRoutes;
import stub.backend.Store;

/** The message centre pages notices, deletes one, opens a web notice and clears all. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreFlowTest {

    @Before
    public void setUp() {
        ChatSupport.setUp();
    }

    void waitFor(String what, Callable<Boolean> c) {
        assertTrue(what, TestEnv.waitFor(c, 10000));
    }

    @Test
    public void noticesPageDeleteOpenAndClear() throws Exception {
        final Store.User ann = TestEnv.user("Ann");
        Store store = ChatSupport.backend.store;
        Store.User[] fans = new Store.User[11];
        for (int i = 0; i < fans.length; i++) {
            fans[i] = TestEnv.user("Fan" + i);
            ChatRoutes.notice(store, ann.userid, "GZ", 100 + i, fans[i], "关注了你");
        }
        JsonObject web = ChatRoutes.notice(store, ann.userid, "GG", 7, null, "活动");
        web.addProperty("AnceType", "WEB");
        web.addProperty("AnceUrl", "http://127.0.0.1/event.html");
        TestEnv.signIn(ann);
        final UserMessage centre = Robolectric.buildActivity(UserMessage.class,
                new Intent(RuntimeEnvironment.getApplication(), UserMessage.class)).setup().get();
        final ListView list = (ListView) centre.findViewById(R.id.lv_user_message);
        waitFor("page 1", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 10;
            }
        });
        // at the end of page 1 a pull up, which the layout lets start, loads page 2
        list.setSelection(9);
        waitFor("at the end", () -> !list.canScrollVertically(1));
        pullUp((ViewGroup) centre.findViewById(R.id.swipe));
        waitFor("page 2", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 12;
            }
        });

        // the newest notice, the web page, opens in a browser on a tap
        View first = list.getAdapter().getView(0, null, list);
        tap(first);
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://127.0.0.1/event.html", browse.getDataString());

        // a follow notice opens the follower's homepage
        View second = list.getAdapter().getView(1, null, list);
        tap(second);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.minevex.iyobox.activity.HisHomepage", profile.getComponent().getClassName());
        assertEquals(fans[10].userid, profile.getStringExtra("SelectedUserID"));

        // a long press on it deletes it on the server
        second.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        ChatSupport.choose(menu, 0);
        waitFor("deleted", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 11;
            }
        });
        assertEquals(11, owned(store, ann));

        centre.findViewById(R.id.rl_housemessage).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor("cleared", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 0;
            }
        });
        assertEquals(0, owned(store, ann));
    }

    /**
     * A finger drawn up the layout; then the end of its spinner's animation, which starts the refresh
     * and which a drawn frame would call (Robolectric runs the animation but draws no frame).
     */
    static void pullUp(ViewGroup swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, 100, swipe.getHeight() - 10 - 30 * i, 0));
        }
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(swipe.getChildAt(swipe.getChildCount() - 1)); // the spinner, which the drag brought to the front
    }

    /** Ann's notices (other tests' follows leave notices for their own users). */
    static int owned(Store store, Store.User u) {
        int n = 0;
        for (JsonObject o : store.table("notices").values()) {
            n += u.userid.equals(o.get("owner").getAsString()) ? 1 : 0;
        }
        return n;
    }

    static void tap(View row) {
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
