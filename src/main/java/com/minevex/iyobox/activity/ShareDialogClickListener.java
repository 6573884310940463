/*
 * Dialog button handler that shows a wait dialog and calls RoomEnterUtils.enterRoom for the
 * current room with type "VIDEO", using the activity's ids.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class ShareDialogClickListener implements DialogInterface.OnClickListener {

    final OtherBrocastActivity activity;

    ShareDialogClickListener(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The wait dialog is handed to VideoUploadCallback, which dismisses it in both onConfirm
        // and onCancel and finishes the activity on confirm.
        WaitProgressDialog progressDialog = DialogUtils
                .showWaitDialog(activity);

        RoomEnterUtils.enterRoom(activity, activity.myId,
                activity.roomUserId, activity.roomId,
                "VIDEO", "", new VideoUploadCallback(this, progressDialog));
        dialog.dismiss();
    }
}
