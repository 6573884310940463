/*
 * Adapts a DialogCallback to a dialog button click, passing on the dialog and dropping the button
 * index.
 */
package com.minevex.iyobox.view;

import android.content.DialogInterface;

final class CallbackClickListener implements DialogInterface.OnClickListener {

    final DialogCallback mCallback;

    CallbackClickListener(DialogCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null callback makes the click a no-op, and the dialog is not dismissed here.
        if (mCallback!= null)mCallback.onDialogAction(dialog);
    }
}
