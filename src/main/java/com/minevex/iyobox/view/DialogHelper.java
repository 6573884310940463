/*
 * Builds and shows Material-style alert dialogs that share the dialog_title heading: one with
 * Cancel and OK buttons, one with OK only. A click on OK reaches the caller's DialogCallback
 * through a listener object, and Cancel is handled by a DismissOnClickListener.
 */
package com.minevex.iyobox.view;

import android.content.Context;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;

public class DialogHelper {
    /**
     * The callback runs only on OK, and null is allowed because ConfirmClickListener2 checks for
     * it.
     */
    public static void showOkCancelDialog(Context context, String message, DialogCallback callback) {
        new AlertDialogWrapper.Builder(context)
                .setMessage(message)
                .setTitle(R.string.dialog_title)
                .setNegativeButton(R.string.cancel, new DismissOnClickListener())
                .setPositiveButton(R.string.ok, new ConfirmClickListener2(callback))
                .show();
    }

    public static void showOkDialog(Context context, String message, boolean b, DialogCallback callback) {
        new AlertDialogWrapper.Builder(context).setMessage(message).setTitle(R.string.dialog_title)
                .setPositiveButton(R.string.ok, new CallbackClickListener(callback)).show();
    }


}
