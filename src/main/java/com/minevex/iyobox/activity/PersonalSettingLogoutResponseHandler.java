/*
 * Handles the push server's reply to the logout unbind. On errorid 1 it stops the push service
 * through PushManager.stopWork, opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the
 * settings screen. It then starts a background thread that runs
 * PersonalSettingLogoutUnbindRunnable. Any other code shows a toast with the code appended.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.util.Log;

import com.baidu.android.pushservice.PushManager;
import com.minevex.iyobox.R;
import com.minevex.iyobox.model.PushModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class PersonalSettingLogoutResponseHandler extends AsyncHttpResponseHandler {
    final PersonalSettingLogoutClickListener parent;
    PersonalSettingLogoutResponseHandler(PersonalSettingLogoutClickListener personalSettingLogoutClickListener){
        this.parent=personalSettingLogoutClickListener;
    }
        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            PushModel pushModel = JsonUtil.fromJson(new String(bytes),PushModel.class);
            // A null parse, for example from an empty body, matches neither branch and leaves the
            // user on the settings screen with no message.
            if ((pushModel != null) && (pushModel.errorid == 1)) {
                PushManager.stopWork(parent.activity);
                Log.d(parent.activity.TAG, "unbind app local server Success！");
                Intent intent = new Intent();
                // CLEAR_TOP finishes any activities above an existing LoginActivity in the task
                // instead of adding a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(parent.activity,LoginActivity.class);
                parent.activity.startActivity(intent);
                parent.activity.finish();
                // The thread starts after finish() has been called; it only calls addToStack on
                // the activity reference it holds.
                new Thread(new PersonalSettingLogoutUnbindRunnable(this)).start();
            } else if (pushModel != null)
                ToastUtils.showToastText(parent.activity,  parent.activity.getResources().getString(R.string.unknown_internal_error) + pushModel.errorid);
        }

        /**
         * Request failures show an error message here, and the stored login keys are already gone.
         */
        @Override
        public void onFailure(int r, Header[] headers, byte[] bytes, Throwable throwable) {
            Log.e(parent.activity.TAG, "unbind app local server failed: " + r, throwable);
            ToastUtils.showToastText(parent.activity, parent.activity.getResources().getString(R.string.unknown_internal_error) + r);
        }
    }
