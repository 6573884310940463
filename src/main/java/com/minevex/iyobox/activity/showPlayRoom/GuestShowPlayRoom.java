/*
 * Runs the viewer side of a studio room. It reads the room from the DATA intent extra, plays the
 * live stream in mRtmpPlayer and plays the room's current video through VideoPlayerController when
 * not on a mobile network. It also shows chat, gifts, online users, danmaku and a red-envelope
 * activity. onCreate fixes the order: initData copies the room fields and creates messageHandler
 * before the views, players, timers and requests start. onMessageReceived turns incoming chat into
 * what codes on messageHandler, and bus events update roomUsers and the user count;
 * switchOrientation and onBackPressed swap between portrait and fullscreen landscape, and
 * onDestroy undoes onCreate's registrations and volume changes.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.MessageListAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.adapter.TheStudio.VideoStatusAdapter;
import com.minevex.iyobox.adapter.showplayroom.ShowPlayRoomTabAdapter;
import com.minevex.iyobox.brocastreceiver.WifiConnectionCheck;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.event.NoteHolder;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.data.extra.CounterBox;
import com.minevex.iyobox.fragment.showplayroom.GiftsLoadedCallback;
import com.minevex.iyobox.fragment.showplayroom.MessageCallback;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.showplayroom.OnlinePeopleModel;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.StartStudioRoomModel;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.model.weiXinModel.SecondWeiXinModel;
import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.DateUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.MyGestureListener;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.NumberAbbreviator;
import com.minevex.iyobox.util.SwipdRefreshLayout;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.api.ShareInvitationSender;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.util.player.VideoPlayerController;
import com.minevex.iyobox.util.sign.ActivityApi;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;
import com.mob.tools.utils.UIHandler;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.TabPageIndicator;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import tv.danmaku.ijk.media.widget.VideoView;

/**
 * 演播室的观众端页面，听主播的声音，播放主播的视频。
 */
public class GuestShowPlayRoom extends BaseActivity implements PlatformActionListener, View.OnTouchListener, View.OnClickListener, GiftsLoadedCallback, MessageCallback, Handler.Callback {
    //UI 相关
    @Bind(R.id.swipe_refresh_msgs)
    SwipyRefreshLayout mSwipeRefreshMsgs;
    @Bind(R.id.list_pian_dan)
    ListView mListPianDan;
    @Bind(R.id.tndicator)
    TabPageIndicator mTndicator;
    @Bind(R.id.vp_tabs)
    ViewPager mVpTabs;
    @Bind(R.id.vPlayer)
    VideoView mVideoPlayer;
    @Bind(R.id.btnPlayOrPause)
    Button mBtnPlayOrPause;
    @Bind(R.id.sbController)
    SeekBar mSbController;
    @Bind(R.id.videoTime)
    TextView mVideoTime;
    @Bind(R.id.tvCurPlayVideoName)
    TextView mTvCurPlayVideoName;
    @Bind(R.id.rlProMediaContr)
    RelativeLayout mRlProMediaContr;
    @Bind(R.id.rlRightMenu)
    RelativeLayout mRlRightMenu;
    @Bind(R.id.btnFullShare)
    Button mBtnFullShare;
    @Bind(R.id.lvDanmuPhoto)
    ImageView mLvDanmuPhoto;
    @Bind(R.id.rl_all_user_slist_contraller)
    RelativeLayout mRlAllUserSListContraller;
    @Bind(R.id.btn_search_all_user)
    ImageView mBtnSearchAllUser;
    @Bind(R.id.tv_all_user_count)
    TextView mTvAllUserCount;
    @Bind(R.id.sl_user_list)
    HorizontalScrollView mSlUserList;
    @Bind(R.id.ll_all_users_view)
    LinearLayout mLlAllUsersView;
    @Bind(R.id.rl_gift_bg)
    RelativeLayout rlGiftBg;
    @Bind(R.id.gift_gallery)
    LinearLayout mGiftGallery;
    @Bind(R.id.vPlayer_qlive)
    VideoView mRtmpPlayer;
    @Bind(R.id.lvLoadingRTMP)
    ImageView mLvLoadingRTMP;
    @Bind(R.id.rl_full_tile_bar)
    RelativeLayout mFullTileBar;
    @Bind(R.id.rlVoiceMenu)
    RelativeLayout mRlVoiceMenu;
    @Bind(R.id.ivVoiceLogo)
    ImageView mIvVoiceLogo;
    @Bind(R.id.full_send_voice_btn)
    ImageButton mBtnFullSendVoice;

    @Bind(R.id.full_back)
    ImageButton mBtnFullBack;
    @Bind(R.id.player_change_screen)
    Button mBtnChangeScreen;
    @Bind(R.id.full_send_btn)
    ImageButton mBtnSendText;
    @Bind(R.id.player_exit_room)
    ImageButton mBtnExitRoom;
    @Bind(R.id.btnDanmu)
    Button mBtnDanmu;
    /**
     * ButterKnife fills this field, and initDanmaku then assigns it again from findViewById on the
     * same id.
     */
    @Bind(R.id.dmkView)
    master.flame.danmaku.a.y mDanmakuView;
    @Bind(R.id.btn_video_list)
    ImageButton mBtnFullVideoList;
    @Bind(R.id.full_gift)
    ImageButton mFullGift;
    @Bind(R.id.btnShowChatRecord)
    Button mBtnShowChatRecord;
    @Bind(R.id.tvFullVideoName)
    TextView mTvFullVideoName;
    @Bind(R.id.lvHosterFullChatList)
    ListView mHosterFullChatList;
    @Bind(R.id.lvOthersFullChatList)
    ListView mOthersFullChatList;
    @Bind(R.id.lvMineFullChatList)
    ListView mMineFullChatList;
    @Bind(R.id.rlFullChatContent)
    RelativeLayout mRlFullChatContent;
    @Bind(R.id.full_chat_refresh_layout)
    SwipdRefreshLayout mFullChatlistRefresh;
    @Bind(R.id.lvFullChatRecord)
    ListView mFullChatRecord;
    @Bind(R.id.btnPickupChat)
    Button mBtnPickupChat;
    @Bind(R.id.full_media_controller_frame)
    RelativeLayout mFrLyaout;
    @Bind(R.id.heart_layout)
    HeartLayout mHeartView;
    @Bind(R.id.item_pian_dan_lv)
    RelativeLayout mItemPianDanLv;
    @Bind(R.id.rl_unonline)
    RelativeLayout rl_unonline;
    @Bind(R.id.video_view_rtmp_image)
    ImageView video_view_rtmp_image;
    @Bind(R.id.sb_player_voice)
    VerticalBar sb_player_voice;


    /**
     * setLoadingImageSize resizes this frame to the video area. In landscape that is screen height
     * by screen width; in portrait it is screen width by 200 dp, or by savedHeight.
     */
    @Bind(R.id.mDelautLoadImg)
    FrameLayout mDelautLoadImg;//默认界面


    /**
     * Taps reach SendHongBao through the binder's click listener. Touches go to
     * ToggleDragTouchListener, which initViews sets.
     */
    @Bind(R.id.mImHongBao)
    ImageView mImHongBao;


    //普通变量

    private Intent intent;
    String roomTag;
    /**
     * Captured once in initData. switchOrientation, onBackPressed and onTouch all branch on this
     * object's orientation field.
     */
    private Configuration configuration;

    private StartStudioRoomModel startRoomModel;

