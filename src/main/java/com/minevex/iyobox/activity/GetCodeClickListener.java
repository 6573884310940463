/*
 * Passes a click, once ButterKnife's debounce base class lets it through, to the registration
 * activity's getCode method. The creating view binder is stored alongside.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
  final RegistActivity$$ViewBinder binder;
  final RegistActivity registActivity;

  GetCodeClickListener(RegistActivity$$ViewBinder binder, RegistActivity registActivity) {
    this.binder = binder;
    this.registActivity = registActivity;
  }

  @Override
  public void doClick(View view) {
    this.registActivity.getCode();
  }
}
