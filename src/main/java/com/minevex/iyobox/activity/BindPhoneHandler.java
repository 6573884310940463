/*
 * Routes messages to a BindPhoneActivity that is held only through a weak reference, so a queued
 * message never keeps the activity alive. Message codes 11, 12 and 13 start the SMS code request,
 * the user info load and the phone binding in that order of codes, and any other code is ignored.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class BindPhoneHandler extends Handler {

    final BindPhoneActivity activity;

    WeakReference<BindPhoneActivity> activityRef;


    public BindPhoneHandler(BindPhoneActivity activity, BindPhoneActivity weakActivity) {
        super();
        this.activity = null;
        activityRef = new WeakReference<BindPhoneActivity>(weakActivity);

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // If the activity has already been collected, get() returns null and the message is
        // dropped without action.
        BindPhoneActivity activity = activityRef.get();
        if (activity != null) {
            switch (msg.what) {
                case 11:
                    activity.requestSmsCode();
                    break;
                case 12:
                    activity.loadUserInfo();
                    break;
                case 13:
                    activity.bindPhone();
                    break;
                default:
                    break;
            }

        }
    }

}
