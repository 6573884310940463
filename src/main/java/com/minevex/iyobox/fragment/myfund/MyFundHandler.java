/*
 * Handler bound to the looper of the thread that creates it. For message 123, sent by
 * MyFundResponseHandler, it copies the loaded NewMyFundModel into MyFundFragment's labels and
 * installs a new OwnGiftAdapter over ownGifts; every other message is ignored.
 */
package com.minevex.iyobox.fragment.myfund;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.minevex.iyobox.adapter.fund.OwnGiftAdapter;

class MyFundHandler extends Handler {
    final MyFundFragment fragment;

    MyFundHandler(MyFundFragment myfundfragment) {
        super();
        fragment = myfundfragment;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 123) {
            fragment.mDoorIncome.setText((new StringBuilder()).append(fragment.model.getReceiveTickCount()).toString());
            // Roles R0P and R0S see the money figure in the salary label. Every other role,
            // including an empty one, sees the ticket count there with a replacement caption.
            if (!TextUtils.isEmpty(fragment.appGlobal.userinfo.role) && (fragment.appGlobal.userinfo.role.equals("R0P") || fragment.appGlobal.userinfo.role.equals("R0S"))) {
                fragment.mSalaryNum.setText((new StringBuilder()).append(fragment.model.getMoney()).toString());
            } else {
                fragment.mSalaryNum.setText((new StringBuilder()).append(fragment.model.getReceiveTickCount()).toString());
                fragment.mSalaryDesc.setText("\u95E8\u7968\u6536\u5165\uFF08\u8C46\uFF09");
            }
            fragment.mChupinBeanNum.setText((new StringBuilder()).append(fragment.model.getLiveBeans()).toString());
            fragment.adapter = new OwnGiftAdapter(fragment.context, fragment.ownGifts);
            fragment.gridMyfund.setAdapter(fragment.adapter);
        }
    }
}
