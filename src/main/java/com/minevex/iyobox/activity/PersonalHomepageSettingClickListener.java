/*
 * Click handler that opens PersonalSettingActivity from the personal homepage.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

   class PersonalHomepageSettingClickListener  implements View.OnClickListener{
        final PersonalHomepageActivity activity;

        PersonalHomepageSettingClickListener(PersonalHomepageActivity activity){
            this.activity=activity;
        }

        public void onClick(View view) {
            // Started without extras or a request code, so no result returns to the homepage.
            Intent intent = new Intent(activity, PersonalSettingActivity.class);
            activity.startActivity(intent);

        }
    }
