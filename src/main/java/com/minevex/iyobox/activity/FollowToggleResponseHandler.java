/*
 * Handles the reply to a follow or unfollow request from HisHomepage by flipping followState
 * between "F" and "T" and changing the follow button's background to match. Any state other than
 * "F" counts as followed and becomes "F". The progress dialog is dismissed on both success and
 * failure. A failure also shows a toast and leaves the state unchanged.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.app.Dialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FollowToggleResponseHandler extends ActivityResponseHandler<Activity> {
    final HisHomepage homepage;
    final Dialog dialog;

    FollowToggleResponseHandler(HisHomepage homepage, Activity activity, Dialog dismiss) {
        super(activity);
        this.homepage = homepage;
        this.dialog = dismiss;
    }

    @Override
    public void onSuccess(int statusCode1, Header[] headers1, byte[] responseBody1) {
        if ("F".equals(homepage.followState)) {
            DialogUtils.dismissDialog(dialog);
            homepage.followState = "T";
            homepage.followButton.setBackgroundResource(R.drawable.btn_attention_fed);

        } else {
            DialogUtils.dismissDialog(dialog);
            homepage.followButton.setBackgroundResource(R.drawable.btn_no_attention);
            homepage.followState = "F";
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(dialog);
        ToastUtils.showToastText(homepage, "取消关注失败~请检查网络");
    }
}
