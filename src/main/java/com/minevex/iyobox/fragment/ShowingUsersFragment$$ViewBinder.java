/*
 * Binds the three views of a ShowingUsersFragment (list, swipe layout and back-to-top button) by
 * id and casts each to its field type; unbind clears those three fields.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

// Generated code from Butter Knife. Do not modify!
public class ShowingUsersFragment$$ViewBinder<T extends ShowingUsersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: a missing id makes bind fail with the quoted field name rather than leave
    // the field null.
    view = finder.findRequiredView(source, 2131624467, "field 'mLvUsers'");
    target.mLvUsers = finder.castView(view, 2131624467, "field 'mLvUsers'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.btn_back_to_top, "field 'mBtnBackToTop'");
    target.mBtnBackToTop = finder.castView(view, R.id.btn_back_to_top, "field 'mBtnBackToTop'");
  }

  @Override public void unbind(T target) {
    target.mLvUsers = null;
    target.mSwipeLayout = null;
    target.mBtnBackToTop = null;
  }
}
