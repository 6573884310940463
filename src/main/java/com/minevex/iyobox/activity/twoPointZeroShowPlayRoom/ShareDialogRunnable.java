package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.view.StudioRoomDialog.StudioShareDialog;

class ShareDialogRunnable implements Runnable {

    final ShareInfoResponseHandler handler;
    final WeiXinShareModel model;

    ShareDialogRunnable(ShareInfoResponseHandler handler, WeiXinShareModel model) {
        this.handler = handler;
        this.model = model;
    }

    @Override
    public void run() {
        // Building StudioShareDialog is the whole action. The room and share text come from the
        // handler that scheduled this.
        new StudioShareDialog(handler.room, handler.room.loginInfo, model, handler.shareText);
    }
}
