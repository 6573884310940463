/*
 * Called by RoomEntryDialog with the required ticket amount when the user pays.
 */
package com.minevex.iyobox.view.dialog;

public interface ChargeCallback {
    public void onCharge(String amount);
}
