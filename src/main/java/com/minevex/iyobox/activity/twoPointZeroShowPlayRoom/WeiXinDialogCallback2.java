/*
 * Connects the red-envelope dialog to the room: on confirmation it forwards the saved
 * ThirdWeiXinModel and the dialog's code to room.submitRedEnvelope.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.view.weiXinDialog.ShareListener;

class WeiXinDialogCallback2 implements ShareListener {
    /**
     * Held only to reach the handler's room field.
     */
    final ThirdWeiXinHandler parent;
    final ThirdWeiXinModel model;

    WeiXinDialogCallback2(ThirdWeiXinHandler handler, ThirdWeiXinModel model) {
        parent = handler;
        this.model = model;
    }

    @Override
    public void onShareConfirmed(String code) {
        parent.room.submitRedEnvelope(model, code);
    }
}
