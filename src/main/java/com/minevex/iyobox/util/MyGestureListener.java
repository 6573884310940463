/*
 * A GestureDetector that also reports the end of a horizontal scroll. On ACTION_UP, if the static
 * scrollDirection is X, it passes the static scrollDistance to the ScrollListener with true, and
 * then resets the direction to NONE. Both statics are shared by all instances; this class only
 * reads the distance and resets the direction. Every event is still passed to the detector for
 * normal gesture handling.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MyGestureListener extends GestureDetector {

    static ScrollDiretion scrollDirection = ScrollDiretion.NONE;
    static float scrollDistance = 0f;
    private Context context;
    private ScrollListener listener;
    private AudioManager audioManager;

    public MyGestureListener(Context c, OnGestureListener listener, ScrollListener l) {
        super(c, new GestureHandler(c, l));
        this.listener = l;
        context = c;
        audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
    }

    public void release() {
        // After release, onTouchEvent returns false for every event without running the detector.
        context = null;
        audioManager = null;
        listener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = false;
        if (context == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (scrollDirection == ScrollDiretion.X) {
                    if (listener != null) {
                        listener.onHorizontalScroll(scrollDistance, true);
                    }
                }
                // Reset on every up, so the next gesture starts with no direction even when no
                // scroll was reported.
                scrollDirection = ScrollDiretion.NONE;
                break;
            default:
                break;
        }
        res = super.onTouchEvent(event);
        return res;
    }

    enum ScrollDiretion {
        X, Y, NONE
    }

}
