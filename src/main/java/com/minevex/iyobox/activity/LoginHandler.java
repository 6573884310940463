/*
 * Main-thread handler for the login screen that turns message codes into feedback for the user.
 * Codes 6, 9, 10 and 11 show toasts, code 7 starts platform login, and any other code only reaches
 * the base handler.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class LoginHandler extends Handler {
    final LoginActivity activity;
    /**
     * Holds the login screen weakly, so a message still in the queue does not keep a finished
     * activity alive.
     */
    WeakReference<LoginActivity> activityRef;
    public LoginHandler(LoginActivity activity, LoginActivity target) {
        this.activity = null;
        activityRef = new WeakReference<LoginActivity>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        // The weak target is checked, and the work below uses that target.
        LoginActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        switch (msg.what) {
            case 6:
                ToastUtils.showToast(activity, 2131165416);
                break;
            case 7:
                activity.loginWithPlatform();
                break;
            case 9:
                ToastUtils.showToastText(activity, "账号或密码错误");
                break;
            case 10:
                ToastUtils.showToastText(activity, "账号不能为空");
                break;
            case 11:
                ToastUtils.showToastText(activity, "密码不能为空");
                break;
        }
        // Runs for every code once the target is alive; Handler's default handleMessage does
        // nothing.
        super.handleMessage(msg);
    }
}
