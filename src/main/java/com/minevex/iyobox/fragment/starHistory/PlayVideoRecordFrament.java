/*
 * Shows a refreshable, paged list of telecast room records for the room key that newInstance
 * stores under "key". onCreate resets paging. onCreateView inflates and binds the views, reads the
 * key, shows the spinner, installs the refresh listener and requests the first page.
 * TelecastRecordResponseHandler and PlayVideoRefreshListener both receive this fragment.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.starHistory.TelecastRoomRecordAdapter;
import com.minevex.iyobox.httpserver.ShowRecordApi;
import com.minevex.iyobox.model.starHistory.TelecastRoomRecordModel;
import com.minevex.iyobox.util.SwipdRefreshLayout;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;
import java.util.List;

public class PlayVideoRecordFrament extends bscyFragment {


	private final int pageSize = 10;

	@Bind(R.id.swipyRefreshLayout)
	SwipdRefreshLayout mSwipyRefreshLayout;
	@Bind(R.id.listView)
	ListView mListView;

	TelecastRoomRecordAdapter adapter;

	String roomKey;

	View rootView;
	TelecastRoomRecordModel roomRecord;
	List<TelecastRoomRecordModel.Troom_record_list> records;
	int page = 1;

	public static final bscyFragment newInstance(String roomKey) {
		bscyFragment f = new PlayVideoRecordFrament();
		Bundle bundle = new Bundle();
		bundle.putString("key", roomKey);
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

	public void setupRefresh() {
		mSwipyRefreshLayout.setOnRefreshListener(new PlayVideoRefreshListener(this));
	}


	/**
	 * 直播历史记录
	 *
	 * @param isLoader 为 false 时从第一页开始加载
	 */
	public void loadRecords(boolean isLoader) {

		// Passing true keeps the current page; false starts again from page 1.
		if (!isLoader) {
			page = 1;
		}

		// Page size and page number are sent as strings, and AppGlobal.userinfo must already be
		// set.
		ShowRecordApi.getTelecastRecordList(String.valueOf(AppGlobal.userinfo.userid), roomKey, String.valueOf(pageSize), String.valueOf(page), new TelecastRecordResponseHandler(this, this, isLoader));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetPaging();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_record, null);
		ButterKnife.bind(this, rootView);
		// roomKey has to be set before loadRecords sends it.
		roomKey = getArguments().getString("key");

		mSwipyRefreshLayout.setRefreshing(true);
		setupRefresh();
		loadRecords(false);

		return rootView;
	}

	/**
	 * Built in the field initializer when the fragment is constructed, before onCreate runs.
	 */
	Handler handler = new RecordListHandler(this);
}
