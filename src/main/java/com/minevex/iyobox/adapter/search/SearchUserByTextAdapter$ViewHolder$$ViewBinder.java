/*
 * Binds the ten view fields of a SearchUserByTextAdapter.ViewHolder by id from a row view and
 * wires two click handlers. Clicks on the follow button go to changeAttState and clicks on the
 * content area go to intoHisPager, each through a DebouncingOnClickListener. unbind clears the
 * same ten fields to null.
 */
package com.minevex.iyobox.adapter.search;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SearchUserByTextAdapter$ViewHolder$$ViewBinder<T extends SearchUserByTextAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair finds a view by numeric id, where findRequiredView throws with the given
    // description if the view is missing, then casts it to the declared type of the field.
    view = finder.findRequiredView(source, 2131624752, "field 'mUserPhoto'");
    target.mUserPhoto = finder.castView(view, 2131624752, "field 'mUserPhoto'");
    view = finder.findRequiredView(source, 2131624177, "field 'mUserHeadTip'");
    target.mUserHeadTip = finder.castView(view, 2131624177, "field 'mUserHeadTip'");
    view = finder.findRequiredView(source, 2131624744, "field 'mUserNmae'");
    target.mUserNmae = finder.castView(view, 2131624744, "field 'mUserNmae'");
    view = finder.findRequiredView(source, 2131624745, "field 'mUserSex'");
    target.mUserSex = finder.castView(view, 2131624745, "field 'mUserSex'");
    view = finder.findRequiredView(source, 2131624748, "field 'mUserAge'");
    target.mUserAge = finder.castView(view, 2131624748, "field 'mUserAge'");
    view = finder.findRequiredView(source, 2131624812, "field 'mUserConstellation'");
    target.mUserConstellation = finder.castView(view, 2131624812, "field 'mUserConstellation'");
    view = finder.findRequiredView(source, 2131624814, "field 'mImgAttState'");
    target.mImgAttState = finder.castView(view, 2131624814, "field 'mImgAttState'");
    view = finder.findRequiredView(source, 2131624446, "field 'mTextAttState'");
    target.mTextAttState = finder.castView(view, 2131624446, "field 'mTextAttState'");
    view = finder.findRequiredView(source, 2131624813, "field 'mBtnAtt' and method 'changeAttState'");
    target.mBtnAtt = finder.castView(view, 2131624813, "field 'mBtnAtt'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still being handled, so rapid repeated taps are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.changeAttState(v);
      }
    });
    // The same view is both stored in mContent and given a click handler, so any later
    // setOnClickListener on mContent replaces this handler.
    view = finder.findRequiredView(source, 2131624584, "field 'mContent' and method 'intoHisPager'");
    target.mContent = finder.castView(view, 2131624584, "field 'mContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.intoHisPager(v);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mUserPhoto = null;
    target.mUserHeadTip = null;
    target.mUserNmae = null;
    target.mUserSex = null;
    target.mUserAge = null;
    target.mUserConstellation = null;
    target.mImgAttState = null;
    target.mTextAttState = null;
    target.mBtnAtt = null;
    target.mContent = null;
  }
}
