/*
 * Called when the countdown shown by BroadCastTimeDialog reaches zero.
 */
package com.minevex.iyobox.view;

public interface CountdownListener {
    void onFinish();
}
