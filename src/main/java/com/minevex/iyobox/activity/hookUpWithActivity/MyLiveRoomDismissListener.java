/*
 * Sets mRoomState to "myLiveRoom" before calling deleteShowRoom with the dialog. The order matters
 * because reply handlers in this package branch on mRoomState.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;

import com.minevex.iyobox.view.DialogCallback;

class MyLiveRoomDismissListener implements DialogCallback {
  final HookUpWithActivity activity;
  
  MyLiveRoomDismissListener(HookUpWithActivity owner) {
      activity = owner;
  }
  @Override
  public void onDialogAction(DialogInterface dialog) {
    activity.mRoomState = "myLiveRoom";
    activity.deleteShowRoom(dialog);
  }
}
