/*
 * Binds TodayResignDialog's views from its layout: the close image, whose clicks go to
 * TodayResignCloseListener, and the two gift containers. unbind clears the same three fields so
 * the dialog stops holding the views.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class TodayResignDialog$$ViewBinder<T extends TodayResignDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.iv_colse_resign, "field 'ivColseResign' and method 'clickCloseResign'");
    target.ivColseResign = finder.castView(view, R.id.iv_colse_resign, "field 'ivColseResign'");
    view.setOnClickListener(new TodayResignCloseListener(this, target));
    target.llTodayGetGift = finder.castView(finder.findRequiredView(source, R.id.ll_today_get, "field 'llTodayGetGift'"), R.id.ll_today_get, "field 'llTodayGetGift'");
    target.llHowGetGift = finder.castView(finder.findRequiredView(source, R.id.ll_how_to_get, "field 'llHowGetGift'"), R.id.ll_how_to_get, "field 'llHowGetGift'");
  }

  @Override public void unbind(T target) {
    target.ivColseResign = null;
    target.llTodayGetGift = null;
    target.llHowGetGift = null;
  }
}
