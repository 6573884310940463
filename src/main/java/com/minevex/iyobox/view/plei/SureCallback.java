/*
 * Receives one notification each time the user dialog's confirm button is pressed.
 */
package com.minevex.iyobox.view.plei;

public interface SureCallback {
    void onConfirm();
}
