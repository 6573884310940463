/*
 * Routes a click on the back button to NearPeopleActivity.back(), which finishes the activity. The
 * debouncing base class suppresses rapid repeat clicks before doClick runs.
 */
package com.minevex.iyobox.activity.nearPeopleFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final NearPeopleActivity$$ViewBinder binder;
    final NearPeopleActivity target;

    BackClickListener(NearPeopleActivity$$ViewBinder binder, NearPeopleActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.back();
    }
}
