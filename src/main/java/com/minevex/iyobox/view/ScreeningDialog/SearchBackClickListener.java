/*
 * Sends taps on the back control of NewSearchMovieDialog to its onback method, through
 * ButterKnife's debouncing base class, which invokes doClick rather than onClick.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBackClickListener extends DebouncingOnClickListener {
  final NewSearchMovieDialog$$ViewBinder binder;
  final NewSearchMovieDialog dialog;

  SearchBackClickListener(NewSearchMovieDialog$$ViewBinder binder, NewSearchMovieDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  public void doClick(View view)
  {
    this.dialog.onback();
  }
}
