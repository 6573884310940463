/*
 * Callback reporting whether joining succeeded or failed, carrying no data.
 */
package com.minevex.iyobox.util;

public interface JoinCallback {
    void onSuccess();
    void onFailure();
}
