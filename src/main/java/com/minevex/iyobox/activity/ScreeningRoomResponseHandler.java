/*
 * Handles the screening room's page reply. The parsed model is stored on the activity. If the
 * activity is alive and errorid is 1, the raw body is cached under the endpoint path and the
 * layout builder rebuilds the sections; any other errorid shows an error-code toast. A network
 * failure shows server_error.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewMyPlayModel;
import com.minevex.iyobox.util.CacheUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ScreeningRoomResponseHandler extends ActivityResponseHandler<Activity> {
    final MyScreeningRoomActivity activity;
    /**
     * Passed through to buildSections unchanged.
     */
    final boolean isRefresh;

    ScreeningRoomResponseHandler(MyScreeningRoomActivity activity, Activity context, boolean isRefresh) {
        super(context);
        this.activity = activity;
        this.isRefresh = isRefresh;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String responseString = new String(response);
        LogUtil.log("MyScreeningRoomActivity", "response:" + responseString);
        // playModel is overwritten even when parsing fails, so a bad reply leaves it null for any
        // code that reads it later.
        this.activity.playModel = JsonUtil.fromJson(responseString, NewMyPlayModel.class);
        if (this.activity.activityRef.get() != null && this.activity.playModel != null) {
            if (this.activity.playModel.errorid == 1) {
                // Only bodies with errorid 1 are cached, so the cached copy is always one that
                // parsed as a success.
                CacheUtil.save(responseString, "/VideoPageInfoByVideoGroup.ashx");
                // buildSections receives the model, the scroll view and the activity's videos,
                // loginInfo13, views and role.
                this.activity.layoutBuilder.buildSections(this.activity.playModel, this.activity.mScrollView, this.activity, this.activity.videos, this.activity.loginInfo13, this.activity.views, this.activity.role, this.isRefresh);
            } else {
                // For example, errorid 3 shows the error_code text followed by "3".
                ToastUtils.showToastText(this.activity, this.activity.getResources().getString(R.string.error_code) + this.activity.playModel.errorid);
            }
        }
        // The spinner stops on every reply, whatever its error code or body.
        if (this.activity.mSwipeLayout != null) {
            this.activity.mSwipeLayout.setRefreshing(false);
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        ToastUtils.showToast(this.activity, R.string.server_error);
        // A failure also stops the spinner, with the same null guard as the success path.
        if (this.activity.mSwipeLayout != null) {
            this.activity.mSwipeLayout.setRefreshing(false);
        }
    }
}
