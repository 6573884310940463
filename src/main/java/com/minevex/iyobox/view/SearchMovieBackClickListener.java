/*
 * Debounced click listener, created with the dialog's view binder, that forwards each accepted tap
 * to SearchMovieDialog.onback.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMovieBackClickListener
    extends DebouncingOnClickListener
{

     SearchMovieBackClickListener( final SearchMovieDialog$$ViewBinder binder, final SearchMovieDialog dialog )
    {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    /**
     * DebouncingOnClickListener calls doClick only for taps it lets through, so a quick double tap
     * runs onback once.
     */
    @Override
    public void doClick( View view )
    {
        dialog.onback();
    }

    final SearchMovieDialog$$ViewBinder binder;
    final SearchMovieDialog dialog;
}
