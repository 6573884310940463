/*
 * Forwards a debounced click to PieceHosterFragment.closeStudio, keeping the view binder and
 * fragment it was built with.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**点击关闭工作室的监听
 */
class HosterCloseStudioClickListener extends DebouncingOnClickListener {
    final PieceHosterFragment$$ViewBinder binder;
    final PieceHosterFragment fragment;

    HosterCloseStudioClickListener(PieceHosterFragment$$ViewBinder binder, PieceHosterFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops taps that come too soon after one it accepted.
        this.fragment.closeStudio();
    }
}
