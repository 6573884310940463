/*
 * Binds and releases the five views of a broadcast history row holder for ButterKnife. bind looks
 * up each view by its numeric id in source and casts it to the holder field's type. unbind sets
 * the same five fields back to null so the holder drops its view references.
 */
package com.minevex.iyobox.adapter.starHistory;

import android.view.View;

import butterknife.ButterKnife;

public class BoardCastHistoryRecordAdapter$ViewHolder$$ViewBinder<T extends BoardCastHistoryRecordAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so a row
    // layout missing any of these views fails at binding time.
    view = finder.findRequiredView(source, 2131625115, "field 'ivHistoryPhoto'");
    target.ivHistoryPhoto = finder.castView(view, 2131625115, "field 'ivHistoryPhoto'");
    view = finder.findRequiredView(source, 2131625117, "field 'tvHistoryVideoName'");
    target.tvHistoryVideoName = finder.castView(view, 2131625117, "field 'tvHistoryVideoName'");
    view = finder.findRequiredView(source, 2131625396, "field 'tvPlaycount'");
    target.tvPlaycount = finder.castView(view, 2131625396, "field 'tvPlaycount'");
    view = finder.findRequiredView(source, 2131624692, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131624692, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131625397, "field 'tvHeart'");
    target.tvHeart = finder.castView(view, 2131625397, "field 'tvHeart'");
  }

  @Override public void unbind(T target) {
    target.ivHistoryPhoto = null;
    target.tvHistoryVideoName = null;
    target.tvPlaycount = null;
    target.tvTime = null;
    target.tvHeart = null;
  }
}
