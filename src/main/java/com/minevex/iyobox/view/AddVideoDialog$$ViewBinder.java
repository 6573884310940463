/*
 * Wires an AddVideoDialog to its inflated layout. bind looks up seven required views by id and
 * casts each into the dialog's matching field. It also attaches click listeners that forward to
 * onback and serachMoive. unbind clears the seven view fields again.
 */
package com.minevex.iyobox.view;

import android.view.View;

public class AddVideoDialog$$ViewBinder<T extends AddVideoDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every view here must exist in the layout before bind runs.
    view = finder.findRequiredView(source, 2131624464, "field 'mLvSearchList'");
    target.mLvSearchList = finder.castView(view, 2131624464, "field 'mLvSearchList'");
    view = finder.findRequiredView(source, 2131625386, "field 'mEdtTxtKeyword'");
    target.mEdtTxtKeyword = finder.castView(view, 2131625386, "field 'mEdtTxtKeyword'");
    view = finder.findRequiredView(source, 2131624465, "field 'mNoRusltView'");
    target.mNoRusltView = finder.castView(view, 2131624465, "field 'mNoRusltView'");
    view = finder.findRequiredView(source, 2131624674, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, 2131624674, "field 'mTvTitleName'");
    view = finder.findRequiredView(source, 2131624676, "field 'mImScreening'");
    target.mImScreening = finder.castView(view, 2131624676, "field 'mImScreening'");
    view = finder.findRequiredView(source, 2131624675, "field 'mRlShaiXuan'");
    target.mRlShaiXuan = finder.castView(view, 2131624675, "field 'mRlShaiXuan'");
    view = finder.findRequiredView(source, 2131624673, "field 'mLrTitle'");
    target.mLrTitle = finder.castView(view, 2131624673, "field 'mLrTitle'");
    view = finder.findRequiredView(source, 2131624293, "method 'onback'");
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on back calls
    // onback once; no field is stored for this view.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onback();
      }
    });
    view = finder.findRequiredView(source, 2131625387, "method 'serachMoive'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.serachMoive(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mLvSearchList = null;
    target.mEdtTxtKeyword = null;
    target.mNoRusltView = null;
    target.mTvTitleName = null;
    target.mImScreening = null;
    target.mRlShaiXuan = null;
    target.mLrTitle = null;
  }
}
