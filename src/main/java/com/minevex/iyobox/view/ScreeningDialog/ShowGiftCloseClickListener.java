/*
 * Closes ShowReceiveGiftDialog when its close control is tapped, by calling closeDialog from
 * doClick of ButterKnife's debouncing listener, which ignores repeat clicks until it re-enables.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowGiftCloseClickListener extends DebouncingOnClickListener {
  final ShowReceiveGiftDialog$$ViewBinder binder;
  final ShowReceiveGiftDialog dialog;

  ShowGiftCloseClickListener(ShowReceiveGiftDialog$$ViewBinder binder, ShowReceiveGiftDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  public void doClick(View view)
  {
    this.dialog.closeDialog();
  }
}
