/*
 * Debounced click listener that the CollectPieceOfSingle view binder attaches to the action bar
 * back control. Each accepted click calls back(), which finishes the activity.
 */
package com.minevex.iyobox.activity.collectPieceOfSingle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final com.minevex.iyobox.activity.collectPieceOfSingle.CollectPieceOfSingle$$ViewBinder binder;
    final CollectPieceOfSingle single;

    BackClickListener(com.minevex.iyobox.activity.collectPieceOfSingle.CollectPieceOfSingle$$ViewBinder binder, CollectPieceOfSingle single) {
        super();
        this.binder = binder;
        this.single = single;
    }

    @Override
    public void doClick(View view) {
        single.back();
    }
}
