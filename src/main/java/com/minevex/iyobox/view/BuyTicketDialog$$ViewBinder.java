/*
 * ButterKnife binder for BuyTicketDialog: bind stores the web view, the back button and the title
 * text on the target and gives the back button a BuyTicketClickListener; unbind nulls the three
 * fields and leaves the listener on the view.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.minevex.iyobox.R;

public class BuyTicketDialog$$ViewBinder<T extends BuyTicketDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    // One lookup serves both the field and the click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.iv_titlebar_back, "field 'mBtnReturn' and method 'pagerReturn'");
    target.mBtnReturn = finder.castView(view, R.id.iv_titlebar_back, "field 'mBtnReturn'");
    view.setOnClickListener(new BuyTicketClickListener( this,target));
    view = finder.findRequiredView(source, R.id.tv_titlebar_text, "field 'mTitlebarText'");
    target.mTitlebarText = finder.castView(view, R.id.tv_titlebar_text, "field 'mTitlebarText'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mBtnReturn = null;
    target.mTitlebarText = null;
  }
}
