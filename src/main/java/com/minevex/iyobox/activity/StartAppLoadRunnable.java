/*
 * Runnable whose run method calls the start activity's checkThirdLogin, so that step can be passed
 * to any API that takes a Runnable.
 */
package com.minevex.iyobox.activity;

class StartAppLoadRunnable implements Runnable {

    final StartAppActivity activity;

    StartAppLoadRunnable(StartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkThirdLogin();
    }
}
