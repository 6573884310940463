/*
 * Looks up the WebView and the title TextView in the given source by numeric id, casts them and
 * stores them in a BuyTickerActivity. unbind sets both fields back to null. bind must run before
 * the activity uses either view.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BuyTickerActivity$$ViewBinder<T extends BuyTickerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624622, "field 'buyTicket'");
    target.buyTicket = finder.castView(view, 2131624622, "field 'buyTicket'");
    view = finder.findRequiredView(source, 2131624297, "field 'titlebarText'");
    target.titlebarText = finder.castView(view, 2131624297, "field 'titlebarText'");
  }

  @Override public void unbind(T target) {
    target.buyTicket = null;
    target.titlebarText = null;
  }
}
