/*
 * Passes a video chosen in the list dialog opened by ScreeningTypeClickListener back to that
 * listener's screening room dialog through selectVideo.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.model.LightVideo;

class RoomTypeVideoCallback implements VideoSelectCallback {
  final ScreeningTypeClickListener listener;

  RoomTypeVideoCallback(ScreeningTypeClickListener screeningTypeClickListener) {
    this.listener = screeningTypeClickListener;
  }

  public void onVideoSelected(LightVideo video)
  {
	this.listener.dialog.selectVideo(video);
  }
}