    private ShowPlayRoomEnterModel enterModel;

    /**
     * Rebuilt on each switch between the two layouts, then applied to mVideoPlayer.
     */
    private RelativeLayout.LayoutParams videoLayoutParams;

    private ViewGroup.LayoutParams controllerLayoutParams;


    /**
     * Read only in the portrait branch of switchOrientation. While savedWidth is 0 the loading
     * frame gets a height of 200 dp; otherwise it gets savedHeight.
     */
    int savedWidth = 0, savedHeight = 0;


    /**
     * httpClient-->网络请求对象
     * playerController-->播放控制类
     */
    private TelecastRoomApi httpClient;


    /**
     * Created only by initPlayerController, which initNetworkAndPlayback calls only off mobile
     * networks. On mobile data it stays null, which is why onDestroy checks it.
     */
    VideoPlayerController playerController;

    /**
     * Copied from the DATA extra in initData and sent as parameters by the room requests below, so
     * initData must run before any of them.
     */
    String roomId;
    String telecastNumber;
    String roomName;
    /**
     * dispatchMessage compares each sender with this id. It is also sent with the chat, red-packet
     * and invitation requests.
     */
    private int hostUserId;
    /**
     * Room id for chat history. loadChatHistory skips its request while this is null or empty.
     */
    private String ofRoomId;


    int videoStatus, videoPlayTime;
    /**
     * String form of the room's current video id. When it is "0", initNetworkAndPlayback shows a
     * toast and clears hasVideo instead of requesting a video source.
     */
    String videoId;


    private String userAvatar;

    /**
     * Stream address from the room data. initRtmpPlayer and resumeRtmpPlay both play it, so
     * initData must run before either one.
     */
    private String rtmpUrl;


    ChatRoomCache screenHelper;

    /**
     * logTag is a private final field, so this constructor is the only place that can assign it.
     */
    public GuestShowPlayRoom() {
        logTag = "GuseterShowPlayRoom";
    }


    /**
     * Switches layouts based on the orientation recorded in configuration. From portrait it goes
     * to fullscreen landscape with screenMode 2; otherwise it returns to portrait with screenMode
     * 1. Each branch sizes the video and seek bar, shows or hides the overlay menus, chat lists
     * and user list, moves the live player to one side and swaps the expand or fold icon.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void switchOrientation() {
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenMode = 2;
            mItemPianDanLv.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // The arguments are the reverse of the portrait branch. AppConfig.screenHeight becomes
            // the width and screenWidth the height, so the video spans the rotated screen.
            videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenHeight, AppConfig.screenWidth);
            // The seek bar's LayoutParams are edited in place to 520 dp wide, versus 270 dp in
            // portrait. setLayoutParams after the if-else applies the new width in either case.
            controllerLayoutParams = mSbController.getLayoutParams();
            controllerLayoutParams.width = DensityUtil2.dip2px(this, 520);
            mRlVoiceMenu.setVisibility(View.VISIBLE);
            mRlRightMenu.setVisibility(View.VISIBLE);
            mFullTileBar.setVisibility(View.VISIBLE);

            mBtnShowChatRecord.setVisibility(View.VISIBLE);
            mBtnExitRoom.setVisibility(View.GONE);
            mHosterFullChatList.setVisibility(View.VISIBLE);
            mOthersFullChatList.setVisibility(View.VISIBLE);
            mMineFullChatList.setVisibility(View.VISIBLE);
            mRlAllUserSListContraller.setVisibility(View.VISIBLE);
            mSlUserList.setVisibility(View.VISIBLE);
            mBtnFullVideoList.setVisibility(View.VISIBLE);
            mHeartView.setVisibility(View.VISIBLE);
            mVideoPlayer.setLayoutParams(videoLayoutParams);
            mVideoPlayer.changLandScape();
            // The same LayoutParams object goes to the live player, its loading image and the
            // offline panel, so all three stay stacked on one spot. addRule with 0 removes
            // ALIGN_PARENT_RIGHT, leaving only ALIGN_PARENT_LEFT.
            RelativeLayout.LayoutParams rtmpPlayerParams = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
            rtmpPlayerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rtmpPlayerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            mRtmpPlayer.setLayoutParams(rtmpPlayerParams);
            mLvLoadingRTMP.setLayoutParams(rtmpPlayerParams);
            rl_unonline.setLayoutParams(rtmpPlayerParams);
            mBtnChangeScreen.setBackground(getResources().getDrawable(R.drawable.ic_fold));
            // 全屏，隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setLoadingImageSize(AppConfig.screenHeight, AppConfig.screenWidth);

        } else {
            screenMode = 1;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenWidth, DensityUtil2.dip2px(this, 200));
            controllerLayoutParams = mSbController.getLayoutParams();
            controllerLayoutParams.width = DensityUtil2.dip2px(this, 270);
            mRlVoiceMenu.setVisibility(View.GONE);
            mRlRightMenu.setVisibility(View.GONE);
            mFullTileBar.setVisibility(View.GONE);
            mBtnShowChatRecord.setVisibility(View.GONE);
            mBtnExitRoom.setVisibility(View.VISIBLE);
            mHosterFullChatList.setVisibility(View.GONE);
            mOthersFullChatList.setVisibility(View.GONE);
            mMineFullChatList.setVisibility(View.GONE);
            mRlAllUserSListContraller.setVisibility(View.GONE);
            mSlUserList.setVisibility(View.GONE);
            mBtnFullVideoList.setVisibility(View.GONE);
            rlGiftBg.setVisibility(View.GONE);
            mHeartView.setVisibility(View.GONE);
            mVideoPlayer.setLayoutParams(videoLayoutParams);
            mVideoPlayer.changPortrait();
            RelativeLayout.LayoutParams rtmpPlayerParams = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
            // Mirror of the landscape case: passing 0 removes ALIGN_PARENT_LEFT, and adding
            // ALIGN_PARENT_RIGHT pins the three stacked views to the right edge.
            rtmpPlayerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            rtmpPlayerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mRtmpPlayer.setLayoutParams(rtmpPlayerParams);
            mLvLoadingRTMP.setLayoutParams(rtmpPlayerParams);
            rl_unonline.setLayoutParams(rtmpPlayerParams);
            mBtnChangeScreen.setBackground(getResources().getDrawable(R.drawable.ic_expand));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Example: while savedWidth is still 0, the loading frame becomes screen width by 200
            // dp, the same size as the portrait video.
            if (savedWidth == 0 || savedWidth == 0) {
                setLoadingImageSize(AppConfig.screenWidth, DensityUtil2.dip2px(this, 200));
            } else {
                setLoadingImageSize(AppConfig.screenWidth, savedHeight);
            }


        }
        // Resetting the translation after every switch stops any offset put on the live player
        // earlier from carrying over to the new alignment.
        mRtmpPlayer.setTranslationX(0);
        mRtmpPlayer.setTranslationY(0);
        mSbController.setLayoutParams(controllerLayoutParams);
    }


    /**
     * Passed to ShowPlayRoomTabAdapter as its mode argument in initViews.
     */
    private final int initialMode = 2;


    private ShowPlayRoomTabAdapter tabAdapter;


    /**
     * Both lists are created empty in onCreate before initViews hands these same list objects to
     * VideoStatusAdapter.
     */
    List<TheStudioRoomModel.TroomvideolistEntity> videoList;
    List<Integer> playlistIds;
    Context context;

