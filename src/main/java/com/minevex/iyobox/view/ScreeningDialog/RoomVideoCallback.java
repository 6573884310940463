package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.model.LightVideo;

/**
 * Passes a picked video straight to NewMyScreeningRoomDialog.selectVideo.
 */
class RoomVideoCallback implements VideoSelectCallback {
  final NewMyScreeningRoomDialog dialog;

  RoomVideoCallback(NewMyScreeningRoomDialog paramNewMyScreeningRoomDialog) {
    this.dialog = paramNewMyScreeningRoomDialog;
  }

  public void onVideoSelected(LightVideo paramLightVideo)
  {
    this.dialog.selectVideo(paramLightVideo);
  }
}
