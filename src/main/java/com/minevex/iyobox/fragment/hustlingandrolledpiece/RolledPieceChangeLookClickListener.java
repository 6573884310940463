/*
 * Debounced click listener created by the fragment's view binder. It forwards a click to the
 * fragment's changelook method, and the base class ignores rapid repeat clicks.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RolledPieceChangeLookClickListener extends DebouncingOnClickListener {
    final RolledPieceFragment$$ViewBinder viewBinder;
    final RolledPieceFragment fragment;

    RolledPieceChangeLookClickListener(RolledPieceFragment$$ViewBinder viewBinder, RolledPieceFragment fragment) {
        super();
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.changelook();
    }
}
