package com.minevex.iyobox.receiver;

import android.content.Context;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.httpserver.PushApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.PushJumpUtils;

/**
 * Takes Baidu push answers. A successful bind keeps the channel id in AppConfig.pushChannelId and,
 * for a logged-in user, binds it on the app server and records the push login.
 */
public class MyPushMessageReceiver extends PushMessageReceiver implements ReceiverCallback {
    Context context;

    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId,
            String requestId) {
        this.context = context;
        if (errorCode != 0) {
            onBindFailure();
            return;
        }
        AppConfig.pushChannelId = channelId;
        LoginGetInfoModel loginInfo = ((BscyApplication) context.getApplicationContext()).getLoginInfo();
        if (loginInfo != null && loginInfo.userinfo != null) {
            String uid = String.valueOf(loginInfo.userinfo.userid);
            PushApi.bindPush(uid, "1", channelId, new BindResultHandler(this, context, context));
            PushApi.recordPushLogin(uid, "1", channelId, new LoginRecordHandler(this, context));
        }
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        this.context = context;
        if (errorCode == 0) {
            AppConfig.pushChannelId = null;
        }
    }

    /** A tapped push opens what it names (a record, a room, a page) for the logged-in user. */
    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
        LoginGetInfoModel loginInfo = ((BscyApplication) context.getApplicationContext()).getLoginInfo();
        if (loginInfo != null && loginInfo.userinfo != null) {
            PushJumpUtils.handlePush(context, String.valueOf(loginInfo.userinfo.userid), customContentString);
        }
    }

    @Override
    public void onBindSuccess() {
        Log.d(TAG, "push channel " + AppConfig.pushChannelId + " bound");
    }

    @Override
    public void onBindFailure() {
        Log.i(TAG, "push bind failed");
    }
}
