/*
 * Background loop that stamps lastTapTime with the current time while allowScale stays true. Once
 * 1000 ms have passed since touchDownTime, it sends message 1 and clears all three fields, which
 * ends the loop.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.LogUtil;

class LongPressPoller implements Runnable {
    final LongPressCallback parent;

    LongPressPoller(LongPressCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        while (parent.activity.allowScale) {
            parent.activity.lastTapTime = System.currentTimeMillis();
            // Example: a touchDownTime of 5000 with the clock at 6000 gives 1000, which fires; a
            // touchDownTime of 0 fires at once but sends nothing.
            if (parent.activity.lastTapTime - parent.activity.touchDownTime >= 1000) {
                LogUtil.debug("onTouch", "pressend - pressstart="
                        + (parent.activity.lastTapTime - parent.activity.touchDownTime) + ",ispress="
                        + parent.activity.allowScale + ",pressend" + parent.activity.lastTapTime
                        + ",pressstart" + parent.activity.touchDownTime);
                if (parent.activity.touchDownTime != 0) {
                    parent.activity.activityHelper.sendEmptyMessage(1);
                }
                parent.activity.touchDownTime = 0;
                parent.activity.lastTapTime = 0;
                parent.activity.allowScale = false;
            }

        }
    }
}
