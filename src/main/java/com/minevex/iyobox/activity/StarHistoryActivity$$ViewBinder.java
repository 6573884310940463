/*
 * Binds StarHistoryActivity's back button, title, tab strip and view pager into its fields,
 * attaches a StarHistoryBackListener to the back view, and nulls the four fields again in unbind.
 * Every lookup is required, so the layout must contain all four views even when the activity later
 * hides the tabs and pager.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class StarHistoryActivity$$ViewBinder<T extends com.minevex.iyobox.activity.StarHistoryActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624293, "field 'mBtnReturn' and method 'onBack'");
    target.mBtnReturn = finder.castView(view, 2131624293, "field 'mBtnReturn'");
    view.setOnClickListener(
      new StarHistoryBackListener(this, target));
    view = finder.findRequiredView(source, 2131624297, "field 'mtxtVTitle'");
    target.mtxtVTitle = finder.castView(view, 2131624297, "field 'mtxtVTitle'");
    view = finder.findRequiredView(source, 2131624473, "field 'mTabs'");
    target.mTabs = finder.castView(view, 2131624473, "field 'mTabs'");
    view = finder.findRequiredView(source, 2131624474, "field 'mVp'");
    target.mVp = finder.castView(view, 2131624474, "field 'mVp'");
  }

  @Override public void unbind(T target) {
    target.mBtnReturn = null;
    target.mtxtVTitle = null;
    target.mTabs = null;
    target.mVp = null;
  }
}
