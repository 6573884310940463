// Stand-in for cine.io broadcast SDK's obfuscated camera handler io.cine.android.s (not served).
// Message 1 (the screen turned) lays the camera preview out again.
package io.cine.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class s extends Handler {
    private final BroadcastView view;

    s(BroadcastView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            view.requestLayout();
        }
    }
}
