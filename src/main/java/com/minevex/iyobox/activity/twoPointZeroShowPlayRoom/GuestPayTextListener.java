/*
 * Forwards confirmed dialog text, with the owner's model, to the room's red-envelope request. Only
 * after that call returns is the text stored as pendingWeiXinKey.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.view.weiXinDialog.InputListener;

class GuestPayTextListener implements InputListener {

    final GuestPayDialogListener owner;

    GuestPayTextListener(GuestPayDialogListener guestPayDialogListener) {
        owner = guestPayDialogListener;
    }

    @Override
    public void onInputConfirmed(String text) {
        owner.room.requestWeiXinRedEnvelope(owner.model, text);
        owner.room.pendingWeiXinKey = text;
    }

}
