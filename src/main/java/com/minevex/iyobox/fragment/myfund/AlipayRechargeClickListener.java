/*
 * Click handler for the Alipay recharge button. If an option has been picked, it posts a recharge
 * order for the current user with selectedAmount and payment type "alipay", and
 * AlipayOrderResponseHandler takes the reply. selectedAmount is the rechargeInfoID stored by
 * RechargeItemClickListener. With no selection, it only shows a text toast.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;

import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.util.ToastUtils;

class AlipayRechargeClickListener implements View.OnClickListener {
    final RechargeFragment fragment;

    AlipayRechargeClickListener(RechargeFragment rechargefragment) {
        fragment = rechargefragment;
    }

    @Override
    public void onClick(View view) {
        // -999999 means no recharge option has been selected yet
        if (fragment.selectedAmount != -999999) {
            (new PurchaseApi()).placeRechargeOrder((new StringBuilder()).append(fragment.appGlobal.userinfo.userid).toString(), "1", (new StringBuilder()).append(fragment.selectedAmount).toString(), "alipay", new AlipayOrderResponseHandler(this, fragment));
            return;
        } else {
            ToastUtils.showToastText(fragment.context, "\u8BF7\u9009\u62E9\u8981\u8D2D\u4E70\u7684\u9009\u9879");
            return;
        }
    }
}
