/*
 * Passes confirmed dialog input to the guest room as a red-envelope request built from its current
 * firstWeiXinInfo, then keeps the same text in pendingWeiXinKey.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.view.weiXinDialog.InputListener;

class ChatInputCallback implements InputListener {

    private final TwoPointZeroGuestShowPlayRoom room;

    ChatInputCallback(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onInputConfirmed(String inputText) {
        room.requestWeiXinRedEnvelope(room.firstWeiXinInfo, inputText);
        room.pendingWeiXinKey = inputText;
    }
}
