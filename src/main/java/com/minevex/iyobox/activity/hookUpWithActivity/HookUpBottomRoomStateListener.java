package com.minevex.iyobox.activity.hookUpWithActivity;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.data.extra.SettingInfo;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.TimeResultListener;

class HookUpBottomRoomStateListener implements TimeResultListener {
    final HookUpBottomDataResponseHandler bottomDataHandler;

    HookUpBottomRoomStateListener(HookUpBottomDataResponseHandler bottomDataHandler) {

        this.bottomDataHandler = bottomDataHandler;
    }

    @Override
    public void onResult(String keyword) {
        if (keyword.equals(bottomDataHandler.activity.mPendingStatus)) { // 如果该值刚好位于状态时间
            bottomDataHandler.activity.mRoleType = "Host";
            if (null != bottomDataHandler.activity.mTRooms && bottomDataHandler.activity.mTRooms.size() > 0 && 1 == bottomDataHandler.activity.mTRooms.get(0).TroomPlayState) {
                SettingInfo settingInfo = new SettingInfo();
                settingInfo.enabled = true;
                settingInfo.label = String.valueOf(bottomDataHandler.activity.mTRooms.get(0).TroomID); // 房间ID
                settingInfo.size = bottomDataHandler.activity.mTRooms.get(0).TroomPlayState; // 状态
                settingInfo.index = 0; // 显示底部状态条
                settingInfo.value = bottomDataHandler.activity.mRoleType; // 该房间里的角色
                EventBus.getInstance().post(settingInfo);

                bottomDataHandler.activity.mLlIndexBottom.setVisibility(View.VISIBLE);
                bottomDataHandler.activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(bottomDataHandler.activity, 62.0F));
                bottomDataHandler.activity.mBtnMyPlayer.setLayoutParams(bottomDataHandler.activity.mBeansLayoutParams);

                bottomDataHandler.activity.mCloseRoom.setVisibility(View.VISIBLE);
                bottomDataHandler.activity.mView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(bottomDataHandler.activity.mTRooms.get(0).VideoName))
                    bottomDataHandler.activity.mTvIndexBottomName.setText(bottomDataHandler.activity.mTRooms.get(0).VideoName);
                String msg = "我正在演播";
                bottomDataHandler.activity.mTvIndexBottomWhoStudio.setText(msg);
                if (!TextUtils.isEmpty(bottomDataHandler.activity.mTRooms.get(0).VideoImgUrl))
                    ImageLoaderHelper.displayAvatar(bottomDataHandler.activity.mTRooms.get(0).VideoImgUrl, bottomDataHandler.activity.mIvIndexBottomPicture);
            } else {
                SettingInfo settingInfo = new SettingInfo();
                settingInfo.index = 1; // 不显示底部状态条
                EventBus.getInstance().post(settingInfo);

                bottomDataHandler.activity.mLlIndexBottom.setVisibility(View.GONE);
                bottomDataHandler.activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(bottomDataHandler.activity, 8.0F));
                bottomDataHandler.activity.mBtnMyPlayer.setLayoutParams(bottomDataHandler.activity.mBeansLayoutParams);
            }
        } else if (keyword.equals(bottomDataHandler.activity.mPendingAction)) { // 如果该值刚好位于动作时间
            bottomDataHandler.activity.mRoleType = "Guest";
            if (null != bottomDataHandler.activity.mOtherUserTRooms &&
                    1 == bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserTroomPlayState) {
                SettingInfo settingInfo = new SettingInfo();
                settingInfo.enabled = false;
                settingInfo.label = String.valueOf(bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserTroomID); // 房间ID
                settingInfo.size = bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserTroomPlayState; // 状态
                settingInfo.index = bottomDataHandler.activity.mOtherUserTRooms.get(0).LeaveTag; // 是否显示底部状态条
                settingInfo.value = bottomDataHandler.activity.mRoleType; // 该房间里的角色
                EventBus.getInstance().post(settingInfo);

                // 0代表正常陪看
                if (0 == bottomDataHandler.activity.mOtherUserTRooms.get(0).LeaveTag) {
                    bottomDataHandler.activity.mLlIndexBottom.setVisibility(View.VISIBLE);
                    bottomDataHandler.activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(bottomDataHandler.activity, 62.0F));
                    bottomDataHandler.activity.mBtnMyPlayer.setLayoutParams(bottomDataHandler.activity.mBeansLayoutParams);

                    bottomDataHandler.activity.mCloseRoom.setVisibility(View.VISIBLE);
                    bottomDataHandler.activity.mView.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserVideoName))
                        bottomDataHandler.activity.mTvIndexBottomName.setText(bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserVideoName);
                    if (!TextUtils.isEmpty(bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserNickName)) {
                        String msg = bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserNickName + "正在陪看";
                        bottomDataHandler.activity.mTvIndexBottomWhoStudio.setText(msg);
                    }
                    if (!TextUtils.isEmpty(bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserVideoImgUrl))
                        ImageLoaderHelper.displayAvatar(bottomDataHandler.activity.mOtherUserTRooms.get(0).OtherUserVideoImgUrl, bottomDataHandler.activity.mIvIndexBottomPicture);
                } else {
                    bottomDataHandler.activity.mLlIndexBottom.setVisibility(View.GONE);
                    bottomDataHandler.activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(bottomDataHandler.activity, 8.0F));
                    bottomDataHandler.activity.mBtnMyPlayer.setLayoutParams(bottomDataHandler.activity.mBeansLayoutParams);
                }
            } else {
                SettingInfo settingInfo = new SettingInfo();
                settingInfo.index = bottomDataHandler.activity.mOtherUserTRooms.get(0).LeaveTag;
                EventBus.getInstance().post(settingInfo);

                bottomDataHandler.activity.mLlIndexBottom.setVisibility(View.GONE);
                bottomDataHandler.activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(bottomDataHandler.activity, 8.0F));
                bottomDataHandler.activity.mBtnMyPlayer.setLayoutParams(bottomDataHandler.activity.mBeansLayoutParams);
            }
        } else {
            bottomDataHandler.activity.mRoleType = "ShowRoomGuest";
            SettingInfo settingInfo = new SettingInfo();
            settingInfo.enabled = false;
            settingInfo.label = String.valueOf(bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserSroomID); // 房间ID
            settingInfo.size = bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserSroomPlayState; // 状态
            settingInfo.index = bottomDataHandler.activity.mOtherUserShowRooms.get(0).LeaveTag;
            settingInfo.value = bottomDataHandler.activity.mRoleType;
            EventBus.getInstance().post(settingInfo);

            if (2 == bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserSroomPlayState) {
                if (0 == bottomDataHandler.activity.mOtherUserShowRooms.get(0).LeaveTag) {
                    bottomDataHandler.activity.mLlIndexBottom.setVisibility(View.VISIBLE);
                    bottomDataHandler.activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(bottomDataHandler.activity, 62.0F));
                    bottomDataHandler.activity.mBtnMyPlayer.setLayoutParams(bottomDataHandler.activity.mBeansLayoutParams);

                    bottomDataHandler.activity.mCloseRoom.setVisibility(View.VISIBLE);
                    bottomDataHandler.activity.mView.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserVideoName))
                        bottomDataHandler.activity.mTvIndexBottomName.setText(bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserVideoName);
                    if (!TextUtils.isEmpty(bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserNickName)) {
                        String msg = bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserNickName + "正在直播";
                        bottomDataHandler.activity.mTvIndexBottomWhoStudio.setText(msg);
                    }
                    if (!TextUtils.isEmpty(bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserVideoImgUrl))
                        ImageLoaderHelper.displayAvatar(bottomDataHandler.activity.mOtherUserShowRooms.get(0).OtherUserVideoImgUrl, bottomDataHandler.activity.mIvIndexBottomPicture);
                } else {
                    bottomDataHandler.activity.mLlIndexBottom.setVisibility(View.GONE);
                    bottomDataHandler.activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(bottomDataHandler.activity, 8.0F));
                    bottomDataHandler.activity.mBtnMyPlayer.setLayoutParams(bottomDataHandler.activity.mBeansLayoutParams);
                }
            } else {
                bottomDataHandler.activity.mLlIndexBottom.setVisibility(View.GONE);
                bottomDataHandler.activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(bottomDataHandler.activity, 8.0F));
                bottomDataHandler.activity.mBtnMyPlayer.setLayoutParams(bottomDataHandler.activity.mBeansLayoutParams);
            }
        }
    }
}
