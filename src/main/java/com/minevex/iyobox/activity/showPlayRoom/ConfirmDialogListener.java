/*
 * Dialog button handler for CreateStudioRoom: a click empties the room's video list through
 * clearVideoList and then dismisses the dialog.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.DialogInterface;

class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener {
  final CreateStudioRoom target;

  ConfirmDialogListener(CreateStudioRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void onClick(DialogInterface dialog, int which) {
    target.clearVideoList();
    dialog.dismiss();
  }
}
