/*
 * Click handler in the settings screen that opens AccountSafety with a plain intent; no result is
 * expected back.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

 class PersonalSettingSafetyClickListener implements View.OnClickListener{
     final PersonalSettingActivity activity;
     PersonalSettingSafetyClickListener(PersonalSettingActivity activity){
         this.activity=activity;
     }
        public void onClick(View view) {
            Intent intent = new Intent(activity,  AccountSafety.class);
            activity.startActivity(intent);
        }
    }
