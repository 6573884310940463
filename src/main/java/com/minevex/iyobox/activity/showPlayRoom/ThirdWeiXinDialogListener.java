/*
 * Forwards the title confirmed in a share dialog to sendRedEnvelopeResult on the room held by the
 * RedEnvelopeHandler. The call also carries the ThirdWeiXinModel captured when the listener was
 * built.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.view.weiXinDialog.ShareListener;

class ThirdWeiXinDialogListener implements ShareListener {

    /**
     * 外部类的引用
     */
    final RedEnvelopeHandler room;
    final ThirdWeiXinModel thirdWeiXinModel;

    ThirdWeiXinDialogListener(RedEnvelopeHandler room, ThirdWeiXinModel thirdWeiXinModel) {
        this.room = room;
        this.thirdWeiXinModel = thirdWeiXinModel;
    }

    @Override
    public void onShareConfirmed(String sharetitle) {
        room.room.sendRedEnvelopeResult(thirdWeiXinModel, sharetitle);
    }
}
