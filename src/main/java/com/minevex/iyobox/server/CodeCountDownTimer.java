/*
 * Countdown that locks a send-code button while it runs. Each tick shows the seconds left, makes
 * the button unclickable and greys it out, and onFinish restores the label, clickability and
 * normal background.
 */
package com.minevex.iyobox.server;

import android.os.CountDownTimer;
import android.widget.Button;

import com.minevex.iyobox.R;

class CodeCountDownTimer extends CountDownTimer {

    final RegistServer server;
    private Button button;

     public CodeCountDownTimer(final RegistServer server, long millisInFuture, long countDownInterval,Button button) {
    	 super(millisInFuture, countDownInterval);
    	 this.server = server;
    	 this.button = button;
     }

     @Override
     public void onFinish() {
          button.setText("获取验证码");
          button.setClickable(true);
          button.setBackgroundResource(R.drawable.button_style_register);
     }

     @Override
     public void onTick(long millisUntilFinished) {
          // Integer division truncates, so 59400 ms left shows 59.
          button.setText(millisUntilFinished / 1000 + "秒后重新发送");
          button.setClickable(false);//防止重复点击
          button.setBackgroundResource(R.drawable.bt_css_bg_grey);
     }
}
