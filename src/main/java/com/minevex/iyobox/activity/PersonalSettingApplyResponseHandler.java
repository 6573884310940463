/*
 * Handles the reply to the success-count request sent by PersonalSettingApplyClickListener. The
 * body is parsed into HostRequestNum. Errorid 1 opens ApplyBrocastAgreementActivity with
 * SucessCount passed as the RequestNum extra, and other codes become toasts. Any failure reported
 * by the HTTP layer shows a generic network error.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.HostRequestNum;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

 class PersonalSettingApplyResponseHandler  extends ActivityResponseHandler<Activity>{
     final PersonalSettingApplyClickListener requester;

     PersonalSettingApplyResponseHandler(PersonalSettingApplyClickListener personalSettingApplyClickListener, Activity activity){
         super(activity);
         this.requester=personalSettingApplyClickListener;
     }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
            HostRequestNum hostRequestNum = JsonUtil.fromJson(new String(bytes), HostRequestNum.class);

            // Every branch tests hostRequestNum for null, so an empty or unparseable body opens no
            // screen and shows no message. Unlike PersonalHomepageFetchResponseHandler, code 512
            // here maps to the invalid-parameters message, and only 513 means not logged in.
            if ((hostRequestNum != null) && (hostRequestNum.errorid == 1)) {
                Intent intent = new Intent(requester.activity, ApplyBrocastAgreementActivity.class);
                // SucessCount travels under the key RequestNum, which is the key the agreement
                // screen must read.
                intent.putExtra("RequestNum", hostRequestNum.SucessCount);
                requester.activity.startActivity(intent);
            } else if ((hostRequestNum != null) && (hostRequestNum.errorid == 2))
                ToastUtils.showToast(requester.activity, R.string.err_signature_failure);
            else if ((hostRequestNum != null) && (hostRequestNum.errorid == 3))
                ToastUtils.showToast(requester.activity,  R.string.err_cannot_retrieve_appkey_from_client);
            else if ((hostRequestNum != null) && (hostRequestNum.errorid == 512))
                ToastUtils.showToast(requester.activity,  R.string.err_request_invalid_parameters);
            else if ((hostRequestNum != null) && (hostRequestNum.errorid == 513))
                ToastUtils.showToast(requester.activity, R.string.err_user_not_login);
            else if ((hostRequestNum != null) && (hostRequestNum.errorid == 514))
                ToastUtils.showToast(requester.activity,  R.string.err_database_failure);
            else if (hostRequestNum != null)
                ToastUtils.showToastText(requester.activity,  requester.activity.getResources().getString(R.string.unknown_internal_error) + hostRequestNum.errorid);

        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            // Shown for every HTTP-level failure; no retry is attempted.
            ToastUtils.showToast(requester.activity,  R.string.msg_internal_or_network_error);
        }
    }
