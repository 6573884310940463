/*
 * Opens NewMyScreeningRoomListDialog for the type and title in the clicked view's TypeVideoInfo
 * tag; the video picked there returns through TypeListVideoCallback to this dialog's selectVideo.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import com.minevex.iyobox.model.NewMyPlayModel;

class TypeClickListener implements View.OnClickListener {
  final NewMyScreeningRoomDialog dialog;

  TypeClickListener(NewMyScreeningRoomDialog dialog) {
    this.dialog = dialog;
  }

  public void onClick(View view) {
    NewMyPlayModel.TypeVideoInfo info = (NewMyPlayModel.TypeVideoInfo)view.getTag();
    // Clicks on untagged views are ignored.
    if (info != null) {
      new NewMyScreeningRoomListDialog(this.dialog.getActivity(), info.type, info.title, new TypeListVideoCallback(this)).show(this.dialog.getFragmentManager(), "");
    }
  }
}
