package com.minevex.iyobox.util;

import android.content.Context;

/**
 * DensityUtil plus the reverse conversion, the screen width setting and the request time stamp
 * ("t", milliseconds) that the callers sign.
 */
public class DensityUtil2 extends DensityUtil {

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setScreenWidth(Context context, int screenWidth) {
        AppConfig.screenWidth = screenWidth;
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getTimeStamp() {
        return getTimestamp();
    }

    public static String currentTimestamp() {
        return getTimestamp();
    }
}
