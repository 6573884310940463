package com.minevex.iyobox.activity.hookUpWithActivity;

import android.app.Activity;

import com.minevex.iyobox.model.homepager.HomePageInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HookUpInitFragmentHandler extends ActivityResponseHandler<Activity> {
    final HookUpWithActivity activity;

    HookUpInitFragmentHandler(HookUpWithActivity hookUpActivity, Activity activity) {
        super(activity);
        this.activity = hookUpActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        LogUtil.debug("HookUp", "initFragment-onSuccess-response=" + json);

        HomePageInfoModel model = JsonUtil.fromJson(json, HomePageInfoModel.class);
        if (null != model && 1 == model.errorid && model.info != null) {
            activity.mRecommendInfos.addAll(model.info);
            LogUtil.debug("HookUp", "initFragment-onSuccess-mInfoList=" + activity.mRecommendInfos.size());

            // 放入进viewpager中
            activity.initViewPager();

        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        LogUtil.debug("HookUp", "initFragment-onFailure-response="+responseBody+throwable);
        activity.initViewPager();
    }
}
