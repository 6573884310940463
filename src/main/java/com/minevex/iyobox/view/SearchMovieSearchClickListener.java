/*
 * Debounced click listener, created with the view binder, that passes each accepted tap on the
 * search control to the dialog's serachMoive method along with the tapped view.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMovieSearchClickListener
    extends DebouncingOnClickListener
{

     SearchMovieSearchClickListener( final SearchMovieDialog$$ViewBinder binder, final SearchMovieDialog dialog )
    {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    /**
     * Runs only for taps that the debouncing base class lets through.
     */
    @Override
    public void doClick( View view )
    {
        dialog.serachMoive(view);
    }

    final SearchMovieDialog$$ViewBinder binder;
    final SearchMovieDialog dialog;
}
