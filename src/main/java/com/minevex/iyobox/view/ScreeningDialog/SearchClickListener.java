/*
 * Sends taps on the search control of NewMyScreeningRoomDialog to the dialog's search method,
 * using ButterKnife's debouncing listener so repeated quick taps trigger it once.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final NewMyScreeningRoomDialog$$ViewBinder binder;
  final NewMyScreeningRoomDialog dialog;

  SearchClickListener(NewMyScreeningRoomDialog$$ViewBinder binder, NewMyScreeningRoomDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  public void doClick(View view)
  {
    this.dialog.search();
  }
}
