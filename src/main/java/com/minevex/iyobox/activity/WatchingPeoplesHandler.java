/*
 * Receives the watching-people list reply for VideoWacthingActivity. It logs the raw body, parses
 * it, and hands the model with the isRefresh flag to handleLoadResult, then stops the refresh
 * spinner. On failure it shows a load-error toast and stops the spinner.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.WatchingPeoplesModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class WatchingPeoplesHandler extends ActivityResponseHandler<Activity> {

    final VideoWacthingActivity activity;
    final boolean isRefresh;

    WatchingPeoplesHandler(VideoWacthingActivity videoWacthingActivity, Activity context, boolean refresh) {
        super(context);
        activity = videoWacthingActivity;
        isRefresh = refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String content = new String(responseBody);
        LogUtil.debug("VideoWacthingActivity", "onSuccess-response:" + content);
        // The parsed model goes to handleLoadResult without a null check.
        WatchingPeoplesModel result = JsonUtil.fromJson(content, WatchingPeoplesModel.class);
        // Results are applied only while selfRef still holds the activity. If it is gone, the
        // spinner is left as it was.
        if (activity.selfRef.get() != null) {
            activity.handleLoadResult(result, isRefresh);
            activity.mSwipdRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.data_load_error);
        // The failure path touches the layout without the selfRef check used on success.
        activity.mSwipdRefreshLayout.setRefreshing(false);
    }
}
