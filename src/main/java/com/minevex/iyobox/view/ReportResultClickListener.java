/*
 * Forwards a debounced click to the report result dialog's sureReuslt, so a rapid second click is
 * ignored.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportResultClickListener extends DebouncingOnClickListener {
    final ReportResultDialog$$ViewBinder binder;

    final ReportResultDialog dialog;

    ReportResultClickListener(ReportResultDialog$$ViewBinder binder, ReportResultDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.sureReuslt(view);
    }
}
