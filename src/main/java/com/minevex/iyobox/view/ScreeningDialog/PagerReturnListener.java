/*
 * Debounced click listener that passes each click, with its view, to the screening-room dialog's
 * pagerReturn; the binder it receives is only stored.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PagerReturnListener extends DebouncingOnClickListener {
  private final NewMyScreeningRoomDialog$$ViewBinder binder;
  private final NewMyScreeningRoomDialog dialog;

  PagerReturnListener(NewMyScreeningRoomDialog$$ViewBinder binder, NewMyScreeningRoomDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.pagerReturn(v);
  }
}
