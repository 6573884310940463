package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the search dialog's back button.
 */
class SearchBackClickListener extends DebouncingOnClickListener {
  final NewSearchMovieDialog$$ViewBinder binder;
  final NewSearchMovieDialog dialog;

  SearchBackClickListener(NewSearchMovieDialog$$ViewBinder paramViewBinder, NewSearchMovieDialog paramNewSearchMovieDialog) {
    this.binder = paramViewBinder;
    this.dialog = paramNewSearchMovieDialog;
  }

  public void doClick(View paramView)
  {
    this.dialog.onback();
  }
}
