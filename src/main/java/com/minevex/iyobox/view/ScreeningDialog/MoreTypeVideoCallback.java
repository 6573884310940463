package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.model.LightVideo;

/**
 * Forwards a video picked in the "more" type list to the room dialog's selectVideo.
 */
class MoreTypeVideoCallback implements VideoSelectCallback {
  final MoreTypeClickListener listener;

  MoreTypeVideoCallback(MoreTypeClickListener paramMoreTypeClickListener) {
    this.listener = paramMoreTypeClickListener;
  }

  public void onVideoSelected(LightVideo paramLightVideo)
  {
	  this.listener.dialog.selectVideo(paramLightVideo);
  }
}
