/*
 * Assigns the fragment's mViewPager in bind through a required lookup by id, and sets it back to
 * null in unbind.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class NearPeopleFragment$$ViewBinder<T extends NearPeopleFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, 2131624299, "field 'mViewPager'"), 2131624299, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
