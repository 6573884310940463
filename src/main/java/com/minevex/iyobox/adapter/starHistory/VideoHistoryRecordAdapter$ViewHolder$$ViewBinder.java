/*
 * Binds and releases the six views of a video history row holder for ButterKnife. bind finds each
 * view by its numeric id in source and casts it to the matching holder field, in the order the
 * fields are declared. unbind clears those six fields to null so the holder stops referencing the
 * row's views.
 */
package com.minevex.iyobox.adapter.starHistory;

import android.view.View;

import butterknife.ButterKnife;

public class VideoHistoryRecordAdapter$ViewHolder$$ViewBinder<T extends VideoHistoryRecordAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field name, so all six of these
    // views have to exist in the row layout.
    view = finder.findRequiredView(source, 2131625115, "field 'ivHistoryPhoto'");
    target.ivHistoryPhoto = finder.castView(view, 2131625115, "field 'ivHistoryPhoto'");
    view = finder.findRequiredView(source, 2131625117, "field 'tvHistoryVideoName'");
    target.tvHistoryVideoName = finder.castView(view, 2131625117, "field 'tvHistoryVideoName'");
    view = finder.findRequiredView(source, 2131625119, "field 'tvHistoryVideoType'");
    target.tvHistoryVideoType = finder.castView(view, 2131625119, "field 'tvHistoryVideoType'");
    view = finder.findRequiredView(source, 2131625396, "field 'tvHistoryVideopPlaycount'");
    target.tvHistoryVideopPlaycount = finder.castView(view, 2131625396, "field 'tvHistoryVideopPlaycount'");
    view = finder.findRequiredView(source, 2131624610, "field 'tvCount'");
    target.tvCount = finder.castView(view, 2131624610, "field 'tvCount'");
    view = finder.findRequiredView(source, 2131625397, "field 'tvHeart'");
    target.tvHeart = finder.castView(view, 2131625397, "field 'tvHeart'");
  }

  @Override public void unbind(T target) {
    target.ivHistoryPhoto = null;
    target.tvHistoryVideoName = null;
    target.tvHistoryVideoType = null;
    target.tvHistoryVideopPlaycount = null;
    target.tvCount = null;
    target.tvHeart = null;
  }
}
