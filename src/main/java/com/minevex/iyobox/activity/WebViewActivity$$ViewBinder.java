/*
 * Binds the web page screen's web view, return button and title text to its fields, and attaches
 * WebViewBackClickListener to the return button. unbind clears all three fields. Each lookup's
 * description string names the field, plus the method for the button, for the error raised if the
 * view is missing.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mWebView = (WebView) finder.castView((View) finder.findRequiredView(source, 2131624621, "field 'mWebView'"), 2131624621, "field 'mWebView'");
        // The variable keeps the button view so the listener can be set on it after its field is
        // assigned.
        View view;
        view = (View) finder.findRequiredView(source, 2131624293, "field 'mBtnReturn' and method 'pagerReturn'");
        target.mBtnReturn = finder.castView(view, 2131624293, "field 'mBtnReturn'");
        view.setOnClickListener(new WebViewBackClickListener(this, target));
        target.mTitlebarText = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624297, "field 'mTitlebarText'"), 2131624297, "field 'mTitlebarText'");
    }

    @Override
    public void unbind(T target) {
        target.mWebView = null;
        target.mBtnReturn = null;
        target.mTitlebarText = null;
    }
}
