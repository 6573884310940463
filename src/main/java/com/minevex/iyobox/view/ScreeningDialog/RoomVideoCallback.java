/*
 * Callback that hands each selected video directly to NewMyScreeningRoomDialog's selectVideo, with
 * no listener in between.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.model.LightVideo;

class RoomVideoCallback implements VideoSelectCallback {
  final NewMyScreeningRoomDialog dialog;

  RoomVideoCallback(NewMyScreeningRoomDialog dialog) {
    this.dialog = dialog;
  }

  public void onVideoSelected(LightVideo video)
  {
    this.dialog.selectVideo(video);
  }
}
