/*
 * Click handler on LoginregistActivity. RegistActivity is started before finish() is called, so
 * the launch comes from a live activity and back skips the combined screen.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.util.ActivityNavigator;

class OpenRegistClickListener implements View.OnClickListener {
    final LoginregistActivity activity;

    OpenRegistClickListener(LoginregistActivity activity) {
        this.activity = activity;
    }

    /**
     * 创建注册页面，并关闭本页面
     */
    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(activity, RegistActivity.class);


        activity.finish();
    }
}
