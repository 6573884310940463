package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;

import com.minevex.iyobox.data.extra.FlagBox;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.DialogCallback;

class HookUpHostCloseDialogListener implements DialogCallback {
    final HookUpWithActivity activity;

    HookUpHostCloseDialogListener(HookUpWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) {
        activity.closeTroom(dialog); // 主播关闭私房房间

        FlagBox flagBox = new FlagBox();
        flagBox.flag = true;
        EventBus.getInstance().post(flagBox);
    }
}
