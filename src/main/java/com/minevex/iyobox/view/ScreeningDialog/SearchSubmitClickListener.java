/*
 * Sends taps on the submit control of NewSearchMovieDialog, with the tapped view, to its
 * serachMoive method; ButterKnife's debouncing base class turns the click into a doClick call.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchSubmitClickListener extends DebouncingOnClickListener {
  final NewSearchMovieDialog$$ViewBinder binder;
  final NewSearchMovieDialog dialog;

  SearchSubmitClickListener(NewSearchMovieDialog$$ViewBinder binder, NewSearchMovieDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  public void doClick(View view)
  {
    this.dialog.serachMoive(view);
  }
}
