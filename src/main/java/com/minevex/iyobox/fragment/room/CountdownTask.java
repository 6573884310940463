/*
 * Timer task that counts ticks in retryCount while fragment.recordCancelled stays true. Once the
 * count passes 60 it posts code 114 to the fragment's handler, sets ready and cancels the timer.
 * As soon as recordCancelled is false, it cancels itself and resets the count.
 */
package com.minevex.iyobox.fragment.room;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final GuestChatFragment fragment;

    CountdownTask(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.recordCancelled) {
            fragment.retryCount = fragment.retryCount + 1;
            
        	// Fires on the tick where the count reaches 61. Posting through handler moves the
        	// toast and the voice send off the timer thread onto the handler's thread.
        	if (fragment.retryCount > 60) {
            fragment.handler.sendEmptyMessage(114);
            fragment.ready = true;
            fragment.timer.cancel();
            fragment.timerTask.cancel();
            fragment.retryCount = 0;
        	} 
        } else {
            cancel();
            fragment.timer.cancel();
            fragment.timerTask.cancel();
            fragment.retryCount = 0;
        }
    }
}
