package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;

import com.minevex.iyobox.data.extra.FlagBox;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.DialogCallback;

class HookUpGuestCloseDialogListener implements DialogCallback {
    final HookUpWithActivity activity;

    HookUpGuestCloseDialogListener(HookUpWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) {
        activity.leaveOtherRoom(dialog); // 陪看人员离线

        FlagBox flagBox = new FlagBox();
        flagBox.flag = true;
        EventBus.getInstance().post(flagBox);
    }
}
