/*
 * Debounced click listener that the view binder attaches to the clear control. Each accepted click
 * calls clearAll(), which uses the list size to decide whether to confirm, refuse or clear at
 * once.
 */
package com.minevex.iyobox.activity.collectPieceOfSingle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearAllClickListener extends DebouncingOnClickListener {
    final com.minevex.iyobox.activity.collectPieceOfSingle.CollectPieceOfSingle$$ViewBinder binder;
    final CollectPieceOfSingle single;

    ClearAllClickListener(com.minevex.iyobox.activity.collectPieceOfSingle.CollectPieceOfSingle$$ViewBinder binder, CollectPieceOfSingle single) {
        super();
        this.binder = binder;
        this.single = single;
    }

    @Override
    public void doClick(View view) {
        single.clearAll();
    }
}
