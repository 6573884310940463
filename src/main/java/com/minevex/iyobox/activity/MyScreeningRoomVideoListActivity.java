/*
 * Shows the video groups of one videoType as pager tabs with a drop-down popup grid of group
 * types. onCreate reads videoType and the title from the intent extras and binds the views;
 * addToStack then loads the saved login info and creates empty lists, and loadVideoGroups fills
 * them. A cached reply is applied at once: the lists are replaced, bindTabs attaches a
 * MyScreeningAdapter to the pager and tab strip, and showPopup builds a fresh popup. Without a
 * cached reply, the server is queried with a VideoListResponseHandler. Tapping the title shows the
 * popup below the title bar.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MyScreeningAdapter;
import com.minevex.iyobox.adapter.VideoGroupTypeAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.util.ApiUrlUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.PagerSlidingTabStrip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MyScreeningRoomVideoListActivity extends BaseActivity{
	
	@Bind(R.id.rl_btnreturn2)
	RelativeLayout btnReturn;
	@Bind(R.id.tabs)
	PagerSlidingTabStrip recommend_tabs;
	@Bind(R.id.txt_title)
	TextView titlebarText;
    @Bind(R.id.layout)
    RelativeLayout title;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.llRoot)
    LinearLayout llRoot;

    @Bind(R.id.rl_prompt)
    RelativeLayout prompt;

    @Bind(R.id.rl_message)
    RelativeLayout rl_message;
	
    Activity activity;
	/**
	 * Parsed from the "NEWLoginUserInfo" preference; its userid goes with every tab binding and
	 * server request.
	 */
	LoginGetInfoModel loginInfo14;

    /**
     * Their lists are cleared and refilled, not replaced, so the holders passed to the adapter
     * stay the same objects.
     */
    NewTheSecondaryVideoInterface classList;
    NewTheSecondaryVideoInterface groupList;

    MyScreeningAdapter adapter;

    private String videoType;
    private String pageTitle;

    private RelativeLayout headerView;
    private TextView headerTitle;

    private int pageIndex = 0;
    /**
     * Page number sent as a string with the server request; it stays 1 in this class.
     */
    private int pageNum = 1;
    private boolean loaded = false;
    private int tabIndex = 0;

	//Popupwindow 子视图
	PopupWindow popupWindow;
	//Popupwindow 视图适配器
	VideoGroupTypeAdapter popupAdapter;
	private boolean popupShown = true;
	
	public MyScreeningRoomVideoListActivity() {
	}
	
	@OnClick(R.id.rl_btnreturn2)
	public void BtnReturn(View view){
		finish();
	};

    /**
     * Bound to the title text by the view binder; the popup drops down below the title layout, not
     * below the text itself.
     */
    @OnClick(R.id.txt_title)
    public void clickpopuwindow(){
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        ColorDrawable dw = new ColorDrawable(getResources()
                .getColor(R.color.popup_color));
        // A tap shows the popup when it is not already showing and sets the flag to false.
        // Otherwise, or if the popup does not exist yet, a tap only sets the flag to true.
        if (popupWindow!=null && !popupWindow.isShowing()) {
            popupWindow.setBackgroundDrawable(dw);
            // 设置点击窗口外边窗口消失
            popupWindow.setOutsideTouchable(true);
            // 更新视图
            popupWindow.update();
            // 设置弹出窗口的位置
            popupWindow.showAsDropDown(title);
            popupShown = false;
        }else{
            popupShown = true;
        }
    }
	
	/**
	 * Must run before loadVideoGroups, which reads loginInfo14 and clears and fills these lists.
	 */
	public void addToStack(){
        SharedPreferences share = getSharedPreferences("config", MODE_PRIVATE);
        String userInfoJson = share.getString("NEWLoginUserInfo", "");
        loginInfo14 = JsonUtil.fromJson(userInfoJson, LoginGetInfoModel.class);

        classList = new NewTheSecondaryVideoInterface();
        classList.firstclasslist = new ArrayList<>();

        groupList = new NewTheSecondaryVideoInterface();
        groupList.videogrouptypelist = new ArrayList<>();
	}

    /**
     * Builds the adapter on the first call and updates it on later ones, then reattaches it to the
     * pager and tab strip.
     */
    public void bindTabs(NewTheSecondaryVideoInterface classList, String videoType, int userId, NewTheSecondaryVideoInterface groupList){
        if (adapter == null) {
            adapter = new MyScreeningAdapter(
                    getSupportFragmentManager(), this, classList, videoType, userId, groupList);
        } else {
            adapter.update(
                    this.getSupportFragmentManager(), this, classList,
                    videoType, userId, groupList);
        }

        viewpager.setAdapter(adapter);
        recommend_tabs.setViewPager(viewpager);
        // Keeps up to three pages on each side of the current one alive and opens the second tab,
        // index 1.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(1);
        selfRef = new WeakReference<MyScreeningRoomVideoListActivity>(this);
        adapter.notifyDataSetChanged();
    }

    WeakReference<MyScreeningRoomVideoListActivity> activityRef;
    WeakReference<MyScreeningRoomVideoListActivity> selfRef;
	
	public void loadVideoGroups(String videoType){
		// The videoType string itself is the cache key.
		String getMyScreeningVideoListJson = ApiUrlUtil.getCachedJson(videoType, this);

        if (getMyScreeningVideoListJson != null) {
            NewTheSecondaryVideoInterface modelList = JsonUtil.fromJson(getMyScreeningVideoListJson, NewTheSecondaryVideoInterface.class);

            // The weak reference is created in onCreate before the first call; if it has been
            // cleared, nothing is updated.
            if (activityRef.get() == null) {
                return;
            }

            if (modelList != null) {
                if (modelList.errorid == 1) {
                    // rl_message is null after ButterKnife.unbind in onDestroy, so a late call
                    // changes nothing.
                    if (rl_message == null) {
                        return;
                    }

                    // On success the message area shows and the prompt hides.
                    rl_message.setVisibility(View.VISIBLE);
                    prompt.setVisibility(View.GONE);
                    // Replaces the lists, as VideoListResponseHandler does for a reply.
                    classList.firstclasslist.clear();
                    groupList.videogrouptypelist.clear();
                    classList.firstclasslist.addAll(modelList.firstclasslist);
                    groupList.videogrouptypelist.addAll(modelList.videogrouptypelist);
                    bindTabs(classList, videoType, loginInfo14.userinfo.userid, groupList);

                    // showPopup has to run before the next line because it creates popupAdapter;
                    // each call also replaces popupWindow with a new popup that is not yet shown.
                    showPopup(modelList, videoType);
                    popupAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }else if (modelList.errorid == 2) {
                    ToastUtils.showToast(this, R.string.toast_param_error);
                }else if (modelList.errorid == 3){
                    ToastUtils.showToast(this, R.string.toast_analytical_data_failed);
                }else if (modelList.errorid == 512){
                    ToastUtils.showToast(this, R.string.toast_access_database_failed);
                }else if (modelList.errorid == 513){
                    ToastUtils.showToast(this, R.string.toast_request_failed);
                }else if (modelList.errorid == 514){
                    ToastUtils.showToast(this, R.string.toast_permission_denied);
                }
            }else{
                ToastUtils.showToast(this, R.string.toast_no_data);
            }

			// The cached path never also queries the server.
			return;
		}

        ServerApi api = new ServerApi();
        // Passes 10 and pageNum as a string; the reply goes to VideoListResponseHandler along with
        // videoType.
        api.getVideoGroupInfoSecondNew(loginInfo14.userinfo.userid, videoType,
                10, String.valueOf(pageNum), new VideoListResponseHandler(this, this, videoType));
	}
		
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_screening_front_two);
		ButterKnife.bind(this);

        activity = this;
        activityRef = new WeakReference<MyScreeningRoomVideoListActivity>(this);

		// The starting intent must carry extras with "videoType" and "Title".
		Bundle b = getIntent().getExtras();
        videoType = b.getString("videoType");
        pageTitle = b.getString("Title");

        headerView = (RelativeLayout) View.inflate(this, R.layout.listview_header, null);
        headerTitle = (TextView)headerView.findViewById(R.id.headerTitle);
        titlebarText.setText(pageTitle);
        addToStack();
        loadVideoGroups(videoType);
	}

	@Override
	protected void onDestroy() {
		// A visible popup is dismissed before teardown so its window is not left attached to a
		// finished activity.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		super.onDestroy();
		ButterKnife.unbind(this);
	}

    /**
     * Builds a full-width popup listing s's group types in a grid, with taps handled by
     * VideoGroupTypeItemClickListener; it is not shown here, clickpopuwindow shows it.
     */
    final void showPopup(NewTheSecondaryVideoInterface s, String videoType) {
        View view = getLayoutInflater().inflate(R.layout.video_group_type_popup,
                null);
        // 创建弹出框，第二个参数、第三个参数分别为弹出框的宽、高
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        GridView grid = (GridView) view.findViewById(R.id.v_grid_groupType2);
        // 装配适配器
        grid.setOnItemClickListener(new VideoGroupTypeItemClickListener(this));
        popupAdapter = new VideoGroupTypeAdapter(this, s, videoType);
        grid.setAdapter(popupAdapter);
        popupAdapter.notifyDataSetChanged();

        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        ColorDrawable dw = new ColorDrawable(getResources()
                .getColor(R.color.popup_color));

        popupWindow.setBackgroundDrawable(dw);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);

        // 更新视图
        popupWindow.update();
    }

    @OnClick(R.id.search)
    void searchclick(){
        // Opens SearchMovieActivity without extras.
        Intent intent = new Intent(this,SearchMovieActivity.class);
        startActivity(intent);  }
}
