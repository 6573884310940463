/*
 * Static helpers that build an explicit intent for a class and start it. Every alias and the
 * two-argument overload end in the three-argument startActivity.
 */
package com.minevex.iyobox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity by class, optionally with extras. A context that is not an Activity starts
 * it in a new task.
 */
public class ActivityNavigator {

    public static void startActivity(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        // With null extras the intent carries no bundle. A given bundle's entries are put into the
        // intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity, such as the application or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Context context, Class<?> target) {
        startActivity(context, target);
    }

    public static void openActivity(Context context, Class<?> target) {
        startActivity(context, target);
    }

    public static void navigate(Context context, Class<?> target) {
        startActivity(context, target);
    }

    public static void navigateTo(Context context, Class<?> target) {
        startActivity(context, target);
    }

    public static void start(Context context, Class<?> target) {
        startActivity(context, target);
    }
}
