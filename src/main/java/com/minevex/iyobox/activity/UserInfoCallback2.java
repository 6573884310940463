/*
 * Callback for the chat peer's profile request. On success it parses the reply into the activity's
 * user, shows the nickname as the title and loads the stored login info from the "config"
 * preferences when present. It then starts the chat and loads local history. On failure it only
 * shows a toast from a string resource, and nothing is started.
 */
package com.minevex.iyobox.activity;

import android.content.Context;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

class UserInfoCallback2 extends RequestCallBack<String> {

    final SingleChatActivity activity;

    UserInfoCallback2(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        ToastUtils.showToast(activity, 2131165288);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        activity.user = JsonUtil.fromJson(responseInfo.result,
                User.class);
        // String.valueOf shows a null nickname as the text "null" instead of throwing.
        activity.titleView.setText(String.valueOf(activity.user.getNickname()));
        activity.preferences = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        String loginUserInfo = activity.preferences.getString("NEWLoginUserInfo", "wuxiao");
        // The default "wuxiao" is returned when the key is absent; in that case loginInfo7 keeps
        // whatever value it already had.
        if (!"wuxiao".equals(loginUserInfo)) {
            activity.loginInfo7 = JsonUtil.fromJson(loginUserInfo, LoginGetInfoModel.class);
        }
        // Chat and local history start only after user and any stored loginInfo7 are assigned above.
        activity.initChat();
        activity.loadLocalHistory();
    }
}
