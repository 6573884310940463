/*
 * Forwards a debounced click on the confirm button to the user dialog, which dismisses itself and
 * then calls its confirm callback if one is set.
 */
package com.minevex.iyobox.view.plei;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SureClickListener extends DebouncingOnClickListener {
    final PLeiUserDialog$$ViewBinder binder;
    final PLeiUserDialog dialog;

    SureClickListener(PLeiUserDialog$$ViewBinder binder, PLeiUserDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.btn_sure();
    }
}
