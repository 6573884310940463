/*
 * Forwards a debounced click to the fragment's plot method, keeping the view binder and fragment
 * it was built with.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 剧情
 */
class GuestPlotClickListener extends DebouncingOnClickListener {
    final PieceGuestFragment$$ViewBinder binder;
    final PieceGuestFragment fragment;

    GuestPlotClickListener(PieceGuestFragment$$ViewBinder binder, PieceGuestFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops taps that come too soon after one it accepted.
        this.fragment.plot();
    }
}
