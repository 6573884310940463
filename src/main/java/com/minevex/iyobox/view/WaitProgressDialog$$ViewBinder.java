/*
 * Binds WaitProgressDialog's spinner view by id, failing if it is absent; unbind clears the field
 * again.
 */
package com.minevex.iyobox.view;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class WaitProgressDialog$$ViewBinder<T extends WaitProgressDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mVwSp = finder.castView(finder.findRequiredView(source, R.id.vw_sp, "field 'mVwSp'"), R.id.vw_sp, "field 'mVwSp'");
  }

  @Override public void unbind(T target) {
    target.mVwSp = null;
  }
}
