/*
 * Receives the reply to a ticket URL request and, when the parsed GetBuyTicketUrl has errorid 1,
 * stores its encryption_url on the BuyTickerActivity and loads it. A null parse, any other errorid
 * and a network failure all show the same slow-network toast and leave the activity's url
 * unchanged.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.GetBuyTicketUrl;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class BuyTicketUrlResponseHandler extends ActivityResponseHandler<Activity> {

    final BuyTickerActivity activity;

    BuyTicketUrlResponseHandler(BuyTickerActivity activity, Activity owner) {
        super(owner);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        GetBuyTicketUrl url = JsonUtil.fromJson(new String(responseBody),
                GetBuyTicketUrl.class);
        if (url != null && url.errorid == 1) {
            // The field is written before loadUrl so that the activity's url and the page being
            // loaded agree.
            activity.url = url.encryption_url;
            activity.loadUrl(activity.url);
        } else {
            ToastUtils.showToastText(activity, "网络缓慢，无法获取地址");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
        ToastUtils.showToastText(activity, "网络缓慢，无法获取地址");
    }
}
