/*
 * Bridges the adapter package's OnVideoSelectedListener to the screening room dialog: each video
 * reported as selected is passed unchanged to the dialog's selectVideo method.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.adapter.fund.OnVideoSelectedListener;
import com.minevex.iyobox.model.LightVideo;

class RoomVideoSelectListener implements OnVideoSelectedListener {
  final NewMyScreeningRoomDialog dialog;

  RoomVideoSelectListener(NewMyScreeningRoomDialog myScreeningRoomDialog)
  {
    this.dialog = myScreeningRoomDialog;
  }

  public void onVideoSelected(LightVideo video)
  {
	  this.dialog.selectVideo(video);
  }
}
