package com.minevex.iyobox.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyTicketWebViewClient extends WebViewClient {

    final BuyTickerActivity activity;

    BuyTicketWebViewClient(BuyTickerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Loading the URL here and returning true keeps every web navigation inside this WebView;
     * other schemes go to the system.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No app can open this link; leave the current page as it is.
            }
            return true;
        }
        view.loadUrl(url);
        return true;
    }

}
