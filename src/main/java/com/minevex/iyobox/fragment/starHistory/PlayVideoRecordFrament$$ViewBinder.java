/*
 * Binds the list view and the swipe refresh layout of the record layout to the fragment's fields
 * by id. findRequiredView fails if an id is absent, and unbind nulls both fields.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class PlayVideoRecordFrament$$ViewBinder<T extends PlayVideoRecordFrament> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipyRefreshLayout, "field 'mSwipyRefreshLayout'");
    target.mSwipyRefreshLayout = finder.castView(view, R.id.swipyRefreshLayout, "field 'mSwipyRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mSwipyRefreshLayout = null;
  }
}
