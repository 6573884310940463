/*
 * Connects PClassActivity's annotated fields to views in its layout and wires three click
 * handlers. bind looks up each view by id with findRequiredView, casts it to the field's type and
 * stores it on the target. For the apply, return and search controls it also sets a listener
 * object built from this binder and the target. unbind sets every bound field back to null so the
 * activity no longer holds the views.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PClassActivity$$ViewBinder<T extends PClassActivity> implements ViewBinder<T> {
  /**
   * The quoted text names the field, and any method bound with it, for the library's error
   * messages when a lookup or cast fails.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131625011, "field 'mImPicture'");
    target.mImPicture = finder.castView(view, 2131625011, "field 'mImPicture'");
    view = finder.findRequiredView(source, 2131624106, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131624106, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131625470, "field 'mImSex'");
    target.mImSex = finder.castView(view, 2131625470, "field 'mImSex'");
    view = finder.findRequiredView(source, 2131625499, "field 'mTvRole'");
    target.mTvRole = finder.castView(view, 2131625499, "field 'mTvRole'");
    view = finder.findRequiredView(source, 2131625500, "field 'mTvStardWhat'");
    target.mTvStardWhat = finder.castView(view, 2131625500, "field 'mTvStardWhat'");
    view = finder.findRequiredView(source, 2131625469, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, 2131625469, "field 'mTvAge'");
    view = finder.findRequiredView(source, 2131624812, "field 'mTvConstellation'");
    target.mTvConstellation = finder.castView(view, 2131624812, "field 'mTvConstellation'");
    // One view is both stored in mBtnApplyFor and given ApplyClickListener, and the description
    // pairs it with method ApplyFor.
    view = finder.findRequiredView(source, 2131625508, "field 'mBtnApplyFor' and method 'ApplyFor'");
    target.mBtnApplyFor = finder.castView(view, 2131625508, "field 'mBtnApplyFor'");
    view.setOnClickListener(
      new ApplyClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624293, "field 'mBtnReturn' and method 'back'");
    target.mBtnReturn = finder.castView(view, 2131624293, "field 'mBtnReturn'");
    view.setOnClickListener(
      new BackClickListener2(this, target)
    );
    view = finder.findRequiredView(source, 2131624297, "field 'mTitleBarText'");
    target.mTitleBarText = finder.castView(view, 2131624297, "field 'mTitleBarText'");
    view = finder.findRequiredView(source, 2131624298, "field 'mImgBtnSearch' and method 'search'");
    target.mImgBtnSearch = finder.castView(view, 2131624298, "field 'mImgBtnSearch'");
    view.setOnClickListener(
      new SearchClickListener2(this, target)
    );
  }

  /**
   * Releases all eleven references so the views are not held after the target is torn down.
   */
  @Override public void unbind(T target) {
    target.mImPicture = null;
    target.mTvName = null;
    target.mImSex = null;
    target.mTvRole = null;
    target.mTvStardWhat = null;
    target.mTvAge = null;
    target.mTvConstellation = null;
    target.mBtnApplyFor = null;
    target.mBtnReturn = null;
    target.mTitleBarText = null;
    target.mImgBtnSearch = null;
  }
}
