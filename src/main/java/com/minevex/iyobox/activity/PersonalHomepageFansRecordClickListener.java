/*
 * Click handler that opens FansRecordActivity from the personal homepage, using a plain intent
 * with no extras.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

   class PersonalHomepageFansRecordClickListener implements View.OnClickListener {
        final PersonalHomepageActivity activity;

        PersonalHomepageFansRecordClickListener(PersonalHomepageActivity activity){
            this.activity=activity;
        }

        public void onClick(View view) {
            Intent intent = new Intent(activity, FansRecordActivity.class);
            // Uses startActivity rather than startActivityForResult, so nothing comes back to the
            // homepage.
            activity.startActivity(intent);

        }
    }
