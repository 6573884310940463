/*
 * Callback for a send-love request: onSuccess on error id 1, onFailure for any other reply or a
 * network failure.
 */
package com.minevex.iyobox.util;

public interface LoveSendListener {
    void onSuccess();
    void onFailure();
}
