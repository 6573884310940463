package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that runs the movie search with the clicked view.
 */
class SearchSubmitClickListener extends DebouncingOnClickListener {
  final NewSearchMovieDialog$$ViewBinder binder;
  final NewSearchMovieDialog dialog;

  SearchSubmitClickListener(NewSearchMovieDialog$$ViewBinder paramViewBinder, NewSearchMovieDialog paramNewSearchMovieDialog) {
    this.binder = paramViewBinder;
    this.dialog = paramNewSearchMovieDialog;
  }

  public void doClick(View paramView)
  {
    this.dialog.serachMoive(paramView);
  }
}
