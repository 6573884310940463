/*
 * Sends a debounced back-button tap in WebViewActivity to pagerReturn, passing the tapped view
 * along.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewBackClickListener extends DebouncingOnClickListener {
    final WebViewActivity$$ViewBinder binder;
    final WebViewActivity activity;

    WebViewBackClickListener(WebViewActivity$$ViewBinder binder, WebViewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pagerReturn(view);
    }
}
