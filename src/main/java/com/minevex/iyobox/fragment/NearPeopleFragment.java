/*
 * Pages through nearby users in a ViewPager, one NearVPItemFrgament per user. onCreateView reads
 * the logged-in user from SharedPreferences, asks the server for nearby users at page
 * AppConfig.defaultMode and starts location updates. populatePages turns a loaded model into pages
 * and either installs a new adapter or refreshes the existing one. More users are requested by
 * incrementing the static AppConfig.defaultMode and loading again, either when scrolling rests on
 * the second-to-last page or when a LabelCount event arrives on the last page.
 */
package com.minevex.iyobox.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.NearByPeopleAdapter;
import com.minevex.iyobox.event.LabelCount;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.Location;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NearPeopleModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.LocationUtil;
import com.minevex.iyobox.view.DepthPageTransformer;
import com.minevex.iyobox.view.bscyFragment;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 新附近的人
 */
public class NearPeopleFragment extends bscyFragment implements ViewPager.OnPageChangeListener {

    @Bind(R.id.vpContent)
    ViewPager mViewPager;//主viewPager

    /**
     * firstLoad stays true until the first adapter is installed. needRefresh is set when the view
     * is created again after that, so the next populatePages gives the new ViewPager its own
     * adapter instead of notifying the old one.
     */
    private boolean firstLoad = true;
    private boolean needRefresh = false;
    Location location;
    LocationUtil locationUtil;
    Location lastLocation;

    public NearPeopleModel model; //全局数据
    NearVPItemFrgament currentFragment;
    /**
     * Created once in the constructor and only ever appended to, so pages survive view recreation
     * and accumulate across loads.
     */
    List<NearVPItemFrgament> fragments;
    NearByPeopleAdapter adapter;
    SharedPreferences preferences;

    private LoginGetInfoModel loginInfo;

    private String userId;
    private String nickname;
    private String sex;

    private View rootView;

    public NearPeopleFragment(){

        fragments = new ArrayList<NearVPItemFrgament>();
    }

    /**
     * Each call creates a fresh LocationUtil whose callback holds this fragment, and onDestroyView
     * stops only the most recent one.
     */
    private void startLocation(){
        locationUtil = new LocationUtil(getActivity());
        locationUtil.setCallback(new NearPeopleLocationListener(this));
        locationUtil.start();
    }

    /**
     *  初始化渲染数据
     *  通过初始化的item，放入fragmentAdapter中
     */
    final void populatePages() {

        Log.i("1111","gds.UserID.size()"+model.getDISUserCount());
        // Creates one page per model.getDISUserCount(), each given its position i in this model.
        // With 10 users on the first load and 10 on the next, fragments grows to 20.
        for (int i = 0; i < model.getDISUserCount(); i++) {
            currentFragment = NearVPItemFrgament.newInstance(model, i);
            fragments.add(currentFragment);
        }

        if (firstLoad) {
            adapter = new NearByPeopleAdapter(getActivity().getSupportFragmentManager(), fragments);
            mViewPager.setPageTransformer(true, new DepthPageTransformer());
            mViewPager.setAdapter(adapter);
            firstLoad = false;
        } else if (needRefresh) {
            adapter = new NearByPeopleAdapter(getActivity().getSupportFragmentManager(), fragments);
            mViewPager.setPageTransformer(true, new DepthPageTransformer());
            mViewPager.setAdapter(adapter);
            needRefresh = false;
        } else {
            // Neither a first load nor a recreated view, so the existing adapter is told about the
            // pages just appended.
            adapter.notifyDataSetChanged();
        }
    }

    //加载附近
    public void loadNearPeople(){
        // userId must already be set by loadLoginInfo, and the response handler receives this
        // fragment.
        new ServerApi().getNearbyRoomHomePage(userId, AppConfig.defaultMode, AppConfig.maxRetry, new NearPeopleResponseHandler(this, this));
    }

    //加载用户信息
    public void loadLoginInfo(){
        preferences = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // The JSON stored under "NEWLoginUserInfo" must hold a userinfo object, or reading its
        // fields below throws.
        loginInfo = new Gson().fromJson(preferences.getString("NEWLoginUserInfo", ""), LoginGetInfoModel.class);
        userId = String.valueOf(loginInfo.userinfo.userid);
        nickname = String.valueOf(loginInfo.userinfo.nickname);
        sex = loginInfo.userinfo.sex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // register event bus
        EventBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (!firstLoad) {
            needRefresh = true;
        }

        rootView = inflater.inflate(R.layout.fragment_home_list_vp, container, false);
        ButterKnife.bind(this, rootView);

        mViewPager.setOnPageChangeListener(this);

        //加载登陆用户信息
        loadLoginInfo();
        //加载附近用户
        loadNearPeople();
        //开始定位
        startLocation();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregister event bus
        EventBus.getInstance().unregister(this);
    }

    /**
     * Works only while the registration made in onCreate is in place. A null event is ignored. On
     * the last page more users are loaded; otherwise the pager moves on one page. With 10 pages,
     * item 9 triggers a load and item 4 moves to item 5.
     */
    @Subscribe
    public void onOttoNotifyNextUserEvent(LabelCount num) {

        if (num != null) {
            if (mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount() - 1) {//页面滚到最后一个

                AppConfig.defaultMode++;
                loadNearPeople();
            }
            else{
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new util each time; no fix of this one reaches a view gone or a page closed.
        locationUtil.stop();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {


    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // When scrolling comes to rest on the second-to-last page, the next batch is requested
        // ahead of time. With 10 pages, resting on item 8 triggers a load.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:{
                if (mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount() - 2) {

                    AppConfig.defaultMode++;
                    loadNearPeople();
                }
                pageScrolling = true;
                break;
            }

            case ViewPager.SCROLL_STATE_DRAGGING:{

                pageScrolling = false;
                break;
            }
            case ViewPager.SCROLL_STATE_SETTLING:{

                pageScrolling = true;
                break;
            }

            default:
                break;
        }
    }

    /**
     * False only while the user is dragging; idle and settling both set it true.
     */
    private boolean pageScrolling;
}
