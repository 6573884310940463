/*
 * Single-method callback for signalling that some work has finished.
 */
package com.minevex.iyobox.util;

public interface DoneCallback {
    void onDone();
}
