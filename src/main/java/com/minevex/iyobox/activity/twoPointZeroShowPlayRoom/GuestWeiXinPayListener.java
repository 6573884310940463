/*
 * Share listener that, on confirmation, passes the ThirdWeiXinModel it holds and the confirmed
 * token to the room's sendRedEnvelope.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.view.weiXinDialog.ShareListener;

class GuestWeiXinPayListener implements ShareListener {

    /**
     * Only its room field is read.
     */
    final GuestWeiXinResponse owner;
    final ThirdWeiXinModel model;

    GuestWeiXinPayListener(GuestWeiXinResponse guestWeiXinResponse, ThirdWeiXinModel thirdWeiXinModel) {
        owner = guestWeiXinResponse;
        model = thirdWeiXinModel;
    }

    @Override
    public void onShareConfirmed(String token) {
        owner.room.sendRedEnvelope(model, token);
    }

}
