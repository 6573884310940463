package com.minevex.iyobox.activity;

import android.content.Context;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.a.d;
import com.lidroid.xutils.http.f;

/**
 * Handles the chat partner's profile response. Chat setup waits until it arrives.
 */
class UserInfoCallback2 extends d<String> {

    final SingleChatActivity activity;

    UserInfoCallback2(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(HttpException error, String msg) {
        // On failure only a toast is shown, and initChat is never reached.
        ToastUtils.showToast(activity, 2131165288);
    }

    @Override
    public void a(f<String> responseInfo) {
        activity.user = JsonUtil.fromJson(responseInfo.a,
                User.class);
        activity.titleView.setText(String.valueOf(activity.user.getNickname()));
        activity.preferences = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        // "wuxiao" is the fallback returned when no login info is stored.
        String loginUserInfo = activity.preferences.getString("NEWLoginUserInfo", "wuxiao");
        if (!"wuxiao".equals(loginUserInfo)) {
            activity.loginInfo7 = JsonUtil.fromJson(loginUserInfo, LoginGetInfoModel.class);
        }
        // Chat and local history start only after user and any stored loginInfo7 are assigned above.
        activity.initChat();
        activity.loadLocalHistory();
    }
}
