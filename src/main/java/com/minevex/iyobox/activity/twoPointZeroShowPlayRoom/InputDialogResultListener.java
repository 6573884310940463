/*
 * Receives confirmed text from the input dialog and sends it, along with the room's first WeiXin
 * info, as a red envelope request. The value is stored in redEnvelopeToken only after the request
 * call returns.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.view.weiXinDialog.InputListener;

class InputDialogResultListener implements InputListener {
    final TwoPointZeroHosterShowPlayRoom room;

    InputDialogResultListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onInputConfirmed(String value) {
        room.sendRedEnvelopeRequest(room.firstWeiXinInfo, value);
        room.redEnvelopeToken = value;
    }
}
