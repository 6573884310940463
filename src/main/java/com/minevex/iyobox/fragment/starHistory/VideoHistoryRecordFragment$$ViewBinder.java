/*
 * Fills VideoHistoryRecordFragment's list view, refresh layout and back view from its inflated
 * layout, and clears the same three fields in unbind.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.SwipdRefreshLayout;

public class VideoHistoryRecordFragment$$ViewBinder<T extends VideoHistoryRecordFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description strings use the field names, which differ from the layout ids, so an error
    // points at the field.
    view = finder.findRequiredView(source, R.id.recordListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.recordListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swiperefresh, "field 'mSwipyRefreshLayout'");
    target.mSwipyRefreshLayout = finder.castView(view, R.id.swiperefresh, "field 'mSwipyRefreshLayout'");
    view = finder.findRequiredView(source, R.id.include_back, "field 'mIncludeBack'");
    // The back view is stored without castView because the field is declared as a plain View.
    target.mIncludeBack = view;
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mSwipyRefreshLayout = null;
    target.mIncludeBack = null;
  }
}
