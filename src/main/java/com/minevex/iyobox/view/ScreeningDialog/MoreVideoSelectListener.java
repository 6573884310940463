/*
 * Adapts the adapter package's OnVideoSelectedListener to NewMyScreeningRoomDialog by passing
 * every selected video straight to the dialog's selectVideo.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.adapter.fund.OnVideoSelectedListener;
import com.minevex.iyobox.model.LightVideo;

class MoreVideoSelectListener implements OnVideoSelectedListener {
  final NewMyScreeningRoomDialog dialog;

  MoreVideoSelectListener(NewMyScreeningRoomDialog screeningRoomDialog)
  {
    this.dialog = screeningRoomDialog;
  }

  public void onVideoSelected(LightVideo video)
  {
	  this.dialog.selectVideo(video);
  }
}
