/*
 * Forwards a debounced click to the host room's verSartPlayVideo method. The view binder it holds
 * is never read, and the clicked view is ignored, so any bound view behaves the same way.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerStartPlayVideoClickListener extends DebouncingOnClickListener {
  private final TwoPointZeroHosterShowPlayRoom$$ViewBinder binder;

  private final TwoPointZeroHosterShowPlayRoom room;

  VerStartPlayVideoClickListener(
    TwoPointZeroHosterShowPlayRoom$$ViewBinder binder, TwoPointZeroHosterShowPlayRoom room) {
    this.binder = binder;
    this.room = room;
  }

  @Override
  public void doClick(View view) {
    room.verSartPlayVideo(
    );
    
  }
}
