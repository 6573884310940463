/*
 * Forwards a debounced click to the host room's close_or_open_camera method. The view binder it
 * holds is never read, and the clicked view is ignored, so any view bound to this listener behaves
 * the same.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraToggleClickListener extends DebouncingOnClickListener {
  private final TwoPointZeroHosterShowPlayRoom$$ViewBinder binder;

  private final TwoPointZeroHosterShowPlayRoom room;

  CameraToggleClickListener(
    TwoPointZeroHosterShowPlayRoom$$ViewBinder binder, TwoPointZeroHosterShowPlayRoom room) {
    this.binder = binder;
    this.room = room;
  }

  @Override
  public void doClick(View view) {
    room.close_or_open_camera(
    );
    
  }
}
