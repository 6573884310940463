// Stand-in for Baidu push's com.baidu.android.pushservice.PushMessageReceiver (vendor SDK with
// native code and Baidu's push servers, not served). The app's receiver extends it and is declared
// in the manifest for ACTION; PushManager's answers arrive here as broadcasts and are handed to
// the callbacks; a tap on a notification arrives the same way (method "notificationClicked").
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String TAG = "PushMessageReceiver";
    public static final String ACTION = "com.baidu.android.pushservice.action.RECEIVE";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra("method");
        int errorCode = intent.getIntExtra("errorCode", 0);
        String requestId = intent.getStringExtra("requestId");
        if ("bind".equals(method)) {
            onBind(context, errorCode, intent.getStringExtra("appid"), intent.getStringExtra("userId"),
                    intent.getStringExtra("channelId"), requestId);
        } else if ("unbind".equals(method)) {
            onUnbind(context, errorCode, requestId);
        } else if ("notificationClicked".equals(method)) {
            onNotificationClicked(context, intent.getStringExtra("title"), intent.getStringExtra("description"),
                    intent.getStringExtra("customContentString"));
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId,
            String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    /** A tap on a push notification, with the push's custom content (JSON). */
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
    }
}
