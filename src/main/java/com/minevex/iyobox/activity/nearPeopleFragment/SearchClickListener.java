/*
 * Routes a click on the search button to NearPeopleActivity.search(), which opens SearchActivity.
 * The debouncing base class suppresses rapid repeat clicks.
 */
package com.minevex.iyobox.activity.nearPeopleFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final NearPeopleActivity$$ViewBinder binder;
    final NearPeopleActivity target;

    SearchClickListener(NearPeopleActivity$$ViewBinder binder, NearPeopleActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.search();
    }
}
