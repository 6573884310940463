/*
 * ButterKnife binder for BuyGiftDialog: bind finds the gift image, quantity input and buy button
 * in source, casts each one to the type of the target's field and stores it; unbind nulls all
 * three, so the dialog holds no view references after it is dismissed.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.minevex.iyobox.R;

public class BuyGiftDialog$$ViewBinder<T extends BuyGiftDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_giftbg, "field 'ivGiftBg'");
    target.ivGiftBg = finder.castView(view, R.id.iv_giftbg, "field 'ivGiftBg'");
    view = finder.findRequiredView(source, R.id.et_inputnum, "field 'etInputNum'");
    target.etInputNum = finder.castView(view, R.id.et_inputnum, "field 'etInputNum'");
    view = finder.findRequiredView(source, R.id.bt_buybean, "field 'btBuyBean'");
    target.btBuyBean = finder.castView(view, R.id.bt_buybean, "field 'btBuyBean'");
  }

  @Override public void unbind(T target) {
    target.ivGiftBg = null;
    target.etInputNum = null;
    target.btBuyBean = null;
  }
}
