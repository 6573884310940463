/*
 * Ticket row button: it always takes the charge path, passing the required amount to the charge
 * callback, then closes the dialog.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;

class TicketListener implements View.OnClickListener {
    RoomEntryAdapter adapter;
    RoomEntryHolder holder;

    TicketListener(RoomEntryAdapter ad, RoomEntryHolder h) {
        adapter = ad;
        holder = h;
    }

    @Override
    public void onClick(View v) {
        adapter.owner.onConfirm(false, holder.input);
        adapter.owner.dialog.dismiss();
    }
}
