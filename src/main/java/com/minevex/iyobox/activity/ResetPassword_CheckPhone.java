/*
 * First step of resetting a password: phone number and SMS code. initView binds the fields and
 * attaches SendCodeClickListener and VerifyCodeClickListener. isPhoneValid checks the number
 * format, and goToSetPassword passes the number and code to ResetPassword_SetPwd. The layout is
 * the one RegistActivity inflates. Back and pagerReturn both go to LoginActivity.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.minevex.iyobox.util.ActivityNavigator;

import java.util.regex.Pattern;

public class ResetPassword_CheckPhone extends BaseActivity
{
  private static String appId = "YOUR_APP_KEY";
  private static String appSecret = "YOUR_APP_SECRET";
  EditText phoneEdit;
  EditText codeEdit;
  private final String networkErrorMsg = "网络连接失败~请检查您的网络连接!";
  private Button nextButton;
  Button sendCodeButton;
  String phoneNumber;
  private TextView titleView;
  boolean isLoading = false;

  EditText codeInput;
  /**
   * Created with the activity object, so it exists before onCreate binds any view.
   */
  Handler handler = new SmsEventHandler(this);
  private String eventSend = "0x111";
  private String eventVerify = "0x23222";
  private boolean isVerified = false;

  private void initView()
  {
    this.phoneEdit = ((EditText)findViewById(2131624155));
    this.codeEdit = ((EditText)findViewById(2131624156));
    this.sendCodeButton = ((Button)findViewById(2131624098));
    this.titleView = ((TextView)findViewById(2131624297));
    this.titleView.setText("验证手机");
    // Same id as codeEdit, so both fields refer to one input.
    this.codeInput = ((EditText)findViewById(2131624156));
    this.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    this.codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    this.sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
    this.nextButton = ((Button)findViewById(2131624449));
    this.nextButton.setOnClickListener(new VerifyCodeClickListener(this));
  }

  /**
   * Forwards the number last stored by isPhoneValid and the code typed with it.
   */
  final void goToSetPassword()
  {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putString("PhoneNumber", this.phoneNumber);
    bundle.putString("VerifyCode", this.codeEdit.getText().toString().trim());
    intent.putExtras(bundle);
    intent.setClass(this, ResetPassword_SetPwd.class);
    startActivity(intent);
    finish();
  }

  /**
   * Stores the trimmed text in phoneNumber as a side effect, and goToSetPassword forwards that
   * value. The pattern needs 11 digits, starting with 1 and then 3 to 8. "13812345678" passes,
   * while "12812345678" and a 10-digit number fail.
   */
  protected boolean isPhoneValid()
  {
    this.phoneNumber = this.phoneEdit.getText().toString().trim();
    return Pattern.compile("^1[345678]\\d{9}$").matcher(this.phoneNumber).matches();
  }

  public void onBackPressed()
  {
    // super.onBackPressed finishes this screen before LoginActivity is started.
    super.onBackPressed();
    ActivityNavigator.startActivity(this, LoginActivity.class);
    finish();
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(2130903116);
    initView();
  }

  public void pagerReturn(View view)
  {
    ActivityNavigator.startActivity(this, LoginActivity.class);
    finish();
  }

}