    /**
     * Set to 2 when switchOrientation enters landscape or when onTouch handles a portrait press,
     * and to 1 on a return to portrait. Each WeiXinDialog receives this value.
     */
    int screenMode = 2;


    /**
     * ------------------------------初始化界面方法开始---------------------------------------------
     */


    private void initData() {


        httpClient = new TelecastRoomApi();
        configuration = getResources().getConfiguration();
        intent = getIntent();
        screenHelper = new ChatRoomCache();
        messageHandler = new RoomMessageHandler(this, this);
        AudioStorage.init(this, loginInfo.userinfo.userid + "");
        initGestureListener();

        if (null != intent) {
            // isInvokeStartRoom selects the model type stored under DATA: false or absent means
            // ShowPlayRoomEnterModel, and true means StartStudioRoomModel. Both branches copy the
            // same fields and read troom_info, troom_video_info and user_info without checks. The
            // extra must therefore hold the matching type with those parts filled in.
            if (!intent.getBooleanExtra("isInvokeStartRoom", false)) {
                enterModel = (ShowPlayRoomEnterModel) intent.getSerializableExtra("DATA");
                roomId = enterModel.troom_info.troom_id + "";
                telecastNumber = enterModel.troom_info.telecast_number + "";
                roomName = enterModel.troom_info.troom_name;
                hostUserId = enterModel.user_info.user_id;
                ofRoomId = enterModel.troom_info.of_room_id;
                rtmpUrl = enterModel.troom_info.rtmp_url;
                videoId = enterModel.troom_info.troom_video_info.video_id + "";
                videoStatus = enterModel.troom_info.troom_video_info.video_status;
                videoPlayTime = enterModel.troom_info.troom_video_info.video_play_time;
                userAvatar = enterModel.user_info.user_avatar;
                isOnline = enterModel.troom_info.is_online;
            } else {
                startRoomModel = (StartStudioRoomModel) intent.getSerializableExtra("DATA");

                telecastNumber = startRoomModel.troom_info.telecast_number + "";
                roomId = startRoomModel.troom_info.troom_id + "";
                roomName = startRoomModel.troom_info.troom_name;
                hostUserId = startRoomModel.user_info.user_id;
                ofRoomId = startRoomModel.troom_info.of_room_id;
                rtmpUrl = startRoomModel.troom_info.rtmp_url;
                videoId = startRoomModel.troom_info.troom_video_info.video_id + "";
                videoStatus = startRoomModel.troom_info.troom_video_info.video_status;
                videoPlayTime = startRoomModel.troom_info.troom_video_info.video_play_time;
                userAvatar = startRoomModel.user_info.user_avatar;
                isOnline = startRoomModel.troom_info.is_online;
            }
            // The host avatar goes into video_view_rtmp_image, whichever model was read.
            ImageLoaderHelper.displayMediumImage(userAvatar, video_view_rtmp_image);
            // isOnline must be non-null here. Any value other than "T" hides the loading image and
            // shows rl_unonline; "T" only hides rl_unonline.
            if (!isOnline.equals("T")) {
                mLvLoadingRTMP.setVisibility(View.GONE);
                rl_unonline.setVisibility(View.VISIBLE);
            } else {
                rl_unonline.setVisibility(View.GONE);
            }
        }
        // Both calls come after the fields above are set, because the chat request sends
        // hostUserId and roomId.
        loadRoomInfo();
        initDanmaku();
    }

    /**
     * Requires initData first, because the tab adapter takes roomId. It wires up the playlist and
     * the tab pager, routes the player buttons and mVideoPlayer touches to this activity's onClick
     * and onTouch, and builds sendDialog around an EditText created in code.
     */
    private void initViews() {

        mSwipeRefreshMsgs.setOnRefreshListener(new RefreshBottomListener(this));
        playlistAdapter = new VideoStatusAdapter(context, videoList, playlistIds);
        mListPianDan.setAdapter(playlistAdapter);
        playlistAdapter.notifyDataSetChanged();


        tabAdapter = new ShowPlayRoomTabAdapter(getSupportFragmentManager(), initialMode, roomId);
        mVpTabs.setAdapter(tabAdapter);
        // Keeps four pages on each side of the current tab alive, so their fragments are not
        // rebuilt while swiping.
        mVpTabs.setOffscreenPageLimit(4);
        mTndicator.setViewPager(mVpTabs);

        mBtnChangeScreen.setOnClickListener(this);
        mBtnFullBack.setOnClickListener(this);
        mBtnSendText.setOnClickListener(this);
        mBtnDanmu.setOnClickListener(this);
        // onClick casts this tag to boolean, so it must be set before the first tap. false matches
        // the state that initDanmaku's last call leaves the danmaku view in.
        mBtnDanmu.setTag(false);
        mBtnShowChatRecord.setOnClickListener(this);
        mRlFullChatContent.setOnClickListener(this);
        mBtnPickupChat.setOnClickListener(this);
        mBtnExitRoom.setOnClickListener(this);
        mVideoPlayer.setOnTouchListener(this);


        mFullChatlistRefresh.setOnRefreshListener(new RefreshTopListener(this));

        // chatInput lives only inside sendDialog. A single line, the DONE action and
        // IME_FLAG_NO_EXTRACT_UI keep the keyboard from opening a fullscreen editor in landscape.
        chatInput = new EditText(this);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(50, 200);
        chatInput.setLayoutParams(params);
        chatInput.setMaxLines(1);
        chatInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        // The dialog is built once here and shown again on every full_send_btn tap, so the same
        // chatInput is reused each time.
        sendDialog = new AlertDialog.Builder(this).setPositiveButton("发送", new SendChatMessageListener(this))
                .setNegativeButton("取消发送", new GuestDismissDialogListener(this)).setView(chatInput).create();

        mBtnFullSendVoice.setOnTouchListener(new VoiceTouchListener(this));
        mHosterFullChatList.setOnItemClickListener(new SelectItemListener(this));
        mOthersFullChatList.setOnItemClickListener(new GuestRoomItemClickListener(this));
        mFullChatRecord.setOnItemClickListener(new GuestRoomSecondItemClickListener(this));
        mMineFullChatList.setOnItemClickListener(new GuestRoomThirdItemClickListener(this));
        mFullGift.setOnClickListener(new ShowGiftGalleryClickListener(this));
        mVideoPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
        mImHongBao.setOnTouchListener(new ToggleDragTouchListener(this));
        mRtmpPlayer.setOnTouchListener(new DragTouchListener(this));

    }


    /**
     * Each call builds a new controller around the same player views with GuestPlayerCallback and
     * stores it in playerController.
     */
    final void initPlayerController() {
        playerController = new VideoPlayerController(this, mVideoPlayer, mSbController, mBtnPlayOrPause, mVideoTime, false, new GuestPlayerCallback(this));
    }

    /**
     * Requires rtmpUrl from initData. Both z-order calls place this player's surface above the
     * rest of the window, including mVideoPlayer. The prepared and error listeners are attached
     * before playback starts.
     */
    private void initRtmpPlayer() {

        mRtmpPlayer.setVideoLayout(-1);
        mRtmpPlayer.setZOrderMediaOverlay(true);
        mRtmpPlayer.setZOrderOnTop(true);
        mRtmpPlayer.setMediaVolume(1f);

        mRtmpPlayer.setOnPreparedListener(new RtmpPreparedListener(this));

        mRtmpPlayer.setOnErrorListener(new PlayerErrorListener(this));


        // Playback starts here and counts as playing, so stopRtmpPlay can stop it.
        mRtmpPlayer.setVideoPath(rtmpUrl);
        mRtmpPlayer.start();
        rtmpPlaying = true;
    }

