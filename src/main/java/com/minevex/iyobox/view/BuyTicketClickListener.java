/*
 * Forwards a click to the ticket dialog's pagerReturn through ButterKnife's debouncing base, so a
 * quick repeat click is dropped instead of running twice.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyTicketClickListener extends DebouncingOnClickListener {
    final BuyTicketDialog$$ViewBinder binder;

    final BuyTicketDialog dialog;

    BuyTicketClickListener(BuyTicketDialog$$ViewBinder binder, BuyTicketDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.pagerReturn(view);
    }
}
