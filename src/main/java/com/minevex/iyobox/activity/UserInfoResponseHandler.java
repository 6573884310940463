/*
 * Shows the user's bean balance in OtherBrocastActivity. A reply with errorid 1 has its livebeans
 * count formatted by NumberFormatter and shown with a "豆" suffix in tv_chupinbean_num. Any other
 * reply, or one that fails to parse, leaves the text unchanged. A failed request shows the
 * submit-failure toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.NewUserInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserInfoResponseHandler extends ActivityResponseHandler<Activity> {

        final OtherBrocastActivity activity;

        UserInfoResponseHandler(OtherBrocastActivity parent, Activity activity) {
            super(activity);
            this.activity = parent;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              byte[] responseBody) {
            String responseString = new String(responseBody);
            NewUserInfoModel userInfoModel = JsonUtil.fromJson(
                    responseString, NewUserInfoModel.class);
            if (userInfoModel != null && userInfoModel.getErrorid() == 1) {
                activity.tv_chupinbean_num.setText(NumberFormatter.formatCount(userInfoModel
                        .getUserinfo().getLivebeans()) + "豆");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {
            ToastUtils.showToast(activity, R.string.submit_request_fail);
        }
    }
