/*
 * Opens FeedBackActivity from the settings screen and waits for its result.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

 class PersonalSettingFeedBackClickListener implements View.OnClickListener {
     final PersonalSettingActivity activity;
     PersonalSettingFeedBackClickListener(PersonalSettingActivity personalSettingActivity){
         this.activity=personalSettingActivity;
     }

        public void onClick(View view) {
            Intent intent = new Intent(activity, FeedBackActivity.class);
            // Request code 1 identifies this launch when the result arrives in
            // PersonalSettingActivity.onActivityResult.
            activity.startActivityForResult(intent,1);
        }
    }
