/*
 * Main screen after login: a navigation drawer with the user's header, a tabbed ViewPager and a
 * menu. onCreate registers with EventCenter, starts push work, then builds the toolbar, refreshes
 * loginModel and calls initLoginState. initLoginState syncs the stored chat owner, starts the XMPP
 * login and binds the views. After that come updateHeader, initViewPager, initNavigation, the
 * daily gift request and the version check. Views are bound inside initLoginState, so it must run
 * before updateHeader and initNavigation. onActivityResult handles picked, captured and cropped
 * images and posts the bitmap as an UpdateChangeBroImg event.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.baidu.android.pushservice.PushManager;
import com.minevex.iyobox.adapter.HomePageAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.UpdateChangeBroImg;
import com.minevex.iyobox.model.gift.ToadyResignModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.BitmapFileLoader;
import com.minevex.iyobox.util.EventCenter;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.ScreenSizeUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.view.PagerSlidingTabStrip;
import com.minevex.iyobox.view.dialog.RoomTypeDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Date;

public class HomePagerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private ViewPager viewPager;
    private NavigationView navigationView;
    private ImageView headerImage;
    private ImageView roleBadge; //标识用户是什么身份:普通观众 yoyo签约艺人 虚拟偶像
    private TextView nicknameText;
    private TextView homepageButton;


    private ImageButton searchButton;
    private ImageView extraIcon;
    private View addview;

    Button myPlayerButton;

    private SharedPreferences prefs;
    private Button topButtonLeft;
    private Button topButtonRight;
    private LoginGetInfoModel loginModel;
    /**
     * Set to this activity in onCreate; intoMyplayer and updateHeader only act when it is
     * non-null.
     */
    SoftReference<BaseActivity> activityRef;
    ToadyResignModel resignModel;

    /**
     * 3 for users matched by isRoleUser and 2 otherwise; it is passed to RoomTypeDialog.
     */
    private int userType;


    public void intoMyplayer(View view) {
        if (activityRef != null) {
            // The dialog gets the user type, the login model and the button itself. The button is
            // hidden here and made visible again in onResume.
            RoomTypeDialog dialog = new RoomTypeDialog(this, userType, loginModel, myPlayerButton, new HomePagerDialogShowListener(this));
            myPlayerButton.setVisibility(View.INVISIBLE);
        }

    }

    private static boolean firstLaunch = true;


    boolean isRoleUser;

    private void updateHeader() {
        nicknameText.setText(loginModel.userinfo.nickname);
        // Picks one badge drawable per role value. If no branch matches, the badge's visibility is
        // left as the layout set it.
        if (!TextUtils.isEmpty(loginModel.userinfo.role) && loginModel.userinfo.role.equals("")) {
            roleBadge.setVisibility(View.VISIBLE);
            roleBadge.setBackgroundResource(R.drawable.mark_planet);
        } else if (!TextUtils.isEmpty(loginModel.userinfo.role) && loginModel.userinfo.role.equals("")) {
            roleBadge.setVisibility(View.VISIBLE);
            roleBadge.setBackgroundResource(R.drawable.mark_yoyo);
        } else if (!TextUtils.isEmpty(loginModel.userinfo.role) && loginModel.userinfo.role.equals("")) {
            roleBadge.setVisibility(View.VISIBLE);
            roleBadge.setBackgroundResource(R.drawable.mark_virtual);
        }


        if (activityRef != null) {
            ImageLoaderHelper.displaySmallImage(loginModel.userinfo.imgurl, headerImage);
        }
    }


    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        drawerToggle.syncState();
    }

    private ActionBarDrawerToggle drawerToggle;


    private void checkTodayResign() {
        ServerApi serverApi = new ServerApi();
        // Sends the logged-in user's id; the reply goes to TodayResignResponseHandler, which holds
        // this activity.
        serverApi.sendGiftToLoginUser(String.valueOf(((BscyApplication) getApplicationContext()).getLoginInfo().userinfo.userid), new TodayResignResponseHandler(this, this));
    }



    /**
     * 版本更新
     */
    private void checkVersionUpdate() {
        // The prompt appears only when both AppConfig values are present and differ from each
        // other.
        if (AppConfig.serverAddressS != null && AppConfig.serverAddressR != null
                && !AppConfig.serverAddressS.equals(AppConfig.serverAddressR)) {
            new AlertDialogWrapper.Builder(this).b("版本更新提示").a(
                    AppConfig.serverAddressT).a("", new DialogConfirmListener(this))
                    .b("", new DialogCancelListener2(this)).b();
        }
    }

    private void initLoginState() {

        prefs = getSharedPreferences("config", MODE_PRIVATE);

        loginModel = loginInfo;
        //login XMPP Service
        SharedPreferences readPreferences = getSharedPreferences("yoyosinglechat", MODE_PRIVATE);
        String readUser = readPreferences.getString("yoyosinglechatnum", "");
        // The file records which community id owns the stored chat data. If another user is now
        // logged in, that data is cleared and the new id is saved; if nothing was stored, the
        // current id is saved.
        if (!"".equals(readUser)) {
            if (!((BscyApplication) getApplicationContext()).getCommunityId().equals(readUser)) {
                // 清空上一人聊天记录
                SharedPreferences.Editor editor = readPreferences.edit();
                editor.clear();
                editor.commit();

                // 保留当前人登录
                SharedPreferences writePreferences = getSharedPreferences("yoyosinglechat", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = writePreferences.edit();
                editor1.putString("yoyosinglechatnum", ((BscyApplication) getApplicationContext()).getCommunityId());
                editor1.commit();
            }
        } else {
            SharedPreferences writePreferences = getSharedPreferences("yoyosinglechat", MODE_PRIVATE);
            SharedPreferences.Editor editor = writePreferences.edit();
            editor.putString("yoyosinglechatnum", ((BscyApplication) getApplicationContext()).getCommunityId());
            editor.commit();

        }


        XmppManager xmppManager = XmppManager.getInstance(this);
        // Credentials are set only when not already connected. The login then runs on a new thread
        // so the UI thread is not blocked by network work.
        if (!xmppManager.isConnected()) {
            xmppManager.setCredentials(((BscyApplication) getApplicationContext()).getOpId(), loginModel.userinfo.pwd);
            new Thread(new ChatLoginRunnable(this, xmppManager)).start();
        }


        initViews();
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new HomePageAdapter(getSupportFragmentManager(), this));
        // Keeps up to 3 pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pst_indicator1);
        pagerSlidingTabStrip.setViewPager(viewPager);
        // Opens on the second tab, index 1, rather than the first.
        viewPager.setCurrentItem(1);
        pagerSlidingTabStrip.setOnPageChangeListener(new HomePageChangeListener(this));


    }

    private void initNavigation() {
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);


        // userType depends on this flag, so it must be computed before the listeners that use
        // userType are attached.
        isRoleUser = "".equals(loginInfo.userinfo.role) || "".equals(loginInfo.userinfo.role) || "".equals(loginInfo.userinfo.role);
        if (isRoleUser) {
            userType = 3;
        } else {
            userType = 2;
        }

        if (isRoleUser) {
        }

        // addview, searchButton, homepageButton and headerImage were bound in initViews during
        // initLoginState; without that, these calls would fail on null views.
        addview.setOnClickListener(new HomePagerUserMessageClickListener(this));
        searchButton.setOnClickListener(new HomePagerSearchClickListener(this));
        homepageButton.setOnClickListener(new HomePagerHomepageClickListener(this));
        headerImage.setOnClickListener(new HomePagerPersonalClickListener(this));
    }


    public void addToStack() {
        Uri uri = Uri.parse(AppConfig.downloadUrl);
        // Opens the download address from AppConfig with ACTION_VIEW, which hands it to whatever
        // app handles that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


    private String cropOutputPath;

    public void cropImageToFile(Uri outUri) {
        Date date = new Date();
        // The file name is the current time in milliseconds plus .jpg, for example 12345.jpg. Both
        // filename and cropOutputPath end up as headImageCachePath + "/" + that name.
        String filename = date.getTime() + ".jpg";//照片命名
        cropOutputPath = filename;
        filename = AppConfig.headImageCachePath + "/" + filename;
        cropOutputPath = AppConfig.headImageCachePath + "/" + cropOutputPath;
        File outPutFile = new File(filename);

        Intent intent = new Intent("com.android.camera.action.CROP");

        // return-data is false, so the crop app writes a 160 by 90, 16:9 JPEG to this file. Result
        // 4000 then reads it back from cropOutputPath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outPutFile));
        intent.setDataAndType(outUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 90);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        intent.putExtra("circleCrop", "false");
        startActivityForResult(intent, 4000);
    }

    public void cropImageForThumbnail(Uri outUri, int targetWidth) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(outUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 90);
        // Here the cropped bitmap comes back inside the result's data extra, which result 5000
        // reads instead of a file.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 5000);
    }

    public void refreshLoginInfo() {
        loginModel = loginInfo;
    }

    File cameraFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on requestCode only. 200 is a camera capture, cropped into a returned bitmap;
        // 600 is a gallery pick, cropped to a file; 4000 reads the cropped file; 5000 reads the
        // returned bitmap.
        if (requestCode == 200) {
            cameraFile = new File(Environment.getExternalStorageDirectory(), AppConfig.serverAddressH);
            cropImageForThumbnail(Uri.fromFile(cameraFile), 150);
        } else if (requestCode == 600) {
            if (data != null) {
                Uri originalUri = data.getData();
                cropImageToFile(originalUri);
            } else {
                // A null intent for the gallery request shows a toast saying image selection was
                // cancelled, and nothing is cropped.
                ToastUtils.showToastText(this, "图片选择已取消");
            }
        } else if (requestCode == 4000) {
            if (data != null && data.getExtras() != null) {

                // Reads the file whose path cropImageToFile stored, so this depends on that field
                // still holding the value it had before the crop app was launched.
                Bitmap bitmap = BitmapFileLoader.loadBitmap(cropOutputPath);
                if (bitmap != null) {

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (baos != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                    }

                    // Other parts of the app get the new image through EventCenter rather than
                    // through a direct call.
                    EventCenter.getDefault().post(new UpdateChangeBroImg(bitmap));
                }


            }
        } else if (requestCode == 5000) {
            if (data != null) {
                Log.i("data", data.toString());
                Bitmap myBitmap = data.getParcelableExtra("data");
                if (myBitmap != null) {
                    Log.e("BITMAP", "BITMAP" + myBitmap);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (baos != null) {
                        myBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    }
                    EventCenter.getDefault().post(new UpdateChangeBroImg(myBitmap));
                }

            }
        }
    }


    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so the main screen stays
        // alive.
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hptab);
        activityRef = new SoftReference<BaseActivity>(this);
        // Paired with the unregister in onDestroy, so the bus drops its reference to this activity
        // when it is destroyed.
        EventCenter.getDefault().register(this);

        //start notification

        PushManager.startWork(getApplicationContext(),
                0,
                "");


        initToolbar();
        refreshLoginInfo();
        initLoginState();
        updateHeader();
        initViewPager();
        initNavigation();
        checkTodayResign();
        checkVersionUpdate();
    }

    @Override
    protected void onDestroy() {
        EventCenter.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initViews() {
        myPlayerButton = (Button) findViewById(R.id.myplayer);
        topButtonLeft = (Button) findViewById(R.id.btn_tablehead_back);
        topButtonRight = (Button) findViewById(R.id.btn_tablehead_right);
        addview = findViewById(R.id.addview);
        searchButton = (ImageButton) findViewById(R.id.showMoreRight);
        headerImage = (ImageView) findViewById(R.id.drawer_headerimg);
        roleBadge = (ImageView) findViewById(R.id.badge_state);
        nicknameText = (TextView) findViewById(R.id.drawer_nickname);
        homepageButton = (TextView) findViewById(R.id.drawer_homepage);
        extraIcon = (ImageView) findViewById(R.id.iv_extra);
    }

    private LoginGetInfoModel resumedLoginInfo;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.menu_followstar) {
            ActivityNavigator.navigate(this, FollowActivity.class);
        } else if (id == R.id.menu_myfund) {
            ActivityNavigator.navigate(this, MyFundActivity.class);
        } else if (id == R.id.menu_option) {
            ActivityNavigator.navigate(this, PersonalSettingActivity.class);
        }else if (id == R.id.menu_msgsetting) {
            ActivityNavigator.navigate(this, UserChatListActivity.class);
        }

        // Every menu choice closes the drawer; returning true marks the item as handled.
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenSizeUtil.loadScreenSize(this);
        // Shows the my-player button again after intoMyplayer hid it, for example when coming back
        // from the room dialog's screen.
        myPlayerButton.setVisibility(View.VISIBLE);
        resumedLoginInfo = loginInfo;


    }
}
