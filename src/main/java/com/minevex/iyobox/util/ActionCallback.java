/*
 * Single-method callback that signals an action has finished, passing no result.
 */
package com.minevex.iyobox.util;

public interface ActionCallback {
    void onCompleted();
}
