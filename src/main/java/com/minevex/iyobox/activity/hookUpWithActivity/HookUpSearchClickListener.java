package com.minevex.iyobox.activity.hookUpWithActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HookUpSearchClickListener extends DebouncingOnClickListener {
  final HookUpWithActivity$$ViewBinder binder;
  final HookUpWithActivity activity;

  HookUpSearchClickListener(HookUpWithActivity$$ViewBinder binder, HookUpWithActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.search();
  }
}
