/*
 * Handles the server reply to a Weixin recharge order placed by WeixinRechargeClickListener. The
 * wait dialog opened for the request is closed first on both success and failure. The body is
 * parsed into a RechargePlaceOrderModel stored on RechargeFragment, and errorid 1 sends message 3
 * so RechargeHandler calls startWeixinPay with that order. errorid 6 raises a dialog served by
 * WeixinBindPhoneListener and WeixinDismissListener.
 */
package com.minevex.iyobox.fragment.myfund;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.newmyfund.RechargePlaceOrderModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class WeixinOrderResponseHandler extends ActivityResponseHandler<Fragment> {
    final WeixinRechargeClickListener listener;
    /**
     * Wait dialog opened by the click listener while the order request runs; this handler is
     * responsible for closing it.
     */
    final WaitProgressDialog progressDialog;

    WeixinOrderResponseHandler(WeixinRechargeClickListener weixinrechargeclicklistener, Fragment fragment, WaitProgressDialog waitprogressdialog) {
        super(fragment);
        listener = weixinrechargeclicklistener;
        progressDialog = waitprogressdialog;
    }

    @Override
    public void onFailure(int i, Header aheader[], byte abyte0[], Throwable throwable) {
        DialogUtils.dismissDialog(progressDialog);
        ToastUtils.showToast(listener.fragment.context, 0x7f07010c);
    }

    @Override
    public void onSuccess(int i, Header aheader[], byte abyte0[]) {
        String s = new String(abyte0);
        // Dismissed before parsing, so the dialog goes away even when the reply holds no usable
        // order.
        DialogUtils.dismissDialog(progressDialog);
        listener.fragment.placeOrderModel = JsonUtil.fromJson(s, RechargePlaceOrderModel.class);
        if (listener.fragment.placeOrderModel != null && listener.fragment.placeOrderModel.errorid == 1) {
            listener.fragment.handler.sendEmptyMessage(3);
        } else
        if (listener.fragment.placeOrderModel != null && listener.fragment.placeOrderModel.errorid == 2) {
            ToastUtils.showToastText(listener.fragment.context, "\u63D0\u4EA4\u8BA2\u5355\u5931\u8D25");
        } else
        if (listener.fragment.placeOrderModel != null && listener.fragment.placeOrderModel.errorid == 6) {
            // a bound phone number is required before buying
            AlertDialog.Builder builder = new AlertDialog.Builder(listener.fragment.getActivity());
            builder.setMessage("\u8BF7\u5148\u7ED1\u5B9A\u624B\u673A\u518D\u8D2D\u4E70\u51FA\u54C1\u8C46");
            builder.setPositiveButton("\u53BB\u7ED1\u5B9A", new WeixinBindPhoneListener(this));
            builder.setNegativeButton("\u518D\u60F3\u60F3", new WeixinDismissListener(this));
            builder.show();
        } else
        {
            // A null parse result or any errorid other than 1, 2 or 6 shows the same resource
            // message as a network failure.
            ToastUtils.showToast(listener.fragment.context, 0x7f07010c);
            return;
        }
    }
}
