/*
 * Receives the dialog whose button was clicked, as forwarded by CallbackClickListener.
 */
package com.minevex.iyobox.view;

import android.content.DialogInterface;

public interface DialogCallback {
    void onDialogAction(DialogInterface dialog);
}
