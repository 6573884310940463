/*
 * Builds a crash report from the app version, the fields of Build and the stack trace, logs the
 * trace, sends the report through ServerApi.recordErrorLog, waits two seconds, then ends the app
 * and the process. A single shared instance comes from getInstance, and init must hand it a
 * Context before a crash so the version lookup and the report handler have one. Without a context
 * the version lookup falls back to its fixed text.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.httpserver.ServerApi;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance = null;

    private static final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private Context context;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private CrashHandler() {
    }

    /**
     * Synchronized so that concurrent first calls still create just one instance.
     */
    public synchronized static CrashHandler getInstance() {
        return instance != null ? instance : (instance = new CrashHandler());
    }

    private String getStackTrace(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.close();
        return stringWriter.toString();
    }

    private String getDeviceInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // Each declared field of Build is read statically through get(null); any exception,
            // such as a field holding null, ends the loop but keeps the lines already appended.
            for (Field field : Build.class.getDeclaredFields()) {
                field.setAccessible(true);
                stringBuffer.append(field.getName() + "=" + field.get(null).toString());
                stringBuffer.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringBuffer.toString();
    }

    private String getAppVersion() {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Used whenever the package lookup fails, including when init was never called and
            // context is null.
            versionName = "版本号未知";
        }

        return versionName;
    }

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String version = getAppVersion();
        String deviceInfo = getDeviceInfo();
        String exceptionMsg = getStackTrace(throwable);
        String date = dateFormat.format(new Date());

        Log.e("CrashHandler", exceptionMsg);

        // Order is timestamp line, then version with no separator, then the device lines, then the
        // trace.
        String crashInfo = date + "\n" + version + deviceInfo + exceptionMsg;
        ServerApi.recordErrorLog(crashInfo, new CrashReportHandler(this, context));

        try {
            // Gives the report sent above two seconds before the process is ended; an interrupt
            // only cuts the wait short.
            Thread.sleep(2000L);
        } catch (InterruptedException e) {
        }

        BaseActivity.exitApp();
        // BaseActivity.exitApp runs first, then the process ends with status 1.
        System.exit(1);
    }
}
