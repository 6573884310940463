/*
 * Forwards a debounced click to the guest fragment's ADD_friends method; the binder is stored but
 * not read here, and the clicked View is ignored.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFriendClickListener extends DebouncingOnClickListener {

    final PieceGuestFragment$$ViewBinder binder;
    final PieceGuestFragment host;

    AddFriendClickListener(PieceGuestFragment$$ViewBinder binder, PieceGuestFragment host) {
        this.binder = binder;
        this.host = host;
    }

    @Override
    public void doClick(View view) {
        host.ADD_friends();
    }
}
