/*
 * Validates the phone number on click. A valid number starts a countdown on the send button and
 * asks the server to send a code. An invalid number shows a toast and clears the phone field.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.Toast;

import com.minevex.iyobox.httpserver.ServerApi;

class SendCodeClickListener implements android.view.View.OnClickListener {
  final ResetPassword_CheckPhone checkPhoneActivity;

  SendCodeClickListener(ResetPassword_CheckPhone checkPhoneActivity) {

    this.checkPhoneActivity = checkPhoneActivity;
  }

  @Override
  public void onClick(View view) {

    if (this.checkPhoneActivity.isPhoneValid()) {
      // The timer runs 60000 ms in total with 1000 ms ticks, about one update per second. It
      // starts before the request is sent and does not depend on the request's outcome.
      new SendCodeCountDownTimer(this.checkPhoneActivity, 60000L, 1000L).start();
      new ServerApi().sendCode(this.checkPhoneActivity.phoneNumber, new SendCodeResponseHandler(this,
              this.checkPhoneActivity));
    } else {
      Toast.makeText(this.checkPhoneActivity, "手机号码输入有误!请重新输入!", Toast.LENGTH_LONG).show();
      this.checkPhoneActivity.phoneEdit.setText("");
    }
  }
}
