/*
 * Callback that a ConfirmDialog runs when its confirm button is tapped.
 */
package com.minevex.iyobox.view;

public interface ConfirmListener {
    void onConfirm();
}
