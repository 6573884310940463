/*
 * Callback for gift sends; the gift handlers call onSuccess for error id 1 and onError with the
 * reported id otherwise.
 */
package com.minevex.iyobox.util;

public interface GiftSendListener {
    void onSuccess();
    void onError(int errcode);
}
