/*
 * Shows nearby users as a swipeable ViewPager with one fragment page per user. onCreate binds
 * views, registers on the event bus, reads the logged-in user from preferences, requests the first
 * batch and starts a one-shot location fix. NearPeopleResponseHandler receives each batch, stores
 * it in gds and calls updateFragments to append pages. Another batch is requested after
 * AppConfig.defaultMode is incremented, either when paging settles on the second-to-last page or
 * when a LabelCount event arrives on the last page. isLoadingBatch, cleared by the response
 * handler, keeps those triggers from sending a second request while one is pending.
 */
package com.minevex.iyobox.activity.nearPeopleFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.SearchActivity;
import com.minevex.iyobox.adapter.NearPeopleAdapter;
import com.minevex.iyobox.event.LabelCount;
import com.minevex.iyobox.fragment.NearNewItemFrgament;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.Location;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NearPeopleModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.LocationUtil;
import com.minevex.iyobox.view.DepthPageTransformer;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NearPeopleActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.titlebar_textview)
    TextView mTitleBarText;
    BaseActivity activity;
    SharedPreferences prefs;
    NearPeopleAdapter adapter;
    NearNewItemFrgament mf;
    WeakReference<BaseActivity> activityRef;
    private String userId, nickname, sex;
    private LoginGetInfoModel loginInfo9;
    LocationUtil mLocationClient;
    Location currentLocation;
    Location lastLocation;
    private boolean isPageScrolling;
    public NearPeopleModel gds;
    /**
     * The adapter is given this same list, so fragments appended from later batches show up after
     * notifyDataSetChanged; nothing here clears it.
     */
    List<NearNewItemFrgament> templist = new ArrayList<>();
    private boolean isFirstLoad = true;
    private boolean needNewAdapter = false;
    /**
     * Set before each follow-up request and cleared in both response-handler callbacks, so
     * repeated page events do not send the same request twice.
     */
    boolean isLoadingBatch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mViewPager.setOnPageChangeListener(this);
        activity = this;
        activityRef = new WeakReference<BaseActivity>(activity);
        mTitleBarText.setText("附近");
        // Must run before addToStack, because the request sends userId, which is filled in here.
        loadLoginInfo();
        addToStack();
        requestLocation();
    }

    private void requestLocation() {
        mLocationClient = new LocationUtil(activity);
        mLocationClient.setCallback(new LocationCallback(this));
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_search)
    void search() {
        ActivityNavigator.openActivity(this, SearchActivity.class);
    }

    public void addToStack() {
        ServerApi api = new ServerApi();
        // defaultMode is a static counter on AppConfig, so its value carries over between
        // instances of this activity; follow-up calls increment it before getting here.
        api.getNearbyRoomHomePage(userId, AppConfig.defaultMode, AppConfig.maxRetry,
                new NearPeopleResponseHandler(this, this));
    }

    public void loadLoginInfo() {
        prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Expects a login record saved as JSON under NEWLoginUserInfo in the "config" file; prefs
        // is also reused by the response handler.
        loginInfo9 = new Gson().fromJson(prefs.getString("NEWLoginUserInfo", ""),
                LoginGetInfoModel.class);
        userId = String.valueOf(loginInfo9.userinfo.userid);
        nickname = String.valueOf(loginInfo9.userinfo.nickname);
        sex = loginInfo9.userinfo.sex;
    }

    /**
     * Appends one fragment per user index in gds, then shows them. The first call creates the
     * adapter and sets the depth transformer. Later calls build a fresh adapter if needNewAdapter
     * is set, and otherwise notify the existing one. Example: batches of 10 and then 8 users give
     * 10 pages and then 18.
     */
    final void updateFragments() {
        Log.i("1111", "gds.UserID.size()" + gds.getDISUserCount());
        for (int i = 0; i < gds.getDISUserCount(); i++) {
            mf = NearNewItemFrgament.newInstance(gds, i);
            templist.add(mf);
        }
        if (isFirstLoad) {
            adapter = new NearPeopleAdapter(getSupportFragmentManager(),
                    templist);
            mViewPager.setPageTransformer(true, new DepthPageTransformer());
            mViewPager.setAdapter(adapter);
            isFirstLoad = false;
        } else if (needNewAdapter) {
            adapter = new NearPeopleAdapter(getSupportFragmentManager(),
                    templist);
            mViewPager.setPageTransformer(true, new DepthPageTransformer());
            mViewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onOttoNotifyNextUserEvent(LabelCount labelCount) {
        if (labelCount == null) return;
        // On the last page this fetches the next batch instead of advancing; on any other page it
        // moves one page forward. With 10 pages, item 9 sends a request and item 4 moves to 5.
        if (mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount() - 1) {
            if (isLoadingBatch) return;
            isLoadingBatch = true;
            AppConfig.defaultMode++;
            addToStack();
        } else {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // load the next page of users when the second-to-last page is reached
                if (!isLoadingBatch
                        && mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount() - 2) {
                    // Example: with 10 pages, settling on index 8 requests the next batch while
                    // one unseen page still remains.
                    isLoadingBatch = true;
                    AppConfig.defaultMode++;
                    addToStack();
                }
                isPageScrolling = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                isPageScrolling = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isPageScrolling = true;
                break;
        }
    }
}
