/*
 * Routes a debounced click on the user dialog's close view to the dialog's close method, which
 * dismisses the dialog and releases its bound views.
 */
package com.minevex.iyobox.view.plei;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final PLeiUserDialog$$ViewBinder binder;
    final PLeiUserDialog dialog;

    CloseClickListener(PLeiUserDialog$$ViewBinder binder, PLeiUserDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.close();
    }
}
