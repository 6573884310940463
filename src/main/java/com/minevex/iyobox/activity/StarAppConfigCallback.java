/*
 * Handles the start-up config reply. On errorid 1 it refreshes the guide images when their version
 * has changed and stores the new versions. When the static image version has changed, it sends the
 * launch mode to a new StartAppImageHandler. It then either hides the guide and calls addToStack,
 * or shows the guide pager. Any other result shows an error toast and, like a failed request,
 * calls checkThirdLogin.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.StarAppModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

 class StarAppConfigCallback extends ActivityResponseHandler<Activity> {

    final StartAppActivity activity;

    StarAppConfigCallback(StartAppActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String appDataJson = new String(responseBody);
        activity.appModel = JsonUtil.fromJson(appDataJson, StarAppModel.class);
        if (activity.appModel != null && activity.appModel.errorid == 1) {
            activity.navigationHelper = new StartAppImageHandler(activity, activity);

            // A mismatch with the stored vesonssCode replaces the guide list and saves the new
            // version under VESONSS. vesonssCode itself is not updated here, so the later version
            // check still sees the mismatch and shows the guide.
            if (!activity.vesonssCode.equals(activity.appModel.screenimgversion)) {
                if (activity.screenImages.size() > 0) {
                    activity.screenImages.clear();
                }
                activity.screenImages.addAll(activity.appModel.screenimglist);
                activity.pagerAdapter.notifyDataSetChanged();

                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putString("VESONSS", activity.appModel.screenimgversion);
                editor.apply();
            }

            if (!activity.staticVesonssCode.equals(activity.appModel.screenstaticimgversion)) {
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putString("STATICVESONSS", activity.appModel.screenstaticimgversion);
                editor.apply();
                // launchMode is sent as the message's what value.
                activity.navigationHelper.sendEmptyMessage(activity.launchMode);
            }

            // The guide is skipped only when firstPlayed is set and the image version is
            // unchanged. For example, a new version on an existing install still shows the guide
            // once.
            if (activity.firstPlayed && activity.vesonssCode.equals(activity.appModel.screenimgversion)) {
                activity.bannerIndicator.setVisibility(View.GONE);
                activity.bannerPager.setVisibility(View.GONE);
                activity.addToStack();
            } else {
                activity.splashImage.setVisibility(View.GONE);
                activity.bannerIndicator.setVisibility(View.VISIBLE);
                activity.bannerPager.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putBoolean("IsFirstPlayAA", true);
                editor.apply();
                // Showing the guide also saves IsFirstPlayAA as true, just as the skip listener
                // does.
                activity.isFirstRun = true;
            }
        } else {
            if (activity.appModel != null && activity.appModel.errorinfo != null) {
                ToastUtils.showToastText(activity, activity.appModel.errorinfo);
            } else
                ToastUtils.showToast(activity, R.string.parse_data_error);
            activity.checkThirdLogin();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.checkThirdLogin();
    }
}
