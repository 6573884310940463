/*
 * Screen listing who is watching a video, along with the video's details and a play button.
 * initData sets the layout. initViews reads the login user and the intent's video id and viewer
 * count, then starts the first page load; it uses the bound list view, so the layout and binding
 * must be in place first. Loaded pages reach handleLoadResult, which replaces or extends userList,
 * shows the video info and advances pageIndex. Tapping a viewer enters that viewer's show room.
 * The play button requests play info for the video's group once a group id is known.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.WatchingPeopleAdapter;
import com.minevex.iyobox.controller.ControlListView;
import com.minevex.iyobox.httpserver.VideoUserListApi;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.WatchingPeoplesModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.ImageSizer;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.SwipdRefreshLayout;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 正在看的人列表界面
 */
public class VideoWacthingActivity extends BaseActivityV2 {
    
    WeakReference<VideoWacthingActivity> selfRef;

    // view
    @Bind(2131624293)
    RelativeLayout mBtnReturn;
    @Bind(R.id.tv_titlebarText)
    TextView mTvtitlebarText;

    @Bind(R.id.iv_videoPic)
    ImageView mIvVideoPic;// 视频展示图片
    @Bind(R.id.tv_vidName)
    TextView mTvVidName;// 视频名称
    @Bind(R.id.btnDetail)
    Button mBtnDetail;// 具体介绍按钮
    @Bind(R.id.tv_count)
    TextView mTvCount;// 在看的人数
    @Bind(R.id.btnPlay)
    Button mBtnPlay;// 播放按钮

    @Bind(R.id.lv_peoples)
    ControlListView mLvPeoples;// 正在看的人的列表
    @Bind(R.id.swipd_refresh_layout)
    SwipdRefreshLayout mSwipdRefreshLayout;// 下拉

    @Bind(R.id.tv_contentIntro)
    TextView mTvContentIntro;// 内容介绍
    @Bind(R.id.tv_videoType)
    TextView mTvVideoType;// 视频所属栏目
    @Bind(R.id.tv_author)
    TextView mTvAuthor;// 主演
    @Bind(R.id.rl_videoInfo)
    RelativeLayout mRlVideoInfo;// 视频详细信息

    /**
     * 视频编号
     */
    private String videoId;
    /**
     * 当前在看人数
     */
    private String peopleCount;

    /**
     * 视频所在的组号
     */
    int videoGroupId;

    /**
     * 加载当前界面的第几页数据
     */
    private int pageIndex;

    /**
     * 用户编号
     */
    private String userId;
    /**
     * 玩币数量
     */
    private String liveBeans;

    /**
     * 正在看的人列表数据
     */
    ArrayList<WatchingPeoplesModel.UserlistEntity> userList;
    WatchingPeopleAdapter peopleAdapter;
    /**
     * Holds the last result with errorid 1; failed loads leave it unchanged.
     */
    WatchingPeoplesModel model;

