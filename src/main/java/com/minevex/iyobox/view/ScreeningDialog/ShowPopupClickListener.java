/*
 * Opens the type popup of NewMyScreeningRoomListDialog when its control is tapped, by calling
 * clickpopuwindow from doClick of ButterKnife's debouncing listener, so a burst of taps acts once.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPopupClickListener extends DebouncingOnClickListener {
  final NewMyScreeningRoomListDialog$$ViewBinder binder;
  final NewMyScreeningRoomListDialog dialog;

  ShowPopupClickListener(NewMyScreeningRoomListDialog$$ViewBinder binder, NewMyScreeningRoomListDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  public void doClick(View view)
  {
    this.dialog.clickpopuwindow();
  }
}
