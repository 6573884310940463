/*
 * Debounced click handler that forwards to the fragment's imgBtnPrivateOnClick. The ButterKnife
 * base class ignores taps that arrive before the previous click has been handled.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateButtonClickListener extends DebouncingOnClickListener {
    final IntoBordcastFragment$$ViewBinder binder;
    final IntoBordcastFragment fragment;

    PrivateButtonClickListener( IntoBordcastFragment$$ViewBinder viewBinder, IntoBordcastFragment f ) {
        binder = viewBinder;
        fragment = f;
    }

    @Override
    public void doClick( View view ) {
        fragment.imgBtnPrivateOnClick();
    }
}
