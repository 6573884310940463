/*
 * Receives the choice made in the source picker, closes the dialog and sends an operate request
 * for the tapped movie's video group and the current user.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class PlaylistPickListener implements SourceCallback {
  final GridItemClickListener listener;
  final int position;

  PlaylistPickListener(GridItemClickListener presentToSourcePickerAdapter, int i) {
    this.listener = presentToSourcePickerAdapter;
    this.position = i;
  }

  @Override
  public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String str) {
    dialog.dismiss();
    // The ids are read from movies now, not at tap time, so if movies is refilled in between, a
    // different group is sent. The chosen string is passed on to TelecastAddHandler.
    TelecastRoomApi.operateVideoGroup(
        String.valueOf(this.listener.fragment.movies.get(this.position).videogroupid),
        String.valueOf(this.listener.fragment.userModel.userinfo.userid), "", "",
        new TelecastAddHandler(this, this.listener.fragment, str));
  }
}
