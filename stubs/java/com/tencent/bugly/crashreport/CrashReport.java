// Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport. The served AAR loads
// native Android libraries and uploads reports to Bugly's servers, neither of which can happen
// here; this keeps the settings and leaves crash handling to the app's own handler.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static String appId;
    private static boolean debug;

    public static void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
        debug = isDebug;
        Log.i("CrashReport", "crash reporting kept local for app " + appId + (debug ? " (debug)" : ""));
    }
}
