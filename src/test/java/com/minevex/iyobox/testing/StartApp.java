/*
 * Runs the app under Robolectric from its launcher activity, screen by screen. Each activity is
 * built from the intent the previous one started, and its visible text is then printed. TestEnv
 * supplies the backend, the optional signed-in user and the main-looper waiting. print and collect
 * walk each screen's view tree depth-first.
 */
package com.minevex.iyobox.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Store;

/**
 * The program's start (start.sh runs it): the stand-in backend, then the launcher activity from
 * the manifest under Robolectric, following the activities it starts and printing each screen.
 * With -Dstart.user=NAME a user of that name is registered and signed in first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend must be running, with AppConfig pointed at it, before any activity is built,
        // so that requests made during setup reach it.
        TestEnv.backend();
        String name = System.getProperty("start.user", "");
        // With the default empty name no user is created, and the app starts signed out.
        if (!name.isEmpty()) {
            Store.User u = TestEnv.user(name);
            TestEnv.signIn(u);
            System.out.println("signed in as " + name + " (user " + u.userid + ", phone " + u.phone + ")");
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        // The first activity resolved for the launcher category is used; an empty result throws
        // here.
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        // Caps the chain at start.steps screens (default 6), so screens that keep starting each
        // other still end.
        int steps = Integer.getInteger("start.steps", 6);
        for (int i = 0; i < steps && intent != null; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            final Activity shown = activity;
            final Intent[] next = new Intent[1];
            // The condition stores the started intent as it checks. Waiting ends on a start, on
            // finishing, or after start.wait ms (default 8000). A false result is ignored, so the
            // screen is printed anyway.
            TestEnv.waitFor(() -> (next[0] = shadowOf(shown.getApplication()).getNextStartedActivity()) != null
                    || shown.isFinishing(), Long.getLong("start.wait", 8000));
            print(activity);
            // One last check on the runtime application's queue; if it is still null, the loop
            // ends.
            if (next[0] == null) {
                next[0] = shadowOf(app).getNextStartedActivity();
            }
            intent = next[0];
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String t : texts) {
            System.out.println("   " + t);
        }
    }

    private static void collect(View v, List<String> out) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so their text is listed too, parents before
        // children.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
