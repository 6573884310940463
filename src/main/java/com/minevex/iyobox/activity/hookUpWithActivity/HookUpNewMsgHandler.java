package com.minevex.iyobox.activity.hookUpWithActivity;

import android.app.Activity;

import com.minevex.iyobox.model.NewMsgModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HookUpNewMsgHandler extends ActivityResponseHandler<Activity> {
    final HookUpWithActivity activity;
    final int initial;

    HookUpNewMsgHandler(HookUpWithActivity hookUpActivity, Activity activity, int init) {
        super(activity);
        this.activity = hookUpActivity;
        this.initial = init;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        NewMsgModel model = JsonUtil.fromJson(new String(responseBody), NewMsgModel.class);
        if (null != activity.mSelfRef.get() && null != model ) {
            if (0 != model.newusermsgcount) {
                if (null != activity.mMessageMenuItem)
                    activity.mMessageMenuItem.showPointOnly();
            } else {
                if (null != activity.mMessageMenuItem)
                    activity.mMessageMenuItem.hideAll();
            }
            if (0 == model.newusermsgcount && 0 == initial) {
                activity.mHandler.sendEmptyMessage(-122);
            } else {
                activity.mHandler.sendEmptyMessage(122);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
    }
}
