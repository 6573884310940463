/*
 * Wires the search screen's back row, keyword box, tab indicator, pager and search button into the
 * target activity's fields, and routes back-row clicks to onback.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minevex.iyobox.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back row is both stored and given a debounced click listener that closes the activity.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'mBtnReturn' and method 'onback'");
    target.mBtnReturn = finder.castView(view, R.id.btn_return, "field 'mBtnReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onback();
      }
    });
    // The search image button is stored with no listener attached here.
    view = finder.findRequiredView(source, R.id.imgbtn_search, "field 'mImgbtnSearch'");
    target.mImgbtnSearch = finder.castView(view, R.id.imgbtn_search, "field 'mImgbtnSearch'");
    view = finder.findRequiredView(source, R.id.edttxt_keyword, "field 'mEdtTxtKeyword'");
    target.mEdtTxtKeyword = finder.castView(view, R.id.edttxt_keyword, "field 'mEdtTxtKeyword'");
    view = finder.findRequiredView(source, R.id.tp_indicator, "field 'mTpIndicator'");
    target.mTpIndicator = finder.castView(view, R.id.tp_indicator, "field 'mTpIndicator'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    // The "serach" button gets its click listener from the activity itself, not from this binder.
    view = finder.findRequiredView(source, R.id.serach, "field 'mSerach'");
    target.mSerach = finder.castView(view, R.id.serach, "field 'mSerach'");
  }

  /**
   * Clearing the fields does not remove the back row's click listener.
   */
  @Override public void unbind(T target) {
    target.mBtnReturn = null;
    target.mImgbtnSearch = null;
    target.mEdtTxtKeyword = null;
    target.mTpIndicator = null;
    target.mVpPager = null;
    target.mSerach = null;
  }
}
