/*
 * Binds the result list, keyword box, no-result layout and pager of the favourite-video search
 * screen, and routes the back and search buttons to the activity's methods.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minevex.iyobox.R;

public class SearchFavoriteVideoActivity$$ViewBinder<T extends SearchFavoriteVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_search_list, "field 'mLvSearchList'");
    target.mLvSearchList = finder.castView(view, R.id.lv_search_list, "field 'mLvSearchList'");
    view = finder.findRequiredView(source, R.id.edttxt_keyword, "field 'mEdtTxtKeyword'");
    target.mEdtTxtKeyword = finder.castView(view, R.id.edttxt_keyword, "field 'mEdtTxtKeyword'");
    view = finder.findRequiredView(source, R.id.serach_result, "field 'mNoRusltView'");
    target.mNoRusltView = finder.castView(view, R.id.serach_result, "field 'mNoRusltView'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'vp_pager'");
    target.vp_pager = finder.castView(view, R.id.vp_pager, "field 'vp_pager'");
    // The back button is looked up only for its listener and has no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onback();
      }
    });
    view = finder.findRequiredView(source, R.id.serach, "method 'serachMoive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view is passed on because serachMoive takes a View parameter.
        target.serachMoive(p0);
      }
    });
  }

  /**
   * Only the four bound fields are cleared; the two button listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.mLvSearchList = null;
    target.mEdtTxtKeyword = null;
    target.mNoRusltView = null;
    target.vp_pager = null;
  }
}
