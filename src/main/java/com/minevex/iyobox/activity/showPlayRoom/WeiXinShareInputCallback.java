/*
 * Takes the code entered in the dialog and requests WeiXin info using the captured model and that
 * code. The code is stored in room.weiXinKey only after the request is sent.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.view.weiXinDialog.InputListener;

class WeiXinShareInputCallback implements InputListener {
    final WeiXinShareCallback2 callback;

    WeiXinShareInputCallback(WeiXinShareCallback2 mark) {
        callback = mark;
    }

    @Override
    public void onInputConfirmed(String code) {
        callback.room.requestWeiXinInfo(callback.model, code);
        callback.room.weiXinKey = code;
    }
}
