/*
 * Delayed step of the share flow: it builds a StudioShareDialog from the room, its login info, the
 * share model and the room id, and does nothing when the room activity is already finishing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.view.StudioRoomDialog.StudioShareDialog;

class WeiXinShareRunnable implements Runnable {

  final WeiXinShareHandler parent;
  final WeiXinShareModel model;

  WeiXinShareRunnable(WeiXinShareHandler parent, WeiXinShareModel model) {
    this.parent = parent;
    this.model = model;
  }

  @Override public void run() {
    if (parent.room.isFinishing()) {
      return;
    }
    new StudioShareDialog(parent.room, parent.room.loginInfo, model, parent.roomId);
  }
}
