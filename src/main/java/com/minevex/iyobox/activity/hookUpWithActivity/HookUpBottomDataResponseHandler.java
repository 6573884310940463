package com.minevex.iyobox.activity.hookUpWithActivity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepager.HomePageBottomUserPlayInfoDeatilModel;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LatestTimeChecker;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HookUpBottomDataResponseHandler extends ActivityResponseHandler<Activity> {
    final HookUpWithActivity activity;

    HookUpBottomDataResponseHandler(HookUpWithActivity hookUpActivity, Activity activity) {
        super(activity);
        this.activity = hookUpActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        LogUtil.info("Index", "initBottomData-onSuccess-response=" + json);
        HomePageBottomUserPlayInfoDeatilModel model = JsonUtil.fromJson(json, HomePageBottomUserPlayInfoDeatilModel.class);
        if (null != model && 1 == model.errorid) {
            if (model.troom != null)
                activity.mTRooms.add(model.troom);
            if (model.otherusertroom != null)
                activity.mOtherUserTRooms.add(model.otherusertroom);
            if (model.otherusershowroom != null)
                activity.mOtherUserShowRooms.add(model.otherusershowroom);

            if (null != activity.mTRooms && activity.mTRooms.size() > 0 && !TextUtils.isEmpty(activity.mTRooms.get(0).RecentPlayTime))
                activity.mPendingStatus = activity.mTRooms.get(0).RecentPlayTime;
            if (null != activity.mOtherUserTRooms && activity.mOtherUserTRooms.size() > 0 && !TextUtils.isEmpty(activity.mOtherUserTRooms.get(0).JoinTime))
                activity.mPendingAction = activity.mOtherUserTRooms.get(0).JoinTime;
            if (null != activity.mOtherUserShowRooms && activity.mOtherUserShowRooms.size() > 0 && !TextUtils.isEmpty(activity.mOtherUserShowRooms.get(0).JoinTime))
                activity.mPendingTarget = activity.mOtherUserShowRooms.get(0).JoinTime;

            if (TextUtils.isEmpty(activity.mPendingStatus) && TextUtils.isEmpty(activity.mPendingAction) && TextUtils.isEmpty(activity.mPendingTarget)) {
                activity.mLlIndexBottom.setVisibility(View.GONE);
                activity.mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(activity, 8.0F));
                activity.mBtnMyPlayer.setLayoutParams(activity.mBeansLayoutParams);
            } else {
                new LatestTimeChecker(activity.mPendingStatus, activity.mPendingAction, activity.mPendingTarget,
                        new HookUpBottomRoomStateListener(this)).notifyLatest();
            }
        } else {
            if (null != model && !TextUtils.isEmpty(model.errorinfo))
                ToastUtils.showToastText(activity, model.errorinfo);
            else
                ToastUtils.showToast(activity, R.string.request_user_info_failed);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        ToastUtils.showToast(activity, R.string.request_fail);
    }
}
