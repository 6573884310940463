/*
 * Positive-button handler for DialogHelper's OK/Cancel dialog that hands the clicked
 * DialogInterface to a DialogCallback, and does nothing when that callback is null.
 */
package com.minevex.iyobox.view;

import android.content.DialogInterface;

final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    final DialogCallback callback;

    ConfirmClickListener2(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        if (this.callback != null) {
            this.callback.onDialogAction(dialog);
        }
    }
}
