/*
 * Receives the title picked in the SourcePicker opened by LeaveRoomHandler. It closes the picker,
 * stores the title in mCurrentTitle, and sends a room request with mUserRoleLevel and that title.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class PianDanSelectCallback implements SourceCallback {
  final LeaveRoomHandler owner;

  PianDanSelectCallback(LeaveRoomHandler owner) {
      this.owner = owner;
  }

  @Override
  public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String title) {
    dialog.dismiss();
    owner.activity.mCurrentTitle = title;
    owner.activity.sendRoomRequest(owner.activity.mUserRoleLevel, owner.activity.mCurrentTitle);
  }
}
