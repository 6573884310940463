/*
 * Receives the user's choice from the mobile-data warning dialog's buttons.
 */
package com.minevex.iyobox.brocastreceiver;

public interface WifiDialogCallback {
    void onConfirm();

    void onCancel();
}
