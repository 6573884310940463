/*
 * Positive button of the phone-binding prompt shown after a Weixin recharge order. It opens
 * BindPhoneActivity from the recharge fragment's activity and then closes the dialog.
 */
package com.minevex.iyobox.fragment.myfund;

import android.content.DialogInterface;
import android.content.Intent;

import com.minevex.iyobox.activity.BindPhoneActivity;

class WeixinBindPhoneListener implements android.content.DialogInterface.OnClickListener {
    final WeixinOrderResponseHandler listener;

    WeixinBindPhoneListener(WeixinOrderResponseHandler weixinorderresponsehandler) {
        listener = weixinorderresponsehandler;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Reaches the RechargeFragment through the order handler, then through that handler's
        // click listener.
        Intent intent = new Intent(listener.listener.fragment.getActivity(), BindPhoneActivity.class);
        listener.listener.fragment.startActivity(intent);
        dialoginterface.dismiss();
    }
}
