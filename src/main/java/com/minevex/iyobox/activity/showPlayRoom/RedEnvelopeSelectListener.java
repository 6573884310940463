/*
 * Forwards a confirmed share command from the red-envelope dialog to the room, together with the
 * ThirdWeiXinModel captured when the envelope response arrived.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.view.weiXinDialog.ShareListener;

class RedEnvelopeSelectListener implements ShareListener {

  final RedEnvelopeHandler2 parent;
  final ThirdWeiXinModel model;

  RedEnvelopeSelectListener(RedEnvelopeHandler2 parent, ThirdWeiXinModel model) {
    this.parent = parent;
    this.model = model;
  }

  @Override public void onShareConfirmed(String command) {
    this.parent.room.sendWeiXinRedPacket(this.model, command);
  }
}