    /**
     * Opens the show room of the tapped viewer. The adapter row supplies the viewer's user id,
     * room id and room number. A wait dialog is shown, and the call also carries the current user
     * id, the bean count and this video id. VideoWatchDialogCallback receives the dialog.
     */
    @OnItemClick(R.id.lv_peoples)
    void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        WatchingPeopleAdapter adapter = (WatchingPeopleAdapter) adapterView.getAdapter();
        WatchingPeoplesModel.UserlistEntity peopleInfo = adapter.getItemAt(position);
        final WaitProgressDialog pd = new WaitProgressDialog(this);
        pd.show();
        // liveBeans must be a decimal integer string or parseInt throws; it is copied from the
        // login's livebeans in initViews.
        ShowPlayRoomServerUtils2.enterShowPlayRoom(this, "", userId, String.valueOf(peopleInfo.userid),
                String.valueOf(peopleInfo.troomid), String.valueOf(peopleInfo.troomnum), "VIDEO", "",
                Integer.parseInt(liveBeans), videoId, false, new VideoWatchDialogCallback(this, pd));
    }

    /**
     * 显示视频信息
     */
    private void showVideoInfo(WatchingPeoplesModel.VideoinfoEntity videoInfo) {
        mTvVidName.setText(videoInfo.videoname + "");
        ImageLoaderHelper.displayImage(mIvVideoPic, videoInfo.videoimgurl);
        // The size is set twice. ImageSizer runs first, then the layout params are set to the full
        // screen width with a 16:9 height.
        ImageSizer.resizeToScreenWidth(mIvVideoPic, 16, 9);
        ViewGroup.LayoutParams parmas = mIvVideoPic.getLayoutParams();
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        parmas.width = screenWidth;
        // For example, width 1080 gives 1080*9/16 = 607.5, which the cast truncates to 607.
        parmas.height = (int) (parmas.width * 9 * 1.0 / 16.0);
        mIvVideoPic.setLayoutParams(parmas);
        // The count shown comes from the intent, not from the loaded result.
        mTvCount.setText(peopleCount);

        mTvContentIntro.setText(videoInfo.videointro);
        mTvVideoType.setText(videoInfo.videomark + "");
        mTvAuthor.setText(videoInfo.mainactor + "");
    }

    /**
     * 数据加载后的处理
     */
    final void handleLoadResult(WatchingPeoplesModel result, boolean append) {
        // Only errorid 1 counts as success. A null result or any other id goes to the error toast
        // and leaves the list, model and page unchanged.
        if (result != null && result.errorid == 1) {
            model = result;
            if (result.videoinfo != null) {
                // A group id of 0 is not stored, so an earlier nonzero id survives a reply without
                // one; tryPlay treats 0 as no group.
                if (result.videoinfo.videogroupid != 0) {
                    videoGroupId = result.videoinfo.videogroupid;
                }
            }
            // A fresh load replaces the list, and a load-more appends to it.
            if (!append) {
                userList.clear();
            }
            userList.addAll(result.userlist);

            if (result.videoinfo != null) {
                showVideoInfo(result.videoinfo);
            }
            updatePeopleList(userList);

            // pageIndex advances only on success, so a failed load-more asks for the same page
            // next time.
            pageIndex += 1;
        } else {
            ToastUtils.showErrorInfo(this, result);
        }
    }

    /**
     * 更新正在看的人列表
     */
    private void updatePeopleList(final ArrayList<WatchingPeoplesModel.UserlistEntity> userList) {
        // The adapter gets the same list object that handleLoadResult fills, then is told to
        // redraw.
        peopleAdapter.setItems(userList);
        peopleAdapter.notifyDataSetChanged();
        mLvPeoples.setIntercepting(true);
    }

    /**
     * 加载正在这个视频的人
     */
    final void loadPeoples(boolean loadMore) {
        // Shows the refresh spinner, then requests one page of 20 viewers; a call that is not a
        // load-more restarts at page 1. For example, after two successful loads pageIndex is 3, so
        // load-more asks for page 3 while a refresh asks for page 1.
        mSwipdRefreshLayout.setRefreshing(true);
        if (!loadMore) {
            pageIndex = 1;
        }
        // The loadMore flag is handed to the response handler together with this activity.
        VideoUserListApi.getUserPlayingListForVideo(userId, videoId, String.valueOf(pageIndex),
                String.valueOf(20), new WatchingPeoplesHandler(this, this, loadMore));
    }

    @OnClick(R.id.btnDetail)
    void onClickDetail() {
        // The visibility read before the toggle decides both the new state and the arrow. Hidden
        // info becomes visible with the up arrow; otherwise it is hidden with the down arrow, so
        // INVISIBLE also turns into GONE.
        int visible = mRlVideoInfo.getVisibility();
        mRlVideoInfo.setVisibility(visible == View.GONE ? View.VISIBLE : View.GONE);
        mBtnDetail.setBackgroundResource(visible == View.GONE ? R.drawable.detail_up : R.drawable.detail_down);
    }

    @OnClick(R.id.btnPlay)
    void onClickPlay() {
        tryPlay();
    }

    /**
     * 检查网络后请求播放当前视频
     */
    private void tryPlay() {
        // Play info is requested only when a network is available and the group id is nonzero, and
        // it is sent with an empty room password.
        if (NetworkUtil.isNetworkAvailable()) {
            if (videoGroupId == 0) {
                ToastUtils.showToastText(this, "");
            } else {
                requestPlayInfo("");
            }
        } else {
            DialogUtils.showResMessage(this, R.string.msg_network_unavailable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void afterInitViews() {
        mTvtitlebarText.setText(R.string.str_watchingpage_title);
        mSwipdRefreshLayout.setOnRefreshListener(new VideoWatchRefreshListener(this));
    }

    /**
     * Sends the group id and the logged-in user id, with the two remaining arguments left empty.
     * TelecastAddResponseHandler2 gets this activity and the room password.
     */
    public void requestPlayInfo(String roomPass) {
        TelecastRoomApi.operateVideoGroup(String.valueOf(videoGroupId), String.valueOf(loginInfo.userinfo.userid), "",
                "", new TelecastAddResponseHandler2(this, this, roomPass));
    }

    /**
     * 返回按钮监听
     */
    @OnClick(2131624293)
    void onClickReturn() {
        finish();
    }

    @Override
    public void initViews() {
        // userList must exist before loadPeoples runs, because results are added into it.
        selfRef = new WeakReference<VideoWacthingActivity>(this);
        pageIndex = 1;

        userList = new ArrayList<WatchingPeoplesModel.UserlistEntity>();
        // loginInfo must already be set here; its user id and bean count are kept as strings.
        userId = String.valueOf(loginInfo.userinfo.userid);
        liveBeans = String.valueOf(loginInfo.userinfo.livebeans);

        // 获取上个界面传递的数据
        Intent intent = getIntent();
        // Either extra is null if the caller did not pass it.
        peopleCount = intent.getStringExtra("CURRENT_PEOPLE_COUNT");
        videoId = intent.getStringExtra("CURRENT_VIDEO_ID");
        peopleAdapter = new WatchingPeopleAdapter(this);
        mLvPeoples.setAdapter(peopleAdapter);
        // The first page loads as a refresh, replacing the list.
        loadPeoples(false);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_videowatching);
    }
}
