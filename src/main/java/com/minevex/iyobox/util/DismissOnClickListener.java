/*
 * Closes the dialog on any button click; showTextMessage attaches it to its OK button.
 */
package com.minevex.iyobox.util;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
