package com.minevex.iyobox.activity.hookUpWithActivity;

import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class HookUpPlaylistCreatedListener implements SourceCallback {
    final HookUpPlaylistConfirmListener parent;

    HookUpPlaylistCreatedListener(HookUpPlaylistConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String videoname) {
        dialog.dismiss();
        parent.activity.mCurrentTitle = videoname;
        parent.activity.sendRoomRequest(parent.activity.mUserRoleLevel, parent.activity.mCurrentTitle);// 成功后进入表演房间
    }
}
