/*
 * ButterKnife binder for GiftFragment: bind looks up the grid by its numeric id in the source and
 * assigns it to mGiftGrid, failing if the view is absent, and unbind nulls the field.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GiftFragment$$ViewBinder<T extends GiftFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624335, "field 'mGiftGrid'");
    target.mGiftGrid = finder.castView(view, 2131624335, "field 'mGiftGrid'");
  }

  @Override public void unbind(T target) {
    target.mGiftGrid = null;
  }
}
