/*
 * Forwards a click, once ButterKnife's debounce base class lets it through, to the agreement
 * activity's onClickDisagree method. The view binder that creates this listener is kept as a
 * field.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyBrocastDisagreeClickListener extends DebouncingOnClickListener {
  final ApplyBrocastAgreementActivity$$ViewBinder binder;
  final ApplyBrocastAgreementActivity applyBrocastActivity;

  ApplyBrocastDisagreeClickListener(ApplyBrocastAgreementActivity$$ViewBinder binder, ApplyBrocastAgreementActivity applyBrocastActivity) {

    this.binder = binder;
    this.applyBrocastActivity = applyBrocastActivity;
  }

  @Override
  public void doClick(View view) {
    this.applyBrocastActivity.onClickDisagree();
  }
}
