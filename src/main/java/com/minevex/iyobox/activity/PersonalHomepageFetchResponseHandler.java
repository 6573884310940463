/*
 * Turns the server's JSON reply to a request made by ApplyBrocastClickListener into feedback on
 * that listener's activity. The body is parsed into YoYoErrorInfoModel. Errorid 1 shows an
 * IphoneDialog, each known error code maps to a string resource, and any other code is shown as a
 * generic message with the code appended. A network failure shows a generic error toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.YoYoErrorInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.IphoneDialog;

import org.apache.http.Header;

  class PersonalHomepageFetchResponseHandler extends ActivityResponseHandler<Activity> {
    final ApplyBrocastClickListener owner;
    PersonalHomepageFetchResponseHandler(ApplyBrocastClickListener f,Activity activity) {
          super(activity);
          owner=f;
    }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
            YoYoErrorInfoModel errorInfo = JsonUtil.fromJson(new String(bytes),YoYoErrorInfoModel.class);
            // Every branch repeats the null check, so an empty or unparseable body falls through
            // all of them and shows nothing. Codes 512 and 513 share the not-logged-in message.
            if ((errorInfo != null) && (errorInfo.errorid == 1))
                new IphoneDialog(owner.activity,  2).show();
            else if ((errorInfo != null) && (errorInfo.errorid == 2))
                ToastUtils.showToast(owner.activity,  R.string.err_signature_failure);
            else if ((errorInfo != null) && (errorInfo.errorid == 3))
                ToastUtils.showToast(owner.activity,  R.string.err_cannot_retrieve_appkey_from_client);
            else if ((errorInfo != null) && (errorInfo.errorid == 512))
                ToastUtils.showToast(owner.activity,  R.string.err_user_not_login);
            else if ((errorInfo != null) && (errorInfo.errorid == 513))
                ToastUtils.showToast(owner.activity, R.string.err_user_not_login);
            else if ((errorInfo != null) && (errorInfo.errorid == 514))
                ToastUtils.showToast(owner.activity, R.string.err_database_failure);
            else if (errorInfo != null)
                ToastUtils.showToastText(owner.activity, owner.activity.getResources().getString(R.string.unknown_internal_error) + errorInfo.errorid);
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            // Shown for any failure reported by the HTTP layer, whatever the status code or
            // throwable.
            ToastUtils.showToast(owner.activity,  R.string.msg_internal_or_network_error);
        }
    }
