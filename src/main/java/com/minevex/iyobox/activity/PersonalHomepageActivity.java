/*
 * Shows the signed-in user's own homepage. onCreate reads the saved login JSON from the "config"
 * preferences and closes the screen when only the sentinel default comes back. Otherwise it takes
 * the application's login info into the static appLoginInfo, parses the stored JSON for userId and
 * nickname, sends the homepage request, and then binds the header views and buttons in addToStack.
 * The request is sent again on onRestart, and refreshHomepage and reloadHomepage both re-run it.
 * Results from child screens can change the nickname and two flags.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.adapter.PersonalViewPagerAdapter;
import com.minevex.iyobox.httpserver.ProfileApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.util.AgeCalculator;
import com.minevex.iyobox.util.OverrideScrollView;
import com.minevex.iyobox.view.FlowLayout;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomepageActivity extends BaseActivity
{
  final private int modeOne = 1;

  final private int modePending = 1;

  final private int modeTwo = 2;
  boolean isFirstLoad = true;
  ViewPager viewPager;
  private LoginGetInfoModel userLoginInfo;
  private String nickname;
  RelativeLayout tagSection;
  RelativeLayout fansRecordLayout;
  TelecastRoomHomePageForPersonal homepageData;
  OverrideScrollView scrollView;
  PersonalHomepageMessageHandler messageHandler;
  SwipeRefreshLayout swipeRefreshLayout;
  TextView nicknameView;
  TextView constellationView;
  TextView ageView;
  ImageView sexIcon;
  PersonalViewPagerAdapter viewPagerAdapter;
  CirclePageIndicator pageIndicator;
  /**
   * Static, so it is shared by every instance and outlives this screen. onCreate sets it only when
   * saved login JSON exists, and addToStack reads its userinfo for sex, nickname, constellation
   * and birthday.
   */
  private static LoginGetInfoModel appLoginInfo;
  private String userId;
  RelativeLayout btnHomepage;
  RelativeLayout btnFansRecord;
  RelativeLayout btnFund;
  RelativeLayout btnEditInfo;
  TextView titleView;
  int screenHeight;
  int screenWidth;
  private boolean isBackEnabled = true;
  boolean feedFlag = false;
  ListView fansGridView;
  FlowLayout tagLayout;
  SharedPreferences preferences;
  List<LoginGetInfoModel> loginInfoList = new ArrayList<>();
  private com.loopj.android.http.AsyncHttpClient httpClient;
  /**
   * With LruCache's default sizing each entry counts as 1, so this holds at most 10000 entries
   * before the least recently used ones are evicted.
   */
  LruCache<String, Object> cache = new LruCache<>(10000);
  List<User> userList = new ArrayList<>();
  RelativeLayout btnReload;
  private int pageCount = 2;
  boolean needRefresh = true;
  boolean isRefreshing;
  boolean keepRefreshing;

  public PersonalHomepageActivity()
  {
    this.httpClient = new com.loopj.android.http.AsyncHttpClient();
  }

  /**
   * Fills the header from appLoginInfo, not from the userLoginInfo parsed in loadUserInfo, so
   * appLoginInfo must be set before this runs. onCreate does that in its non-finishing branch.
   */
  public void addToStack()
  {
    this.swipeRefreshLayout = ((SwipeRefreshLayout)findViewById(2131624222));
    this.swipeRefreshLayout.setColorScheme(new int[] { android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light });
    this.swipeRefreshLayout.setOnRefreshListener(new PersonalHomepageRefreshListener(this));
    this.nicknameView = ((TextView)findViewById(2131624343));
    this.constellationView = ((TextView)findViewById(2131624346));
    this.ageView = ((TextView)findViewById(2131624345));
    this.sexIcon = ((ImageView)findViewById(2131624344));
    this.tagLayout = ((FlowLayout)findViewById(2131624350));
    // Only an exact "M" picks the first drawable. Any other value, including null, gets the
    // second.
    if ("M".equals(appLoginInfo.userinfo.sex))
      this.sexIcon.setBackgroundResource(2130838386);
    else
      this.sexIcon.setBackgroundResource(2130838749);
    this.nicknameView.setText(appLoginInfo.userinfo.nickname);
    this.constellationView.setText(appLoginInfo.userinfo.constellation);
    // The age stays "" when there is no birthday. Otherwise the first four characters are taken as
    // the year, so "1990-05-01" passes "1990" to AgeCalculator. This needs a birthday at least
    // four characters long.
    String age = "";
    if (!TextUtils.isEmpty(appLoginInfo.userinfo.birthday))
      age = String.valueOf(AgeCalculator.calculateAge(appLoginInfo.userinfo.birthday.substring(0, 4)));
    // When the secrecy flag is empty, ageView is left with whatever text it already had.
    if (!TextUtils.isEmpty(appLoginInfo.userinfo.birthdaysecrecyflag))
    {
      // "F" means the birthday is public, otherwise the age is shown as secret
      if (appLoginInfo.userinfo.birthdaysecrecyflag.equals("F"))
        this.ageView.setText(age);
      else
        this.ageView.setText("保密");
    }
    this.scrollView = ((OverrideScrollView)findViewById(2131624340));
    this.fansGridView = ((ListView)findViewById(2131624357));
    this.titleView = ((TextView)findViewById(2131624645));
    this.titleView.setText("我的主页");
    this.btnHomepage = ((RelativeLayout)findViewById(2131624646));
    this.btnHomepage.setOnClickListener(new PersonalHomepageSettingClickListener(this));
    this.btnFansRecord = ((RelativeLayout)findViewById(2131624211));
    this.btnFansRecord.setOnClickListener(new PersonalHomepageFansRecordClickListener(this));
    this.btnFund = ((RelativeLayout)findViewById(2131624347));
    this.btnFund.setOnClickListener(new PersonalHomepageFundClickListener(this));
    this.btnEditInfo = ((RelativeLayout)findViewById(2131625497));
    this.btnEditInfo.setOnClickListener(new PersonalHomepageEditInfoClickListener(this));
    this.btnReload = ((RelativeLayout)findViewById(2131624643));
    this.btnReload.setOnClickListener(new PersonalHomepageReloadClickListener(this));
  }

  public void closeActivity()
  {
    finish();
  }

  public void loadUserInfo()
  {
    // Reads the same key that onCreate already checked. userId and nickname for the requests come
    // from this parsed copy.
    SharedPreferences sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
    this.userLoginInfo = new Gson().fromJson(sharedPreferences.getString("NEWLoginUserInfo", ""), LoginGetInfoModel.class);
    this.userId = String.valueOf(this.userLoginInfo.userinfo.userid);
    this.nickname = String.valueOf(this.userLoginInfo.userinfo.nickname);
  }

  /**
   * Builds a new message handler on each call before the request. userId is passed as both of the
   * first two arguments, and the response goes to PersonalHomepageDataHandler.
   */
  public void loadHomepage()
  {
    this.messageHandler = new PersonalHomepageMessageHandler(this, this);
    ProfileApi.getPersonalTelecastRoom(this.userId, this.userId, "0", new PersonalHomepageDataHandler(this, this));
  }

  /**
   * Sets isRefreshing before sending the same request. reloadHomepage sends it without touching
   * the flag.
   */
  public void refreshHomepage()
  {
    this.isRefreshing = true;
    loadHomepage();
  }

  public void reloadHomepage()
  {
    loadHomepage();
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // A null data intent is ignored whatever the result code.
    if (data != null)
    {
      // Code 120 brings a new nickname and a boolean "fEED" flag. Code 5 brings the back-enabled
      // flag. Any other code changes nothing.
      if (resultCode == 120)
      {
        this.nicknameView.setText(data.getStringExtra("PEEDNAME"));
        this.feedFlag = data.getBooleanExtra("fEED", false);
      }
      else if (resultCode == 5)
      {
        this.isBackEnabled = data.getBooleanExtra("BACK", false);
      }
    }
  }

  public void onBackPressed()
  {
    finish();
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(2130903109);
    this.screenHeight = getWindowManager().getDefaultDisplay().getHeight();
    this.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
    this.preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
    String loginJson = this.preferences.getString("NEWLoginUserInfo", "wuxiao");
    this.viewPager = ((ViewPager)findViewById(2131624341));
    // The pager is made square from the screen width, so a 1080-pixel-wide screen gives it 1080 by
    // 1080.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.screenWidth, this.screenWidth);
    this.viewPager.setLayoutParams(layoutParams);
    this.viewPager.setOnTouchListener(new PersonalHomepageTouchListener(this));
    this.pageIndicator = ((CirclePageIndicator)findViewById(2131624337));
    this.tagSection = ((RelativeLayout)findViewById(2131624348));
    // Uses the same id as btnFansRecord in addToStack, so both fields end up pointing at one view.
    this.fansRecordLayout = ((RelativeLayout)findViewById(2131624211));
    // appLoginInfo and userId are filled only inside this branch, and loadHomepage and addToStack
    // read them, so the screen closes when no login data is saved.
    if (!loginJson.equals("wuxiao"))
    {
      appLoginInfo = ((BscyApplication)getApplicationContext()).getLoginInfo();
      loadUserInfo();
    }
    else
    {
      // Returning here skips loadHomepage and addToStack. Both would read the login fields that
      // were never filled.
      finish();
      return;
    }
    loadHomepage();
    addToStack();
    // Runs after addToStack so the scroll view field is bound, and it starts the page at the top.
    this.scrollView.smoothScrollTo(0, 0);
  }

  /**
   * Sends the homepage request again each time the screen comes back from the stopped state.
   */
  protected void onRestart()
  {
    super.onRestart();
    loadHomepage();
  }

  public void returnHomePager(View view)
  {
    finish();
  }
}
