package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;

import com.minevex.iyobox.view.DialogCallback;

class HookUpMyLiveRoomDialogListener implements DialogCallback {
    final HookUpWithActivity activity;

    HookUpMyLiveRoomDialogListener(HookUpWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) {
        activity.mRoomState = "myLiveRoom";
        activity.leaveOtherRoom(dialog);
    }
}
