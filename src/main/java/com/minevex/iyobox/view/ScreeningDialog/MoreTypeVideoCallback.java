/*
 * Forwards a video chosen in the type list dialog to the screening room dialog reached through the
 * listener that opened it.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.model.LightVideo;

class MoreTypeVideoCallback implements VideoSelectCallback {
  final MoreTypeClickListener listener;

  MoreTypeVideoCallback(MoreTypeClickListener listener) {
    this.listener = listener;
  }

  public void onVideoSelected(LightVideo video)
  {
	  this.listener.dialog.selectVideo(video);
  }
}
