package com.minevex.iyobox.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyTicketWebViewClient extends WebViewClient {

    final BuyTickerActivity activity;

    BuyTicketWebViewClient(BuyTickerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Loading the URL here and returning true keeps every navigation inside this WebView.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
