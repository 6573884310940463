/*
 * When the dialog's input is confirmed, it requests the red envelope with the callback's
 * FirstWeiXinModel and the entered key, then stores that key in room.redEnvelopeKey.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.view.weiXinDialog.InputListener;

class WeiXinInputListener implements InputListener {
    final WeiXinShareCallback callback;

    WeiXinInputListener(WeiXinShareCallback weiXinShareCallback) {
        this.callback = weiXinShareCallback;
    }

    @Override
    public void onInputConfirmed(String keyCode) {
        this.callback.room.requestWeiXinRedEnvelope(this.callback.weiXinModel, keyCode);
        this.callback.room.redEnvelopeKey = keyCode;
    }
}
