/*
 * Receives the video a user picks in a list dialog.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.model.LightVideo;

public abstract interface VideoSelectCallback
{
  public abstract void onVideoSelected(LightVideo video);
}
