/*
 * Reenter listener that builds a new WeiXinDialog for the room in its current orientation mode.
 * The dialog is wired to a GuestPayTextListener that uses the model held here.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.view.weiXinDialog.ReenterListener;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;

class GuestPayDialogListener implements ReenterListener {

    final TwoPointZeroGuestShowPlayRoom room;
    /**
     * Kept so GuestPayTextListener can pass it to the red-envelope request.
     */
    final FirstWeiXinModel model;

    GuestPayDialogListener(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, FirstWeiXinModel firstWeiXinModel) {
        room = guestShowPlayRoom;
        model = firstWeiXinModel;
    }

    @Override
    public void onReenter() {
        WeiXinDialog weiXinDialog = new WeiXinDialog(
                room, room.orientationMode, new GuestPayTextListener(this));
    }

}
