/*
 * Turns SMS verification events into navigation or toasts on the phone-check screen. Each event is
 * posted as a Message with the event in arg1, the result in arg2 and data in obj.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.minevex.iyobox.util.ToastUtils;

class SmsEventHandler extends Handler {
  final ResetPassword_CheckPhone checkPhoneActivity;

  SmsEventHandler(ResetPassword_CheckPhone checkPhoneActivity) {

    this.checkPhoneActivity = checkPhoneActivity;
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    int event = message.arg1;
    int result = message.arg2;
    Object data = message.obj;
    Log.e("event", "event=" + event);
    // A result of -1 counts as success. Event 3 then goes to the set-password step, event 2
    // reports the code as sent, and other events do nothing. Any other result prints the Throwable
    // carried in obj and shows a wrong-code toast.
    if (result == -1) {
      if (event == 3) {
        this.checkPhoneActivity.goToSetPassword();
      }else if (event == 2){
        ToastUtils.showToastText(this.checkPhoneActivity.getApplicationContext(),"验证码已经发送");
      }
    }
      else {

        ((Throwable) data).printStackTrace();
        ToastUtils.showToastText(this.checkPhoneActivity, "验证码错误");
      }
  }
}
