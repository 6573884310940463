/*
 * Forwards a click to PersonalHomepageActivity.reloadHomepage; the clicked view itself is ignored.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class PersonalHomepageReloadClickListener implements View.OnClickListener {

    final PersonalHomepageActivity activity;
    PersonalHomepageReloadClickListener(PersonalHomepageActivity activity){
        this.activity=activity;
    }

    public void onClick(View view) {
        activity.reloadHomepage();

    }
}
