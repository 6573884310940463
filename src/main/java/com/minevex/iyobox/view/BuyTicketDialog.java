/*
 * Dialog that shows a ticket page in a WebView under a title bar. All setup happens in the
 * constructor: it sets the layout, binds the views, stores the url, then configures and loads the
 * web view. The back button is wired by the binder and dismisses the dialog.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;

public class BuyTicketDialog extends Dialog {
    @Bind(R.id.web_view) WebView mWebView;

    @Bind(R.id.iv_titlebar_back) RelativeLayout mBtnReturn;

    @Bind(R.id.tv_titlebar_text) TextView mTitlebarText;
    private String url;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_titlebar_back) void pagerReturn(View v) {
        dismiss();
    }

    public BuyTicketDialog(Context context, String url) {
        super(context, R.style.Theme_Dialog_Light);
        setContentView(R.layout.dialog_buyticket);
        // Views are bound here rather than in onCreate, so the fields can be used as soon as the
        // constructor returns.
        ButterKnife.bind(this);
        // The url must be stored before initWebView, because that method reads it for loadUrl.
        this.setUrl(url);
        initWebView();
    }

    private void initWebView() {
        mTitlebarText.setText("立即购票");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new BuyTicketWebViewClient(this));
        mWebView.setOnKeyListener(new BuyTicketKeyListener(this));
        mWebView.loadUrl(url);
        // Focus goes to the web view so that its key listener receives key events.
        mWebView.requestFocus();
    }

    private void setUrl(String url) {
        this.url = url;
    }

}