    /**
     * 初始化音量
     */
    private void initVolume() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        sb_player_voice.setMax(maxVolume);
        originalCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        originalMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        sb_player_voice.setProgress(originalMusicVolume);
        /**
         * 监听音量变化
         */
        sb_player_voice.setOnSeekBarChangeListener(new VolumeBarListener(this));
    }


    /**
     * Sets the library's config chain and, if the view was found, gives it an empty-source parser
     * from createDanmakuParser(null) with DanmakuStateListener as its callback. The final h() is
     * the same call onClick makes when the tag goes back to false.
     */
    private void initDanmaku() {
        mDanmakuView = (master.flame.danmaku.a.y) findViewById(R.id.dmkView);
        DanmakuGlobalConfig.a_3
                .a(2, 3.0F)
                .a(false)
                .a(20)
                .a(new DanmakuBackgroundRenderer());
        if (mDanmakuView != null) {
            danmakuParser = createDanmakuParser(null);
            mDanmakuView.setCallback(new DanmakuStateListener(this));
            mDanmakuView.a(danmakuParser);
            mDanmakuView.b(false);
            mDanmakuView.a(true);
        }
        mDanmakuView.h();
    }

    /**
     * 加载当前房间相关信息
     */

    private void loadRoomInfo() {
        httpClient.sendChat(loginInfo.userinfo.userid + "", hostUserId + "", roomId, new ShowRoomChatHandler(this, this));
    }

    /**
     * 检测当前是否有视频在播
     *
     */

    final void checkRoomState() {
        httpClient.getPlayStatusInfo(loginInfo.userinfo.userid + "", roomId, new PlayProgressSyncHandler(this, this));
    }


    /**
     * pendingMessages is emptied before the request. The page is chosen by lastRequestId, which
     * starts at "0", with a page size of 20.
     */
    final void loadChatHistory() {
        if (!TextUtils.isEmpty(ofRoomId)) {
            pendingMessages.clear();
            ShowRoomApi.getOfChatRecord(loginInfo.userinfo.userid + "", ofRoomId, lastRequestId, "20", new ChatRecordHandler(this, this));
        }
    }

    private WifiConnectionCheck wifiReceiver;
    private IntentFilter wifiFilter;

    /**
     * Stays true unless initNetworkAndPlayback finds videoId equal to "0".
     */
    boolean hasVideo = true;


    /**
     * 非移动网络下直接播放当前视频，并监听网络变化.
     */
    private void initNetworkAndPlayback() {

        // Only the exact type name "NETWORN_MOBILE" counts as mobile; any other name, including an
        // unexpected one, starts playback.
        if (!NetworkUtils.getNetworkTypeName(this).equals("NETWORN_MOBILE")) {
            //非移动网络
            initPlayerController();
            if (!videoId.equals("0")) {
                playRoomVideo(videoId);
            } else {
                ToastUtils.showToastText(this, "当前房间内暂无播放视频");
                hasVideo = false;
            }
        }
        wifiReceiver = new WifiConnectionCheck(new RoomBroadcastListener(this));
        wifiFilter = new IntentFilter();
        wifiFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(wifiReceiver, wifiFilter);
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered, so initNetworkAndPlayback
     * must have run before onDestroy calls this.
     */
    private void unregisterWifiReceiver() {
        unregisterReceiver(wifiReceiver);
    }


    private BaseDanmakuParser danmakuParser;


    /**
     * Returns DanmakuDisplayerFactory when stream is null, which is the only case initDanmaku
     * uses. With a stream, the library loader reads it; an IllegalDataException is only printed,
     * and the parser is still built and loaded from the loader afterwards.
     */
    private BaseDanmakuParser createDanmakuParser(InputStream stream) {

        if (null == stream) {
            return new DanmakuDisplayerFactory(this);
        }

        master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c.a(master.flame.danmaku.danmaku.loader.a.c.a_3);

        try {
            loader.a(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new master.flame.danmaku.danmaku.a.a.b();
        parser.load(loader.a());
        return parser;
    }

    /**
     * ------------------------------初始化界面方法结束---------------------------------------------
     */


    /**
     * 根据消息类型用Handler发送消息
     */

    private void dispatchMessage(Message msg) {

        if (msg.getMessagetype() != 0 && msg.getMessagetype() != 302) {
            if (msg.getMessagetype() == 114) {
                // 礼物
                android.os.Message giftMessage = new android.os.Message();
                giftMessage.what = 106;
                if (giftNames != null) {
                    for (int i = 0; i < giftNames.length; i++) {
                        if (msg.getMessage().contains(giftNames[i])) {
                            giftMessage.obj = giftNames[i];
                            break;
                        }
                    }
                }
                messageHandler.sendMessage(giftMessage);
            } else if (msg.getMessagetype() == 0) {
                android.os.Message normalMessage = messageHandler.createMessage(1, msg);
                messageHandler.sendMessage(normalMessage);
            }
        } else if (hostUserId == msg.getUserid()) {
            android.os.Message message = messageHandler.createMessage(2, msg);
            messageHandler.sendMessage(message);
            message = messageHandler.createMessage(3, msg);
            messageHandler.sendMessageDelayed(message, 3000);
        } else if (loginInfo.userinfo.userid == msg.getUserid()) {
            android.os.Message message = messageHandler.createMessage(6, msg);
            messageHandler.sendMessage(message);
            message = messageHandler.createMessage(7, msg);
            messageHandler.sendMessageDelayed(message, 3000);
        } else if (isUserInChatList(String.valueOf(msg.getUserid()))) {
            android.os.Message message = messageHandler.createMessage(4, msg);
            messageHandler.sendMessage(message);
            message = messageHandler.createMessage(5, msg);
            messageHandler.sendMessageDelayed(message, 5000);
        } else if (msg.getMessagetype() != 302 && msg.getMessagetype() != 111) {
            android.os.Message normalMessage = messageHandler.createMessage(1, msg);
            messageHandler.sendMessage(normalMessage);
        } else {
            android.os.Message message = messageHandler.createMessage(4, msg);
            messageHandler.sendMessage(message);
            message = messageHandler.createMessage(5, msg);
            messageHandler.sendMessageDelayed(message, 5000);
        }
    }

    /**
     * VideoSourceHandler2 is created with the same videoId that the request sends.
     */
    void playRoomVideo(String videoId) {
        httpClient.getVideoSourceInfo(loginInfo.userinfo.userid + "", roomId, videoId, new VideoSourceHandler2(this, this, videoId));
    }


    /**
     * msg is not read; every call just posts what 10.
     */
    private void refreshVideoList(Message msg) {
        messageHandler.sendEmptyMessage(10);
    }


    /**
     * Compares userId as text with each entry's user id. It returns false while chatEntity is
     * null, so until it is set no sender counts as listed.
     */
    private boolean isUserInChatList(String userId) {
        if (null != chatEntity) {
            for (int i = 0; i < chatEntity.getChatlist().size(); i++) {
                if (userId.equals(String.valueOf(chatEntity.getChatlist().get(i).getUserid()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 消息分发主要方法,分发信息放在这里
     *
     * @param message 收到的消息
     */
    @Override
    public void onMessageReceived(Message message) {
        if (message.getMessagetype() == 104) {
            messageHandler.sendEmptyMessage(16);
        } else if (message.getMessage().contains("updateVideoState") && mVideoPlayer != null) {
            // 更新视频状态
            refreshVideoList(message);
        } else if (message.getMessagetype() == 113) {
            messageHandler.sendEmptyMessage(15);
        } else if (message.getMessagetype() == 114) {
            android.os.Message androidMsg = new android.os.Message();
            androidMsg.what = 106;
            if (giftNames != null) {
                for (int i = 0; i < giftNames.length; i++) {
                    if (message.getMessage().contains(giftNames[i])) {
                        androidMsg.obj = giftNames[i];
                        break;
                    }
                }
            }
            messageHandler.sendMessage(androidMsg);
        } else if (message.getMessagetype() == 310) {
            // Both fields are assigned before what 11 is posted, so they are already set when that
            // message is handled.
            pendingChatText = message.getMessage();
            chatText = pendingChatText;
            messageHandler.sendEmptyMessage(11);
        }
        else if (message.getMessagetype() == 312) {
            Log.i("1111","MSG_TYPE_UPDATE_VIDEO_LIST");
            messageHandler.sendEmptyMessage(9);
         }
        else if (message.getMessagetype() == 311) {
            messageHandler.sendEmptyMessage(17);
        }else {
            dispatchMessage(message);
        }
    }



    /**
     * Asks messageHandler to clear its pending messages, releases the gesture listener and stops
     * the refresh timer; onResume builds the last two again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (null != messageHandler) {
            messageHandler.clearPendingMessages();
        }
        if (null != gestureListener) {
            gestureListener.release();
        }
        cancelTimers();
    }

    /**
     * Cancels the task and its Timer, then nulls both. A cancelled java.util.Timer cannot schedule
     * again, and the null check in startRefreshTimer then creates a fresh one.
     */
    private void cancelTimers() {
        if (null != refreshTask) {
            refreshTask.cancel();
            refreshTask = null;
        }
        if (null != refreshTimer) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }


    ShowRoomGetManyUserModel roomUserModel;

    boolean userFound;


    /**
     * 在 线 用 户 数据 刷 新
     *
     * @param msg 新加入的用户
     */

    public
    void addRoomUser(ShowRoomGetManyUserModel.User msg) {
        // userFound is a field, so it is reset on every call before the scan.
        userFound = false;
        // Adds only while fewer than 50 users are held, and never adds a second entry with the
        // same user id. Example: with 49 users, a new id is appended to make 50 and loadRoomUsers
        // requests the data again; at 50, every further user is ignored.
        if (roomUsers.size() < 50) {
            for (int i = 0; i < roomUsers.size(); i++) {
                if (roomUsers.get(i).getUserID() == msg.getUserID())
                    userFound = true;
            }
            if (userFound == false) {
                roomUsers.add(msg);
                loadRoomUsers();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        checkRoomState();
    }

    /**
     * Schedules PlayTimeTimerTask once, 1000 ms later. delayTimer is private and never reset to
     * null in this class, so only the first call in the activity's life schedules anything;
     * onDestroy cancels it.
     */
    final void startDelayedTimer() {
        if (null == delayTimer) {
            delayTimer = new Timer();
            delayTask = new PlayTimeTimerTask(this);
            delayTimer.schedule(delayTask, 1000);
        }
    }



    private MyGestureListener gestureListener;

    /**
     * onTouch forwards every event to the MyGestureListener stored here, and VolumeChangeListener
     * is its callback.
     */
    private void initGestureListener() {

        gestureListener = new MyGestureListener(this, null, new VolumeChangeListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds what onPause released, also after a pause that does not stop the activity.
        initGestureListener();
        startRefreshTimer();
    }







    /**
     * Uses only the first entry of ActivityList, which must not be empty, and sends its code, key
     * and number along with sessionKey and the user id. WeiXinBindAuthHandler receives the model
     * and the tag for the reply.
     */
    public void requestWeiXinRedEnvelope(FirstWeiXinModel model, String tag) {
        ActivityApi.verifyCommand(model.ActivityList.get(0).ActivityCODE, model.ActivityList.get(0).ActivityKEY, model.ActivityList.get(0).ActivityONO,
                "2", "2", tag, sessionKey, loginInfo.userinfo.userid + "", new WeiXinBindAuthHandler(this, this, model, tag));
    }

    /**
     * Requires secondWeiXinModel to be set. When CommandState is 2 and CommandIssue is 1, there
     * are three cases. With neither deviceId nor an OpenID, it starts ShareSDK Wechat
     * authorization with this activity as the listener. With an OpenID, it sends using hongbaoKey
     * as the device argument; otherwise it sends using deviceId. Any other command state opens
     * WeiXinDialog with WeiXinShareCallback.
     */
    public
    void authorizeWeiXinAndSend(FirstWeiXinModel firstWeixinModel, String weiXinMark, String hongbaoKey) {
        Log.i("MD5WEIXIN1", "gointo");
        if (2 == secondWeiXinModel.CommandInfo.CommandState &&
                1 == secondWeiXinModel.CommandInfo.CommandIssue) {
            Log.i("MD5WEIXIN1", "gointo231");
            if (TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(secondWeiXinModel.WeiXinInfo.WeiXinOpenID)) {
                Log.i("MD5WEIXIN1", "WorkCheck1");
                // On success, onComplete stores deviceId and posts 1008611135. handleMessage then
                // sends the envelope using the firstWeiXinModel and redEnvelopeKey fields, not
                // this method's arguments.
                Platform weixin = ShareSDK.getPlatform(this, Wechat.NAME);
                weixin.setPlatformActionListener(this);
                weixin.SSOSetting(false);
                weixin.authorize();

            } else if (!TextUtils.isEmpty(secondWeiXinModel.WeiXinInfo.WeiXinOpenID)) {
                sendWeiXinRedEnvelope(firstWeixinModel, weiXinMark, hongbaoKey);
                Log.i("MD5WEIXIN1", "WorkCheck2");
            } else {
                sendWeiXinRedEnvelope(firstWeixinModel, weiXinMark, deviceId);
                Log.i("MD5WEIXIN1", "WorkCheck3");
            }

        } else {
            new WeiXinDialog(this, screenMode, new WeiXinShareCallback(this, firstWeixinModel));
        }
    }

    /**
     * The deviceId parameter shadows the field of the same name and is passed on to
     * ThirdWeiXinShareHandler. The name, money and tag come from RedEnvelopeInfo.
     */
    public
    void sendRedEnvelopeResult(ThirdWeiXinModel thirdWeiXinModel, String deviceId) {
        ActivityApi.getRedPacketInfo(loginInfo.userinfo.userid + "", hostUserId + "", roomId, telecastNumber,
                deviceId, thirdWeiXinModel.RedEnvelopeInfo.RedEnvelopeName,
                thirdWeiXinModel.RedEnvelopeInfo.RedEnvelopeMoney + "", thirdWeiXinModel.RedEnvelopeInfo.RedEnvelopeTag
                , new ThirdWeiXinShareHandler(this, this, deviceId));
    }

    /**
     * The context argument is sent as the video id of a source request, and VideoSourceHandler
     * handles the reply.
     */
    public void sendRoomMessage(String context) {

        httpClient.getVideoSourceInfo(loginInfo.userinfo.userid + "", roomId, context, new VideoSourceHandler(this, this));
    }

    /**
     * clear() empties the previous list object itself before the reference is replaced, so anyone
     * still holding that list sees it empty. names and images are matched by index.
     */
    @Override
    public void onGiftsLoaded(List<UserGiftModel.Allgift> list, String[] names, Bitmap[] images) {
        if (null != giftList) {
            giftList.clear();
        }
        giftList = list;
        giftNames = names;
        giftBitmaps = images;
    }

    //根据礼物消息查找礼物图片
    public Bitmap findGiftBitmap(Message msg) {
        Bitmap giftImage = null;
        int index = msg.getMessage().lastIndexOf("个");
        String tempName = msg.getMessage().substring(index + 1, msg.getMessage().length());
        for (int i = 0; i < giftNames.length; i++) {
            if (giftNames[i].contains(tempName)) {
                messageText = msg.getMessage().replace(giftNames[i], "");
                return giftBitmaps[i];
            }
        }
        return giftImage;
    }



    /**
     * event is not read. Each call creates a new Timer and overwrites clockTimer; IdleTimeoutTask
     * runs at once and then every second.
     */
    public void startRecordTimer(MotionEvent event) {
        clockTimer = new Timer();
        clockTask = new IdleTimeoutTask(this);
        clockTimer.schedule(clockTask, 0, 1000);
    }


    /**
     * 发送微信红包
     *
     * @param firstWeixinModel 活动信息
     */
    public void sendWeiXinRedEnvelope(FirstWeiXinModel firstWeixinModel, String weiXinMark, String deviceId) {
        ActivityApi.getCommandRedEnvelope(firstWeixinModel.ActivityList.get(0).ActivityCODE, firstWeixinModel.ActivityList.get(0).ActivityKEY
                , firstWeixinModel.ActivityList.get(0).ActivityONO, "2", "2", weiXinMark, sessionKey, loginInfo.userinfo.userid + "", deviceId, ""
                , "", "", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, "", "", new RedEnvelopeHandler(this, this));
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(100861113, this);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        UIHandler.sendEmptyMessage(1008611135, this);
        deviceId = platform.getDb().getUserId();
    }

    @OnClick(R.id.mImHongBao)
    void SendHongBao() {
        if (firstWeiXinModel != null && firstWeiXinModel.ActivityList.size() != 0) {
            if (DateUtil.isTimestampAfter(currentTime, firstWeiXinModel.ActivityList.get(0).
                    ActivityCommandSTime)) {
                if (DateUtil.isTimestampBefore(currentTime, firstWeiXinModel.ActivityList.get(0).
                        ActivityCommandETime)) {
                    new WeiXinDialog(this, screenMode, new WeiXinInputListener2(this));
                } else {
                    // split(" ")[1] shows the part after the first space, so the time strings must
                    // contain a space or this throws ArrayIndexOutOfBoundsException.
                    ToastUtils.showToastText(this, "亲，活动在" + firstWeiXinModel.ActivityList.get(0).ActivityCommandETime.split(" ")[1] + "已经结束了");
                }
            } else {

                ToastUtils.showToastText(this, "亲，活动在" + firstWeiXinModel.ActivityList.get(0).
                        ActivityCommandSTime.split(" ")[1] + "开始");
            }
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (t.getClass().getSimpleName().contains("WechatClientNotExistException")) {
            shareHandler.sendEmptyMessage(10008611);
        } else {
            UIHandler.sendEmptyMessage(10086111, this);
        }
        t.printStackTrace();
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 10086111:
                ToastUtils.showToast(this, R.string.share_complete);
                break;
            case 100861113:
                ToastUtils.showToast(this, R.string.share_cancel);
                break;
            case 1008611135:
                ToastUtils.showToast(this, R.string.microMsg_complete);
                sendWeiXinRedEnvelope(firstWeiXinModel, redEnvelopeKey, deviceId);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Requests the room's RedEnvelope activity list; ActivityCheckHandler handles the reply.
     */
    public void addToStack() {

        ActivityApi.getActivityList(roomId, "2", "2", sessionKey, loginInfo.userinfo.userid + "", "RedEnvelope",
                new ActivityCheckHandler(this, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_play_room);
        //禁止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        activityRef = new WeakReference<BaseActivity>(this);
        videoList = new ArrayList<>();
        playlistIds = new ArrayList<>();
        shareHandler = new RoomEventHandler(this, this);
        roomUsers = new ArrayList<>();
        context = this;

        initData();

        loadOnlinePeople();

        addToStack();

        initViews();
        initRtmpPlayer();
        initVolume();

        loadChatHistory();

        // Starts the periodic refresh. onPause cancels it and onResume starts it again.
        startRefreshTimer();

        // Registers wifiReceiver, which onDestroy unregisters.
        initNetworkAndPlayback();


    }

    /**
     * Edits the existing LayoutParams in place without setLayoutParams or requestLayout, so the
     * new size shows once the view is next laid out.
     */
    public void setLoadingImageSize(int width, int height) {
        mDelautLoadImg.getLayoutParams().width = width;
        mDelautLoadImg.getLayoutParams().height = height;
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        SharedPreferences sp = getSharedPreferences("config",
                MODE_PRIVATE);
        sp.edit().remove("WEIXINOPENID").apply();
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalMusicVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, originalCallVolume, 0);

        if (null != playerController) {
            playerController.stopProgressTimer();
        }
        if (null != delayTimer) {
            delayTimer.cancel();
        }
        unregisterWifiReceiver();


        AudioStorage.release();
        if (mDanmakuView != null) {
            // dont forget release!
            mDanmakuView.f();
        }

        // After unbind every bound field is null, so nothing after this line may touch views.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.btn_video_list)
    void ListVideo(){

        mItemPianDanLv.setVisibility(View.VISIBLE);
        mBtnFullShare.setVisibility(View.GONE);
        mBtnDanmu.setVisibility(View.GONE);
        mRlVoiceMenu.setVisibility(View.GONE);
        mFullTileBar.setVisibility(View.GONE);
        mRlRightMenu.setVisibility(View.GONE);
        mBtnShowChatRecord.setVisibility(View.GONE);
        mRlProMediaContr.setVisibility(View.GONE);
            }

    @com.squareup.otto.Subscribe
    public void NotifyHuaZhongHua(CounterBox counterBox) {
        if (!TextUtils.isEmpty(String.valueOf(counterBox.count))) {
            if (counterBox.count == 313) {
                resumeRtmpPlay();
                mRtmpPlayer.setVisibility(View.VISIBLE);
            } else {
                stopRtmpPlay();
                mRtmpPlayer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 在线 用  户数据 返回处理
     */

    public
    void loadOnlinePeople() {
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.getAdditionalData(loginInfo.userinfo.userid + "", roomId, new OnlineUsersHandler(this, this));
    }

    /**
     * Runs only while rtmpPlaying is false. stopPlayback resets the player before the z-order is
     * reapplied and the stream restarted, and the flag is then set so a second call does nothing.
     */
    public void resumeRtmpPlay() {
        if (null != mRtmpPlayer && !rtmpPlaying) {
            mRtmpPlayer.stopPlayback();
            mRtmpPlayer.setZOrderMediaOverlay(true);
            mRtmpPlayer.setZOrderOnTop(true);
            mRtmpPlayer.setVideoPath(rtmpUrl);
            mRtmpPlayer.start();
            rtmpPlaying = true;
        }
    }

    /**
     * Clears rtmpPlaying so that resumeRtmpPlay can start the stream again.
     */
    public void stopRtmpPlay() {
        if (null != mRtmpPlayer && rtmpPlaying) {
            mRtmpPlayer.stopPlayback();
            rtmpPlaying = false;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        mItemPianDanLv.setVisibility(View.GONE);
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        } else {
            screenMode = 1;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenWidth, DensityUtil2.dip2px(this, 200));
            controllerLayoutParams = mSbController.getLayoutParams();
            controllerLayoutParams.width = DensityUtil2.dip2px(this, 270);
            mRlVoiceMenu.setVisibility(View.GONE);
            mRlRightMenu.setVisibility(View.GONE);
            mFullTileBar.setVisibility(View.GONE);
            mBtnShowChatRecord.setVisibility(View.GONE);
            mBtnExitRoom.setVisibility(View.VISIBLE);
            mHosterFullChatList.setVisibility(View.GONE);
            mOthersFullChatList.setVisibility(View.GONE);
            mMineFullChatList.setVisibility(View.GONE);
            mRlAllUserSListContraller.setVisibility(View.GONE);
            mSlUserList.setVisibility(View.GONE);
            mBtnFullVideoList.setVisibility(View.GONE);
            rlGiftBg.setVisibility(View.GONE);
            mHeartView.setVisibility(View.GONE);
            mBtnChangeScreen.setBackground(getResources().getDrawable(R.drawable.ic_expand));
            RelativeLayout.LayoutParams rtmpPlayerParams = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
            rtmpPlayerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            rtmpPlayerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mRtmpPlayer.setLayoutParams(rtmpPlayerParams);
            mLvLoadingRTMP.setLayoutParams(rtmpPlayerParams);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoPlayer.setLayoutParams(videoLayoutParams);
            mVideoPlayer.changPortrait();
            mSbController.setLayoutParams(controllerLayoutParams);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.player_change_screen:

                switchOrientation();

                break;
            case R.id.full_back:

                switchOrientation();

                break;
            case R.id.full_send_btn:

                sendDialog.show();

                break;
            case R.id.player_exit_room:
                finish();
                break;
            case R.id.btnShowChatRecord:
                //点击全屏消息列表
                mRlFullChatContent.setVisibility(View.VISIBLE);
                mBtnShowChatRecord.setVisibility(View.GONE);
                mOthersFullChatList.setVisibility(View.GONE);
                break;
            case R.id.btnPickupChat:
                //收起全屏消息列表
                mRlFullChatContent.setVisibility(View.GONE);
                mBtnShowChatRecord.setVisibility(View.VISIBLE);
                mOthersFullChatList.setVisibility(View.VISIBLE);
                break;
            case R.id.btnDanmu:
                //弹幕开关
                if(!(boolean) mBtnDanmu.getTag()){
                    mDanmakuView.g();
                    mBtnDanmu.setTag(true);
                    mBtnDanmu.setText(R.string.close_danmu);
                }else{
                    mDanmakuView.h();
                    mBtnDanmu.setTag(false);
                    mBtnDanmu.setText(R.string.open_danmu);
                }
                break;
        }
    }

    /**
     * 点击视频区域时切换控制栏的显示，4秒后自动隐藏
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    screenMode = 2;
                    mRlProMediaContr.setVisibility(mRlProMediaContr.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                    messageHandler.removeMessages(13);
                    if (mRlProMediaContr.getVisibility() == View.VISIBLE) {
                        messageHandler.sendEmptyMessageDelayed(13, 4000);
                    }
                    break;
                }
                int giftVisibility = rlGiftBg.getVisibility();
                int shareVisibility = mBtnFullShare.getVisibility();
                int playlistVisibility = mItemPianDanLv.getVisibility();
                // If the gift panel was hidden, the overlays flip and what 14 is rescheduled; if
                // it was visible, only the gift panel is hidden.
                if (giftVisibility == View.GONE) {
                    mBtnFullShare.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mBtnDanmu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlVoiceMenu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mFullTileBar.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlProMediaContr.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlRightMenu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mBtnShowChatRecord.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mSlUserList.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlAllUserSListContraller.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    messageHandler.removeMessages(14);
                    if (mBtnFullShare.getVisibility() == View.VISIBLE) {
                        messageHandler.sendEmptyMessageDelayed(14, 4000);
                    }
                } else {
                    rlGiftBg.setVisibility(View.GONE);
                }
                // With the playlist hidden, the same flip is written again from the same snapshot,
                // so the overlays end as after a single flip. Example: with the share button
                // visible and the gift panel and playlist hidden, every overlay becomes GONE and
                // no 14 is posted. If the playlist was visible, it is hidden instead, and the
                // overlays flip only if the gift panel was hidden.
                if (playlistVisibility == View.GONE) {
                    mBtnFullShare.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mBtnDanmu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlVoiceMenu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mFullTileBar.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlProMediaContr.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlRightMenu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mBtnShowChatRecord.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mSlUserList.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlAllUserSListContraller.setVisibility(shareVisibility != View.VISIBLE ? View.VISIBLE : View.GONE);
                    messageHandler.removeMessages(14);
                    if (mBtnFullShare.getVisibility() == View.VISIBLE) {
                        messageHandler.sendEmptyMessageDelayed(14, 4000);
                    }
                    break;
                }
                mItemPianDanLv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Every event, not only ACTION_DOWN, goes to gestureListener, and its result decides
        // whether the touch is consumed. onPause releases the listener and onResume builds a new
        // one.
        return gestureListener.onTouchEvent(event);
    }


    ArrayList<Message> othersChatMessages = new ArrayList<>();


    private final String logTag;



    /**
     * The dialog is not cancelable, so its positive button, which uses FinishOnClickListener, is
     * the only way out of it.
     */
    final void showRoomDissolvedDialog() {
        AlertDialogWrapper.Builder dialogBuilder = new AlertDialogWrapper.Builder(this);
        dialogBuilder.setMessage("主人解散了演播室")
                .setTitle(2131165461)
                .setPositiveButton(R.string.confirm, new FinishOnClickListener(this))
                .setCancelable(false)
                .show();
    }



    boolean isFirstLoad = true;


    private void startRefreshTimer() {
        // The first run comes 10 s after start and then every 30 s. The null check keeps onCreate
        // and onResume from stacking timers.
        if (null == refreshTimer) {
            refreshTimer = new Timer();
            refreshTask = new UiRefreshTask(this);
            refreshTimer.schedule(refreshTask, REFRESH_UI_DELAY, REFRESH_UI_PERIOD);
        }
    }


    final static int REFRESH_UI_DELAY = 10000;
    final static int REFRESH_UI_PERIOD = 30000;


    private boolean isPaused = false;

    /**
     * Set by initRtmpPlayer and resumeRtmpPlay and cleared by stopRtmpPlay; both play methods
     * check it so that neither repeats its work.
     */
    private boolean rtmpPlaying = false;



    /**
     * Null means no refresh timer is running. cancelTimers restores null so that startRefreshTimer
     * can create a new timer.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;


    private Timer delayTimer = null;
    private TimerTask delayTask;


    /**
     * onVoiceRecordEnd subtracts this from System.currentTimeMillis() to get the recording length.
     */
    long recordStartTime;

    private long recordEndTime;

    long recordDuration;


    String chatText;


    ArrayList<Message> pendingMessages = new ArrayList<>();

    /**
     * Paging cursor for loadChatHistory, starting at "0".
     */
    String lastRequestId = "0";

    WeakReference<BaseActivity> activityRef;

    int extraCount, extraIndex;

    /**
     * onVoiceRecordEnd compares touchDownY with the release position to detect an upward swipe.
     */
    float touchDownY, touchDownX;
    private float touchX, touchY;

    /**
     * muteVoice stores the level here for unmuteVoice, and onDestroy also overwrites it.
     */
    private int savedVolume;


    FirstWeiXinModel firstWeiXinModel;
    SecondWeiXinModel secondWeiXinModel;
    String redEnvelopeKey;

    /**
     * SendHongBao compares this with the activity's start and end times; it stays "0" until
     * something assigns it.
     */
    String currentTime = "0";

    /**
     * 匹配信息
     */
    String messageText;

    /**
     * 录音结束
     */
    public void onVoiceRecordEnd(MotionEvent event) {
        cancelled = false;
        unmuteVoice();
        if (event != null) {
            touchX = event.getX();
            touchY = event.getY();
        }
        mIvVoiceLogo.setVisibility(View.GONE);
        recordEndTime = System.currentTimeMillis();
        recordDuration = recordEndTime - recordStartTime;
        if (recordDuration < 1000) {
            ToastUtils.showToastText(this, "说话时间太短");
            AudioStorage.getFile();
        } else {
            if (event != null && touchDownY - touchY > 50) {
                AudioStorage.getFile(); //当前放弃发送语音
            } else {
                File audioFile = AudioStorage.getFile();

                VoiceUploadApi.uploadVoice(AudioStorage.fileName, audioFile, new VoiceMessageHandler(this, this));
            }
            messageHandler.removeMessages(14);
        }
    }


    /**
     * onVoiceRecordEnd resets this to false at the end of every recording.
     */
    boolean cancelled = false;
    int lastTouchX, lastTouchY, pendingCount;
    String videoName, roomKey;
    boolean isActive, isReleased;
    boolean isLoaded = false;
    ArrayList<Message> fullChatMessages = new ArrayList<Message>();

    ArrayList<Message> hosterChatMessages = new ArrayList<>();
    ArrayList<Message> mineChatMessages = new ArrayList<>();


    int pendingRequests = 0;

    private AlertDialog sendDialog;


    EditText chatInput;
    /**
     * Set in initVolume; muteVoice, unmuteVoice and onDestroy all depend on that having run.
     */
    AudioManager audioManager;

    /**
     * Both volumes are captured in initVolume before any change and written back in onDestroy.
     */
    private int originalCallVolume;
    private int originalMusicVolume;

    /**
     * Restores savedVolume; multiplying by 1.0 and casting leaves the value unchanged. Before any
     * muteVoice call, savedVolume is 0, so the music stream is set to 0.
     */
    public void unmuteVoice() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (savedVolume * 1.0), 0);
    }

    /**
     * Saves the current music volume and sets the stream to 0. Example: at level 9, muteVoice sets
     * 0 and a later unmuteVoice sets 9 again. Calling muteVoice twice in a row saves 0 the second
     * time, so the following unmute stays at 0.
     */
    public void muteVoice() {
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (savedVolume * 0.0), 0);
    }


    /**
     * 节目单视频
     */

    VideoStatusAdapter playlistAdapter;
    /**
     * startRecordTimer creates a new one on every call.
     */
    Timer clockTimer;
    TimerTask clockTask;
    boolean isAble = false;

    int currentIndex;


    private String isOnline;

    @OnClick(R.id.btnFullShare)
    void share_cut() {
        ShareInvitationSender.sendInvitation(context, telecastNumber, String.valueOf(hostUserId), loginInfo, mHosterFullChatList, roomId, telecastNumber, "landscape", 1);
    }

    @OnClick(R.id.tvPersonYaoQing)
    void yaoqing(){
        ShareInvitationSender.sendInvitation(context, telecastNumber, String.valueOf(hostUserId), loginInfo, mHosterFullChatList, roomId, telecastNumber, "vertical", 1);
    }


    @com.squareup.otto.Subscribe

    public void updateRoomPeopleCount(NoteHolder noteHolder) {
        onlineUserCount = noteHolder.getNote();
        updateUserCountText();
    }


    /**
     * addition comes from onlinePeopleModel.additionalInfo.onlineusersadd, or is 0 while the model
     * is null. An empty or null count becomes "0" and is stored back. Example: with no model and
     * no count, the label is built from addAbbreviated("0", 0).
     */
    public void updateUserCountText() {
        int addition = 0;
        if (null != onlinePeopleModel) {
            addition = onlinePeopleModel.additionalInfo.onlineusersadd;
        }
        if (TextUtils.isEmpty(onlineUserCount)) {
            onlineUserCount = "0";
        }
        mTvAllUserCount.setText(NumberAbbreviator.addAbbreviated(onlineUserCount, addition));

    }

    @com.squareup.otto.Subscribe
    public void updateRoomUsersData(UserEntry userEntry) {
        if (userEntry.getRank() == -112 && null != roomUsers && roomUsers.size()<50) {
            addRoomUser(userEntry.getUser());
        } else if (userEntry.getRank() == -113) {
            removeRoomUser(userEntry.getNickname());
        }

    }

    /**
     * Created in onCreate. initRoomUsersData replaces its contents, and addRoomUser and
     * removeRoomUser edit it and then request the user data again.
     */
    List<ShowRoomGetManyUserModel.User> roomUsers;

    @com.squareup.otto.Subscribe
    public void initRoomUsersData(ShowRoomGetManyUserModel model) {
        this.roomUserModel = model;
        mLlAllUsersView.removeAllViews();
        if (roomUsers.size() > 0) {
            roomUsers.clear();
        }
        roomUsers.addAll(roomUserModel.getUserList());
    }


    /**
     * Removes only the first entry whose user id, as text, equals nickname. loadRoomUsers runs
     * whenever the list was non-empty, even if nothing matched; an empty or null list skips both
     * steps.
     */
    public void removeRoomUser(String nickname) {
        if (null != roomUsers && roomUsers.size() > 0) {
            for (int i = 0; i < roomUsers.size(); i++) {
                if (nickname.equals(String.valueOf(roomUsers.get(i).getUserID()))) {
                    roomUsers.remove(i);
                    break;
                }
            }
            loadRoomUsers();
        }
    }

    public void loadRoomUsers() {
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.getAdditionalData(loginInfo.userinfo.userid+ "",roomId, new OnlineUsersHandler(this,this));
    }


    /**
     * Created in initData. Every message path posts what codes to it, and onPause clears its
     * pending messages.
     */
    RoomMessageHandler messageHandler;

    Message currentMessage;

    String chatContext;
    /**
     * Set together by onGiftsLoaded and matched by index, so giftNames[i] belongs to
     * giftBitmaps[i]. Until then the names are null; the message paths check for that, and
     * findGiftBitmap needs them set.
     */
    List<UserGiftModel.Allgift> giftList;
    String[] giftNames;
    Bitmap[] giftBitmaps;

    ShowRoomChatEntity chatEntity;

    private String onlineUserCount;
    OnlinePeopleModel onlinePeopleModel;

    MessageListAdapter hosterChatAdapter;
    TextVoiceMessageAdapter othersChatAdapter;
    MessageAdapter fullChatAdapter;
    MessageAdapter mineChatAdapter;
    String pendingChatText;

    /**
     * Created in onCreate; onError posts 10008611 to it.
     */
    RoomEventHandler shareHandler;
}
