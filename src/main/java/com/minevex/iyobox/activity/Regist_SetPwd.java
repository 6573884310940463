/*
 * Last registration step: chooses the password and submits the registration. onCreate takes the
 * phone number from the intent extras, then binds the title and password field. intoLogin checks
 * the password and reads location from the "Location" preferences. It then calls
 * RegistServer.sendRegistration with the encoded password and AppConfig device values.
 * RegistLoginResponseHandler receives the response along with the same longitude and latitude.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minevex.iyobox.model.CommunityLiveLoginModel;
import com.minevex.iyobox.server.RegistServer;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.lidroid.xutils.HttpUtils;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public class Regist_SetPwd extends BaseActivity
{
  String phoneNumber;
  private HttpUtils helper;
  EditText pwdEdit;
  private TextView titleView;
  private com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();
  CommunityLiveLoginModel loginModel;
  /**
   * Both the configuration and the connection are built when the activity object is created,
   * before onCreate runs.
   */
  private ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration(AppConfig.xmppHost, new Integer(AppConfig.xmppPort).intValue());
  private XMPPConnection xmppConnection = new XMPPTCPConnection(this.connectionConfiguration);
  SharedPreferences preferences;

  public void addToStack()
  {
    // Without extras phoneNumber stays null and is sent as is.
    Bundle extras = getIntent().getExtras();
    if (extras != null)
      this.phoneNumber = extras.getString("PhoneNumber");
  }

  public void initView()
  {
    this.titleView = ((TextView)findViewById(2131624297));
    this.pwdEdit = ((EditText)findViewById(2131624095));
  }

  public void initTitle()
  {
    this.titleView.setText("设置密码");
  }

  public void intoLogin(View view)
  {
    // A password of only spaces trims to empty and is rejected here.
    if (TextUtils.isEmpty(this.pwdEdit.getText().toString().trim()))
    {
      ToastUtils.showToastText(this, "请完整填写密码~");
    }
    else if (!this.pwdEdit.getText().toString().trim().matches("^[a-zA-Z\\d]{6,16}$"))
    {
      this.pwdEdit.setText("");
      Toast.makeText(this, "密码应在六到十六位之间（字母以及数字），清重新填写~", Toast.LENGTH_LONG).show();
    }
    else
    {
      SharedPreferences sharedPreferences = getSharedPreferences("Location", Context.MODE_APPEND);
      // Missing location keys give "" for both latitude and longitude.
      String latitude = sharedPreferences.getString("LocationLat", "");
      String longitude = sharedPreferences.getString("LocationLong", "");
      String timestamp = DensityUtil2.getTimestamp();
      SignUtil.sign("Phone=" + this.phoneNumber + "&Password=" + SignUtil.encode(this.pwdEdit.getText().toString().trim()) + "&DeviceModel=" + AppConfig.releaseMode + "&OSVersion=" + AppConfig.osVersion + "&t=" + timestamp);
      // The password is trimmed and encoded with SignUtil.encode before sending. The same
      // longitude and latitude go both into the request and into the response handler.
      RegistServer.sendRegistration(this.phoneNumber, SignUtil.encode(this.pwdEdit.getText().toString().trim()), "", "", "", longitude, latitude, AppConfig.deviceModel, AppConfig.osVersion, AppConfig.versionName, new RegistLoginResponseHandler(this, this, longitude, latitude));
    }
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(2130903121);
    // Runs before the views are bound because it only reads the intent.
    addToStack();
    this.helper = new HttpUtils();
    initView();
    initTitle();
  }

  public void pagerReturn(View view)
  {
    ActivityNavigator.startActivity(this, ResetPassword_CheckPhone.class);
    finish();
  }
}
