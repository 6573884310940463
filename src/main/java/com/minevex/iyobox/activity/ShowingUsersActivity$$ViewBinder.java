/*
 * Binds ShowingUsersActivity's back button, title, user list and swipe layout into its fields, and
 * nulls all four again in unbind. The back view is looked up once and serves two purposes: it is
 * stored in mBtnBack and it is given a ShowingUsersBackClickListener.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShowingUsersActivity$$ViewBinder<T extends com.minevex.iyobox.activity.ShowingUsersActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this single lookup serves both,
    // and it appears in the failure if the view is missing.
    view = finder.findRequiredView(source, 2131624293, "field 'mBtnBack' and method 'onBack'");
    target.mBtnBack = finder.castView(view, 2131624293, "field 'mBtnBack'");
    view.setOnClickListener(
      new ShowingUsersBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131624297, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131624297, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131624467, "field 'mLvUsers'");
    target.mLvUsers = finder.castView(view, 2131624467, "field 'mLvUsers'");
    view = finder.findRequiredView(source, 2131624222, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, 2131624222, "field 'mSwipeLayout'");
  }

  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mLvUsers = null;
    target.mSwipeLayout = null;
  }
}
