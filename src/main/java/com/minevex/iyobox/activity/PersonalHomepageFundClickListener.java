/*
 * Click handler that opens MyFundActivity from the personal homepage.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

 class PersonalHomepageFundClickListener    implements View.OnClickListener{

    final PersonalHomepageActivity activity;
     PersonalHomepageFundClickListener(PersonalHomepageActivity activity){
        this.activity=activity;
     }

        public void onClick(View view) {
            // A plain startActivity with no extras, so the fund screen receives no data from this
            // handler.
            Intent intent = new Intent(activity, MyFundActivity.class);
            activity.startActivity(intent);
        }


}
