package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import com.minevex.iyobox.model.NewMyPlayModel;

class TypeClickListener implements View.OnClickListener {
  final NewMyScreeningRoomDialog dialog;

  TypeClickListener(NewMyScreeningRoomDialog paramNewMyScreeningRoomDialog) {
    this.dialog = paramNewMyScreeningRoomDialog;
  }

  /**
   * The tag must hold a TypeVideoInfo, or the click is ignored. The list dialog it opens reports
   * the pick back through TypeListVideoCallback.
   */
  public void onClick(View paramView) {
    NewMyPlayModel.TypeVideoInfo info = (NewMyPlayModel.TypeVideoInfo)paramView.getTag();
    if (info != null) {
      new NewMyScreeningRoomListDialog(this.dialog.getActivity(), info.type, info.title, new TypeListVideoCallback(this)).show(this.dialog.getFragmentManager(), "");
    }
  }
}
