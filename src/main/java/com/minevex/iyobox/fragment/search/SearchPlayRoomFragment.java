/*
 * Shows a paged grid of play rooms fetched from the server, with pull-to-refresh. onCreateView
 * binds the views, builds the adapter and the refresh listener, then loads the first page.
 * loadData sends a searchTelecastRoom request. Its PlayRoomResponseHandler fills searchInfoList,
 * bumps pageIndex and stops the spinner, while SearchPlayRoomAdapter reads the same list.
 * loginInfo, set in onCreate, must exist before loadData runs.
 */
package com.minevex.iyobox.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.serach.PlayRoomModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchPlayRoomFragment extends Fragment {
	@Bind(R.id.mPlayRoom)
	GridView mPlayRoom;

	private View rootView;
	private int pageSize = 10;
	/**
	 * The page to request next. It is reset to 1 by a non-pull load and raised by the response
	 * handler only when a page returns rows.
	 */
	int pageIndex = 1;
	/**
	 * The last parsed reply, written by PlayRoomResponseHandler.
	 */
	PlayRoomModel response;
	List<PlayRoomModel.Searchinfo> searchInfoList = new ArrayList<PlayRoomModel.Searchinfo>();
	SearchPlayRoomAdapter adapter;
	Context context;
	SwipyRefreshLayout swipeLayout;
	LoginGetInfoModel loginInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loginInfo = ((BscyApplication) getActivity().getApplicationContext())
				.getLoginInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(2130903238, null);
		ButterKnife.bind(this, rootView);

		// context is set before initViews and loadData because the adapter inflates cells with it
		// and the handler shows toasts with it.
		this.context = getActivity();
		initViews(rootView);
		loadData(false);
		return rootView;
	}

	public void initViews(View rootView) {
		swipeLayout = (SwipyRefreshLayout) rootView
				.findViewById(R.id.swipe_layout);
		swipeLayout.setColorScheme(2131558698, 2131558429,
				2131558428, 2131558423);
		swipeLayout.setOnRefreshListener(new SearchPlayRoomRefreshListener(this));

		adapter = new SearchPlayRoomAdapter(this);
		mPlayRoom.setAdapter(adapter);
		mPlayRoom.setOnItemClickListener(new SearchPlayRoomItemClickListener(this));
	}

	/**
	 * With isPull true, the next page is fetched and appended. With false, the request restarts at
	 * page 1 with size 10 and the handler clears the list. For example, after two full pages
	 * pageIndex is 3, and a non-pull load asks for page 1 again.
	 */
	public void loadData(boolean isPull) {
		if (!isPull) {
			pageIndex = 1;
			pageSize = 10;
		}
		ServerApi api = new ServerApi();
		api.searchTelecastRoom(loginInfo.userinfo.userid + "", "", pageSize
				+ "", pageIndex + "", new PlayRoomResponseHandler(this, this, isPull));
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

}
