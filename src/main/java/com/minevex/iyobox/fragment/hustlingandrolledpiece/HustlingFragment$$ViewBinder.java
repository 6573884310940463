/*
 * Binds the fourteen @Bind fields of HustlingFragment to views found by id in the source. Each
 * view is cast to the field's declared type, except mRlLoad and mIncludeTitle, which are assigned
 * as plain Views. The mRlLookwhat view also gets a DebouncingOnClickListener that calls
 * target.near(). unbind sets all fourteen fields back to null and leaves the click listener on the
 * view.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class HustlingFragment$$ViewBinder<T extends HustlingFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, so every listed view must
    // exist in the layout that is bound. The description string names the field in that error.
    view = finder.findRequiredView(source, 2131625520, "field 'mImAge'");
    target.mImAge = finder.castView(view, 2131625520, "field 'mImAge'");
    view = finder.findRequiredView(source, 2131624222, "field 'mSwipeRefreshMsgs'");
    target.mSwipeRefreshMsgs = finder.castView(view, 2131624222, "field 'mSwipeRefreshMsgs'");
    view = finder.findRequiredView(source, 2131625002, "field 'mRlChupin'");
    target.mRlChupin = finder.castView(view, 2131625002, "field 'mRlChupin'");
    view = finder.findRequiredView(source, 2131625008, "field 'mRlLookwhat' and method 'near'");
    target.mRlLookwhat = finder.castView(view, 2131625008, "field 'mRlLookwhat'");
    // ButterKnife's debouncing listener drops extra clicks that arrive while an earlier one is
    // still being handled, so quick double taps call near() once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.near();
        }
      });
    view = finder.findRequiredView(source, 2131625135, "field 'mIncludeBody'");
    target.mIncludeBody = finder.castView(view, 2131625135, "field 'mIncludeBody'");
    view = finder.findRequiredView(source, 2131624341, "field 'mPersonalVp'");
    target.mPersonalVp = finder.castView(view, 2131624341, "field 'mPersonalVp'");
    view = finder.findRequiredView(source, 2131625536, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, 2131625536, "field 'mTvMessage'");
    view = finder.findRequiredView(source, 2131624337, "field 'mPersonalHomePageIndicator'");
    target.mPersonalHomePageIndicator = finder.castView(view, 2131624337, "field 'mPersonalHomePageIndicator'");
    view = finder.findRequiredView(source, 2131624984, "field 'mLinearMovie'");
    target.mLinearMovie = finder.castView(view, 2131624984, "field 'mLinearMovie'");
    view = finder.findRequiredView(source, 2131624983, "field 'mHorizontalScrollView'");
    target.mHorizontalScrollView = finder.castView(view, 2131624983, "field 'mHorizontalScrollView'");
    view = finder.findRequiredView(source, 2131624932, "field 'mGvMessage'");
    target.mGvMessage = finder.castView(view, 2131624932, "field 'mGvMessage'");
    view = finder.findRequiredView(source, 2131625024, "field 'mTvTiShi'");
    target.mTvTiShi = finder.castView(view, 2131625024, "field 'mTvTiShi'");
    view = finder.findRequiredView(source, 2131625137, "field 'mRlLoad'");
    // No castView is needed here because the field's type is View itself.
    target.mRlLoad = view;
    view = finder.findRequiredView(source, 2131625134, "field 'mIncludeTitle'");
    target.mIncludeTitle = view;
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The views and the listener set in bind are not touched.
    target.mImAge = null;
    target.mSwipeRefreshMsgs = null;
    target.mRlChupin = null;
    target.mRlLookwhat = null;
    target.mIncludeBody = null;
    target.mPersonalVp = null;
    target.mTvMessage = null;
    target.mPersonalHomePageIndicator = null;
    target.mLinearMovie = null;
    target.mHorizontalScrollView = null;
    target.mGvMessage = null;
    target.mTvTiShi = null;
    target.mRlLoad = null;
    target.mIncludeTitle = null;
  }
}
