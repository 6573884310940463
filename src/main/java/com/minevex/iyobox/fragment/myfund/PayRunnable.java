/*
 * Runs an Alipay PayTask for one order string and passes its result to the fragment's handler as a
 * message with what 5. PayTask.pay waits for the payment flow to finish, so the result goes
 * through the handler rather than being returned.
 */
package com.minevex.iyobox.fragment.myfund;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
  final RechargeFragment fragment;
  final String orderInfo;

  PayRunnable(RechargeFragment rechargeFragment, String str) {
    this.fragment = rechargeFragment;
    this.orderInfo = str;
  }

  @Override
  public void run() {
    String result = new PayTask(this.fragment.getActivity()).pay(this.orderInfo, true);
    Message msg = new Message();
    msg.what = 5;
    msg.obj = result;
    this.fragment.handler.sendMessage(msg);
  }
}
