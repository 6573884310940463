/*
 * Forwards the video chosen in a type list dialog to selectVideo of the screening room dialog held
 * by TypeClickListener.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.model.LightVideo;

class TypeListVideoCallback implements VideoSelectCallback {
  final TypeClickListener listener;

  TypeListVideoCallback(TypeClickListener listener) {
    this.listener = listener;
  }

  public void onVideoSelected(LightVideo video)
  {
	  this.listener.dialog.selectVideo(video);
  }
}
