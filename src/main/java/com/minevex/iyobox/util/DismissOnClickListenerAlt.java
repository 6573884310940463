/*
 * Closes the dialog on any button click; showResMessage attaches it to its OK button.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class DismissOnClickListenerAlt implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
