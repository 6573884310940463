/*
 * Debounced click handler for the guest room: a click on the bound view is not passed on and only
 * calls share_cut() on the room given at construction.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuestShareClickListener extends DebouncingOnClickListener {
  final TwoPointZeroGuestShowPlayRoom$$ViewBinder binder;

  final TwoPointZeroGuestShowPlayRoom room;

  GuestShareClickListener(
    TwoPointZeroGuestShowPlayRoom$$ViewBinder binder,
    TwoPointZeroGuestShowPlayRoom room
  ) {
    this.binder = binder;
    this.room = room;
  }

  @Override
  public void doClick(View view) {
    room.share_cut();
  }
}
