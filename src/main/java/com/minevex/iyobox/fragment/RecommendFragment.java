/*
 * Recommendation page. onCreateView inflates the layout, finds the ViewPager and tab strip, and
 * then requests home page info for the logged-in user, giving the result to a
 * RecommendResponseHandler built with this fragment. A RecommendMessageHandler built with this
 * fragment is held as a field. initPager has an empty body.
 */
package com.minevex.iyobox.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.HomePageApi;
import com.minevex.iyobox.view.PagerSlidingTabStrip;
import com.minevex.iyobox.view.bscyFragment;

/**
 * 推荐页
 */
public class RecommendFragment extends bscyFragment {

    private View rootView;
    Context activity;
    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;
    String pageName;

    /**
     * Created when the fragment object is built, before any lifecycle callback.
     */
    Handler handler = new RecommendMessageHandler(this);


    private void loadRecommend() {
        // Needs loginInfo to be set; its user id becomes the request parameter.
        String userId = String.valueOf(loginInfo.userinfo.userid);
        HomePageApi.getHomePageInfo(userId, new RecommendResponseHandler(this, this));
    }

    public void initPager() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130903232, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_frag);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.tabStrip);
        // viewPager and tabStrip are assigned before the request is sent.
        loadRecommend();
        initPager();
        return rootView;
    }

}
