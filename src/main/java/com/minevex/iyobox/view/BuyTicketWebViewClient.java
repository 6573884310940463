package com.minevex.iyobox.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyTicketWebViewClient extends WebViewClient {
    final BuyTicketDialog dialog;

    BuyTicketWebViewClient(BuyTicketDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Returning true keeps the system from handing the link to another app. The loadUrl above does
     * the navigation.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);// 设置点击页面上的链接都在WebView中打开
        return true;
    }
}
