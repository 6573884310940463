/*
 * Dialog button handler, reached through RecordStartListener, that finishes the broadcast player
 * activity whichever button is pressed.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;

class RetryDialogClickListener implements DialogInterface.OnClickListener {

    final RecordStartListener owner;

    RetryDialogClickListener(RecordStartListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.player.finish();
    }
}
