/*
 * Shows a grid of videos taken from the RolledPieceModel passed in the fragment arguments, with
 * pull-to-refresh handled by LookWhatRefreshListener and item clicks by VideoItemClickListener.
 * onCreateView binds the views, creates the backing list and calls fillContent. fillContent copies
 * the model's entries into that list, then swaps a newly inflated grid and footer into
 * mLinearLayout. loadPage tracks paging state, requests a page from FilmWatchApi and hands the
 * response to OtherSeeResponseHandler2.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.OtherSeeListAdapter;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.httpserver.filmwatch.FilmWatchApi;
import com.minevex.iyobox.model.lusliceandhookupwith.OtherSeeList;
import com.minevex.iyobox.model.lusliceandhookupwith.RolledPieceModel;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LookWhatContainFragment extends bscyFragment
{

	View gridContainer;
	ScrollGridView gridView;
	OtherSeeListAdapter gridAdapter;
	private View rootView;
	@Bind(R.id.linear_layout)
	LinearLayout mLinearLayout;
	@Bind(R.id.swipe_refresh_msgs)
	SwipyRefreshLayout mSwipeRefreshMsgs;
	/**
	 * Weak handle to this fragment, set in onCreateView; fillContent stops early if it no longer
	 * resolves.
	 */
	WeakReference<bscyFragment> selfRef;
	private RolledPieceModel pieceModel;
	List<OtherSeeList> otherSeeList;
	/**
	 * Paging state for loadPage: a reset goes back to page 1 with size 10, and a load-more only
	 * advances pageIndex.
	 */
	private int pageSize = 10;
	private int pageIndex = 1;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The root view is inflated only once and is kept when the view is recreated, so
		// fillContent can find children it added on an earlier pass still inside mLinearLayout.
		if (rootView == null)
		{
			rootView = inflater.inflate(R.layout.fragment_lookwhat_contain, container, false);
		}
		ButterKnife.bind(this, rootView);
		selfRef = new WeakReference<bscyFragment>(this);
		otherSeeList = new ArrayList<OtherSeeList>();
		// The arguments must carry a serialized RolledPieceModel under this key, because
		// fillContent reads its otherseelist without a null check.
		pieceModel = (RolledPieceModel) this.getArguments().getSerializable("RolledPieceModel");
		fillContent(pieceModel);
		return rootView;
	}


	public void fillContent(RolledPieceModel model){
		if (selfRef.get() == null) {
			return;
		}
		mSwipeRefreshMsgs.setColorScheme(R.color.red_invalid, R.color.holo_blue_light, R.color.holo_red_light, R.color.holo_green_light);

		// 下拉刷新,加载更多Listener
		mSwipeRefreshMsgs.setOnRefreshListener(new LookWhatRefreshListener(this));
		if (otherSeeList.size()>0){
			otherSeeList.clear();
		}
		//赋值兴趣列表数据.
		for(int i = 0;i<model.otherseelist.size();i++){
			// Each entry is copied field by field into a new OtherSeeList before the grid adapter
			// receives the list.
			OtherSeeList otherList = new OtherSeeList();
			otherList.videoid = model.otherseelist.get(i).videoid;
			otherList.videoname = model.otherseelist.get(i).videoname;
			otherList.videoimgurl = model.otherseelist.get(i).videoimgurl;
			otherList.curepisodesnums = model.otherseelist.get(i).curepisodesnums;
			otherList.playingusercount = model.otherseelist.get(i).playingusercount;
			otherSeeList.add(otherList);
		}

		mLinearLayout.setFocusable(false);
		//Tab的view,只设为可见,不加入布局.
		View titleTabView = getActivity().getLayoutInflater().inflate(R.layout.view_lookwhat_tabview, null);
		LinearLayout tabLayout = ButterKnife.findById(titleTabView, R.id.tab_layout);
		HorizontalScrollView tabsLayout = ButterKnife.findById(titleTabView, R.id.tabs_layout);
		tabsLayout.setVisibility(View.VISIBLE);
		tabLayout.setVisibility(View.VISIBLE);
		// A reused root view still holds the grid and footer added last time; take them out first.
		int oldGridIndex = gridContainer == null ? -1 : mLinearLayout.indexOfChild(gridContainer);
		if (oldGridIndex >= 0) {
			// Example: children [header, grid, footer] give index 1 and count 3, so min(2, 2)
			// removes the grid and the footer; if only [header, grid] remain, min(2, 1) removes
			// just the grid.
			mLinearLayout.removeViews(oldGridIndex, Math.min(2, mLinearLayout.getChildCount() - oldGridIndex));
		}
		// Grid and footer are added last, which keeps them at the end of mLinearLayout, where the
		// removal above expects to find them.
		gridContainer = getActivity().getLayoutInflater().inflate(R.layout.videogroup_grid_view, null);
		gridView = (ScrollGridView) gridContainer.findViewById(R.id.videogroup_gridview);
		gridAdapter = new OtherSeeListAdapter(getActivity(),otherSeeList);

		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new VideoItemClickListener(this));
		mLinearLayout.addView(gridContainer);
		View footerView = getActivity().getLayoutInflater().inflate(R.layout.sub_lusliceandhookupwith_footer, null);
		mLinearLayout.addView(footerView);

	}

	// 刷新数据
	public void loadPage(boolean flag) {
		// A false flag reloads from the first page and a true flag fetches the next one; the flag
		// is also passed on to the response handler.
		if (!flag) {
			pageIndex = 1;
			pageSize = 10;
		} else {
			pageIndex += 1;
		}
		FilmWatchApi.getOtherseeList(AppGlobal.userinfo.userid,pageIndex, pageSize, new OtherSeeResponseHandler2(this,this, flag));
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the bound view fields through the generated ViewBinder's unbind.
		ButterKnife.unbind(this);
	}

}
