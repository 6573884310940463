/*
 * Debounced click handler created by CreateStudioRoom$$ViewBinder; each click that
 * DebouncingOnClickListener lets through calls the room's detele method.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final CreateStudioRoom$$ViewBinder binder;
  final CreateStudioRoom target;

  DeleteClickListener(CreateStudioRoom$$ViewBinder binder, CreateStudioRoom target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override 
  public void doClick(View view) {
    target.detele();
  }
}
