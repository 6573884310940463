package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class filters rapid repeat clicks before doClick runs. The binder field is
 * not read.
 */
class ApplyAgreeClickListener extends DebouncingOnClickListener {
    final ApplyBrocastAgreementActivity$$ViewBinder binder;
    final ApplyBrocastAgreementActivity activity;

    /**
     * Constructor
     *
     * @param binder   The ApplyBrocastAgreementActivity$$ViewBinder instance for binding
     * @param activity The ApplyBrocastAgreementActivity instance to be bound
     */
    ApplyAgreeClickListener(ApplyBrocastAgreementActivity$$ViewBinder binder, ApplyBrocastAgreementActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Click event handler for the "Agree" button
     *
     * @param view The view that was clicked
     */
    @Override
    public void doClick(View view) {
        this.activity.onClickAgree();
    }
}
