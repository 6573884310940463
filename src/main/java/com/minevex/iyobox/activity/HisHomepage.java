/*
 * Shows a user's profile page, which may be the logged-in user's own page or another user's.
 * onCreate reads the selected user id and an optional target id from the intent, copies the login
 * identity out of loginInfo, binds the views, then asks ProfileApi for the page data through a
 * HisHomepageResponseHandler. onClick checks whether the selected user is the logged-in user. On
 * the user's own page it opens the edit screen and hides the chat and follow icons; on someone
 * else's page it offers reporting, chat and follow. The call order matters: loadUserInfo must run
 * before initViews and addToStack, which read loginModel and loginUserId, and initViews must run
 * before addToStack, which hides followIcon and chatIcon.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.PersonalViewPagerAdapter;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.httpserver.ProfileApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.model.thestudio.ScroomVideo;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.view.ReportDialog;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.newPersonView.NewHeardStudioAndScreenClass;
import com.minevex.iyobox.view.newPersonView.NewHearderPersonClass;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class HisHomepage extends BaseActivity implements View.OnClickListener {
    NewHearderPersonClass headerView;
    ViewPager picturePager;
    ScrollView scrollView;
    LinearLayout userContainer;
    CirclePageIndicator pageIndicator;
    NewHeardStudioAndScreenClass studioView;
    ImageView followIcon;
    Button followButton;
    private TextView editText;
    ImageView chatIcon;
    RelativeLayout backLayout;
    private RelativeLayout starHistoryLayout;
    RelativeLayout fansLayout;
    ListView listView;
    TextView titleText;
    GridView gridView;
    LoginGetInfoModel loginModel;
    /**
     * Read by the chat and star-history branches of onClick as homepageData.user, so those taps
     * need it to be set by the time they happen.
     */
    TelecastRoomHomePageForPersonal homepageData;
    List<ScroomVideo> scroomVideos;

    int screenHeight;
    int screenWidth;

    /**
     * Current follow state sent unchanged to ConcernApi.setConcernUser by toggleFollow; it starts
     * empty.
     */
    String followState = "";
    PersonalViewPagerAdapter pagerAdapter;

    RelativeLayout fansEntry;

    Handler handler;

    private String loginUserId;
    private String loginNickname;
    String selectedUserId;

    private String targetPUserId;

    private final int mode = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_recommentcontainer:
                finish();
                break;

            case R.id.hirecord_homebutton:
                // The int user id is turned into text so it can be compared with the string extra;
                // if SelectedUserID was absent, selectedUserId is null, equals returns false and
                // the page acts as another user's page.
                if (String.valueOf(loginInfo.userinfo.userid).equals(selectedUserId)) {
                    Intent intent = new Intent(HisHomepage.this, EditPersonalInfoActivity.class);
                    intent.putExtra("BACK", false);
                    // Request code 120 marks the result from the edit screen; the BACK extra is
                    // sent as false.
                    startActivityForResult(intent, 120);
                } else {
                    // On another user's page, the same button opens a report dialog built with
                    // both ids.
                    ReportDialog dialog = new ReportDialog(HisHomepage.this, loginUserId, selectedUserId);
                    dialog.show();
                }
                break;

            case R.id.hirecord_msgicon:
                if (!String.valueOf(loginInfo.userinfo.userid).equals(selectedUserId)) {
                    Intent chat = new Intent(HisHomepage.this, UserChatActivity.class);
                    chat.putExtra("userid", selectedUserId);
                    chat.putExtra("username", homepageData.user.NickName);
                    startActivity(chat);
                } else {
                    // Tapping chat on your own page only hides the icon, because you cannot
                    // message yourself.
                    chatIcon.setVisibility(View.GONE);
                }

                break;

            case R.id.record_homeicon:
                if (!String.valueOf(loginInfo.userinfo.userid).equals(selectedUserId)) {
                    toggleFollow();
                } else {
                    followIcon.setVisibility(View.GONE);
                }
                break;

            case R.id.hirecord_back:
                Intent intent = new Intent(HisHomepage.this, StarHistoryActivity.class);
                // The star-history screen gets the nickname and role from the loaded page data,
                // plus the selected id.
                intent.putExtra("StarName", homepageData.user.NickName);
                intent.putExtra("StarUserid", selectedUserId);
                intent.putExtra("Role",homepageData.user.Role);
                startActivity(intent);
                break;

            case R.id.line_fanscontainer:
                openFansRecord();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hispager);
        scroomVideos = new ArrayList<ScroomVideo>();

        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        picturePager = (ViewPager) findViewById(R.id.hispager);
        // Uses the screen width for both sides so the picture pager is square; for example, a
        // 1080-pixel-wide screen gives a 1080 by 1080 pager.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        picturePager.setLayoutParams(params);
        picturePager.postInvalidate();


        userContainer = (LinearLayout) findViewById(R.id.hispager_pointcontainer);
        starHistoryLayout = (RelativeLayout) findViewById(R.id.hirecord_back);

        pageIndicator = (CirclePageIndicator) findViewById(R.id.hispager_indicator);

        selectedUserId = getIntent().getStringExtra("SelectedUserID");
        targetPUserId = getIntent().getStringExtra("mTargetPUserID");
        starHistoryLayout.setOnClickListener(this);

        // A null or empty mTargetPUserID becomes "0", so the profile request always gets a value
        // for this argument.
        if (TextUtils.isEmpty(targetPUserId)) {
            targetPUserId = "0";
        }

        fansEntry = (RelativeLayout) findViewById(R.id.line_fanscontainer);

        // Must come before initViews and addToStack, which compare against loginModel and
        // loginUserId.
        loadUserInfo();

        initViews();
        addToStack();

        // Scrolls to the top after setup so the header is showing when the page opens.
        scrollView.smoothScrollTo(0, 0);
    }

    public void addToStack() {
        LogUtil.info("HisHomepage", "initHttpData");
        // loginUserId comes from String.valueOf and is never null, so this equals call cannot
        // throw, even when selectedUserId is null.
        if (loginUserId.equals(selectedUserId)) {
            followIcon.setVisibility(View.GONE);
            chatIcon.setVisibility(View.GONE);
        }
        // String.valueOf on a null selectedUserId would send the text "null". The handler is given
        // this activity for both of its arguments.
        ProfileApi.getPersonalTelecastRoom(loginUserId, String.valueOf(selectedUserId), targetPUserId, new HisHomepageResponseHandler(this, this));
    }

    public void initViews() {
        headerView = (NewHearderPersonClass) findViewById(R.id.heard_personview);
        studioView = (NewHeardStudioAndScreenClass) findViewById(R.id.hirecord_studio);
        followIcon = (ImageView) findViewById(R.id.record_homeicon);
        followButton = (Button) findViewById(R.id.btn_following);
        editText = (TextView) findViewById(R.id.hirecord_homebutton);
        chatIcon = (ImageView) findViewById(R.id.hirecord_msgicon);
        backLayout = (RelativeLayout) findViewById(R.id.line_recommentcontainer);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        listView = (ListView) findViewById(R.id.listview);
        titleText = (TextView) findViewById(R.id.hirecord_title);
        gridView = (GridView) findViewById(R.id.grid_userfans);
        gridView.setSelector(new ColorDrawable(0));
        fansLayout = (RelativeLayout) findViewById(R.id.line_fanscontainer);

        followIcon.setOnClickListener(this);
        editText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        chatIcon.setOnClickListener(this);


        if (String.valueOf(loginModel.userinfo.userid).equals(selectedUserId) || String.valueOf(loginModel.userinfo.userid).equals(selectedUserId)) {
            // On the user's own page the edit/report button text is cleared; the star-history row
            // is hidden in both branches.
            editText.setText("");
            starHistoryLayout.setVisibility(View.GONE);
        } else {
            starHistoryLayout.setVisibility(View.GONE);
        }
    }

    public void loadUserInfo() {
        // Takes the shared loginInfo from the base class and caches its id and nickname as strings
        // for later comparisons and requests.
        loginModel = loginInfo;
        loginUserId = String.valueOf(loginModel.userinfo.userid);
        loginNickname = String.valueOf(loginModel.userinfo.nickname);


    }

    public void toggleFollow() {

        // The wait dialog is passed to FollowToggleResponseHandler together with the activity, so
        // the handler can close it when the follow call finishes.
        WaitProgressDialog dialog = DialogUtils.showWaitDialog(this);
        ConcernApi.setConcernUser(loginUserId,
                selectedUserId, followState, new FollowToggleResponseHandler(this, this, dialog));


    }


    public void openFansRecord() {
        Intent intent = new Intent(this, FansRecordActivity.class);
        intent.putExtra("SelectedUserID", selectedUserId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Asks for the profile again whenever the activity comes back to the foreground, so
        // changes made on the edit, chat or fans screens show up.
        addToStack();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
