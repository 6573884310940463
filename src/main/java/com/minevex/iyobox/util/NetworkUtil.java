/*
 * Static connectivity checks. The parameterless ones find the application context by reflection
 * and then read the active network. getNetworkType only delegates to NetworkUtils.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks. The no-argument checks ask the running application's ConnectivityManager;
 * getNetworkType names the connected type as NetworkUtils does.
 */
public class NetworkUtil {

    /**
     * ActivityThread is not public API, so it is reached by reflection. Any exception here gives
     * null, which isNetworkAvailable reports as no network.
     */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable() {
        Context context = appContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is present but not connected, for example still connecting, counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public static String getNetworkType(Context context) {
        return NetworkUtils.getNetworkTypeName(context);
    }
}
