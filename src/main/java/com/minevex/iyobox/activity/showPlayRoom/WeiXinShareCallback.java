/*
 * Reenter callback that holds the room and a FirstWeiXinModel. Each onReenter builds a new
 * WeiXinDialog for the room in its screenMode, with a WeiXinInputListener that later reads both
 * fields back through this callback.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.view.weiXinDialog.ReenterListener;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;

class WeiXinShareCallback implements ReenterListener {
    final GuestShowPlayRoom room;
    final FirstWeiXinModel weiXinModel;

    WeiXinShareCallback(GuestShowPlayRoom showPlayRoomVar, FirstWeiXinModel firstWeiXinModel) {
        this.room = showPlayRoomVar;
        this.weiXinModel = firstWeiXinModel;
    }

    @Override
    public void onReenter() {
        new WeiXinDialog(this.room, this.room.screenMode, new WeiXinInputListener(this));
    }
}
