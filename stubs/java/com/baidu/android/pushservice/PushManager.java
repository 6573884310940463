// Stand-in for Baidu push's com.baidu.android.pushservice.PushManager (vendor SDK, not served; its
// push servers can't be reached). startWork answers with a bind (errorCode 0 and an appid, user id
// and channel id generated on this device and kept in its preferences); stopWork answers with an
// unbind. Answers go as a broadcast (PushMessageReceiver.ACTION) to the app's own package, where
// the receiver declared in the manifest takes them on the main looper.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences("pushservice_stub", Context.MODE_PRIVATE);
        String channelId = prefs.getString("channelId", null);
        if (channelId == null) {
            long bits = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
            channelId = String.valueOf(bits % 10000000000000000L);
            prefs.edit().putString("channelId", channelId)
                    .putString("userId", String.valueOf(UUID.randomUUID().getLeastSignificantBits() & Long.MAX_VALUE))
                    .apply();
        }
        Intent intent = answer(context, "bind");
        intent.putExtra("appid", String.valueOf(Math.abs((context.getPackageName() + apiKey).hashCode())));
        intent.putExtra("userId", prefs.getString("userId", null));
        intent.putExtra("channelId", channelId);
        context.sendBroadcast(intent);
    }

    public static void stopWork(Context context) {
        context.sendBroadcast(answer(context, "unbind"));
    }

    private static Intent answer(Context context, String method) {
        Intent intent = new Intent(PushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("method", method);
        intent.putExtra("errorCode", 0);
        intent.putExtra("requestId", UUID.randomUUID().toString());
        return intent;
    }
}
