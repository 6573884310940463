/*
 * Delayed task that opens the share dialog with the activity's login info, the share model and the
 * share text. It does nothing if the activity is already finishing, so a late post never builds a
 * dialog on a closing window.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.view.StudioRoomDialog.StudioShareDialog;

class ShareDialogRunnable implements Runnable {

    final BaseActivity room;
    final WeiXinShareModel model;
    final String shareText;

    ShareDialogRunnable(BaseActivity room, WeiXinShareModel model, String shareText) {
        this.room = room;
        this.model = model;
        this.shareText = shareText;
    }

    @Override
    public void run() {
        if (room.isFinishing()) {
            return;
        }
        new StudioShareDialog(room, room.loginInfo, model, shareText);
    }
}
