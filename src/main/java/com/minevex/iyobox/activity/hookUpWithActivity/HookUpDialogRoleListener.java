package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;

import com.minevex.iyobox.view.DialogCallback;

class HookUpDialogRoleListener implements DialogCallback {
    final HookUpWithActivity activity;

    HookUpDialogRoleListener(HookUpWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) {
        if ("Host".equals(activity.mRoleType)) {
            activity.closeTroom(dialog); // 主播关闭私房房间
        } else if ("Guest".equals(activity.mRoleType)) {
            activity.leaveOtherRoom(dialog); // 陪看人员离线
        } else {
            activity.deleteShowRoom(dialog); // 关闭表演房通道
        }
    }
}
