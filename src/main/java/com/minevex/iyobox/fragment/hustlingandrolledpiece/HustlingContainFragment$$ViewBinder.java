/*
 * Binds the two views that HustlingContainFragment marks with @Bind: bind looks up each id in the
 * source as a required view and casts it to the field's type, and unbind sets both fields back to
 * null.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HustlingContainFragment$$ViewBinder<T extends HustlingContainFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624672, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624672, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, 2131624222, "field 'mSwipeRefreshMsgs'");
    target.mSwipeRefreshMsgs = finder.castView(view, 2131624222, "field 'mSwipeRefreshMsgs'");
  }

  @Override
  public void unbind(T target) {
    target.mLinearLayout = null;
    target.mSwipeRefreshMsgs = null;
  }
}
