/*
 * Callback handed to RoomEnterUtils.enterRoom by the personal live-room click listener. Whichever
 * outcome it receives, confirm or cancel, it dismisses the wait dialog that listener opened, so
 * the spinner closes on both paths.
 */
package com.minevex.iyobox.view.newPersonView;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class PersonLiveRoomCallback implements OperationCallback {
    final PersonLiveRoomClickListener parent;
    final WaitProgressDialog diaog;

      PersonLiveRoomCallback(PersonLiveRoomClickListener parent, WaitProgressDialog diaog) {
        this.parent = parent;
        this.diaog = diaog;
    }

    @Override
    public void onConfirm() {
        DialogUtils.dismissDialog(diaog);
    }

    @Override
    public void onCancel() {
        DialogUtils.dismissDialog(diaog);
    }
}
