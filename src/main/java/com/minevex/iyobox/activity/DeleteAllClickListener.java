/*
 * Debounced Butter Knife click listener for the collection screen's delete-all control. Each
 * accepted tap calls deleteAll on the activity, and the clicked view is not passed on.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAllClickListener extends DebouncingOnClickListener {
    final MyCollectionActivity$$ViewBinder binder;
    final MyCollectionActivity activity;

    DeleteAllClickListener(MyCollectionActivity$$ViewBinder binder, MyCollectionActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        this.activity.deleteAll();
    }
}
