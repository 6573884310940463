/*
 * Shows one record's shows as a paged three-column grid under a header of video name, total count,
 * and the chosen show's time and order. onCreate restores the ids and creates the list.
 * onCreateView binds the views, builds the adapter on that list and requests the first page.
 * PlayerListResponseHandler then fills the list and advances page, and the refresh listener calls
 * loadRecords to reload or page further. Tapping a cell marks it selected, fills the time and
 * order fields and posts a RecordEntry on EventBus.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.RecordEntry;
import com.minevex.iyobox.httpserver.ShowRecordApi;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordSecondShowListModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.SwipdRefreshLayout;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class VideoHistoryRecordPlayerListFragment extends bscyFragment {

	private View rootView;
	
	private String recordId;
	private String targetId;
	
	@Bind(R.id.mTvVideoname) TextView mTvVideoname;
	@Bind(R.id.mTvVideonum) TextView mTvVideonum;
	@Bind(R.id.mTvVideotime) TextView mTvVideotime;
	@Bind(R.id.mTvAllcount) TextView mTvAllcount;
	@Bind(R.id.mGvVideolist) GridView mGvVideolist;
	@Bind(R.id.mSwipdRefreshLayout) SwipdRefreshLayout mSwipdRefreshLayout;

	/**
	 * Reply of the latest successful page, read by showHeaderInfo.
	 */
	ShowRoomRecordSecondShowListModel model;
	ArrayList<ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity> videoList;
	VideoHistoryRecordPlayerListFragment$videoAdapter adapter;
	/**
	 * Next page to request, starting at 1. loadRecords(false) resets it and the response handler
	 * advances it after each success.
	 */
	int page = 1;
	/**
	 * Page size, sent as a string like the other request parameters.
	 */
	private final String pageSize = "20";
	
	/**
	 * Lets the system recreate the fragment. The ids are then read back from the arguments in
	 * onCreate.
	 */
	public VideoHistoryRecordPlayerListFragment(){
	}

	/**
	 * Both ids are sent unchanged with every page request. They are kept in the arguments, so a
	 * recreated fragment reads them back in onCreate.
	 */
	public VideoHistoryRecordPlayerListFragment(String recordId, String targetId){
		this.recordId = recordId;
		this.targetId = targetId;
		Bundle args = new Bundle();
		args.putString("recordId", recordId);
		args.putString("targetId", targetId);
		setArguments(args);
	}

    /**
     * Must run after ButterKnife.bind and after initList, since it uses the bound grid and hands
     * videoList to the adapter.
     */
    private void initViews(){
        // three columns sharing the screen width minus four 10dp gaps
        int width = AppConfig.screenWidth - DensityUtil.dpToPx(getActivity(), 10.0F)*4;
        // Example: on a 1080 px screen where 10dp is 30 px, width is 1080 - 120 = 960, so each
        // column is 320 px. STRETCH_COLUMN_WIDTH then spreads any leftover width over the columns.
        mGvVideolist.setColumnWidth(width/3);
        mGvVideolist.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mGvVideolist.setOnItemClickListener(new PlayerListItemClickListener(this));
        
        adapter = new VideoHistoryRecordPlayerListFragment$videoAdapter(getActivity(), videoList);
    	mGvVideolist.setAdapter(adapter);
    	
        mSwipdRefreshLayout.setOnRefreshListener(new PlayerListRefreshListener(this));
    }
    
    private void initList(){
    	// Created in onCreate rather than onCreateView, so the same list object outlives a view
    	// recreation and each new adapter wraps it.
    	videoList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordId = getArguments().getString("recordId");
            targetId = getArguments().getString("targetId");
        }
        
        initList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout parameters are not applied.
        rootView = inflater.inflate(R.layout.fragment_video_history_record_player_list, null);
        ButterKnife.bind(this, rootView);

        initViews();
        
        // Every view creation starts a fresh load: page resets to 1 and the list is replaced when
        // the reply arrives.
        loadRecords(false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null. A late reply sees mSwipdRefreshLayout as null and
        // skips the spinner reset.
        ButterKnife.unbind(this);
    }

    private void showEntityInfo(ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity entity){
    	// Any exception from parsing or formatting the start time is swallowed. Because the order
    	// label is set after the time, it is then left unchanged as well.
    	try{
			String time = TimeFormatUtil.formatTime(	TimeFormatUtil.parseTime(entity.begin_time));
			mTvVideotime.setText(time);
			String order = "第 " + String.valueOf(entity.play_order) + " 场";

			mTvVideonum.setText(order);
			
		}catch(Exception ex){
		}
    }
    
    void showHeaderInfo(ShowRoomRecordSecondShowListModel model){
    	// Skips a null model.
    	if(model==null) return;

    	if(!TextUtils.isEmpty(model.video_info.video_name))
    		mTvVideoname.setText(model.video_info.video_name);
    	else
    		mTvVideoname.setText("");
    	
    	// Example: a total count of 12 gives "共 12 场".
    	String allcount = "共 "+ String.valueOf(model.sroom_show_record_total_count) +" 场";
    	mTvAllcount.setText(allcount);
    }
    
    void loadRecords(final boolean isRefresh){
    	// Only a fresh load resets page. A refresh sends the page left by the last success.
    	if(!isRefresh) page = 1;
    	
    	// The fragment goes in twice: once as the handler's target for list updates and once as
    	// the object handed to the base handler.
    	ShowRecordApi.getSecondShowList(String.valueOf(AppGlobal.userinfo.userid), recordId, pageSize, String.valueOf(page), targetId, new PlayerListResponseHandler(this, this, isRefresh));
    }
    
    final void selectEntity(ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity entity){
    	
    	// Compares by identity, marking only that exact object selected and clearing every other
    	// flag. At most one cell is highlighted, and an entity not in videoList leaves none
    	// selected.
    	for(ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity info : videoList){
    		if(info == entity) info.selected = true;
    		else info.selected = false;
    	}
    	adapter.notifyDataSetChanged();
    	
    	showEntityInfo(entity);
    	
    	RecordEntry ev = new RecordEntry();
    	ev.record = entity;
    	
    	// Posted after the grid and header are updated. Subscribers to RecordEntry receive the
    	// chosen show record.
    	EventBus.getDefault().post(ev);
    }
}
