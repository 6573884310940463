/*
 * Click listener on HomePagerActivity that opens SearchActivity through ActivityNavigator; the
 * clicked view is never read.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.util.ActivityNavigator;

class HomePagerSearchClickListener implements View.OnClickListener {

    final HomePagerActivity activity;

    HomePagerSearchClickListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.open(activity, SearchActivity.class);
    }
}
