/*
 * Settings screen. onCreate inflates the layout, then initView binds each row and shows or hides
 * the apply row and two related views based on the user's role. It attaches one listener object
 * per row, and only then is setInterceptTouch(true) called. addToStack tears down the XMPP
 * connection held by XmppManager and then closes the screen. A feedback result shows a tip view
 * and schedules a runnable on it.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.minevex.iyobox.util.XmppManager;

import org.jivesoftware.smack.SmackException;

public class PersonalSettingActivity extends BaseActivity
{
  RelativeLayout btnAbout;
  RelativeLayout btnSafety;
  Button btnLogout;
  RelativeLayout btnFeedBack;
  ImageView feedbackTipView;
  private RelativeLayout btnBack;
  private RelativeLayout btnAgreement;
  private RelativeLayout btnApply;
  private View roleViewOne;
  private View roleViewTwo;
  String userId;
  String TAG = "PersonnalSettingActivity";

  /**
   * Each recursive call re-reads XmppManager.getConnection() and its user. The screen finishes on
   * the first pass that finds no connection or no user. A NotConnectedException is only printed,
   * and the check repeats anyway.
   */
  public void addToStack()
  {
    // Disconnect until no user is attached to the connection, then close
    if (XmppManager.getConnection() != null && XmppManager.getConnection().getUser() != null)
    {
      try
      {
        XmppManager.getConnection().disconnect();
      }
      catch (SmackException.NotConnectedException e)
      {
        e.printStackTrace();
      }
      addToStack();
    }
    else
    {
      finish();
    }
  }

  public void initView()
  {
    this.feedbackTipView = ((ImageView)findViewById(2131624384));
    this.btnFeedBack = ((RelativeLayout)findViewById(2131624377));
    this.btnLogout = ((Button)findViewById(2131624383));
    this.btnSafety = ((RelativeLayout)findViewById(2131624366));
    this.btnAbout = ((RelativeLayout)findViewById(2131624380));
    this.btnBack = ((RelativeLayout)findViewById(2131624358));
    this.btnAgreement = ((RelativeLayout)findViewById(2131624374));
    this.btnApply = ((RelativeLayout)findViewById(2131624361));
    this.roleViewOne = findViewById(2131624365);
    this.roleViewTwo = findViewById(2131624360);
    // loginInfo comes from BaseActivity and must already hold userinfo when onCreate calls this.
    this.userId = String.valueOf(this.loginInfo.userinfo.userid);
    // Roles R0S, R0V and R0P hide the apply row and both views. Any other role shows them.
    if ((this.loginInfo.userinfo.role.equals("R0S")) || (this.loginInfo.userinfo.role.equals("R0V")) || (this.loginInfo.userinfo.role.equals("R0P")))
    {
      this.roleViewOne.setVisibility(View.GONE);
      this.roleViewTwo.setVisibility(View.GONE);
      this.btnApply.setVisibility(View.GONE);
    }
    else
    {
      this.roleViewOne.setVisibility(View.VISIBLE);
      this.roleViewTwo.setVisibility(View.VISIBLE);
      this.btnApply.setVisibility(View.VISIBLE);
    }
    this.btnApply.setOnClickListener(new PersonalSettingApplyClickListener(this));
    this.btnFeedBack.setOnClickListener(new PersonalSettingFeedBackClickListener(this));
    this.btnAgreement.setOnClickListener(new PersonalSettingAgreementClickListener(this));
    this.btnBack.setOnClickListener(new PersonalSettingBackClickListener(this));
    this.btnSafety.setOnClickListener(new PersonalSettingSafetyClickListener(this));
    this.btnAbout.setOnClickListener(new PersonalSettingAboutClickListener(this));
    this.btnLogout.setOnClickListener(new PersonalSettingLogoutClickListener(this));
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Reacts only when the int extra "fEED" equals 120. A missing extra reads as 0 and does
    // nothing. The homepage screen reads "fEED" as a boolean instead.
    if ((data != null) && (120 == data.getIntExtra("fEED", 0)))
    {
      // Schedules the runnable 5000 ms later and shows the tip right away. Both happen on the UI
      // thread, so the view is visible before the runnable can run.
      this.feedbackTipView.postDelayed(new PersonalSettingHideViewRunnable(this), 5000L);
      this.feedbackTipView.setVisibility(View.VISIBLE);
    }
  }

  public void onBackPressed()
  {
    finish();
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(2130903110);
    initView();
    setInterceptTouch(true);
  }
}
