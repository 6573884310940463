/*
 * Forwards a debounced click to the fragment's YAO_QING method, keeping the view binder and
 * fragment it was built with.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 邀请好友
 */
class GuestInviteClickListener extends DebouncingOnClickListener {
    final PieceGuestFragment$$ViewBinder binder;
    final PieceGuestFragment fragment;

    GuestInviteClickListener(PieceGuestFragment$$ViewBinder binder, PieceGuestFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops taps that come too soon after one it accepted.
        this.fragment.YAO_QING();

    }
}
