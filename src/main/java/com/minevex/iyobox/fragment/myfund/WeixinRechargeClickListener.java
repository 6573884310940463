/*
 * Click handler for the Weixin recharge button. If an option has been picked, it opens a wait
 * dialog and posts a recharge order for the current user with selectedAmount and payment type
 * "weixin". With no selection, it only shows a text toast.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;

import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class WeixinRechargeClickListener implements View.OnClickListener {
    final RechargeFragment fragment;

    WeixinRechargeClickListener(RechargeFragment rechargefragment) {
        fragment = rechargefragment;
    }

    @Override
    public void onClick(View view) {
        // -999999 means no recharge option has been selected yet
        if (fragment.selectedAmount != -999999) {
            // The dialog is handed to WeixinOrderResponseHandler, which dismisses it whether the
            // request succeeds or fails.
            WaitProgressDialog waitprogressdialog = DialogUtils.showWaitDialog(fragment.context);
            (new PurchaseApi()).placeRechargeOrder((new StringBuilder()).append(fragment.appGlobal.userinfo.userid).toString(), "1", (new StringBuilder()).append(fragment.selectedAmount).toString(), "weixin", new WeixinOrderResponseHandler(this, fragment, waitprogressdialog));
            return;
        } else {
            ToastUtils.showToastText(fragment.context, "\u8BF7\u9009\u62E9\u8981\u8D2D\u4E70\u7684\u9009\u9879");
            return;
        }
    }
}
