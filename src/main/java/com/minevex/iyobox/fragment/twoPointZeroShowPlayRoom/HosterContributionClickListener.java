/*
 * Forwards a debounced click to the fragment's GongXianBang method, keeping the view binder and
 * fragment it was built with.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 贡献榜
 */
class HosterContributionClickListener extends DebouncingOnClickListener {
    final PieceHosterFragment$$ViewBinder binder;
    final PieceHosterFragment fragment;

    HosterContributionClickListener(PieceHosterFragment$$ViewBinder binder, PieceHosterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops taps that come too soon after one it accepted.
        this.fragment.GongXianBang();
    }
}
