/*
 * Extends ListView so that, while interception is on, any touch-down within 1.5 seconds of the
 * last accepted one is swallowed, and rapid repeat taps reach neither the list nor its items.
 */
package com.minevex.iyobox.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ControlListView extends ListView {
    private long lastTouchTime = 0; // 最后触摸时间
    private boolean intercepting = false;

    public ControlListView(Context context) {
        super(context);
    }

    public ControlListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntercepting(boolean intercepting) {
        this.intercepting = intercepting;
    }

    /**
     * Rapid means at most 1500 ms since the last accepted touch, and only a non-rapid call moves
     * the timestamp. Example: after a touch accepted at 1000, a tap at 2000 is rapid and leaves
     * 1000, and one at 2600 is accepted. The initial 0 makes the first call non-rapid.
     */
    public boolean isRapidClick() {
        long nowTime = System.currentTimeMillis();
        long dt = nowTime - lastTouchTime;
        if (dt >= 0 && dt <= 1500) {
            return true;
        } else {
            lastTouchTime = nowTime;
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (intercepting && ev.getAction() == MotionEvent.ACTION_DOWN && isRapidClick()) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
