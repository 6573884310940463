/*
 * Handles the Back key for the ticket dialog's web view: it steps back through the page history
 * first and closes the dialog only when no history is left.
 */
package com.minevex.iyobox.view;

import android.view.KeyEvent;
import android.view.View;

class BuyTicketKeyListener implements android.view.View.OnKeyListener {
    final BuyTicketDialog dialog;

    BuyTicketKeyListener(BuyTicketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {// 按下事件
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {// 重写返回事件
                // 先判断Webview是不是可以返回，如果可以那么返回的是上一个页面
                if (dialog.mWebView.canGoBack()) {
                    dialog.mWebView.goBack();
                    // Returning true consumes the press, so the dialog stays open.
                    return true;
                } else {
                    // With no history left the dialog is closed, and false is still returned
                    // below.
                    dialog.dismiss();
                }
            }
        }
        return false;
    }
}
