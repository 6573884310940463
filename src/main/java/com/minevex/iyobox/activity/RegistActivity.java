/*
 * First registration step. getCode validates the typed phone number with PhoneUtils and, if it is
 * valid, asks RegistServer to check it, handing over the code button. nextToLogin sends the typed
 * code and number to verifyCode with a RegistServerCallback. addToStack moves on to Regist_SetPwd
 * with the number. Back and pagerReturn both go to LoginregistActivity.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.server.RegistServer;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.PhoneUtils;
import com.minevex.iyobox.util.ToastUtils;

public class RegistActivity
        extends BaseActivity
{
  private String phoneNumber;
  private RegistServer registServer;

  @Bind(2131624155)
  EditText et_phone_number;

  @Bind(2131624156)
  EditText et_check_code;

  @Bind(2131624098)
  Button btn_get_code;

  @Bind(2131624449)
  Button btn_next_tologin;

  /**
   * Forwards the phoneNumber stored by the last getCode call, not the field's current text. It is
   * null if getCode never ran.
   */
  public void addToStack()
  {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putString("PhoneNumber", this.phoneNumber);
    intent.putExtras(bundle);
    intent.setClass(this, Regist_SetPwd.class);
    startActivity(intent);
    finish();
  }

  private void initView()
  {
    this.registServer = new RegistServer(this);
    this.et_phone_number.setInputType(InputType.TYPE_CLASS_NUMBER);
    this.et_check_code.setInputType(InputType.TYPE_CLASS_NUMBER);
  }

  @OnClick({2131624098})
  public void getCode()
  {
    this.phoneNumber = this.et_phone_number.getText().toString().trim();
    // An invalid number only shows a toast, and the server is not contacted.
    if (PhoneUtils.isPhoneNumber(this.phoneNumber))
    {
      this.registServer.checkPhoneRegistered(this.phoneNumber, this.btn_get_code);
      return;
    }
    ToastUtils.showToastText(this, "请输入正确的手机号");
  }

  @OnClick({2131624449})
  public void nextToLogin()
  {
    // Reads the number fresh from the field, so it can differ from the one getCode checked.
    this.registServer.verifyCode(this.et_check_code.getText().toString().trim(), this.et_phone_number.getText().toString().trim(), new RegistServerCallback(this));
  }

  public void onBackPressed()
  {
    // super.onBackPressed finishes this screen before LoginregistActivity is started.
    super.onBackPressed();
    ActivityNavigator.startActivity(this, LoginregistActivity.class);
    finish();
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(2130903116);
    ButterKnife.bind(this);
    initView();
  }

  protected void onDestroy()
  {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  public void pagerReturn(View view)
  {
    ActivityNavigator.startActivity(this, LoginregistActivity.class);
    finish();
  }
}
