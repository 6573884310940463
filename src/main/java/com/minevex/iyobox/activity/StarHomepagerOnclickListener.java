/*
 * Debounced click listener, created with the view binder and the star homepage activity, that
 * calls the activity's onclick method for each click the debouncing base class lets through.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class StarHomepagerOnclickListener extends DebouncingOnClickListener {

    final StarHomepagerActivity$$ViewBinder binder;

    final StarHomepagerActivity activity;

    StarHomepagerOnclickListener(StarHomepagerActivity$$ViewBinder binder, StarHomepagerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onclick();
    }

}
