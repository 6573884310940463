/*
 * Forwards a debounced click to PieceGuestFragment.closeGuestStudio, keeping the view binder and
 * fragment it was built with.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 嘉宾关闭工作室
 */
class GuestCloseStudioClickListener extends DebouncingOnClickListener {
    final PieceGuestFragment$$ViewBinder binder;
    final PieceGuestFragment fragment;

    GuestCloseStudioClickListener(PieceGuestFragment$$ViewBinder binder, PieceGuestFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops taps that come too soon after one it accepted.
        this.fragment.closeGuestStudio();
    }
}
