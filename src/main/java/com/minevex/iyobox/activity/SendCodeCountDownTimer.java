/*
 * Locks the send-code button while a countdown runs and restores it when the countdown ends.
 */
package com.minevex.iyobox.activity;

import android.os.CountDownTimer;

import com.minevex.iyobox.R;

class SendCodeCountDownTimer extends CountDownTimer {
  final ResetPassword_CheckPhone checkPhoneActivity;

  public SendCodeCountDownTimer(ResetPassword_CheckPhone checkPhoneActivity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);

    this.checkPhoneActivity = checkPhoneActivity;
  }

  @Override
  public void onFinish() {
    // The original label, clickability and background are restored here, so another code can be
    // requested.
    this.checkPhoneActivity.sendCodeButton.setText("获取验证码");
    this.checkPhoneActivity.sendCodeButton.setClickable(true);
    this.checkPhoneActivity.sendCodeButton.setBackgroundResource(R.drawable.ic_send_msg);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // For example, with 42500 ms left, integer division gives 42, shown with the retry suffix.
    // Each tick also keeps the button unclickable with the alternate background.
    this.checkPhoneActivity.sendCodeButton.setText((millisUntilFinished / 1000L) + "后重新获取");
    this.checkPhoneActivity.sendCodeButton.setClickable(false);
    this.checkPhoneActivity.sendCodeButton.setBackgroundResource(R.drawable.ic_send_msg_p);
  }
}
