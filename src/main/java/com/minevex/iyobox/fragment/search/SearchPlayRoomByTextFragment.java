/*
 * Shows play-room search results that are handed in as a PlayRoomModel. newInstance stores the
 * model in the arguments bundle, and onCreateView reads it back after binding the views.
 * bindResults then shows either the result list, backed by a PlayRoomAdapter, or the no-result
 * panel, chosen by the search count. onDestroyView unbinds the views.
 */
package com.minevex.iyobox.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.search.PlayRoomAdapter;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.serach.PlayRoomModel;
import com.minevex.iyobox.view.bscyFragment;

public class SearchPlayRoomByTextFragment extends bscyFragment {
	private View rootView;
	private Context context;
	private LoginGetInfoModel loginInfo;
	

	@Bind(R.id.mPlayRoomLv)
	ListView mPlayRoomLv;
	@Bind(R.id.mSearchResult)
	RelativeLayout mSearchResult;
	@Bind(R.id.mSearchNoResult)
	RelativeLayout mSearchNoResult;
	PlayRoomModel playRoom;

	/**
	 * The bundle key is the same string onCreateView reads. Because the model is kept in the
	 * arguments, it survives the fragment being recreated.
	 */
	public static final bscyFragment newInstance(
			PlayRoomModel playRoomModel) {
		bscyFragment f = new SearchPlayRoomByTextFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("SearchPlayRoomByTextFragment", playRoomModel);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept so bindResults can pass it to the PlayRoomAdapter.
		context = getActivity();
		loginInfo = ((BscyApplication) getActivity().getApplicationContext())
				.getLoginInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(2130903239,
				null);
		ButterKnife.bind(this, rootView);
		// getArguments is non-null only when the fragment was made by newInstance, so this
		// fragment must be created through it.
		playRoom = (PlayRoomModel) getArguments().getSerializable("SearchPlayRoomByTextFragment");
		initViews();
		bindResults();
		return rootView;
	}
	
	public void initViews() {

	}

	private void bindResults() {
		// A count of 0 hides the results and shows the no-result panel. Otherwise the results are
		// shown, and mSearchNoResult keeps whatever visibility the layout gives it.
		if (0 == playRoom.getSearchinfoCount()) {
			mSearchResult.setVisibility(View.GONE);
			mSearchNoResult.setVisibility(View.VISIBLE);
		} else {
			mSearchResult.setVisibility(View.VISIBLE);
			mPlayRoomLv.setAdapter(new PlayRoomAdapter(context, playRoom));
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
