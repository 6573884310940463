/*
 * Runs the launch screen: it shows a guide pager fed by server screen images and decides how to
 * sign the user in. onCreate starts ShareSDK, reads saved values from the config preferences,
 * finds the views, starts location and sets up the pager. onResume then requests the screen images
 * through LiveScreenApi. checkThirdLogin reads a stored third-party login type and either logs in
 * through UserInfoApi or hands off to AutoLoginHandler. loginAndLocate sends the saved user id and
 * password with the stored location, or falls back to the login screen when either is empty.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ViewPagerAdapter.NewViewPagerAdapter;
import com.minevex.iyobox.httpserver.LiveScreenApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.UserInfoApi;
import com.minevex.iyobox.model.CommunityLiveLoginModel;
import com.minevex.iyobox.model.StarAppModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.LocationUtil;
import com.minevex.iyobox.util.ScreenSizeUtil;
import com.loopj.android.http.RequestParams;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新的启动页面
 * 跳转页面
 */
public class StartAppActivity extends BaseActivity implements PlatformActionListener {



    private String thirdType;
    /**
     * 第三方登录的用户ID
     */
    private String thirdUid;
    private String thirdName;

    SharedPreferences prefs;
    //保存键值
    String loginUserInfo;

    List<StarAppModel.ScreenimglistEntity> screenImages = new ArrayList<>();
    // 是否第一次运行标识
    boolean isFirstRun = false;
    //是否是第一次安装app,然后轮播页的显示
    boolean firstPlayed = false;
    ImageView splashImage;
    ViewPager bannerPager;
    CirclePageIndicator bannerIndicator;
    ImageView skipImage;
    RelativeLayout rootLayout;
    NewViewPagerAdapter pagerAdapter;
    StarAppModel appModel;
    Handler handler;
    StartAppImageHandler navigationHelper;
    private boolean locationDone = false;
    CommunityLiveLoginModel liveLoginModel;

    LocationUtil locationUtil;
    Platform sharePlatform;

    String vesonssCode = "66";
    String staticVesonssCode = "666";
    int launchMode = 1;

    void loadUserInfo(String userId) {
        // The profile result for userId is delivered to LoginInfoCallback, which is built with
        // this activity.
        UserInfoApi.getUserInfoByUserId(userId, new LoginInfoCallback(this, this));
    }


    //开始定位
    private void startLocation() {
        locationUtil = new LocationUtil(this);
        // Location results arrive through LocationReceiver once start is called.
        locationUtil.setCallback(new LocationReceiver(StartAppActivity.this));
        locationUtil.start();
    }

    final void checkThirdLogin() {

        // An empty or missing ThirdType means no third-party login was saved, which leads straight
        // to AutoLoginHandler.
        thirdType = prefs.getString("ThirdType", "");
        if (!TextUtils.isEmpty(thirdType)) {
            thirdName = prefs.getString("ThirdName", "");
            thirdUid = prefs.getString("ThirdUID", "");
            // Only QQ, WX and SINA assign sharePlatform, so a stored type must be one of these
            // before isValid is called.
            switch (thirdType) {
                case "QQ":
                    sharePlatform = ShareSDK.getPlatform(StartAppActivity.this, QQ.NAME);
                    break;
                case "WX":
                    sharePlatform = ShareSDK.getPlatform(StartAppActivity.this, Wechat.NAME);
                    break;
                case "SINA":
                    sharePlatform = ShareSDK.getPlatform(StartAppActivity.this, SinaWeibo.NAME);
                    break;
            }
            // A platform with valid authorization logs in with the saved id and name; otherwise
            // the normal auto-login path runs through message 0.
            if (sharePlatform.isValid()) {
                loginWithThird();
            } else {
                handler = new AutoLoginHandler(StartAppActivity.this, this);
                handler.sendEmptyMessage(0);
            }
        } else {
            handler = new AutoLoginHandler(StartAppActivity.this, this);
            handler.sendEmptyMessage(0);
        }
    }

