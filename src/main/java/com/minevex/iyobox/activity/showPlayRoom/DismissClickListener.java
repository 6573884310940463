/*
 * Dialog button handler that closes the dialog for any button, because onClick dismisses it
 * without checking which.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * 外部类的引用
     */
    final HosterShowPlayRoom room;

    DismissClickListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
