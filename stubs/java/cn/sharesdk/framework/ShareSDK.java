// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (vendor jar and vendor service, not
// served). Third-party sign-in is a sign-in service: no platform has an identity unless a test's
// own call gives it one with setTestIdentity.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> PLATFORMS = new HashMap<String, Platform>();
    private static final HashMap<String, String[]> IDENTITIES = new HashMap<String, String[]>();
    static Context context;

    public static void initSDK(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    public static Platform getPlatform(Context ctx, String name) {
        return getPlatform(name);
    }

    /** Test-only: gives a platform a signed-in user; only tests call this. */
    public static synchronized void setTestIdentity(String platformName, String uid, String name) {
        if (uid == null) {
            IDENTITIES.remove(platformName);
        } else {
            IDENTITIES.put(platformName, new String[] {uid, name});
        }
    }

    static synchronized String[] identity(String platformName) {
        return IDENTITIES.get(platformName);
    }
}
