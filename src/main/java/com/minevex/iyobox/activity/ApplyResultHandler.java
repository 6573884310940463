/*
 * Handles the server reply to an application request from PClassActivity. The body is parsed into
 * PLeiModel and mapped to a single toast. A non-empty errorinfo with errorid 1 shows the success
 * text, and other ids show the server's errorinfo. An empty errorinfo shows the generic exception
 * text, and an unparsable body shows the system error.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.PLeiModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ApplyResultHandler extends ActivityResponseHandler<Activity> {

        final PClassActivity activity;

        ApplyResultHandler(PClassActivity parent, Activity activity) {
            super(activity);
            this.activity = parent;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              byte[] responseBody) {
            String response = new String(responseBody);
            PLeiModel mPLeiModel = JsonUtil.fromJson(response,
                    PLeiModel.class);
            // Returns with no toast once the activity's weak reference has been cleared.
            if (activity.activityRef.get() == null) {
                return;
            }
            if (mPLeiModel != null) {
                // An empty errorinfo is treated as an exception reply even when errorid is 1.
                if (!TextUtils.isEmpty(mPLeiModel.errorinfo)) {
                    if (mPLeiModel.errorid == 1) {
                        // 申请成功
                        ToastUtils.showToast(activity,R.string.application_seccess);
                    } else {
                        ToastUtils.showToastText(activity,mPLeiModel.errorinfo);
                    }
                } else {
                    ToastUtils.showToast(activity,R.string.application_exception);

                }
            } else {
                ToastUtils.showToast(activity,R.string.system_error);

            }
        }

        /**
         * A failed request shows no message.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {
        }
    }
