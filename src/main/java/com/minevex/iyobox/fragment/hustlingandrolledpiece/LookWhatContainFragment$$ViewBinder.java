/*
 * Binds the fragment's two view fields from its inflated layout and clears them again on unbind;
 * the fragment runs both steps through ButterKnife.bind and ButterKnife.unbind.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LookWhatContainFragment$$ViewBinder<T extends LookWhatContainFragment> implements ViewBinder<T>
{
  /**
   * Both views are looked up as required, so a layout that lacks either id fails here instead of
   * leaving the field null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624672, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624672, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, 2131624222, "field 'mSwipeRefreshMsgs'");
    target.mSwipeRefreshMsgs = finder.castView(view, 2131624222, "field 'mSwipeRefreshMsgs'");
  }

  @Override public void unbind(T target) {
    target.mLinearLayout = null;
    target.mSwipeRefreshMsgs = null;
  }
}
