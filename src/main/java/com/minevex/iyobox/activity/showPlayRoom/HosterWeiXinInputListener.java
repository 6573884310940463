/*
 * Passes the text confirmed in the input dialog, together with room.firstWeiXin, to
 * room.requestWeiXinInfo. It then stores the same text in room.weiXinKey, after the call, so the
 * request receives the new text only as its argument.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.view.weiXinDialog.InputListener;

class HosterWeiXinInputListener implements InputListener {

    /**
     * 外部类的引用
     */
    final HosterShowPlayRoom room;

    HosterWeiXinInputListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onInputConfirmed(String message) {
        room.requestWeiXinInfo(room.firstWeiXin, message);
        room.weiXinKey = message;
    }
}
