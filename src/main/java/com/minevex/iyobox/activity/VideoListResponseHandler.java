/*
 * Handles the video list screen's reply. The raw body is cached under cacheKey before parsing, so
 * even an error reply replaces the cache. If the activity is alive and the body parses, both lists
 * are cleared. On errorid 1 they are refilled and the tabs, popup and both adapters are refreshed;
 * other ids show an error-code toast. A network failure hides the message area and shows the
 * prompt.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.util.CacheUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoListResponseHandler extends ActivityResponseHandler<Activity> {
    final MyScreeningRoomVideoListActivity activity;
    /**
     * Key under which the reply is saved, also passed to bindTabs and showPopup.
     */
    final String cacheKey;

    VideoListResponseHandler(MyScreeningRoomVideoListActivity activity, Activity context, String cacheKey) {
        super(context);
        this.activity = activity;
        this.cacheKey = cacheKey;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String responseString = new String(response);
        CacheUtil.save(responseString, this.cacheKey);

        NewTheSecondaryVideoInterface videoModel = JsonUtil.fromJson(responseString, NewTheSecondaryVideoInterface.class);
        if (this.activity.activityRef.get() != null && videoModel != null) {
            // Clearing comes before the errorid check, so an error reply leaves both lists empty.
            this.activity.classList.firstclasslist.clear();
            this.activity.groupList.videogrouptypelist.clear();

            if (videoModel.errorid == 1) {
                // If rl_message is null, nothing is refilled and the cleared lists stay empty.
                if (this.activity.rl_message != null) {
                    this.activity.rl_message.setVisibility(View.VISIBLE);
                    this.activity.prompt.setVisibility(View.GONE);
                    this.activity.classList.firstclasslist.addAll(videoModel.firstclasslist);
                    this.activity.groupList.videogrouptypelist.addAll(videoModel.videogrouptypelist);
                    // bindTabs runs after the refill, so it sees the new class list and group type
                    // list; the user id is read from loginInfo.
                    this.activity.bindTabs(this.activity.classList, this.cacheKey, this.activity.loginInfo.userinfo.userid, this.activity.groupList);
                    this.activity.showPopup(videoModel, this.cacheKey);
                    // Both adapters are notified only after showPopup has run.
                    this.activity.popupAdapter.notifyDataSetChanged();
                    this.activity.adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showToastText(this.activity, this.activity.getResources().getString(R.string.error_code) + videoModel.errorid);
            }
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        if (this.activity.rl_message != null) {
            this.activity.rl_message.setVisibility(View.GONE);
        }
        // Each view is null-checked separately, since either one may be unbound.
        if (this.activity.prompt != null) {
            this.activity.prompt.setVisibility(View.VISIBLE);
        }

        ToastUtils.showToastText(this.activity, "获取数据失败");
    }
}
