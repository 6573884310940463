/*
 * Handles the HTTP reply for the personal homepage. It parses the body with Gson into
 * TelecastRoomHomePageForPersonal and stores it in PersonalHomepageActivity.homepageData. It then
 * signals the activity's messageHandler, where PersonalHomepageMessageHandler turns what 1 into UI
 * updates and what 2 into a stopped refresh.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

 class PersonalHomepageDataHandler extends ActivityResponseHandler<Activity> {
        final   PersonalHomepageActivity activity;
        PersonalHomepageDataHandler(PersonalHomepageActivity f,Activity activity) {
            super(activity);
            this.activity=f;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
            // Only errorid 1 sends what 1 to render the data. Other codes show a toast, and a null
            // parse leaves homepageData null; both send what 2 to stop the refresh spinner.
            activity.homepageData = null;
            // An empty body makes Gson return null, which takes the last branch.
            activity.homepageData = new Gson().fromJson(new String(bytes), TelecastRoomHomePageForPersonal.class);
                if ((activity.homepageData != null) && (activity.homepageData.errorid == 1)) {
                    activity.messageHandler.sendEmptyMessage(1);
                } else if (activity.homepageData != null) {
                    ToastUtils.showToastText(activity, this.activity.getResources().getString(R.string.unknown_internal_error) + activity.homepageData.errorid);
                    activity.messageHandler.sendEmptyMessage(2);
                } else {
                    activity.messageHandler.sendEmptyMessage(2);
                }
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            // A transport failure also sends what 2, so the spinner stops and no toast is shown
            // here; the message handler adds a refresh-failed toast only during a manual refresh.
            activity.messageHandler.sendEmptyMessage(2);
        }
    }
