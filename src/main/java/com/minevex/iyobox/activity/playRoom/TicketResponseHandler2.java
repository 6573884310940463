/*
 * Handles the reply to a ticket request. The JSON is parsed into TicketModel, and on errorid 1 its
 * encryption_url is opened in WebViewActivity through the "url" intent extra. Other errorids show
 * a failure toast, a failed request shows the network-failure toast, and unparsable JSON shows
 * nothing.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;
import android.content.Intent;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.WebViewActivity;
import com.minevex.iyobox.model.TicketModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TicketResponseHandler2 extends ActivityResponseHandler<Activity> {
    final PlayerByGuestActivity activity;

    TicketResponseHandler2(PlayerByGuestActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String strJson = new String(responseBody);
        TicketModel ticketModel = JsonUtil.fromJson(strJson, TicketModel.class);
        if (ticketModel != null && ticketModel.errorid == 1) {
            String url = ticketModel.encryption_url;
            // The activity context starts WebViewActivity, so the page opens above the player
            // screen.
            Intent intent=new Intent(activity, WebViewActivity.class);
            intent.putExtra("url",url);
            activity.startActivity(intent);
        } else if (ticketModel != null) {
            ToastUtils.showToast(activity, ticketModel.errorid + R.string.common_failure);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.common_network_failure);
    }
}
