/*
 * Debounced Butter Knife listener for the collection screen that calls returnIndex on
 * MyCollectionActivity for each accepted tap. The clicked view itself is not passed on.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnIndexClickListener extends DebouncingOnClickListener {
    final MyCollectionActivity$$ViewBinder binder;
    final MyCollectionActivity activity;

    ReturnIndexClickListener(MyCollectionActivity$$ViewBinder binder, MyCollectionActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        this.activity.returnIndex();
    }
}
