// Stand-in for cine.io broadcast SDK's io.cine.android.BroadcastView as the app calls it (a
// customised SDK view with obfuscated members; not served, and the real one needs the camera,
// microphone and native RTMP code). This machine has no camera or microphone: their presence is a
// setting (system properties iyobox.device.camera / iyobox.device.microphone, default true).
// b() starts publishing: it opens a connection to the publish URL's host and port (RTMP 1935 by
// default) and reports the outcome with j.a(boolean) on the main looper; e() and h() stop it and
// report j.a() (shut down). No video is encoded or sent.
package io.cine.android;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.net.InetSocketAddress;
import java.net.Socket;

import io.cine.android.streaming.j;

public class BroadcastView extends SurfaceView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final s cameraHandler = new s(this);
    private t microphoneCallback;
    private j streamListener;
    private String publishUrl;
    private String camera = "front";
    private int width = -1;
    private int height = -1;
    private int layout = -1;
    private boolean cameraOpen;
    private boolean audioOn;
    private volatile boolean streaming;

    public BroadcastView(Context context) {
        super(context);
    }

    public BroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static boolean present(String device) {
        return !"false".equals(System.getProperty("iyobox.device." + device, "true"));
    }

    /** Attaches to the host activity; the callback hears when the microphone can't be opened. */
    public void a(Activity activity, t callback) {
        microphoneCallback = callback;
        cameraOpen = present("camera");
    }

    /** Takes the settings: PUBLISH_URL, WIDTH, HEIGHT, CAMERA, LAYOUT. */
    public void a(Bundle extras) {
        if (extras == null) {
            return;
        }
        publishUrl = extras.getString("PUBLISH_URL");
        width = extras.getInt("WIDTH", width);
        height = extras.getInt("HEIGHT", height);
        if (extras.getString("CAMERA") != null) {
            camera = extras.getString("CAMERA");
        }
        layout = extras.getInt("LAYOUT", layout);
    }

    public void a(int layout) {
        this.layout = layout;
        requestLayout();
    }

    public void a(int width, int height) {
        this.width = width;
        this.height = height;
        requestLayout();
    }

    /** Whether the broadcast is publishing. */
    public boolean a() {
        return streaming;
    }

    public boolean isBroadcasting() {
        return a();
    }

    public void setWritePacketStatus(j listener) {
        streamListener = listener;
    }

    public s getCameraHandler() {
        return cameraHandler;
    }

    /** Starts publishing to the publish URL. */
    public void b() {
        if (streaming || !cameraOpen) {
            return;
        }
        streaming = true;
        final String url = publishUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean connected = false;
                Uri uri = url == null ? null : Uri.parse(url);
                if (uri != null && uri.getHost() != null) {
                    Socket socket = new Socket();
                    try {
                        socket.connect(new InetSocketAddress(uri.getHost(),
                                uri.getPort() > 0 ? uri.getPort() : 1935), 5000);
                        connected = true;
                    } catch (Exception e) {
                        connected = false;
                    } finally {
                        try {
                            socket.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                final boolean status = connected;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (streaming && streamListener != null) {
                            streamListener.a(status);
                        }
                    }
                });
            }
        }, "broadcast-publish").start();
    }

    /** Starts sending the microphone's sound. */
    public void c() {
        if (!present("microphone")) {
            audioOn = false;
            if (microphoneCallback != null) {
                microphoneCallback.a();
            }
            return;
        }
        audioOn = true;
    }

    /** Stops sending sound. */
    public void d() {
        audioOn = false;
    }

    /** Stops publishing. */
    public void e() {
        if (!streaming) {
            return;
        }
        streaming = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (streamListener != null) {
                    streamListener.a();
                }
            }
        });
    }

    public void onAudioStarted() {
        c();
    }

    public void onAudioStopped() {
        d();
    }

    /** Switches between the front and the back camera. */
    public void f() {
        camera = "front".equals(camera) ? "back" : "front";
    }

    /** Opens the camera again after a pause; false when there is no camera. */
    public boolean g() {
        cameraOpen = present("camera");
        return cameraOpen;
    }

    /** Releases the camera and stops publishing. */
    public void h() {
        e();
        audioOn = false;
        cameraOpen = false;
    }

    public void onPause() {
        cameraOpen = false;
    }
}
