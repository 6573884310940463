/*
 * Shows a web page inside a WebView. onCreate sets the layout and binds the views. addToStack then
 * reads the url and name extras from the starting intent. initWebView sets the title, turns on
 * JavaScript and zoom, installs a client and a key listener, and loads the page. addToStack must
 * run before initWebView, which reads both values.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;

public class WebViewActivity extends BaseActivity {

    @Bind(2131624293)
    RelativeLayout mBtnReturn;

    @Bind(R.id.tv_titlebarText)
    TextView mTitlebarText;

    @Bind(R.id.activityWebView)
    WebView mWebView;

    private String pageUrl;
    private String pageName;

    private void addToStack() {
        Intent intent = getIntent();
        pageUrl = intent.getStringExtra("url");
        pageName = intent.getStringExtra("name");
    }

    private void initWebView() {
        // An empty or missing name gives an empty title.
        if (TextUtils.isEmpty(pageName)) {
            mTitlebarText.setText("");
        } else {
            mTitlebarText.setText(pageName);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(pageUrl);
        WebSettings set = mWebView.getSettings();
        set.setSupportZoom(true);
        set.setBuiltInZoomControls(true);
        set.setJavaScriptEnabled(true);
        // The client and the key listener both get this activity, so page loading and key presses
        // in the view are routed through them.
        mWebView.setWebViewClient(new WebViewClientImpl(this));
        mWebView.setOnKeyListener(new WebViewKeyListener(this));
        mWebView.loadUrl(pageUrl);
        mWebView.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        addToStack();
        initWebView();
    }

    @OnClick(2131624293)
    void pagerReturn(View view) {
        finish();
    }
}
