/*
 * Forwards a debounced click to the guest room's SendHongBao method; unlike its siblings it is
 * bound to the guest room type. The held binder and the clicked view are not used.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendHongBaoClickListener extends DebouncingOnClickListener {
  private final TwoPointZeroGuestShowPlayRoom$$ViewBinder binder;

  private final TwoPointZeroGuestShowPlayRoom room;

  SendHongBaoClickListener(
    TwoPointZeroGuestShowPlayRoom$$ViewBinder binder, TwoPointZeroGuestShowPlayRoom room) {
    this.binder = binder;
    this.room = room;
  }

  @Override
  public void doClick(View view) {
    room.SendHongBao(
    );
    
  }
}
