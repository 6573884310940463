/*
 * Measures the full screen size in pixels of an activity's default display and stores it in
 * AppConfig's static fields. Older API levels read it by reflection, newer ones through
 * getRealMetrics.
 */
package com.minevex.iyobox.util;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenSizeUtil {
    public static void loadScreenSize(final Activity activity){
        // Both stay 0 if the reflective lookup below throws one of the caught exceptions, and 0 is
        // then what gets stored.
        int screen_H = 0,screen_w = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display mDisplay = activity.getWindowManager().getDefaultDisplay();
            // Before API 17 the raw size is only reachable through hidden Display methods
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                screen_w = (Integer) mGetRawW.invoke(mDisplay);
                screen_H = (Integer) mGetRawH.invoke(mDisplay);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            Display mDisplay = activity.getWindowManager().getDefaultDisplay();
            // getRealMetrics reports the whole display, including areas taken by system
            // decorations, unlike getMetrics.
            mDisplay.getRealMetrics(metrics);
            screen_H = metrics.heightPixels;
            screen_w = metrics.widthPixels;
        }
        // Height is written to two fields, so AppConfig.flagI and screenHeight always hold the
        // same value after this call.
        AppConfig.flagI = screen_H;
        AppConfig.screenHeight = screen_H;
        AppConfig.screenWidth = screen_w;
    }
}
