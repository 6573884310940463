/*
 * When the user re-enters the flow, opens a new WeiXinDialog in the room's screenMode. Input from
 * that dialog goes to WeiXinShareInputCallback, which reaches this object's room and model through
 * its callback field. The model captured here is the one used by the later request.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.view.weiXinDialog.ReenterListener;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;

class WeiXinShareCallback2 implements ReenterListener {
    final HosterShowPlayRoom room;
    final FirstWeiXinModel model;

    WeiXinShareCallback2(HosterShowPlayRoom hosterShowPlayRoom,
                         FirstWeiXinModel firstWeiXinModel) {
        room = hosterShowPlayRoom;
        model = firstWeiXinModel;
    }

    @Override
    public void onReenter() {
        new WeiXinDialog(room, room.screenMode,
                new WeiXinShareInputCallback(this));
    }
}
