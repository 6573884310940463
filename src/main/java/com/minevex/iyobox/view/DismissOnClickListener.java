/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.minevex.iyobox.view;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
