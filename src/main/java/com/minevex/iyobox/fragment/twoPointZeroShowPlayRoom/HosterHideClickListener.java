/*
 * Forwards a debounced click to the fragment's DownAndHidden method, keeping the view binder and
 * fragment it was built with.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 隐藏
 */
class HosterHideClickListener extends DebouncingOnClickListener {
    final PieceHosterFragment$$ViewBinder binder;
    final PieceHosterFragment fragment;

    HosterHideClickListener(PieceHosterFragment$$ViewBinder binder, PieceHosterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops taps that come too soon after one it accepted.
        this.fragment.DownAndHidden();
    }
}