    private void loginWithThird() {
        // Only the type, uid and name are sent; every other field is an empty string.
        UserInfoApi.loginThirdParty(thirdType, thirdUid, thirdName, "", "", "", "", "", "", "", new ThirdPartyLoginCallback(this, this));
    }


    //点击跳转
    public void addToStack() {
        // Posted on the pager with a 500 ms delay, so StartAppLoadRunnable runs on the main thread
        // half a second later.
        bannerPager.postDelayed(new StartAppLoadRunnable(this), 500);
    }

    //跳转到直播
    public void loginAndLocate(String currentUserId, String password) {
        RequestParams params = new RequestParams();
        // Both id and password must be non-empty; otherwise the login screen opens and this
        // activity finishes.
        if (!TextUtils.isEmpty(currentUserId) && !TextUtils.isEmpty(password)) {
            SharedPreferences location_prefs = getSharedPreferences("Location", Context.MODE_APPEND);
            String lat = location_prefs.getString("LocationLat", "");
            // The coordinates default to empty strings when none are stored, and longitude is
            // passed before latitude.
            String lng = location_prefs.getString("LocationLong", "");
            ServerApi api = new ServerApi();
            api.communityLogin(currentUserId, password, lng, lat, AppConfig.versionName,
                    new StartAppLoginHandler(this, this));

        } else {
            ActivityNavigator.openActivity(this, LoginregistActivity.class);
            finish();
        }


    }


    //轮播加载
    public void loadScreenImages() {
        LiveScreenApi api = new LiveScreenApi();
        api.uploadScreenImg(AppConfig.deviceModel, AppConfig.osVersion, AppConfig.versionName,
                new StarAppConfigCallback(this, this));

    }

    //填充轮播数据
    public void initBanner() {
        pagerAdapter = new NewViewPagerAdapter(this, screenImages);
        bannerPager.setAdapter(pagerAdapter);
        // CirclePageIndicator needs the pager to already have its adapter, so setAdapter must come
        // first.
        bannerIndicator.setViewPager(bannerPager);
        bannerIndicator.setFillColor(getResources().getColor(R.color.white));
        //导引页的点击事件
        bannerIndicator.setOnClickListener(new LastPageClickListener(this));
        bannerIndicator.setOnPageChangeListener(new ScreenPageChangeListener(this));
        skipImage.setOnClickListener(new SkipGuideClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSDK.initSDK(this);    // 初始化ShareSDK
        setContentView(R.layout.start_activity);
        //shared存储
        prefs = this.getSharedPreferences("config", MODE_PRIVATE);
        //启动的图片展示
        splashImage = (ImageView) findViewById(R.id.img_start);
        //从sharePrefreences取出value，第二参是如果读取不到的默认值
        loginUserInfo = prefs.getString("NEWLoginUserInfo", "sampleuser");
        firstPlayed = prefs.getBoolean("IsFirstPlayAA", false);
        // These stored values replace the field defaults above, with the same fallbacks when no
        // value is saved.
        vesonssCode = prefs.getString("VESONSS", "66");
        staticVesonssCode = prefs.getString("STATICVESONSS", "666");

        //导引页中间的选示点
        bannerIndicator = (CirclePageIndicator) findViewById(R.id.panelIndicator);
        //导引页的跳过按钮
        skipImage = (ImageView) findViewById(R.id.imageSkipGuide);
        //导引页的VIEWPAGER控件
        bannerPager = (ViewPager) findViewById(R.id.guide_viewpgr);
        //导引页的根布局
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        //开始定位
        startLocation();
        //初始化轮播
        initBanner();

    }

    @Override
    public void onBackPressed() {
        // Back goes through exitApp instead of just closing this screen.
        exitApp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting resource 0 removes the backgrounds, so their drawables are dropped before the gc
        // request.
        rootLayout.setBackgroundResource(0);
        splashImage.setBackgroundResource(0);
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenSizeUtil.loadScreenSize(this);
        // Screen images are requested on every resume, not only on first start.
        loadScreenImages();

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

}
