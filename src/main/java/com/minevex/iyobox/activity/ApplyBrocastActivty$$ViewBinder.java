/*
 * Fills the six view fields of ApplyBrocastActivty by finding each numeric view id in the source
 * and casting it into the matching target field. unbind sets those same six fields back to null.
 * ApplyBrocastActivty reaches bind through ButterKnife.bind in onCreate and reaches unbind through
 * ButterKnife.unbind in onDestroy.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ApplyBrocastActivty$$ViewBinder<T extends ApplyBrocastActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the source, and the quoted field name identifies
    // which field was missing. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, 2131624077, "field 'mApplyDesc'");
    target.mApplyDesc = finder.castView(view, 2131624077, "field 'mApplyDesc'");
    view = finder.findRequiredView(source, 2131624079, "field 'mApplyerName'");
    target.mApplyerName = finder.castView(view, 2131624079, "field 'mApplyerName'");
    view = finder.findRequiredView(source, 2131624081, "field 'mApplyerDesc'");
    target.mApplyerDesc = finder.castView(view, 2131624081, "field 'mApplyerDesc'");
    view = finder.findRequiredView(source, 2131624083, "field 'mApplyerPhone'");
    target.mApplyerPhone = finder.castView(view, 2131624083, "field 'mApplyerPhone'");
    view = finder.findRequiredView(source, 2131624090, "field 'mSubmitApply'");
    target.mSubmitApply = finder.castView(view, 2131624090, "field 'mSubmitApply'");
    view = finder.findRequiredView(source, 2131624065, "field 'accountsafety_back'");
    target.accountsafety_back = finder.castView(view, 2131624065, "field 'accountsafety_back'");
  }

  /**
   * Once this runs, any later use of these fields sees null instead of the old views.
   */
  @Override public void unbind(T target) {
    target.mApplyDesc = null;
    target.mApplyerName = null;
    target.mApplyerDesc = null;
    target.mApplyerPhone = null;
    target.mSubmitApply = null;
    target.accountsafety_back = null;
  }
}
