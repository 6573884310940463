/*
 * On a click, reads the TypeVideoInfo tag of the clicked view and opens
 * NewMyScreeningRoomListDialog for that type and title; the selection made there returns to this
 * dialog through RoomTypeVideoCallback.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import com.minevex.iyobox.model.NewMyPlayModel;

class ScreeningTypeClickListener implements View.OnClickListener {
  final NewMyScreeningRoomDialog dialog;

  ScreeningTypeClickListener(NewMyScreeningRoomDialog dialog) {
    this.dialog = dialog;
  }

  public void onClick(View view) {
    NewMyPlayModel.TypeVideoInfo info = (NewMyPlayModel.TypeVideoInfo)view.getTag();
    // Untagged views do nothing.
    if (info != null) {
      new NewMyScreeningRoomListDialog(this.dialog.getActivity(), info.type, info.title, new RoomTypeVideoCallback(this)).show(this.dialog.getFragmentManager(), "");
    }
  }
}
