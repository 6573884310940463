/*
 * Shows a pull-to-refresh ranking of fans for one recording. newInstance stores the record id in
 * the arguments. onCreateView then inflates the layout, binds the views, creates the presenter and
 * an empty fan list, reads the id back and wires the adapter and listeners through initViews
 * before starting the first load. Each load passes the user id and record id to the fans-list API,
 * with a FansListResponseHandler that is told whether it is a refresh.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.FansListAdapter;
import com.minevex.iyobox.controller.ScrollListView;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel.Fanslist;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ContributionFragment extends bscyFragment {
    Context context;
    // 粉丝列表的Adapter
    FansListAdapter adapter;
    // 播放界面的粉丝对象
    List<Fanslist> fansList;
    // 播放界面里面的粉丝列表数据
    TelecastRoomFansListModel fansListModel;
    FansCountHandler presenter;
    /**
     * This default holds only until onCreateView replaces it with the value stored by newInstance.
     */
    String recordId = "0";

    public static bscyFragment newInstance(String recordID) {
        bscyFragment contributionFragment = new ContributionFragment();
        Bundle args = new Bundle();
        //关联录制id
        args.putString("mRecoredID", recordID);
        contributionFragment.setArguments(args);
        return contributionFragment;
    }

    /**
     * isRefresh is handed to the response handler unchanged, and the first load passes true.
     */
    void loadFans(boolean isRefresh) {
        TelecastRoomApi.getFansList(String.valueOf(loginInfo.userinfo.userid), recordId
                , new FansListResponseHandler(this, this, isRefresh));
    }

    @Bind(R.id.sListView_fansRank)
    ScrollListView mSListViewFansRank;
    @Bind(R.id.tv_noFans)
    TextView mTvNoFans;
    @Bind(R.id.iv_rankNull)
    ImageView mIvRankNull;
    @Bind(R.id.swipeRefreshMsgs)
    SwipyRefreshLayout mSwipeRefreshMsgs;
    @Bind(R.id.rlayout_rangNull)
    RelativeLayout mRlayoutRangNull;

    public void initViews() {
        mSwipeRefreshMsgs.setOnRefreshListener(new ContributionRefreshListener(this));
        // The adapter receives the fansList reference itself, so the list must exist before this
        // call, as the ordering in onCreateView ensures.
        adapter = new FansListAdapter(context, fansList);
        mSListViewFansRank.setAdapter(adapter);
        mSListViewFansRank.setOnItemClickListener(new FansItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contribution, container, false);
        // Binding has to happen before initViews, because that method dereferences the bound views
        // straight away.
        ButterKnife.bind(this, rootView);
        context = getActivity();
        presenter=new FansCountHandler(this,this);
        //粉丝数据
        fansList = new ArrayList<>();
        //拿到recordId
        recordId=getArguments().getString("mRecoredID");
        initViews();
        loadFans(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs the binder's unbind, which nulls every bound view field.
        ButterKnife.unbind(this);
    }
}
