/*
 * Click handler in the settings screen that opens UserAgreementActivity with a plain intent.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

 class PersonalSettingAgreementClickListener implements View.OnClickListener {
     final PersonalSettingActivity activity;
     PersonalSettingAgreementClickListener(PersonalSettingActivity activity){
        this.activity=activity;
     }

        public void onClick(View view) {
            Intent intent = new Intent(activity, UserAgreementActivity.class);
            // No result is requested, so the settings screen is not notified when the agreement
            // screen closes.
            activity.startActivity(intent);
        }
    }
