/*
 * Binds BroadCastTimeDialog's one required text view into mTvTime, failing if the layout lacks it;
 * unbind sets the field back to null.
 */
package com.minevex.iyobox.view;

import android.view.View;

public class BroadCastTimeDialog$$ViewBinder<T extends BroadCastTimeDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624692, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, 2131624692, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mTvTime = null;
  }
}
