/*
 * Click listener on HomePagerActivity that opens the UserMessage screen through ActivityNavigator,
 * ignoring which view was clicked.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.util.ActivityNavigator;

class HomePagerUserMessageClickListener implements View.OnClickListener {

    final HomePagerActivity activity;

    HomePagerUserMessageClickListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.open(activity, UserMessage.class);
    }
}
