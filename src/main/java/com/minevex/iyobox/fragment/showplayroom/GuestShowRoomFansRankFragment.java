/*
 * Shows the fan ranking for one room. onCreate keeps the application context and the host
 * activity's Intent. onCreateView inflates the layout, binds the views, takes the room id from the
 * Intent's "DATA" extra and attaches the item click listener to the list. Each time visibility is
 * set to true, loadFansRank sends a fan-list request built from the logged-in user id, a flag
 * chosen from pageIndex and that room id. GuestFansRankResponseHandler receives the reply. The
 * pause and resume callbacks keep the resumed flag current.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.showplayroom.FansRankAdapter;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.StartStudioRoomModel;
import com.minevex.iyobox.view.bscyFragment;

/**
 * 显示剧院粉丝列表的fragment
 * */
public class GuestShowRoomFansRankFragment extends bscyFragment {

	@Bind(R.id.lv_fans_rank) ListView lvFansRank;
	@Bind(R.id.tv_nofans) TextView tv_nofans;
	
	private View rootView;
	private Intent intent;
	private String troomId;
	private ShowPlayRoomEnterModel enterModel;
	private StartStudioRoomModel startRoomModel;
	/**
	 * Built with a reference to this fragment when the fragment object is constructed, so it
	 * exists before onCreate runs.
	 */
	public Handler handler = new GuestFansRankHandler(this);
	TelecastRoomFansListModel fansListModel;
	FansRankAdapter fansRankAdapter;
	Context context;
	
	/**
	 * Private and never changed in this class, so every request goes out with page "0" and the
	 * TROOM flag.
	 */
	private int pageIndex = 0;
	/**
	 * Starts true, becomes false in onPause and true again in onResume.
	 */
	private boolean resumed = true;
	/**
	 * 载入粉丝榜
	 * */
	public void loadFansRank(){
		TelecastRoomApi api = new TelecastRoomApi();
		String regularFlg;
		// Reads the user id from the application's login info, so a logged-in user must be
		// recorded before this runs.
		int userId = ((BscyApplication) getActivity().getApplicationContext()).getLoginInfo().userinfo.userid;
		// Chooses the request flag from pageIndex: 0 gives "TROOM", and any other value, such as
		// 1, gives "HISTORY".
		if (pageIndex != 0) {
			regularFlg = "HISTORY";
		}else {
			regularFlg = "TROOM";
		}
		
		// Numbers go to the request as strings; the same fragment is passed twice to the response
		// handler.
		api.getFansList(String.valueOf(userId), regularFlg, String.valueOf(pageIndex), troomId, new GuestFansRankResponseHandler(this,this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取上下文
		context = getActivity().getApplicationContext();
		//获取传参
		intent = getActivity().getIntent();
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.layout_fans_rank, container,
					false);
			
		ButterKnife.bind(this,rootView);

		// Must come after ButterKnife.bind, because readIntentData sets a listener on lvFansRank.
		readIntentData();
		setupViews();
		return rootView;
	}

	/**
	 * 解析传参  重要
	 * */
	public void readIntentData(){
		// When the Intent is null, troomId stays unset but the click listener is still attached.
		if (intent != null){
			// The flag selects which model class the "DATA" extra holds; both models supply
			// troom_info.troom_id for the room id.
			boolean isInvokeStartRoom = intent.getBooleanExtra("isInvokeStartRoom", false);
			if (!isInvokeStartRoom){
				enterModel = (ShowPlayRoomEnterModel) intent.getSerializableExtra("DATA");	
				troomId = String.valueOf(enterModel.troom_info.troom_id);
			}else{
				startRoomModel = (StartStudioRoomModel) intent.getSerializableExtra("DATA");
				troomId = String.valueOf(startRoomModel.troom_info.troom_id);
			}
		}
		
		//fansRankList点击事件
		lvFansRank.setOnItemClickListener(new GuestFansRankItemClickListener(this));
	}
	
	

	public void setupViews(){
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the bound view fields through the generated binder once the fragment is
		// destroyed.
		ButterKnife.unbind(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}
	
	@Override
	public void onResume() {
		super.onResume();		
		resumed = true;		
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
		// Each time the fragment is made visible, a fresh request is sent; a false hint sends
		// nothing.
		if (isVisibleToUser) {
			loadFansRank();
		}
		
	}
	
	
	
}
