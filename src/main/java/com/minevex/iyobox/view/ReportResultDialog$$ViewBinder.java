/*
 * Binds the confirm button of a ReportResultDialog to mBtnOk and routes its clicks to sureReuslt;
 * unbind only clears the field and leaves the listener on the view.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class ReportResultDialog$$ViewBinder<T extends ReportResultDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_sure_result, "field 'mBtnOk' and method 'sureReuslt'");
        target.mBtnOk = finder.castView(view, R.id.btn_sure_result, "field 'mBtnOk'");
        // The debouncing listener ignores repeat taps in quick succession, so a burst of taps
        // calls sureReuslt once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View view) {
                target.sureReuslt(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mBtnOk = null;
    }
}
