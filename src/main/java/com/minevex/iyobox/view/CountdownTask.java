/*
 * Timer task that lowers BroadCastTimeDialog's countdown by one on each run.
 */
package com.minevex.iyobox.view;

import java.util.TimerTask;

class CountdownTask extends TimerTask{
    final BroadCastTimeDialog dialog;

    CountdownTask(BroadCastTimeDialog dialog){
        this.dialog= dialog;
    }

    @Override
    public void run() {
        dialog.countdownSeconds -= 1;
        // Display work is posted to the handler because a TimerTask runs on the timer's background
        // thread. The timer is cancelled once the count reaches zero.
        dialog.handler.sendEmptyMessage(1);
        if (dialog.countdownSeconds <= 0) {
            dialog.countdownTimer.cancel();
        }
    }
}
