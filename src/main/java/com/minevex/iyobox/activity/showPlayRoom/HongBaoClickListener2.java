/*
 * Debounced click handler created by GuestShowPlayRoom$$ViewBinder; each click that
 * DebouncingOnClickListener lets through calls the guest room's SendHongBao method.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HongBaoClickListener2 extends DebouncingOnClickListener {
  final GuestShowPlayRoom$$ViewBinder binder;
  final GuestShowPlayRoom target;

  HongBaoClickListener2(GuestShowPlayRoom$$ViewBinder binder, GuestShowPlayRoom target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override 
  public void doClick(View view) {
    target.SendHongBao();
  }
}
