/*
 * Positive button handler for the clear-collection confirmation dialog: it closes the dialog first
 * and then sends the clear request through clearCollection().
 */
package com.minevex.iyobox.activity.collectPieceOfSingle;

import android.content.DialogInterface;

class ClearConfirmListener implements DialogInterface.OnClickListener {
    final CollectPieceOfSingle single;

    ClearConfirmListener(CollectPieceOfSingle single) {
        this.single = single;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        single.clearCollection();
    }
}
