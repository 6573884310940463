package com.minevex.iyobox.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyTicketWebViewClient extends WebViewClient {
    final BuyTicketDialog dialog;

    BuyTicketWebViewClient(BuyTicketDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Returning true keeps the system from handing a web link to another app. The loadUrl below
     * does the navigation; other schemes go to the system.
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
        view.loadUrl(url);// 设置点击页面上的链接都在WebView中打开
        return true;
    }
}
