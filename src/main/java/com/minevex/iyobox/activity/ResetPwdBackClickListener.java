/*
 * Routes a click that passes ButterKnife's debounce check to the reset-password activity's
 * changepwdBackTo method. The view binder that wires it up is held in a field.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdBackClickListener extends DebouncingOnClickListener {
  final ResetPwdActivity$$ViewBinder binder;
  final ResetPwdActivity resetPwdActivity;

  ResetPwdBackClickListener(ResetPwdActivity$$ViewBinder binder, ResetPwdActivity resetPwdActivity) {
    this.binder = binder;
    this.resetPwdActivity = resetPwdActivity;
  }

  @Override
  public void doClick(View view) {
    this.resetPwdActivity.changepwdBackTo();
  }
}
