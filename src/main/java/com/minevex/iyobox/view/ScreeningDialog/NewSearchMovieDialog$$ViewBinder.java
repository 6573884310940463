/*
 * Connects NewSearchMovieDialog's inflated layout to its fields. bind looks up each required view
 * in source by id and casts it into the matching field. It also attaches debounced click handlers
 * that call onback for the return button and serachMoive for the search text. unbind nulls the
 * same twelve fields. bind must run after inflation and before any field is used, which is the
 * order onCreateView follows.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.minevex.iyobox.R;

public class NewSearchMovieDialog$$ViewBinder<T extends NewSearchMovieDialog> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the description string, when the id is absent from the
    // layout, so a removed or renamed view shows up at bind time rather than later.
    view = finder.findRequiredView(source, R.id.btn_return, "field 'mBtnReturn' and method 'onback'");
    target.mBtnReturn = finder.castView(view, R.id.btn_return, "field 'mBtnReturn'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps do not call onback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onback();
      }
    });
    target.mImgbtnSearch = finder.castView(finder.findRequiredView(source, R.id.imgbtn_search, "field 'mImgbtnSearch'"), R.id.imgbtn_search, "field 'mImgbtnSearch'");
    target.mEdtTxtKeyword = finder.castView(finder.findRequiredView(source, R.id.edt_txt_keyword, "field 'mEdtTxtKeyword'"), R.id.edt_txt_keyword, "field 'mEdtTxtKeyword'");
    target.mLvSearchList = finder.castView(finder.findRequiredView(source, R.id.lv_search_list, "field 'mLvSearchList'"), R.id.lv_search_list, "field 'mLvSearchList'");
    target.mNoRusltView = finder.castView(finder.findRequiredView(source, R.id.no_rusult_view, "field 'mNoRusltView'"), R.id.no_rusult_view, "field 'mNoRusltView'");
    target.mImScreening = finder.castView(finder.findRequiredView(source, R.id.im_screening, "field 'mImScreening'"), R.id.im_screening, "field 'mImScreening'");
    target.lt_view = finder.castView(finder.findRequiredView(source, R.id.lt_view, "field 'lt_view'"), R.id.lt_view, "field 'lt_view'");
    target.mTvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'"), R.id.tv_title_name, "field 'mTvTitleName'");
    target.lv_good = finder.castView(finder.findRequiredView(source, R.id.lv_good, "field 'lv_good'"), R.id.lv_good, "field 'lv_good'");
    target.mSwipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeLayout'"), R.id.swipe_container, "field 'mSwipeLayout'");
    // Same lookup and cast as the fields above; the description passed for this view is an empty
    // string.
    target.mRlShaiXuan = finder.castView(finder.findRequiredView(source, R.id.rl_shai_xuan, ""), R.id.rl_shai_xuan, "");
    target.mLrTitle = finder.castView(finder.findRequiredView(source, R.id.lr_title, "field 'mLrTitle'"), R.id.lr_title, "field 'mLrTitle'");
    // tv_search is looked up only to receive a listener; no field holds it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'serachMoive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.serachMoive(v);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay on their views and still hold
   * target through their closures.
   */
  @Override public void unbind(T target) {
    target.mBtnReturn = null;
    target.mImgbtnSearch = null;
    target.mEdtTxtKeyword = null;
    target.mLvSearchList = null;
    target.mNoRusltView = null;
    target.mImScreening = null;
    target.lt_view = null;
    target.mTvTitleName = null;
    target.lv_good = null;
    target.mSwipeLayout = null;
    target.mRlShaiXuan = null;
    target.mLrTitle = null;
  }
}
