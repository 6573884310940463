/*
 * Row button for the two-row layout: the row's rowConfirmFlags entry chooses the path, so row 0
 * submits a password and row 1 pays the ticket.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;

class PasswordSubmitListener implements View.OnClickListener {
    RoomEntryAdapter adapter;
    int position;
    RoomEntryHolder holder;

    PasswordSubmitListener(RoomEntryAdapter ad, int p, RoomEntryHolder h) {
        adapter = ad;
        position = p;
        holder = h;
    }

    @Override
    public void onClick(View v) {
        adapter.owner.onConfirm(adapter.owner.rowConfirmFlags[position], holder.input);
        adapter.owner.dialog.dismiss();
    }
}
