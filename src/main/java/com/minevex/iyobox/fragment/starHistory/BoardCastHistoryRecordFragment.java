/*
 * Shows a refreshable, paged list of live-broadcast history records for the key that newInstance
 * stores in the arguments. onCreate resets paging. onCreateView inflates and binds the views,
 * attaches the adapter to the records list, reads the key, shows the refresh spinner and requests
 * the first page. The refresh listener, item click listener and response handler each receive this
 * fragment.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.starHistory.BoardCastHistoryRecordAdapter;
import com.minevex.iyobox.httpserver.ShowRecordApi;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordLiveListModle;
import com.minevex.iyobox.util.SwipdRefreshLayout;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class BoardCastHistoryRecordFragment extends bscyFragment {

	/**
	 * Number of records asked for per request, sent as a string.
	 */
	private final int pageSize = 10;

	@Bind(R.id.swipyRefreshLayout)
	SwipdRefreshLayout mSwipyRefreshLayout;
	@Bind(R.id.listView)
	ListView mListView;
	@Bind(R.id.include_back)
	View mIncludeBack;

	@Bind(R.id.tvWhat)
	TextView mTvWhat;

	View rootView;

	/**
	 * Page number, starting at 1 and sent as a string; loadRecords(false) sets it back to 1.
	 */
	int page = 1;

	String boardCast;

	BoardCastHistoryRecordAdapter adapter;

	/**
	 * setupViews hands this list to the adapter, and resetPaging replaces it, so resetPaging has
	 * to run before setupViews, as it does in onCreate.
	 */
	ArrayList<ShowRoomRecordLiveListModle.SroomRecordListEntity> records;

	public static final bscyFragment newInstance(String keyBoardCast) {
		bscyFragment f = new BoardCastHistoryRecordFragment();
		Bundle bundle = new Bundle();
		bundle.putString("keyBoardCast", keyBoardCast);
		f.setArguments(bundle);
		return f;
	}

	/**
	 * 重置列表数据
	 */
	private void resetPaging() {
		page = 1;
		records = new ArrayList<>();
	}

	/**
	 * 直播历史记录
	 *
	 * @param isLoader 为 false 时从第一页开始加载
	 */
	void loadRecords(boolean isLoader) {
		// Passing true keeps the current page. Either way, AppGlobal.userinfo must already be set
		// before this call.
		if (!isLoader) {
			page = 1;
		}
		ShowRecordApi.getLiveList(String.valueOf(AppGlobal.userinfo.userid), boardCast, String.valueOf(pageSize), String.valueOf(page), new RecordListResponseHandler(this, this, isLoader));
	}


	private void setupViews() {
		adapter = new BoardCastHistoryRecordAdapter(getActivity(), records);
		mListView.setAdapter(adapter);
		mSwipyRefreshLayout.setOnRefreshListener(new BoardCastRefreshListener(this));
		mListView.setOnItemClickListener(new RecordItemClickListener(this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetPaging();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the layout_ attributes on the layout's root are
		// ignored.
		rootView = inflater.inflate(R.layout.fragment_record, null);
		ButterKnife.bind(this, rootView);

		setupViews();
		// The key has to be read before loadRecords, which sends it with the request.
		boardCast = getArguments().getString("keyBoardCast");
		mSwipyRefreshLayout.setRefreshing(true);
		loadRecords(false);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After unbinding, every bound view field is null.
		ButterKnife.unbind(this);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
}
