/*
 * Shows a grid of recommended users with pull-to-refresh and a strip of up to three users now
 * playing. onCreateView binds the views, sets up the grid and refresh listener, then loads page 1
 * through loadData. loadData passes this fragment and the pull flag to a
 * SearchUserResponseHandler. showPlayingUsers fills the strip from pagerModel, and a tap on the
 * strip panel opens ShowingUsersActivity.
 */
package com.minevex.iyobox.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.ShowingUsersActivity;
import com.minevex.iyobox.adapter.SearchUserAdapter;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.httpserver.TelecastApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.serach.SerachPagerModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends bscyFragment {
	static Intent intent = new Intent();

	@Bind(R.id.mGridView)
	ScrollGridView mGridView;
	@Bind(R.id.mRlShowing)
	RelativeLayout mRlShowing;
	@Bind(R.id.mImgPlayingUser1)
	ImageView mImgPlayingUser1;
	@Bind(R.id.mImgPlayingUser2)
	ImageView mImgPlayingUser2;
	@Bind(R.id.mImgPlayingUser3)
	ImageView mImgPlayingUser3;
	@Bind(R.id.mSwipeLayout)
	SwipyRefreshLayout mSwipeLayout;

	private View rootView;
	SearchUserAdapter adapter;
	List<SerachPagerModel.recommendInfo> recommendList = new ArrayList<SerachPagerModel.recommendInfo>();
	SerachPagerModel pagerModel;
	/**
	 * Built with this fragment when the fragment is constructed, before any view exists.
	 */
	public Handler handler = new SearchUserFragmentHandler(this);
	private LoginGetInfoModel loginInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLoginInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(2130903241, null);
		ButterKnife.bind(this, rootView);
		initViews();
		loadData(false);
		return rootView;
	}

	/**
	 * The page to request; a non-pull load resets it to 1.
	 */
	int pageIndex = 1;

	/**
	 * Asks for 20 users per page. isPull false restarts at page 1, while true keeps the current
	 * pageIndex. loginInfo must be set by onCreate first.
	 */
	final void loadData(boolean isPull) {
		if (!isPull) {
			pageIndex = 1;
		}
		TelecastApi.loadUserPage(loginInfo.userinfo.userid + "", "20",
				pageIndex + "", new SearchUserResponseHandler(this, this, isPull));
	}

	private void initViews() {
		mSwipeLayout.setColorScheme(2131558698, 2131558429,
				2131558428, 2131558423);
		mSwipeLayout.setOnRefreshListener(new SearchUserRefreshListener(this));

		// three columns sharing the screen width minus four 10dp gaps
		mGridView.setColumnWidth((AppConfig.screenWidth - DensityUtil.dpToPx(
				getActivity(), 10.0F) * 4) / 3);
		// For a 1080 px screen where 10dp is 30 px, each column is (1080 - 120) / 3 = 320 px.
		// STRETCH_COLUMN_WIDTH then gives any leftover width to the columns.
		mGridView.setStretchMode(ScrollGridView.STRETCH_COLUMN_WIDTH);

		mGridView.setOnItemClickListener(new SearchUserItemClickListener(this));
		// A view made anew shows the users kept from before; the handler only notifies a kept adapter.
		mGridView.setAdapter(adapter);
	}

	/**
	 * Loops PlayingInfoCount times, but only indexes 0 to 2 set an image; later entries are
	 * ignored. With fewer entries, the remaining images keep what they showed before. pagerModel
	 * must be non-null here.
	 */
	final void showPlayingUsers() {
		for (int i = 0; i < pagerModel.PlayingInfoCount; i++) {
			if (0 == i) {
				// Each image is skipped when null, as it is after onDestroyView unbinds the views.
				if (null != mImgPlayingUser1)
					ImageLoaderHelper.displayLargeImage(pagerModel.PlayingInfo
							.get(i).Imgurl, mImgPlayingUser1);
			} else if (1 == i) {
				if (null != mImgPlayingUser2)
					ImageLoaderHelper.displayLargeImage(pagerModel.PlayingInfo
							.get(i).Imgurl, mImgPlayingUser2);
			} else if (2 == i) {
				if (null != mImgPlayingUser3)
					ImageLoaderHelper.displayLargeImage(pagerModel.PlayingInfo
							.get(i).Imgurl, mImgPlayingUser3);
			}
		}
	}

	/**
	 * Reached both through this annotation and through the ShowingUsersClickListener that the
	 * binder sets on mRlShowing.
	 */
	@OnClick(R.id.mRlShowing)
	void clickShowingUers() {
		ActivityNavigator.open(getActivity(), ShowingUsersActivity.class);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls every bound view, which is why showPlayingUsers checks the images for
		// null.
		ButterKnife.unbind(this);
	}

	public void initLoginInfo() {
		loginInfo = AppGlobal;
	}

}
