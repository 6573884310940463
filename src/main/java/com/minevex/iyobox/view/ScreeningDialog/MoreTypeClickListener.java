/*
 * Opens the list dialog for a video type when a "more" view is clicked, reading type and title
 * from the clicked view's tag; the video picked there comes back through MoreTypeVideoCallback to
 * this screening room dialog.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import com.minevex.iyobox.model.NewMyPlayModel;

class MoreTypeClickListener implements View.OnClickListener {
  final NewMyScreeningRoomDialog dialog;

  MoreTypeClickListener(NewMyScreeningRoomDialog dialog)
  {
	this.dialog = dialog;
  }

  public void onClick(View view)
  {
    NewMyPlayModel.TypeVideoInfo info = (NewMyPlayModel.TypeVideoInfo)view.getTag();
    // Views without a tag are ignored; a tag of any other type would already have failed the cast
    // above.
    if (info != null) {
      new NewMyScreeningRoomListDialog(this.dialog.getActivity(), info.type, info.title, new MoreTypeVideoCallback(this)).show(this.dialog.getFragmentManager(), "");
    }
  }
}
