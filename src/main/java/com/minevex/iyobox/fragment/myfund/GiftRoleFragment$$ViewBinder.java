/*
 * Binds the two LinearLayout fields of GiftRoleFragment to views found by resource id under the
 * source, and nulls them on unbind; both views must exist, or binding fails.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GiftRoleFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.myfund.GiftRoleFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624834, "field 'signRole'");
    target.signRole = finder.castView(view, 2131624834, "field 'signRole'");
    view = finder.findRequiredView(source, 2131624835, "field 'tranRole'");
    target.tranRole = finder.castView(view, 2131624835, "field 'tranRole'");
  }

  /**
   * Leaves both fields null until the next bind.
   */
  @Override public void unbind(T target) {
    target.signRole = null;
    target.tranRole = null;
  }
}
