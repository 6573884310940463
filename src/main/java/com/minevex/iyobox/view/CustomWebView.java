/*
 * WebView subclass with only the context constructor and no behaviour of its own.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }
}
