/*
 * Handles the server reply to a follow-all or cancel-all request from the recommend screen. The
 * body is parsed as a FollowErrorInfoModel. ErrorID 1 refreshes the fans status, flips the shared
 * static followFlag and relabels the button, and any other ID shows an error toast with the ID
 * appended. The wait dialog passed in is dismissed at the end of both callbacks.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.app.Dialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.FollowErrorInfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 全部关注
 */
class FollowAllResponseHandler extends ActivityResponseHandler<Activity> {
    final RecommendActivity recommendActivity;
    final Dialog waitDialog;

    FollowAllResponseHandler(RecommendActivity recommendActivity, Activity activity, Dialog waitDialog) {
        super(activity);
        this.recommendActivity = recommendActivity;
        this.waitDialog = waitDialog;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String jsonStr = new String(bytes);
        FollowErrorInfoModel followErrorInfo = JsonUtil.fromJson(jsonStr, FollowErrorInfoModel.class);
        if (followErrorInfo != null && followErrorInfo.ErrorID == 1) {
            this.recommendActivity.updateStatus(this.recommendActivity.fansStatus);
            // followFlag is static, so this toggle is shared by every RecommendActivity instance.
            // When it is true the label becomes "全部关注" (follow all), and when it is false the
            // label becomes "取消关注" (cancel follow).
            RecommendActivity.followFlag =! RecommendActivity.followFlag;
            String actionText = RecommendActivity.followFlag ? "全部关注" : "取消关注";
            recommendActivity.mTvAllAttState.setText(actionText);
        } else if(followErrorInfo != null){
            // For example, ErrorID 3 shows the base error format string followed by the digit 3.
            ToastUtils.showToastText(this.recommendActivity,this.recommendActivity.getResources().getString(R.string.baseErrorMessageFormatString)+followErrorInfo.ErrorID);
        }
        DialogUtils.dismissDialog(this.waitDialog);
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        DialogUtils.dismissDialog(this.waitDialog);
        ToastUtils.showToast(this.recommendActivity, 2131165360);
    }
}
