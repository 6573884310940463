/*
 * Click listener on HomePagerActivity that navigates to PersonalHomepageActivity by way of
 * ActivityNavigator, the same target HomePagerHomepageClickListener opens.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.util.ActivityNavigator;

class HomePagerPersonalClickListener implements View.OnClickListener {

    final HomePagerActivity activity;

    HomePagerPersonalClickListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.open(activity, PersonalHomepageActivity.class);
    }
}
