/*
 * Handles the back key for WebViewActivity's WebView. On key down it steps back through the page
 * history while there is any, and it finishes the activity once the history is empty.
 */
package com.minevex.iyobox.activity;

import android.view.KeyEvent;
import android.view.View;

class WebViewKeyListener implements View.OnKeyListener {

    final WebViewActivity activity;

    WebViewKeyListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK && activity.mWebView.canGoBack()) {
                activity.mWebView.goBack();//返回上一页面
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // This branch does not return true, so after finish the back event still falls
                // through as unhandled.
                activity.finish();
            }
        }
        // Key up events and every key other than back return false, so the view handles them
        // normally.
        return false;
    }
}
