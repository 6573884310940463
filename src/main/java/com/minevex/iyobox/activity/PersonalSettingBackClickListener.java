/*
 * On click, finishes PersonalSettingActivity, which returns the user to the previous activity on
 * the stack.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class PersonalSettingBackClickListener implements View.OnClickListener {
    final PersonalSettingActivity activity;
    PersonalSettingBackClickListener(PersonalSettingActivity activity){
       this.activity=activity;
    }

        public void onClick(View view) {
            activity.finish();
        }
    }
