package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.view.StudioRoomDialog.StudioShareDialog;

/**
 * Delayed task that opens the share dialog with the room's login info, the share model and the
 * title.
 */
class ShareDialogRunnable implements Runnable {
    final WeiXinShareHandler handler;
    final WeiXinShareModel model;

    ShareDialogRunnable(WeiXinShareHandler handler, WeiXinShareModel model) {
        this.handler = handler;
        this.model = model;
    }

    @Override
    public void run() {
        new StudioShareDialog(handler.room, handler.room.loginInfo,
                model, handler.title);
    }
}
