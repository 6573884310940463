package com.minevex.iyobox.activity;

import android.view.View;

class PersonalSettingBackClickListener implements View.OnClickListener {
    final PersonalSettingActivity activity;
    PersonalSettingBackClickListener(PersonalSettingActivity paramPersonalSettingActivity){
       this.activity=paramPersonalSettingActivity;
    }

        /**
         * Closing settings returns to whichever screen started it.
         */
        public void onClick(View paramView) {
            activity.finish();
        }
    }
