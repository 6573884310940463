/*
 * Debounced click listener created by the fragment's view binder. It forwards a click to the
 * fragment's onclick, and the base class ignores rapid repeat clicks.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RolledPieceCardClickListener extends DebouncingOnClickListener {
    final RolledPieceFragment$$ViewBinder viewBinder;
    final RolledPieceFragment fragment;

    RolledPieceCardClickListener(RolledPieceFragment$$ViewBinder viewBinder, RolledPieceFragment fragment) {
        super();
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onclick();
    }
}
