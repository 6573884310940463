/*
 * Attaches click listeners to three views found by numeric id. Each listener forwards to one
 * handler on ApplyBrocastAgreementActivity: onClickReturn, onClickAgree or onClickDisagree. No
 * fields are stored on the target, so unbind has nothing to clear.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ApplyBrocastAgreementActivity$$ViewBinder<T extends ApplyBrocastAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624092, "method 'onClickReturn'");
    // DebouncingOnClickListener holds back rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickReturn();
      }
    });
    view = finder.findRequiredView(source, 2131624094, "method 'onClickAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickAgree();
      }
    });
    view = finder.findRequiredView(source, 2131624093, "method 'onClickDisagree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickDisagree();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
