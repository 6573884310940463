/*
 * Shows a text search result passed in as a NewSerachVideoModel. newInstance stores the model in
 * the arguments, and onCreate loads the saved login info. onCreateView inflates the layout, binds
 * the views, reads the model back, sets the item click listener and chooses between the result and
 * no-result panels. loadVideoGroup sends a video group operation for a tapped row through
 * TelecastRoomApi, with SearchTextAddVideoHandler handling the reply.
 */
package com.minevex.iyobox.fragment.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.search.VideoListAdapter;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.view.bscyFragment;

public class searchMoiveByTextFragment extends bscyFragment {

	private Context context;
	/**
	 * 用户信息
	 */
	private LoginGetInfoModel loginInfo;

	@Bind(R.id.lv_search_list)
	ListView mLvSearchList;
	@Bind(R.id.layout_search_result)
	RelativeLayout mSearchResult;
	@Bind(R.id.layout_search_no_result)
	RelativeLayout mSearchNoResult;

	NewSerachVideoModel searchModel;
	private View rootView;
	private SharedPreferences prefs;

	/**
	 * The model is stored as a Serializable under the key that onCreateView reads, so it is kept
	 * with the arguments Bundle when the fragment is recreated.
	 */
	public static final bscyFragment newInstance(NewSerachVideoModel model){
		bscyFragment bscyFragment = new searchMoiveByTextFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("searchMoiveByTextFragment",model);
		bscyFragment.setArguments(bundle);
		return bscyFragment;
	}

	String keyword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Login info is read here, before onCreateView, so context is already set when showResults
		// builds the list adapter.
		this.loadLoginInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_search_moive_by_text, container, false);
		ButterKnife.bind(this, rootView);
		// This requires the fragment to have been made by newInstance, since the arguments and the
		// model are used without a null check.
		searchModel = (NewSerachVideoModel)getArguments().getSerializable("searchMoiveByTextFragment");
		setupListeners();
		showResults();
		return rootView;
	}

	private void setupListeners() {
		mLvSearchList.setOnItemClickListener(new SearchTextItemClickListener(this));
	}

	private void showResults() {
		// A count of 0 hides the result panel and shows the no-result panel; otherwise the result
		// panel is shown and the no-result panel keeps its layout's visibility.
		if (searchModel.getTypevideolistcount() == 0) {
			mSearchResult.setVisibility(View.GONE);
			mSearchNoResult.setVisibility(View.VISIBLE);
		} else {
			mSearchResult.setVisibility(View.VISIBLE);
			mLvSearchList.setAdapter(new VideoListAdapter(context,searchModel));
		}

	}
	/**
	 * 从本地SP读取信息到内存
	 */
	private void loadLoginInfo() {
		context=this.getActivity();
		prefs=context.getSharedPreferences("config", Context.MODE_PRIVATE);
		// Parses the JSON stored under NEWLoginUserInfo in the private config preferences; the
		// fragment must be attached here, since context comes from getActivity.
		loginInfo=JsonUtil.fromJson(prefs.getString("NEWLoginUserInfo", ""), LoginGetInfoModel.class);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding after super.onDestroyView clears the three bound views, so the fragment holds
		// none of them once its layout is gone.
		ButterKnife.unbind(this);
	}

	public void loadVideoGroup(int position,final String videoGroupId){
		// position picks the group id sent to the server from searchModel's video list, while
		// videoGroupId only goes to the handler; the user id comes from appGlobal, not loginInfo.
		TelecastRoomApi.operateVideoGroup(String.valueOf(searchModel.getTypevideolist().get(position).getVideogroupid()), String.valueOf(appGlobal.userinfo.userid),"","",new SearchTextAddVideoHandler(this,this,videoGroupId,position));
	}

}
