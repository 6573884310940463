/*
 * Dialog button handler whose only action, for any button, is dismissing the dialog that was
 * clicked.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.DialogInterface;

class RoomDialogDismissListener implements DialogInterface.OnClickListener {

  final HosterShowPlayRoom room;

  RoomDialogDismissListener(HosterShowPlayRoom room) {
    this.room = room;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
