/*
 * Shows the country ranking screen for the logged-in user. It reads the user saved in shared
 * preferences, then sends requests for the user's photo, top follower data, user info and the
 * ranking list, each handled by its own callback or runnable. Every request signs a string of its
 * parameters plus a fresh timestamp with SignUtil and puts that auth and timestamp in the URL.
 * refreshList fetches the ranking only while rankingUsers is empty and otherwise rebinds the list
 * view from it. Back always leads to MyFundActivity.
 */
package com.minevex.iyobox.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.UserAdapter;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.SignUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class CountryRankingListActivity extends BaseActivity {

	String url;
	User currentUser;
	HttpURLConnection connection;
	/**
	 * An empty list means the ranking has not been loaded yet; refreshList branches on its size.
	 */
	List<User> rankingUsers = new ArrayList<User>();
	/**
	 * Shared by the photo, user info and ranking requests; its cache expiry is set in onCreate.
	 */
	HttpUtils httpHelper = new HttpUtils();
	
	ProgressDialog loadingDialog;
	
	ListView rankingList;
	RelativeLayout photoLayout;
	RelativeLayout backLayout;
	TextView topFollowerText;
	TextView userInfoText;
	ImageView avatarView;
	
	@Override
	public void onBackPressed() {
		// Back opens MyFundActivity and finishes this screen, whichever screen opened it.
		startActivity(new Intent(CountryRankingListActivity.this, MyFundActivity.class));
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country_list);
		
		ShareSDK.initSDK(CountryRankingListActivity.this);
		
		loadingDialog = new ProgressDialog(CountryRankingListActivity.this);
		loadingDialog.setMessage("数据加载中");
		// The dialog is shown before addToStack starts the requests.
		loadingDialog.show();
		
		addToStack();
		setInterceptTouch(true);
		
		// Only requests sent after this line, such as refreshList from onRestart, get this cache
		// expiry, because addToStack has already sent its requests.
		httpHelper.configCurrentHttpCacheExpiry(1000);
	}
	
	/**
	 * Reads the saved login, binds the views and starts the four requests for this screen;
	 * onCreate calls it once after setContentView, which the findViewById calls need.
	 */
	public void addToStack() {
		
		SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
		String LoginUserInfo = sp.getString("LoginUserInfo", "wuxiao");
		
		// "wuxiao" is the default returned when no login is stored; then currentUser stays null,
		// and every request built below reads currentUser, so a stored login must exist before
		// this screen opens.
		if (!LoginUserInfo.equals("wuxiao")) {
			currentUser = JsonUtil.fromJson(LoginUserInfo, User.class);
		}
		
		 avatarView = (ImageView)findViewById(R.id.ranking_list_xy_image);
		
		String timestamp = DensityUtil2.getTimestamp();
		// The signed string holds the PhotoID, UserID and timestamp values, while the URL carries
		// PhotoID, the signature and the same timestamp, so one timestamp must be used for both.
		String params = "PhotoID=" + currentUser.getImgid() + "&UserID=" + currentUser.getUserid() + "&t=" + timestamp;
		String auth = SignUtil.sign(params);
		
		String photoUrl = AppConfig.iyotvServerUrl + "/GetPhotoByphotoid.ashx?PhotoID=" + currentUser.getImgid() + "&auth=" + auth + "&t=" + timestamp;
		httpHelper.send(HttpMethod.GET, photoUrl, new PhotoLocationCallback(CountryRankingListActivity.this));
		
		photoLayout = (RelativeLayout)findViewById(R.id.ranking_list_layout_xy);
		photoLayout.setOnClickListener(new ShareClickListener(this));
		
		topFollowerText = (TextView)findViewById(R.id.ranking_list_userstate);
		
		String timestamp2 = DensityUtil2.getTimestamp();
		String params2 = "UserID=" + currentUser.getUserid() + "&t=" + timestamp2;
		String auth2 = SignUtil.sign(params2);
		String url2 = AppConfig.iyotvServerUrl + "/GetUserRecvFllowerTop.ashx?UserID=" + currentUser.getUserid() + "&auth=" + auth2 + "&t=" + timestamp2;
		
		// This request runs in FetchCountRunnable on a new thread instead of going through
		// httpHelper.
		Runnable getRunnable = new FetchCountRunnable(this, url2);
		new Thread(getRunnable).start();
		
		userInfoText = (TextView)findViewById(R.id.ranking_list_infotext);
		String timestamp3 = DensityUtil2.getTimestamp();
		String params3 = "UserID=" + currentUser.getUserid() + "&t=" + timestamp3;
		String auth3 = SignUtil.sign(params3);
		String url3 = AppConfig.iyotvServerUrl + "/GetUserInfo.ashx?UserID="+ currentUser.getUserid() +"&auth=" + auth3 + "&t=" + timestamp3;
		
		httpHelper.send(HttpMethod.GET, url3, new UserInfoCallback(this));
		rankingList = (ListView)findViewById(R.id.ranking_list_listview);
		
		// On this first call rankingUsers is still empty, so refreshList sends the ranking
		// request.
		refreshList();
		
		backLayout = (RelativeLayout) findViewById(R.id.ranking_list_back);
		backLayout.setOnClickListener(new OpenFundClickListener(CountryRankingListActivity.this));
	}

	// Tags the users of the first three groups of equal counts with 1111, 2222 and 3333
	public void markRankGroups(List<User> users) {
		// Groups are runs of equal counts from the start of the list, so the list is expected in
		// ranking order; an empty list throws at users.get(0). For counts 9, 9, 7, 5, 5, 3 the
		// tags are 1111, 1111, 2222, 3333, 3333, and the last user keeps its errorid.
		int i = 0;
		int count1 = users.get(0).getRecyodocount();
		while (i < users.size() && users.get(i).getRecyodocount() == count1) {
			users.get(i).setErrorid(1111);
			i++;
		}
		// Returns as soon as the list runs out, so a list with fewer than three distinct counts
		// gets only the tags for the groups it has.
		if (i >= users.size()) {
			return;
		}
		int count2 = users.get(i).getRecyodocount();
		while (i < users.size() && users.get(i).getRecyodocount() == count2) {
			users.get(i).setErrorid(2222);
			i++;
		}
		if (i >= users.size()) {
			return;
		}
		int count3 = users.get(i).getRecyodocount();
		while (i < users.size() && users.get(i).getRecyodocount() == count3) {
			users.get(i).setErrorid(3333);
			i++;
		}
	}
	
	public void refreshList() {
		// An empty rankingUsers triggers the network fetch handled by UserListCallback; a filled
		// list is shown by binding a new UserAdapter to the list view on each call.
		if (rankingUsers.size() == 0) {
			String timestamp = DensityUtil2.getTimestamp();
			String params = "UserID=" + currentUser.getUserid() + "&t=" + timestamp;
			
			String auth = SignUtil.sign(params);
			// The URL puts t before auth, while the signed string holds only UserID and t.
			String listUrl = AppConfig.iyotvServerUrl + "/GetAllYoDoTopNum.ashx?UserID=" + currentUser.getUserid() + "&t=" + timestamp + "&auth=" + auth;
			
			httpHelper.send(HttpMethod.GET, listUrl, new UserListCallback(CountryRankingListActivity.this));
		} else {
			UserAdapter adapter = new UserAdapter(CountryRankingListActivity.this, rankingUsers);
			rankingList.setAdapter(adapter);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("重新获取数据", "h");
		// Returning to this screen rebinds the list from rankingUsers, or fetches it again if it
		// is still empty.
		refreshList();
	}

}
