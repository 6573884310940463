/*
 * Callback that the personal video-room click listener passes to RoomEnterUtils.enterRoom; both
 * confirm and cancel dismiss that listener's wait dialog through DialogUtils, so it closes on
 * either result.
 */
package com.minevex.iyobox.view.newPersonView;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class PersonVideoRoomCallback implements OperationCallback {
    final PersonVideoRoomClickListener parent;
    final WaitProgressDialog diaog;

      PersonVideoRoomCallback(PersonVideoRoomClickListener parent, WaitProgressDialog diaog) {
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
