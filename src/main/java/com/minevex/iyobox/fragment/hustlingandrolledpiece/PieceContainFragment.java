/*
 * Builds a scrolling page from the RolledPieceModel in the fragment arguments: a row of category
 * tabs, a header for the first essence video, a grid of all essence videos and a footer, stacked
 * in that order in mLinearLayout. onCreateView binds the views, creates the two backing lists and
 * calls fillContent. fillContent copies the model's essence videos and group types into those
 * lists and rebuilds every child of the layout. Tab, header, grid and refresh events go to
 * PieceAdapterListener, PieceTabClickListener, PieceItemClickListener and PieceRefreshListener.
 * playVideo and loadPage send server requests, and PieceContainEpisodeHandler and
 * EssenceVideoResponseHandler handle the replies.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.EssenceVideoListAdapter;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.VideoGroupTabBuilder;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.filmwatch.FilmWatchApi;
import com.minevex.iyobox.model.lusliceandhookupwith.EssenceVideoList;
import com.minevex.iyobox.model.lusliceandhookupwith.RolledPieceModel;
import com.minevex.iyobox.model.lusliceandhookupwith.VideoGroupTypeList;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PieceContainFragment extends bscyFragment
{
	/**
	 * Activity captured in onCreateView; playVideo uses it to show the wait dialog.
	 */
	Context context;
	EssenceVideoListAdapter gridAdapter;
	@Bind(R.id.linear_layout)
	LinearLayout mLinearLayout;
	@Bind(R.id.swipe_refresh_msgs)
	SwipyRefreshLayout mSwipeRefreshMsgs;
	/**
	 * Weak handle to this fragment; fillContent returns without doing anything if it has been
	 * cleared.
	 */
	WeakReference<bscyFragment> selfRef;
	View headerView;
	ImageView coverImage;
	private View rootView;
	TextView titleView;
	TextView introView;
	TextView rankView;
	private List<VideoGroupTypeList> groupTypes;
	List<EssenceVideoList> essenceVideos;
	private RolledPieceModel pieceModel;
	private int pageSize = 10;
	private int pageIndex = 1;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The root view survives view recreation; fillContent calls removeAllViews before adding
		// children, so reusing the root does not stack duplicate sections.
		if (rootView == null)
		{
			rootView = inflater.inflate(R.layout.fragment_piece_contain, container, false);
		}
		// The arguments must hold a serialized RolledPieceModel under this key; fillContent reads
		// its essencevideolist and videogrouptypelist without null checks.
		pieceModel = (RolledPieceModel) this.getArguments().getSerializable("RolledPieceModel");
		ButterKnife.bind(this, rootView);
		selfRef = new WeakReference<bscyFragment>(this);
		context = getActivity();
		// initLists must run before fillContent, which clears and refills these two lists.
		initLists();
		fillContent(rootView,pieceModel);
		return rootView;
	}
	//	初始化列表
	public void initLists() {
		groupTypes = new ArrayList<VideoGroupTypeList>();
		essenceVideos = new ArrayList<EssenceVideoList>();
	}

	String[] tabLabels = {"精选","全部","电影","电视剧"};
	//	按条目的视频id请求视频数据
	public void playVideo(int pos, List<EssenceVideoList> videos) {
		// With no network, this shows a message and returns before any dialog is shown or any
		// request is sent.
		if (!NetworkUtil.isNetworkAvailable()) {
			DialogUtils.showResMessage(getActivity(), R.string.NetworkUnavailable);
			return;
		}
		// The wait dialog is passed to PieceContainEpisodeHandler together with this fragment.
		WaitProgressDialog pd = DialogUtils.showWaitDialog(context);
		// pos must be a valid index into videos; get throws for any other value.
		EssenceVideoList video = videos.get(pos);
		if (video == null || video.videoid + "" == null) {
			return;
		}
		// The chosen video's videoid is sent in the group id position, along with the current user
		// id.
		new ServerApi().getVideoListByGroupId(String.valueOf(videos.get(pos).videoid), String.valueOf(AppGlobal.userinfo.userid), "800", "1", new PieceContainEpisodeHandler(this, this, pd));
	}


	public void fillContent(View view, RolledPieceModel model){
		if (selfRef.get() == null) {
			return;
		}
		mSwipeRefreshMsgs.setColorScheme(R.color.red_invalid, R.color.holo_blue_light, R.color.holo_red_light, R.color.holo_green_light);

		// 下拉刷新,加载更多Listener
		mSwipeRefreshMsgs.setOnRefreshListener(new PieceRefreshListener(this));
		if (essenceVideos.size()>0){
			essenceVideos.clear();
		}
		//赋值精选列表数据.
		for(int i = 0;i<model.essencevideolist.size();i++){
			// Each model entry is copied field by field into a new EssenceVideoList, so the grid
			// and header read from essenceVideos rather than from the model.
			EssenceVideoList exoList = new EssenceVideoList();
			exoList.intro = model.essencevideolist.get(i).intro;
			exoList.rankid = model.essencevideolist.get(i).rankid;
			exoList.videogroupid = model.essencevideolist.get(i).videogroupid;
			exoList.videogroupName = model.essencevideolist.get(i).videogroupName;
			exoList.seriesid = model.essencevideolist.get(i).seriesid;
			exoList.seriesname = model.essencevideolist.get(i).seriesname;
			exoList.videogroupimgurl = model.essencevideolist.get(i).videogroupimgurl;
			exoList.videoid = model.essencevideolist.get(i).videoid;
			exoList.videoname = model.essencevideolist.get(i).videoname;
			essenceVideos.add(exoList);
		}
		if (groupTypes.size()>0){
			groupTypes.clear();
		}
		//赋值视频分类列表数据.
		for(int i = 0;i<model.videogrouptypelist.size();i++){
			// Group types are copied in the same way; buildTabs later creates the tabs from this
			// list.
			VideoGroupTypeList videoGoupList = new VideoGroupTypeList();
			videoGoupList.videogrouptypeid = model.videogrouptypelist.get(i).videogrouptypeid;
			videoGoupList.videogrouptypetitle = model.videogrouptypelist.get(i).videogrouptypetitle;
			videoGoupList.videogrouptypename = model.videogrouptypelist.get(i).videogrouptypename;
			videoGoupList.videogrouptypelogo = model.videogrouptypelist.get(i).videogrouptypelogo;
			groupTypes.add(videoGoupList);
		}

		mLinearLayout.setFocusable(false);
		// Clearing every child first keeps the order tab row, header, grid, footer each time
		// fillContent runs on a reused root view.
		mLinearLayout.removeAllViews();
		//顶部是一个Tab的view.
		View titleTabView = getActivity().getLayoutInflater().inflate(R.layout.view_tabview, null);

		LinearLayout tabLayout = ButterKnife.findById(titleTabView, R.id.tab_layout);
		HorizontalScrollView tabsLayout = ButterKnife.findById(titleTabView, R.id.tabs_layout);
		tabsLayout.setVisibility(View.VISIBLE);
		tabLayout.setVisibility(View.VISIBLE);

		//初始化tab数据
		VideoGroupTabBuilder tabBuilder = new VideoGroupTabBuilder();
		// groupTypes is already filled at this point, so the tab row reflects the current model;
		// tab events are routed to PieceAdapterListener.
		tabBuilder.buildTabs(getActivity().getLayoutInflater(), groupTypes, getActivity(), tabLayout, new PieceAdapterListener(this));

		mLinearLayout.addView(titleTabView);
		//精选第一条的头部
		headerView = getActivity().getLayoutInflater().inflate(R.layout.hotandrecommend_header_cell, null);
		titleView= (TextView) headerView.findViewById(R.id.tv_label);
		introView= (TextView) headerView.findViewById(R.id.home_episodes_introduce_tv);
		rankView= (TextView) headerView.findViewById(R.id.home_badge_tv);
		coverImage = (ImageView) headerView.findViewById(R.id.video_cover_barchat);
		// The header shows the first essence video, so the model must supply at least one; get(0)
		// throws on an empty list. Example: a rankid of 3 is shown as NO.3.
		ImageLoaderHelper.displayThumbnail(essenceVideos.get(0).videogroupimgurl,coverImage);
		titleView.setText(essenceVideos.get(0).videogroupName);
		introView.setText(essenceVideos.get(0).intro);
		rankView.setText("NO."+essenceVideos.get(0).rankid);
		// Header clicks go to PieceTabClickListener, separate from the grid's item clicks.
		headerView.setOnClickListener(new PieceTabClickListener(this));
		mLinearLayout.addView(headerView);

		View gridContainer = getActivity().getLayoutInflater().inflate(R.layout.videogroup_grid_view, null);
	    ScrollGridView gridView = (ScrollGridView) gridContainer.findViewById(R.id.videogroup_gridview);
		gridAdapter = new EssenceVideoListAdapter(getActivity(),essenceVideos);

		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new PieceItemClickListener(this));
		// The grid goes after the header and before the footer, which is added next.
		mLinearLayout.addView(gridContainer);
		View footerView = getActivity().getLayoutInflater().inflate(R.layout.sub_lusliceandhookupwith_footer, null);

		mLinearLayout.addView(footerView);

	}



	// 刷新数据
	public void loadPage(boolean flag) {
		// A false flag resets to page 1 with size 10, and a true flag only advances pageIndex; the
		// flag is also passed to EssenceVideoResponseHandler.
		if (!flag) {
			pageIndex = 1;
			pageSize = 10;
		} else {
			pageIndex += 1;
		}
		FilmWatchApi.getEssenceVideos(AppGlobal.userinfo.userid,pageIndex, pageSize, new EssenceVideoResponseHandler(this, this, flag));
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Nulls the bound view fields through the generated ViewBinder's unbind, after the
		// superclass has run.
		ButterKnife.unbind(this);
	}

}
