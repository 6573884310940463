/*
 * Connects a BindPhoneDialog to its views: bind fetches three required views by id and stores them
 * in the dialog's fields, and unbind nulls those fields; no listeners are attached here.
 */
package com.minevex.iyobox.view;

import android.view.View;

public class BindPhoneDialog$$ViewBinder<T extends BindPhoneDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail with the quoted field name in its message.
    view = finder.findRequiredView(source, 2131624678, "field 'mClose'");
    target.mClose = finder.castView(view, 2131624678, "field 'mClose'");
    view = finder.findRequiredView(source, 2131624680, "field 'ivBind'");
    target.ivBind = finder.castView(view, 2131624680, "field 'ivBind'");
    view = finder.findRequiredView(source, 2131624682, "field 'llHowGetGift'");
    target.llHowGetGift = finder.castView(view, 2131624682, "field 'llHowGetGift'");
  }

  @Override public void unbind(T target) {
    target.mClose = null;
    target.ivBind = null;
    target.llHowGetGift = null;
  }
}
