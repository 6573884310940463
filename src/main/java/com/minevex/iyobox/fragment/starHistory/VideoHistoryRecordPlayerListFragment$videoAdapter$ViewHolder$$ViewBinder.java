/*
 * Looks up the date, time and order text views of one grid cell and stores them in its view
 * holder; unbind clears them again.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class VideoHistoryRecordPlayerListFragment$videoAdapter$ViewHolder$$ViewBinder<T extends VideoHistoryRecordPlayerListFragment$videoAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the cell layout, or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
  }

  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvTime = null;
    target.tvNum = null;
  }
}
