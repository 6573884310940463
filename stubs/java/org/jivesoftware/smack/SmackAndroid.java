// Stand-in for asmack's org.jivesoftware.smack.SmackAndroid (not served; smack 4.0.7 from Maven
// Central has no Android entry point). Smack 4.0.7 runs as is on this JVM, so init only keeps the
// application context for the caller.
package org.jivesoftware.smack;

import android.content.Context;

public class SmackAndroid {
    private static SmackAndroid instance;
    private final Context context;

    private SmackAndroid(Context context) {
        this.context = context;
    }

    public static synchronized SmackAndroid init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (instance == null || instance.context != app) {
            instance = new SmackAndroid(app);
        }
        return instance;
    }
}
