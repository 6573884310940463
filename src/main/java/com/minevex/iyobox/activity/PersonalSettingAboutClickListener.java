/*
 * Click handler in the settings screen that opens AboutActivity.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class PersonalSettingAboutClickListener implements View.OnClickListener {
    final PersonalSettingActivity activity;
    PersonalSettingAboutClickListener(PersonalSettingActivity personalSettingActivity){
        this.activity=personalSettingActivity;
    }

        public void onClick(View view) {
            Intent intent = new Intent(activity, AboutActivity.class);
            // A plain startActivity, so PersonalSettingActivity stays on the back stack beneath
            // the about screen.
            activity.startActivity(intent);
        }
    }
