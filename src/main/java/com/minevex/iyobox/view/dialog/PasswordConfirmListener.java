/*
 * Button for the password-only row: it always submits the row's input as a password, then closes
 * the dialog even if onConfirm rejected the input as empty.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;

class PasswordConfirmListener implements View.OnClickListener {
    RoomEntryAdapter adapter;
    RoomEntryHolder holder;

    PasswordConfirmListener(RoomEntryAdapter ad, RoomEntryHolder h) {
        adapter = ad;
        holder = h;
    }

    @Override
    public void onClick(View v) {
        adapter.owner.onConfirm(true, holder.input);
        adapter.owner.dialog.dismiss();
    }
}
