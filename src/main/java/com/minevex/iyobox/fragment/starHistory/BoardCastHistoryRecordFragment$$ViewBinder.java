/*
 * Binds the four views of the history-record layout to the fragment's fields by id.
 * findRequiredView fails with an exception naming the field if an id is absent. castView converts
 * each view to its field's type, except include_back, which stays a plain View. unbind nulls every
 * field so the fragment keeps no views after they are destroyed.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class BoardCastHistoryRecordFragment$$ViewBinder<T extends BoardCastHistoryRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipyRefreshLayout, "field 'mSwipyRefreshLayout'");
    target.mSwipyRefreshLayout = finder.castView(view, R.id.swipyRefreshLayout, "field 'mSwipyRefreshLayout'");
    view = finder.findRequiredView(source, R.id.include_back, "field 'mIncludeBack'");
    target.mIncludeBack = view;
    view = finder.findRequiredView(source, R.id.tvWhat, "field 'mTvWhat'");
    target.mTvWhat = finder.castView(view, R.id.tvWhat, "field 'mTvWhat'");
  }

  /**
   * Called from ButterKnife.unbind in onDestroyView, after which these fields are null.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mSwipyRefreshLayout = null;
    target.mIncludeBack = null;
    target.mTvWhat = null;
  }
}
