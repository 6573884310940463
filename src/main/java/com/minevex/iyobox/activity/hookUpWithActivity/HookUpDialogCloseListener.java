package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;

import com.minevex.iyobox.view.DialogCallback;

class HookUpDialogCloseListener implements DialogCallback {
    final HookUpWithActivity activity;

    HookUpDialogCloseListener(HookUpWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) {
        activity.deleteShowRoom(dialog);
    }
}
