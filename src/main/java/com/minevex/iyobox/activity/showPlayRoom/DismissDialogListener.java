/*
 * Dialog button handler for CreateStudioRoom that only dismisses the dialog and leaves the room's
 * state as it is.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
  final CreateStudioRoom target;

  DismissDialogListener(CreateStudioRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
