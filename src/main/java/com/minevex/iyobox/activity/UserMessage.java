/*
 * Shows a paged list of the signed-in user's messages with pull-to-refresh, and can open a
 * message's URL with a view intent. onCreate first finds the views and attaches listeners in
 * addToStack. initData then reads the stored login info and builds the list and adapter, and
 * refresh(false) requests page 1. Replies go to FriendListResponseHandler along with the refresh
 * flag.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.FriendInfoModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.MsgPlayStatusModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class UserMessage extends BaseActivity {

    WeakReference<BaseActivity> mActivityRef;
    LoginGetInfoModel mLoginInfo;
    RelativeLayout mBackButton;
    int mScreenHeight;
    int mScreenWidth;
    ListView mMessageListView;
    UserMessageAdapter mFriendAdapter;
    ArrayList<FriendInfoModel.UserMessageInfo> mMessageList;
    FriendInfoModel mFriendInfo;
    MsgPlayStatusModel playStatus;
    HttpUtils mDelayHelper = new HttpUtils();
    SwipyRefreshLayout mSwipeLayout;
    /**
     * The page number sent with each request. It starts at 1 and goes back to 1 on a full refresh.
     */
    int mPage = 1;
    private boolean mIsLoading = false;
    Intent mIntent;
    SharedPreferences mPrefs;
    RelativeLayout mHeaderButton;
    RelativeLayout mTitleView;
    Handler mHandler;
    int mItemCount;

    final void refresh(boolean isScrollRefresh) {
        loadMessages(isScrollRefresh);
    }

    private void loadMessages(boolean isScrollRefresh) {

        if (!isScrollRefresh) {
            // A full refresh restarts at page 1, while a scroll refresh keeps the current mPage.
            mPage = 1;
        }

        ServerApi serverApi = new ServerApi();
        // Requests page mPage with 10 rows for this user. The flag goes to
        // FriendListResponseHandler along with the reply.
        serverApi.pageUserMsg(String.valueOf(mLoginInfo.userinfo.userid), String.valueOf(mPage), String.valueOf(10), new FriendListResponseHandler(this, this, isScrollRefresh));
    }

    private void initData() {

        mHandler = new UserMessageHandler(this, this);
        mMessageList = new ArrayList<FriendInfoModel.UserMessageInfo>();

        mPrefs = getSharedPreferences("config", MODE_PRIVATE);
        // "wuxiaoya" is only the default for a missing key, and when it comes back no login info
        // is parsed.
        String loginInfoModel = mPrefs.getString("NEWLoginUserInfo", "wuxiaoya");
        if (!loginInfoModel.equals("wuxiaoya")) {
            mLoginInfo = JsonUtil.fromJson(loginInfoModel, LoginGetInfoModel.class);
        }

        mSwipeLayout.setRefreshing(false);
        // Reads mLoginInfo.userinfo.userid, so a saved login must exist by this point.
        mFriendAdapter = new UserMessageAdapter(this, this, mMessageList, mLoginInfo.userinfo.userid);
        mMessageListView.setAdapter(mFriendAdapter);
    }


    /**
     * Must run before initData, which uses the mSwipeLayout and mMessageListView found here.
     */
    public void addToStack() {

        mTitleView = (RelativeLayout) findViewById(R.id.rl_housemessage_title);
        mSwipeLayout = (SwipyRefreshLayout) findViewById(R.id.swipe);
        mSwipeLayout.setColorScheme(R.color.blue_button_selected, 2131558429, 2131558428, 2131558423);
        mSwipeLayout.setOnRefreshListener(new UserMessageRefreshListener(this));


        mHeaderButton = (RelativeLayout) findViewById(R.id.rl_housemessage);
        mHeaderButton.setOnClickListener(new ClearMessagesClickListener(this));

        mBackButton = (RelativeLayout) findViewById(R.id.ws_back);
        mBackButton.setOnClickListener(new UserMessageBackListener(this));

        mMessageListView = (ListView) findViewById(R.id.lv_user_message);
        mMessageListView.setOnItemClickListener(new UserMessageItemClickListener(this));
    }


    public void openUrl(String url) {
        // A null or empty URL only shows a toast. Any other string is parsed and opened with an
        // ACTION_VIEW intent.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToastText(UserMessage.this, "没有更多详情了！");
        } else {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            this.startActivity(it);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_userfriend);
        // Sets this HttpUtils instance's current cache expiry to 1000 ms.
        mDelayHelper.configCurrentHttpCacheExpiry(1000L);
        mActivityRef = new WeakReference<BaseActivity>(this);
        // Screen height and width in pixels, read from the default display.
        mScreenHeight = getWindowManager().getDefaultDisplay().getHeight();
        mScreenWidth = getWindowManager().getDefaultDisplay().getWidth();

        addToStack();
        initData();
        refresh(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
