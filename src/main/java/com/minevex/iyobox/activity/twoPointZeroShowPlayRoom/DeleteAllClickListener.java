/*
 * Forwards a debounced click to the host room's deleteAll method. The view binder it holds is
 * never read, and the clicked view is ignored, so any bound view behaves the same.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAllClickListener extends DebouncingOnClickListener {
  private final TwoPointZeroHosterShowPlayRoom$$ViewBinder binder;

  private final TwoPointZeroHosterShowPlayRoom room;

  DeleteAllClickListener(
    TwoPointZeroHosterShowPlayRoom$$ViewBinder binder, TwoPointZeroHosterShowPlayRoom room) {
    this.binder = binder;
    this.room = room;
  }

  @Override
  public void doClick(View view) {
    room.deleteAll(
    );
    
  }
}
