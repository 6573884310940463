/*
 * Connects an AllVideoTypeActivity to its inflated views: bind looks up three required views in
 * source by numeric id, casts each into the matching field of the target, and gives the return
 * view a debounced click listener that calls returnLastActivity; unbind nulls the same three
 * fields.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AllVideoTypeActivity$$ViewBinder<T extends com.minevex.iyobox.activity.sportsBroad.AllVideoTypeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id has no view, so a layout
    // without this id stops binding here.
    view = finder.findRequiredView(source, 2131624343, "field 'mRlayoutReturn' and method 'returnLastActivity'");
    target.mRlayoutReturn = finder.castView(view, 2131624343, "field 'mRlayoutReturn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.returnLastActivity();
        }
      });
    view = finder.findRequiredView(source, 2131624347, "field 'mTvTitleBarText'");
    target.mTvTitleBarText = finder.castView(view, 2131624347, "field 'mTvTitleBarText'");
    view = finder.findRequiredView(source, 2131624075, "field 'mGridViewAllVideoTypes'");
    target.mGridViewAllVideoTypes = finder.castView(view, 2131624075, "field 'mGridViewAllVideoTypes'");
  }

  @Override public void unbind(T target) {
    target.mRlayoutReturn = null;
    target.mTvTitleBarText = null;
    target.mGridViewAllVideoTypes = null;
  }
}
