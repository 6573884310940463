/*
 * Dispatcher for RechargeFragment; response handlers post numbered messages here. Message 1 shows
 * the bean count, 2 installs a RechargeAdapter over the loaded list, and 3 and 4 call
 * startWeixinPay or startAlipayPay with the stored placeOrderModel. Message 6 reloads funds, and 5
 * reads a payment result string.
 */
package com.minevex.iyobox.fragment.myfund;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.minevex.iyobox.adapter.RechargeAdapter;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.alipay.AlipayPayResult;

class RechargeHandler extends Handler {
    final RechargeFragment fragment;

    RechargeHandler(RechargeFragment rechargefragment) {
        super();
        fragment = rechargefragment;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1)
            fragment.mChupinBeanNum.setText((new StringBuilder()).append(fragment.model.getLiveBeans()).toString());
        else
        if (message.what == 2) {
            fragment.adapter = new RechargeAdapter(fragment.context, fragment.rechargeList.rechargeList);
            fragment.mGridView.setAdapter(fragment.adapter);
        } else
        if (message.what == 6)
            fragment.loadOwnFund();
        else
        if (message.what == 3)
            fragment.startWeixinPay(fragment.placeOrderModel.appID, fragment.placeOrderModel.orderCode, fragment.placeOrderModel.accountID);
        else
        if (message.what == 4)
            fragment.startAlipayPay(fragment.placeOrderModel.orderTotalfee, fragment.placeOrderModel.orderCode, fragment.placeOrderModel.orderAttach, fragment.placeOrderModel.asynUrl, fragment.placeOrderModel.sKey, fragment.placeOrderModel.aSecret);
        else
        if (message.what == 5) {
            // message.obj must be the raw payment result String; any other type fails the cast.
            AlipayPayResult alipaypayresult = new AlipayPayResult((String)message.obj);
            alipaypayresult.parse();
            String s = alipaypayresult.getResultStatus();
            // "9000": paid, "8000": result still being confirmed
            if (TextUtils.equals(s, "9000"))
                fragment.loadOwnFund();
            else
            if (TextUtils.equals(s, "8000"))
                ToastUtils.showToastText(fragment.getActivity(), "\u652F\u4ED8\u7ED3\u679C\u786E\u8BA4\u4E2D");
            else
                ToastUtils.showToastText(fragment.getActivity(), "\u652F\u4ED8\u5931\u8D25");
            return;
        }
    }
}
