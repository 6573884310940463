/*
 * Opens EditPersonalInfoActivity from the personal homepage and waits for its result.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class PersonalHomepageEditInfoClickListener implements View.OnClickListener {
        final PersonalHomepageActivity activity;

    PersonalHomepageEditInfoClickListener(PersonalHomepageActivity activity){
            this.activity=activity;
        }

        public void onClick(View view) {
            Intent intent = new Intent(activity, EditPersonalInfoActivity.class);
            intent.putExtra("BACK", false);
            // Request code 120 identifies this launch when the result comes back to the activity's
            // onActivityResult; the BACK extra is passed as false.
            activity.startActivityForResult(intent, 120);
        }
    }
