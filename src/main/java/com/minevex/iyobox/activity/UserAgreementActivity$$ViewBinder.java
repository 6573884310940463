/*
 * Connects the agreement screen's title text view and back button to UserAgreementActivity. bind
 * sets the field and the click handler, and unbind drops the field reference.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, naming the field in the message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitlebarText'");
    target.mTitlebarText = finder.castView(view, R.id.tv_title, "field 'mTitlebarText'");
    view = finder.findRequiredView(source, R.id.titlebar_back, "method 'backToLast'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run backToLast twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backToLast(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mTitlebarText = null;
  }
}
