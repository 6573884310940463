/*
 * Asks the server for the success count, through HostApi.getSuccessNum with the activity's userId,
 * before the broadcast application flow.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.httpserver.HostApi;

 class PersonalSettingApplyClickListener implements View.OnClickListener {

    final PersonalSettingActivity activity;
    PersonalSettingApplyClickListener(PersonalSettingActivity activity){
        this.activity=activity;
    }
        public void onClick(View view) {
            // The reply goes to PersonalSettingApplyResponseHandler, which opens the next screen
            // only on errorid 1.
            new HostApi().getSuccessNum(activity.userId, new PersonalSettingApplyResponseHandler(this, activity));

        }
    }
