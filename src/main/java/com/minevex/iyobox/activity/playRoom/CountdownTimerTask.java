/*
 * Timer task that counts ticks in onlineCount while voiceRecording is set. Once the count passes
 * 60, it posts message 9 to uiHandler, sets landscape, cancels the timer and the tick task, and
 * resets the count.
 */
package com.minevex.iyobox.activity.playRoom;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final PlayerByGuestActivity activity;

    CountdownTimerTask(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.voiceRecording) {
            activity.onlineCount++;
            // Stop once more than 60 ticks have passed
            if (activity.onlineCount > 60) {
                activity.uiHandler.sendEmptyMessage(9);
                activity.landscape = true;
                activity.tickTimer.cancel();
                activity.tickTask.cancel();
                activity.onlineCount = 0;
            }
        } else {
            // When recording has stopped, the task cancels itself and the timer and zeroes the
            // count, so a later task starts counting from 0.
            cancel();
            activity.tickTimer.cancel();
            activity.tickTask.cancel();
            activity.onlineCount = 0;
        }
    }
}
