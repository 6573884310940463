package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.data.extra.SettingInfo;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class HookUpPlaylistConfirmListener implements StudioRoomCallback {
    final HookUpWithActivity activity;
    final DialogInterface dialog;

    HookUpPlaylistConfirmListener(HookUpWithActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        SettingInfo settingInfo = new SettingInfo();
        settingInfo.enabled = false;
        settingInfo.label = "";
        settingInfo.size = -1;
        settingInfo.index = 1;
        settingInfo.value = "";
        EventBus.getInstance().post(settingInfo);

        activity.mLlIndexBottom.setVisibility(View.GONE);
        activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(activity, 8.0F));
        activity.mBtnMyPlayer.setLayoutParams(activity.mBeansLayoutParams);

        dialog.dismiss();
        if ("H".equals(activity.mRoomState)){
            if (TextUtils.isEmpty(activity.mRoomNumber)){
                new SourcePicker(activity, activity.loginInfo.userinfo.userid, activity.mRoomId,
                        new HookUpPlaylistCreatedListener(this));
            }else {
                activity.startRoomLive(activity.mRoomNumber, activity.mExtraOne, activity.mExtraTwo, activity.mExtraThree); // 进入主播随心播
            }
        }else if ("G".equals(activity.mRoomState)){
            activity.startRoomLive(activity.mRoomNumber, activity.mExtraOne, activity.mExtraTwo, activity.mExtraThree); // 进入陪看房间
        }else if ("S".equals(activity.mRoomState)){
            activity.startShowRoomLive(activity.mRoomNumber, activity.mExtraOne); // 进入表演房间
        }else if ("myLiveRoom".equals(activity.mRoomState)) { // 进入我的直播房间
            activity.reloadRoomLists(); // 重载房间列表
            RoomEnterUtils.enterRoomChecked(activity, String.valueOf(activity.loginInfo.userinfo.userid),
                    String.valueOf(activity.loginInfo.userinfo.userid), "0", "LIVE", "10000",
                    true, null);
        }else {
            activity.reloadRoomLists(); // 重载房间列表
        }
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
        ToastUtils.showToast(activity, R.string.request_fail);
    }
}
