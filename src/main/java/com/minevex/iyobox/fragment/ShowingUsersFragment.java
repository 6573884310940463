/*
 * Lists the shows of users whom the logged-in user follows, 10 per page, with pull-to-refresh and
 * a back-to-top button. onCreateView binds the views, builds an adapter over attentionList, resets
 * paging and requests the first page. ShowingUsersResponseHandler gets this fragment and the reset
 * flag. attentionList, page and the adapter are shared with the refresh, scroll-top and response
 * helpers.
 */
package com.minevex.iyobox.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.attention.AttentionAdapter;
import com.minevex.iyobox.httpserver.HomePageApi;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForAttentionModel;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的放映
 */
public class ShowingUsersFragment extends bscyFragment {

    /**
     * Page size sent with every request.
     */
    private final int pageSize = 10;
    int page = 1;
    @Bind(2131624467)
    ListView mLvUsers;
    @Bind(R.id.swipe_layout)
    SwipyRefreshLayout mSwipeLayout;
    @Bind(R.id.btn_back_to_top)
    ImageButton mBtnBackToTop;

    TelecastRoomHomePageForAttentionModel attentionModel;
    /**
     * 关注的放映的内容列表
     */
    List<TelecastRoomHomePageForAttentionModel.AttentionInfoEntity> attentionList;

    Context activity;
    AttentionAdapter adapter;

    private View rootView;

    /**
     * attentionList must already exist, so this has to run after initViews.
     */
    private void resetPaging() {
        attentionList.clear();
        page = 1;
    }

    /**
     * A false reset sets page back to 1, while true keeps the current page. Example: with page 2,
     * reset true requests page 2.
     */
    final void loadData(final boolean reset) {
        if (!reset) {
            page = 1;
        }
        HomePageApi.getAttentionHomePage(String.valueOf(loginInfo.userinfo.userid), page, pageSize, new ShowingUsersResponseHandler(this, this, reset));

    }


    private void initViews() {
        attentionList = new ArrayList<TelecastRoomHomePageForAttentionModel.AttentionInfoEntity>();
        // The adapter takes the user id from the application's login info, while loadData reads
        // loginInfo, so both must be present.
        adapter = new AttentionAdapter(attentionList, activity, String.valueOf(((BscyApplication) getActivity().getApplicationContext()).getLoginInfo().userinfo.userid), loginInfo);
        mLvUsers.setAdapter(adapter);
        // Four color resource ids for the refresh spinner.
        mSwipeLayout.setColorScheme(2131558698, 2131558429, 2131558428, 2131558423);
        mSwipeLayout.setOnRefreshListener(new ShowingUsersRefreshListener(this));
        mBtnBackToTop.setOnClickListener(new ShowingUsersScrollTopListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130903245, container, false);

        // Views must be bound before initViews uses mLvUsers, mSwipeLayout and mBtnBackToTop.
        ButterKnife.bind(this, rootView);
        initViews();
        resetPaging();
        loadData(false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy, so the bound view fields stay set until the fragment
        // itself is destroyed.
        ButterKnife.unbind(this);
    }
}
