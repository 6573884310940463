/*
 * Routes taps on the return control of NewMyScreeningRoomListDialog to its BtnReturn method;
 * ButterKnife's debouncing base class calls doClick and drops repeat clicks until it re-enables.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnClickListener extends DebouncingOnClickListener {
  final NewMyScreeningRoomListDialog$$ViewBinder binder;
  final NewMyScreeningRoomListDialog dialog;

  ReturnClickListener(NewMyScreeningRoomListDialog$$ViewBinder binder, NewMyScreeningRoomListDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  public void doClick(View view)
  {
    this.dialog.BtnReturn(view);
  }
}
