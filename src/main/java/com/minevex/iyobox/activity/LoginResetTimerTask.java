/*
 * TimerTask that sets LoginActivity's loginState back to 0 when it fires; it runs on the Timer's
 * thread, not the UI thread.
 */
package com.minevex.iyobox.activity;

import java.util.TimerTask;

class LoginResetTimerTask extends TimerTask {

    final LoginActivity activity;

    LoginResetTimerTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loginState = 0;
    }
}
