/*
 * Sets up a BroadcastView with a publish URL and tracks when recording may start. start must run
 * first: it stores the view, callback and URL and builds the PermissionHandler. It then packs the
 * size, the string front and the URL into intent extras and hands them to the view, along with a
 * HandlerForwarder and a StreamStateListener. The flags recording, paused and cameraAllowed gate
 * startRecording. canReconnect is shared with StreamStateListener and ReconnectTask so that only
 * one retry is pending at a time. Every other public method leaves the view alone while
 * broadcastView is null.
 */
package com.minevex.iyobox.util.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ToastUtils;

import io.cine.android.BroadcastView;
import io.cine.android.k;

public class RtmpController {
    BroadcastView broadcastView;
    Context context;
    String publishUrl;
    Intent intent;
    k config;
    boolean recording = false;
    private String tag = "RTMPController";
    public PermissionHandler handler;
    /**
     * Once onResume clears this, nothing in this class sets it back, so startRecording stays
     * blocked.
     */
    private boolean cameraAllowed = true;
    boolean canReconnect = true;

    RtmpCallback callback;

    /**
     * Makes the camera hint toast appear at most once per controller.
     */
    private boolean cameraHintPending = true;
    private boolean paused = false;

    /**
     * The message code HandlerForwarder sends to handler; PermissionHandler shows its toast
     * whatever the code is.
     */
    int handlerMessage = 0;

    public void onResume() {
        if (broadcastView == null) {
            return;
        }
        // When g() returns false, this shows the camera hint once, blocks startRecording and
        // clears AppConfig.releaseMode.
        boolean cameraPermission = broadcastView.g();
        Log.i(tag, "onRtmpResume");
        if (!cameraPermission) {
            if (cameraHintPending) {
                ToastUtils.showToast(context, "去设置里打开相机权限，别人才能看到你噢。");
                cameraHintPending = false;
            }
            cameraAllowed = false;
            AppConfig.releaseMode = false;
        }
    }

    public void start(Context context, BroadcastView broadcastView, String publishUrl, int wight, int height, RtmpCallback callback) {
        this.callback = callback;
        this.context = context;
        this.publishUrl = publishUrl;
        this.broadcastView = broadcastView;

        // The handler must exist before the view gets the HandlerForwarder, which sends to it. It
        // is bound to the Looper of the thread that calls start.
        handler = new PermissionHandler(this, this.context);
        config = new k();

        intent = new Intent();
        config.a(wight);
        config.b(height);
        config.a("front");
        intent.putExtra("PUBLISH_URL", this.publishUrl);
        // Only values that config reports as set are copied: -1 for numbers and null for strings
        // leave that extra out.
        if (config.a() != -1) {
            intent.putExtra("WIDTH", config.a());
        }
        if (config.b() != -1) {
            intent.putExtra("HEIGHT", config.b());
        }
        if (config.c() != null) {
            intent.putExtra("ORIENTATION", config.c());
        }
        if (config.d() != null) {
            intent.putExtra("CAMERA", config.d());
        }
        if (config.e() != -1) {
            intent.putExtra("LAYOUT", config.e());
        }
        if (this.broadcastView != null) {
            // Casts context to Activity, so start needs an Activity context whenever a view is
            // given.
            this.broadcastView.a((Activity) this.context, new HandlerForwarder(this));

            this.broadcastView.a(intent.getExtras());
            this.broadcastView.setZOrderMediaOverlay(true);

            this.broadcastView.setWritePacketStatus(new StreamStateListener(this, callback));

        }
    }

    public void startRecording() {
        // Refuses a second start, a stream paused by stopRecording or pauseStream, and a camera
        // that onResume found unavailable.
        if (broadcastView != null && !recording && cameraAllowed && !paused) {
            broadcastView.b();
            Log.i(tag, "startRecording");
            recording = true;
        }
    }

    public void stopRecording() {
        if (broadcastView != null) {
            broadcastView.e();
            Log.i(tag, "stopRecording");
            recording = false;
            // Setting paused as well means startRecording refuses until resumeStream clears it.
            paused = true;
        }
    }

    public void resumeStream() {
        if (broadcastView != null) {
            onResume();
            paused = false;
            Log.i("RTMB_NEW", "resume");
            // Recording restarts 3 seconds later through ResumeTask. Its startRecording call
            // checks the flags again, so a pauseStream in that window makes it refuse.
            broadcastView.postDelayed(new ResumeTask(this), 3000L);
        }
    }

    public void pauseStream() {
        if (broadcastView != null) {
            broadcastView.onPause();
            paused = true;
            Log.i("RTMB_NEW", "pause");
        }
        Log.i(tag, "onPause");
    }

    public void destroy() {
        if (broadcastView != null) {
            broadcastView.h();
            Log.i(tag, "onDestroy");
            Log.i("RTMB_NEW", "destory");
        }
    }

    public Handler cameraHandler() {
        return broadcastView != null ? broadcastView.getCameraHandler() : null;
    }

}
