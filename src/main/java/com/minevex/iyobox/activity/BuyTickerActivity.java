/*
 * Shows a ticket-buying page in a WebView. onCreate binds the views, asks ShowRoomApi for the
 * entrance URL using the signed-in user's id and nickname, and sets the title. The request gets a
 * response handler built with this activity. loadUrl configures the WebView and opens an address,
 * but nothing in this class calls it.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ShowRoomApi;

public class BuyTickerActivity extends BaseActivity {

    @Bind(R.id.buyticket)
    WebView buyTicket;

    String url = "";

    @Bind(R.id.titlebar_text)
    TextView titlebarText;


    private void requestBuyTicketUrl() {
        ShowRoomApi.getBuyTicketsEntranceEncryption(String.valueOf(loginInfo.userinfo.userid), "0", loginInfo.userinfo.nickname, new BuyTicketUrlResponseHandler(BuyTickerActivity.this, this));
    }


    /**
     * Turns on zoom controls and JavaScript, and installs the web client and key listener before
     * loading, so the first page already uses them. Calling this again reapplies the same
     * settings.
     */
    void loadUrl(String url) {

        WebSettings webSettings = buyTicket.getSettings();
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(true);  //启用内置缩放装置
        webSettings.setJavaScriptEnabled(true);    //启用JS脚本
        buyTicket.setWebViewClient(new BuyTicketWebViewClient(this));
        buyTicket.setOnKeyListener(new BuyTicketKeyListener(this));

        buyTicket.loadUrl(url);
        buyTicket.requestFocus();
    }

    private void setTitleText() {
        titlebarText.setText("立即购票");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_buyticket);
        ButterKnife.bind(this);
        // The request goes out only after ButterKnife.bind, so buyTicket is already set by the
        // time anything reaches loadUrl.
        requestBuyTicketUrl();
        setTitleText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * The public void method(View) signature is the one Android's layout onClick attribute
     * requires. It simply closes the screen.
     */
    public void pagerReturn(View view) {
        finish();
    }
}
