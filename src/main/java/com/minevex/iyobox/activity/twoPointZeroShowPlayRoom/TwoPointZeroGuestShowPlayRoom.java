/*
 * Runs the guest's screen of a show play room. It reads the room from the intent's "DATA" extra,
 * plays the room's RTMP live stream beside an on-demand video, shows chat, gifts, hearts and a row
 * of room users, and switches between a portrait layout and a full-screen landscape layout. Work
 * arrives three ways: Otto bus events handled by the @Subscribe methods, chat messages that
 * onMessageReceived turns into numbered codes on messageHandler, and view listeners wired in
 * initViews. HTTP calls hand this activity to response-handler objects, which carry the results
 * back. The red-envelope requests all read entry 0 of firstWeiXinInfo's ActivityList, and one path
 * detours through a Wechat authorization via ShareSDK before submitting. Setup and teardown are
 * paired: polling stops in onPause and restarts in onResume, and onDestroy restores volumes,
 * unregisters the receiver and unbinds views.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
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
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.TwoPointZeroPageAdapter;
import com.minevex.iyobox.brocastreceiver.WifiConnectionCheck;
import com.minevex.iyobox.event.CountHolder;
import com.minevex.iyobox.event.NoteHolder;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.data.extra.CheckedState;
import com.minevex.iyobox.data.extra.CounterBox;
import com.minevex.iyobox.data.extra.IndexBox;
import com.minevex.iyobox.data.extra.VisibilityState;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.fragment.showplayroom.GiftsLoadedCallback;
import com.minevex.iyobox.fragment.showplayroom.MessageCallback;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.showplayroom.OnlinePeopleModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.model.weiXinModel.SecondWeiXinModel;
import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.DateUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.MyGestureListener;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.NumberAbbreviator;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.SlideAnimations;
import com.minevex.iyobox.util.SwipdRefreshLayout;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.util.player.VideoPlayerController;
import com.minevex.iyobox.util.sign.ActivityApi;
import com.minevex.iyobox.util.api.ShareInvitationSender;
import com.minevex.iyobox.view.DialogHelper;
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
 * Implements Handler.Callback for the share results that onComplete, onError and onCancel post
 * through UIHandler. View.OnClickListener and View.OnTouchListener cover the views wired in
 * initViews, PlatformActionListener covers the Wechat authorization, and the last two interfaces
 * deliver gift data and chat messages.
 */
public class TwoPointZeroGuestShowPlayRoom extends
		BaseActivity implements Handler.Callback,
		View.OnClickListener, View.OnTouchListener, PlatformActionListener,
		GiftsLoadedCallback, MessageCallback {

	/**
	 * Bound fields stay non-private because the binder writes them directly. They are set by
	 * ButterKnife.bind in onCreate and cleared by ButterKnife.unbind in onDestroy, so they are
	 * null outside that span.
	 */
	@Bind(R.id.sl_show_palyroom_guest_swipe_refresh_msgs)
	SwipyRefreshLayout mSwipeRefreshMsgs;
	@Bind(R.id.fl)
	RelativeLayout mFrLyaout;
	@Bind(R.id.vp_filter_tabs)
	ViewPager mVpTabs;
	@Bind(R.id.guest_tab_ind)
	TabPageIndicator mTndicator;
	@Bind(R.id.video_view)
	VideoView mVideoPlayer;
	// 暂停/播放/进度条/全屏/视频时间
	@Bind(R.id.btn_player_play_or_pause)
	Button mBtnPlayOrPause;
	@Bind(R.id.sb_player_controller)
	SeekBar mSbController;
	@Bind(R.id.imbtn_screen_full_or_small_screen)
	Button mBtnChangeScreen;
	@Bind(R.id.tv_player_video_time)
	TextView mVideoTime;

	// 播放控制界面声音控制
	@Bind(R.id.fl_guest_player_voice)
	RelativeLayout mRlVoiceMenu;

	// 分享和视频剧集
	@Bind(R.id.full_rl_all_function_menu)
	RelativeLayout mRlRightMenu;

	// 标题栏
	@Bind(R.id.full_rl_top_menu)
	RelativeLayout mFullTileBar;
	@Bind(R.id.full_imgbtn_full_back)
	ImageButton mBtnFullBack;
	@Bind(R.id.guest_send_danmu)
	Button mBtnDanmu;
	@Bind(R.id.full_guest_show_share_menu)
	Button mBtnFullShare;
	@Bind(R.id.full_imgbtn_show_video_list)
	ImageButton mBtnFullVideoList;
	@Bind(R.id.full_imgbtn_show_gift)
	ImageButton mFullGift;
	@Bind(R.id.full_rl_sl_top_open_full_chat)
	Button mBtnShowChatRecord;
	@Bind(R.id.full_tv_video_name)
	TextView mTvFullVideoName;

	// 聊天
	// 主播端消息列表
	@Bind(R.id.guest_lv_show_chat_host)
	ListView mHosterFullChatList;
	@Bind(R.id.lv_show_full_play_screen_all_user_message)
	ListView mOthersFullChatList;
	@Bind(R.id.rl_show_full_play_screen_full_chat)
	RelativeLayout mRlFullChatContent;
	@Bind(R.id.srlref)
	SwipdRefreshLayout mFullChatlistRefresh;
	@Bind(R.id.rl_show_full_play_screen_full_chat_recordmore)
	ListView mFullChatRecord;
	@Bind(R.id.rl_show_full_play_btnexit)
	Button mBtnPickupChat;

	/**
	 * Also reassigned by findViewById with the same id in initDanmaku.
	 */
	@Bind(R.id.danmaku_view)
	master.flame.danmaku.a.y mDanmakuView;
	@Bind(R.id.iv_guest_danmu_photo)
	ImageView mLvDanmuPhoto;
	@Bind(R.id.full_img_send_text_chat)
	ImageButton mBtnSendText;

	// 直播节目
	@Bind(R.id.video_view_rtmp)
	VideoView mRtmpPlayer;
	@Bind(R.id.video_rtmp_loading)
	ImageView mLvLoadingRTMP;
	@Bind(R.id.full_im_play_screen_back)
	ImageButton mBtnExitRoom;
	@Bind(R.id.full_tv_play_title)
	TextView mTvCurPlayVideoName;
	@Bind(R.id.fl_show_palyroom_controller)
	RelativeLayout mRlProMediaContr;
	// 声音条
	@Bind(R.id.sb_player_voice)
	VerticalBar sb_player_voice;

	// 右侧所有用户列表部分
	@Bind(R.id.rl_show_full_play_screen_all_user_lists_controller)
	RelativeLayout mRlAllUserSListContraller;
	@Bind(R.id.btn_guest_search_all_user_list)
	ImageView mBtnSearchAllUser;
	@Bind(R.id.tv_guest_palyroom_all_user_count)
	TextView mTvAllUserCount;
	@Bind(R.id.sl_show_vertical_play_screen_all_user_list)
	HorizontalScrollView mSlUserList;
	@Bind(R.id.ll_show_full_play_screen_all_user_list)
	LinearLayout mLlAllUsersView;
	// 礼物
	@Bind(R.id.rl_show_gift_bg)
	RelativeLayout rlGiftBg;
	@Bind(R.id.ll_gift_gallery_iptv)
	LinearLayout mGiftGallery;
	// 红心
	@Bind(R.id.guest_heart_view)
	HeartLayout mHeartView;
	// 正在说话
	@Bind(R.id.iv_play_voice_logo)
	ImageView mIvVoiceLogo;
	@Bind(R.id.iv_show_play_palyroom_controller_speaking)
	ImageButton mBtnFullSendVoice;
	// 竖屏时直播是否开启及视频封面
	@Bind(R.id.rl_unonline)
	RelativeLayout rl_unonline;
	@Bind(R.id.video_view_rtmp_image)
	ImageView video_view_rtmp_image;
	// 视频加载布局
	@Bind(R.id.mineimg)
	FrameLayout mDelautLoadImg;
	@Bind(R.id.tv_rtmp_loading)
	TextView mTvHostGoOrClose;
	@Bind(R.id.guest_ver_loading_iptv)
	ImageView mIvGuestVerPause;
	@Bind(R.id.guest_hor_loading_iptv)
	ImageView mIvGuestHorPause;
	@Bind(R.id.imgbtn_guest_voice)
	ImageButton mImgBtnVoice;

	@Bind(R.id.guest_imkaiqidanmu)
	ImageView mImKaiQiDanMu;

	@Bind(R.id.rl_tree)
	View mItemSetting;
	@Bind(R.id.guest_tv_huazhonghua)
	TextView mTvHuaZhongHua;
	@Bind(R.id.guest_im_huazhonghua)
	ImageView mImKaiQiHuaZhongHua;
	@Bind(R.id.guest_rl_introduction_to_the_detail)
	View mPlotDetail;
	@Bind(R.id.tv_play_name)
	TextView mTvVideoName;
	@Bind(R.id.guest_introduction_video_type)
	TextView mTvVideoLeiXing;
	@Bind(R.id.guest_introduction_video_director)
	TextView mTvDirector;
	@Bind(R.id.guest_introduction_video_yanyuan)
	TextView mTvStarring;
	@Bind(R.id.guest_introduction_video_source)
	ImageView mImVideoSource;
	@Bind(R.id.guest_introduction_to_the_)
	TextView mTvIntroductionToThe;
	@Bind(R.id.imghongBao)
	ImageView mImHongBao;

	// /本地变量
	private ViewGroup.LayoutParams seekBarLayoutParams;
	/**
	 * Rebuilt on every orientation switch in toggleOrientation and onBackPressed.
	 * seekBarLayoutParams, by contrast, is the seek bar's own params object, edited in place.
	 */
	private RelativeLayout.LayoutParams videoLayoutParams;

	/**
	 * 消息相关
	 */
	Dialog endDialog;
	ShowRoomGetManyUserModel userListModel;
	ShowRoomChatEntity chatEntity;
	Message currentMessage;

	/**
	 * Only one of enterModel and startRoomModel is filled by initRoomData, chosen by the
	 * isInvokeStartRoom extra; the other stays null. Both are passed to the page adapter.
	 */
	private TwoPointZoreShowPlayRoomEnterModel enterModel;
	String roomId;
	/**
	 * Read from the room model's user_info and compared with each message's sender in
	 * dispatchMessage. Requests send the logged-in id from loginInfo as a separate value.
	 */
	private int userId;
	String roomName;
	String roomTitle;
	String telecastNumber;
	private String ofRoomId;
	private String rtmpUrl;
	String videoId;
	int videoStatus;
	int videoPlayTime;
	String scenarioKey;
	private String avatarUrl;
	private String onlineFlag;
	/**
	 * Defaults to "ON" and is overwritten from the room model. initRtmpPlayer starts the stream
	 * for any value other than "OFF", including null.
	 */
	String pipStatus = "ON";
	private TwoPointZoreStartStudioRoomModel startRoomModel;
	private TwoPointZeroPageAdapter pageAdapter;
	private Intent intent;
	private final int roleHost = 3;
	private final int roleGuest = 2;
	private final String logTag = "GuseterShowPlayRoom";

	boolean isSelfHost = false;
	boolean isUserChatting = false;
	ArrayList<Message> hosterChatList = new ArrayList<Message>();
	ArrayList<Message> othersChatList = new ArrayList<Message>();
	ArrayList<Message> guestMessages = new ArrayList<Message>();
	ArrayList<Message> chatRecords = new ArrayList<Message>();
	int pendingCount = 0;
	boolean isRefreshing = false;
	/** 当前声音 **/
	AudioManager audioManager;
	/** 进入该界面时声音 **/
	private int originalVoiceVolume;
	/**
	 * Captured by initVolumeControl when the screen opens and written back in onDestroy, together
	 * with originalVoiceVolume.
	 */
	private int originalMusicVolume;
	/**
	 * Music volume stored by lowerVolume. restoreVolume writes exactly this value back, so it only
	 * restores after a lowerVolume has stored one.
	 */
	private int savedVolume;
	int messageCount;

	/**
	 * 常用工具
	 */
	ChatRoomCache roomHelper;
	TextVoiceMessageAdapter msgAdapter;
	MessageAdapter giftAdapter;
	MessageAdapter otherChatAdapter;
	/**
	 * Created once in initViews over chatRecords and shown in mFullChatRecord.
	 */
	MessageAdapter chatRecordAdapter;
	private AlertDialog chatDialog;
	EditText chatInput;

	/**
	 * Supplies the slide animations used when the plot detail and mItemSetting panels are shown or
	 * hidden.
	 */
	SlideAnimations plotAnimator;

	/**
	 * 播放控制相关
	 */
	private boolean isVoiceRecording = false;
	private boolean isVideoFull = true;
	/**
	 * True while the RTMP player has been started by initRtmpPlayer or startRtmpPlayback. Start
	 * and stop both check it, so repeated bus events neither restart nor stop the stream twice.
	 */
	private boolean rtmpStarted = false;
	boolean videoEnabled = true;
	boolean isSpeaking = false;
	boolean isGiftShowing = false;
	ArrayList<Message> pendingMessages = new ArrayList<Message>();
	/**
	 * Cursor sent with each chat-record request; loadChatHistory asks for 20 records starting from
	 * it.
	 */
	String chatCursor = "0";

	/**
	 * 视频播放器控制
	 */
	VideoPlayerController playerController;
	private TelecastRoomApi roomHttp;

	/**
	 * 布局相关
	 */
	Configuration currentConfig;

	/**
	 * 拖动相关
	 */
	float startX;
	int lastTouchX, lastTouchY;
	boolean isActive;
	String currentVideoName = "0", pendingText;
	int unusedCount;
	float startY;
	private float lastX;
	private float lastY;

	long voiceStartTime;
	private long voiceEndTime;
	long voiceDuration;

	/**
	 * Read by toggleOrientation when it returns to portrait to decide the loading frame's height.
	 */
	int lastWidth = 0;
	int lastHeight = 0;
	int widthValue;
	int heightValue;

	private MyGestureListener gestureListener;
	String lastAction = null;
	int retryCount = 0;
	private final int maxMessageCount = 10;
	int currentTick = 0;
	/**
	 * One-shot timer armed by startDelayedTimer and cancelled in onDestroy.
	 */
	private Timer delayTimer = null;
	private TimerTask delayTask;
	/** currentTime（当前服务器时间） **/
	String currentTime = "0";
	/** 横屏or竖屏 **/
	int orientationMode = 2;

	/** 红包 **/
	WeiXinHandler weiXinHandler;
	/**
	 * Read by dispatchWeiXinPay for CommandInfo and WeiXinInfo, so it must be set before that
	 * call.
	 */
	SecondWeiXinModel secondWeiXinInfo;
	/**
	 * Activity key used by handleMessage once Wechat authorization completes, because that path
	 * has no key argument of its own.
	 */
	String pendingWeiXinKey;
	/**
	 * Red-envelope activity data. SendHongBao acts only when it is non-null with a non-empty
	 * ActivityList, and every request method reads entry 0.
	 */
	FirstWeiXinModel firstWeiXinInfo;
	boolean firstEnter = true;

	/**
	 * The polling timer and its task are created and cleared together by startPolling and
	 * stopPolling.
	 */
	private Timer pollTimer;
	private TimerTask pollTask;
	private WifiConnectionCheck wifiReceiver;
	private IntentFilter wifiFilter;

	/**
	 * giftList, giftNames and giftBitmaps are replaced together in onGiftsLoaded. getGiftBitmap
	 * relies on giftNames[i] and giftBitmaps[i] describing the same gift.
	 */
	List<UserGiftModel.Allgift> giftList;
	String[] giftNames;
	Bitmap[] giftBitmaps;
	String giftText;

	MessageHandler messageHandler;

	/**
	 * 全屏直播用户列表
	 * */
	List<ShowRoomGetManyUserModel.User> roomUsers;
	// 所有观众
	OnlinePeopleModel onlinePeople;
	/**
	 * Online count as text from the bus; updateUserCount replaces null or empty with "0".
	 */
	private String onlineCount;
	/**
	 * Scratch flag for addRoomUser's duplicate scan, reset at the start of every call.
	 */
	boolean userExists;

	/**
	 * A new timer and task are built on every press in startVoiceTimer.
	 */
	Timer voiceTimer;
	TimerTask voiceTimerTask;

	WeakReference<BaseActivity> selfRef;
	Context context;
	List<Integer> integerList;
	List<TheStudioRoomModel.TroomvideolistEntity> videoList;

	@OnClick(R.id.back_plot)
	void Back_Plot() {
		mPlotDetail.setAnimation(plotAnimator.createSlideOutToRight());
		mPlotDetail.setVisibility(View.GONE);
	}

	@OnClick(R.id.full_imgbtn_show_video_list)
	void ListVideo() {
		mBtnFullShare.setVisibility(View.GONE);
		mBtnDanmu.setVisibility(View.GONE);
		mRlVoiceMenu.setVisibility(View.GONE);
		mFullTileBar.setVisibility(View.GONE);
		mRlRightMenu.setVisibility(View.GONE);
		mBtnShowChatRecord.setVisibility(View.GONE);
		mRlProMediaContr.setVisibility(View.GONE);
		mItemSetting.setAnimation(plotAnimator.createSlideInFromRight());
		mItemSetting.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.full_guest_show_share_menu)
	void share_cut() {
		ShareInvitationSender.sendInvitation(context, telecastNumber, String.valueOf(userId), loginInfo,
				mHosterFullChatList, roomId, telecastNumber, "landscape", 1);
	}

	@OnClick(R.id.yaoqing)
	void yaoqing() {
		ShareInvitationSender.sendInvitation(context, telecastNumber, String.valueOf(userId), loginInfo,
				mHosterFullChatList, roomId, telecastNumber, "vertical", 1);
	}

	/**
	 * 来自主播的指令事件，点击竖屏上邀请vip弹框的监听,退出演播室，返回键
	 **/
	@com.squareup.otto.Subscribe
	public void NotifyGuestIntroductionModel(
			IndexBox tab) {
		// Index 1 sends the same vertical invitation as yaoqing. Index 3 asks the user to confirm
		// leaving, and DeleteConfirmCallback takes the answer. Other indexes are ignored.
		switch (tab.index) {
			case 1:
				ShareInvitationSender.sendInvitation(context, telecastNumber, String.valueOf(userId), loginInfo,
						mHosterFullChatList, roomId, telecastNumber, "vertical", 1);
				break;
			case 3:
				DialogHelper.showOkCancelDialog(TwoPointZeroGuestShowPlayRoom.this, "确定要退出演播室？",
						new DeleteConfirmCallback(this));
				break;

		}

	}

	/**
	 * 来自主播的指令事件，观看视频讲话按钮点击
	 **/
	@com.squareup.otto.Subscribe
	public void NotifyGuestPlayVoiceStartModel(VisibilityState
											   tab) {
		// Lowers only the on-demand player's media volume, to 20 %. The RTMP player and the system
		// stream volume are left as they are.
		mVideoPlayer.setMediaVolume(0.2f);
	}

	/**
	 * 来自主播的指令事件，观看视频讲话按钮点击后松开
	 **/
	@com.squareup.otto.Subscribe
	public void NotifyGuestPlayVoiceEndModel(CheckedState
											 tab) {
		// Puts the on-demand player back to full media volume.
		mVideoPlayer.setMediaVolume(1.0f);
	}

	/**
	 * 画中画开启或关闭
	 **/
	@com.squareup.otto.Subscribe
	public void NotifyHuaZhongHua(
			CounterBox tab) {
		// Count 313 shows the RTMP view, hides the offline cover and starts the stream. Any other
		// count shows the cover with show_play_test2, hides the voice button and stops the stream.
		// The rtmpStarted guard inside start and stop makes repeated events of either kind
		// harmless.
		if (!TextUtils.isEmpty(String.valueOf(tab.count))) {
			if (tab.count == 313) {
				mRtmpPlayer.setVisibility(View.VISIBLE);
				rl_unonline.setVisibility(View.GONE);
				startRtmpPlayback();
				Log.i("IMediaPlayerText", "startRTMP Info:");
			} else {
				rl_unonline.setVisibility(View.VISIBLE);
				mTvHostGoOrClose.setText(R.string.show_play_test2);
				mRtmpPlayer.setVisibility(View.GONE);
				mImgBtnVoice.setVisibility(View.GONE);
				stopRtmpPlayback();
				Log.i("IMediaPlayerText", "stopRTMP Info:");
			}
		}
	}

	@com.squareup.otto.Subscribe
	public void NotifyShowView(CountHolder tab) {
		// Only count 6 is handled. It requests the scenario for this room and scenarioKey, and
		// PlotDetailResponseHandler receives the reply.
		switch (tab.count) {
			case 6:
				com.minevex.iyobox.httpserver.video.TelecastRoomApi.getScenario(roomId,
						String.valueOf(loginInfo.userinfo.userid),
						scenarioKey,
						new PlotDetailResponseHandler(this, this));
				break;
		}
	}

	@OnClick(R.id.imghongBao)
	void SendHongBao() {
		// Does nothing unless activity data is loaded. It compares the server time in currentTime
		// with entry 0's start and end times. Before the start it toasts the start time; if the
		// time is not before the end, it toasts the end time; otherwise it opens WeiXinDialog. The
		// toast shows only the text after the first space of the stored time, so a value shaped
		// "day time" shows the time. A stored time must contain a space for the index to exist.
		if (firstWeiXinInfo != null && firstWeiXinInfo.ActivityList.size() != 0) {
			if (!DateUtil.isTimestampAfter(currentTime,
					firstWeiXinInfo.ActivityList.get(0).ActivityCommandSTime)) {
				ToastUtils.showToastText(this, "亲，活动在"
						+ firstWeiXinInfo.ActivityList.get(0)
								.ActivityCommandSTime.split(" ")[1] + "开始");
			} else if (!DateUtil.isTimestampBefore(currentTime,
					firstWeiXinInfo.ActivityList.get(0).ActivityCommandETime)) {
				ToastUtils.showToastText(this, "亲，活动在"
						+ firstWeiXinInfo.ActivityList.get(0)
								.ActivityCommandETime.split(" ")[1] + "已经结束了");
			} else {
				new WeiXinDialog(this, orientationMode,
						new ChatInputCallback(this));
			}
		}
	}

	/**
	 * 红包
	 **/
	public void addToStack() {
		// Requests the room's "RedEnvelope" activity list with the session key, and
		// FirstWeiXinResponseHandler receives the reply. onCreate calls this before the views are
		// set up.
		ActivityApi.getActivityList(roomId, "2", "2", sessionKey, String.valueOf(loginInfo.userinfo.userid), "RedEnvelope",
				new FirstWeiXinResponseHandler(this, this));
	}

	/**
	 * GuestUiTimerTask first runs after 10 s, then every 30 s. The null check stops onCreate
	 * followed by onResume from starting a second timer.
	 */
	private void startPolling() {
		if (null == pollTimer) {
			pollTimer = new Timer();
			pollTask = new GuestUiTimerTask(this);
			pollTimer.schedule(pollTask, 10000, 30000);
		}
	}

	/**
	 * Both fields are nulled because a cancelled java.util.Timer cannot be scheduled again.
	 * startPolling must build a fresh one in onResume.
	 */
	private void stopPolling() {
		if (null != pollTask) {
			pollTask.cancel();
			pollTask = null;
		}
		if (null != pollTimer) {
			pollTimer.cancel();
			pollTimer = null;
		}
	}

	/**
	 * 设置视频加载布局的尺寸
	 **/
	public void setPlayerSize(int width, int height) {
		// Edits the frame's existing LayoutParams in place; the new size shows after the next
		// layout pass.
		mDelautLoadImg.getLayoutParams().width = width;
		mDelautLoadImg.getLayoutParams().height = height;
	}

	/**
	 * 抬起时的操作
	 **/
	public void stopVoiceCapture(MotionEvent event) {
		// Ends a press-to-talk: it restores music volume, records the release point, hides the
		// speaking icon and measures how long the button was held.
		isSpeaking = false;

		restoreVolume();

		if (event != null) {
			lastX = event.getX();
			lastY = event.getY();
		}
		mIvVoiceLogo.setVisibility(View.GONE);
		voiceEndTime = System.currentTimeMillis();
		voiceDuration = voiceEndTime - voiceStartTime;

		// Example: an 800 ms hold is under 1000 ms, so a toast says it was too short and the file
		// is fetched but not sent. A 1500 ms hold whose finger rose from startY 400 to lastY 320
		// moved 80 px up, past the 50 px limit, so it is dropped too. With a null event, a long
		// enough hold is always uploaded.
		if (voiceDuration < 1000) {
			ToastUtils.showToastText(this, "说话时间太短");
			AudioStorage.getFile();
		} else {
			// 向上滑动超过50时不发送
			if (event != null && (startY - lastY) > 50) {
				AudioStorage.getFile();
			} else {
				File file = AudioStorage.getFile();
				VoiceUploadApi.uploadVoice(AudioStorage.fileName, file,
						new GuestVoiceResponse(this, this));
			}
			// Pending code 14 is removed only after a hold of at least one second.
			messageHandler.removeMessages(14);
		}
	}

	/**
	 * 按下时开始计时
	 **/
	public void startVoiceTimer(MotionEvent event) {
		// Runs GuestControlTimerTask at once and then every second. The MotionEvent argument is
		// not used.
		voiceTimer = new Timer();
		voiceTimerTask = new GuestControlTimerTask(this);
		voiceTimer.schedule(voiceTimerTask, 0, 1000);
	}

	/**
	 * 关闭弹框
	 **/
	void handleDeleteConfirm(DialogInterface dialog) {
		// Asks the server for room info; ExitRoomCallback receives the reply along with the
		// dialog.
		ShowPlayRoomServerUtils2.requestRoomInfo(this, String.valueOf(loginInfo.userinfo.userid), roomId, new ExitRoomCallback(this, dialog));
	}

	/**
	 * 全局监听到的信息过滤
	 **/
	@Override
	public void onMessageReceived(Message message) {
		// Checks run in a fixed order and the first match wins: type 104, then any text containing
		// "updateVideoState" whatever its type, then 113, 114, 310 (dropped), 312 and 311.
		// Everything else goes to dispatchMessage. Example: a type 0 chat whose text contains
		// "updateVideoState" becomes code 10 and never reaches the chat path.
		int what = message.getMessagetype();
		if (what == 104) {
			messageHandler.sendEmptyMessage(16);
		} else if (message.getMessage().contains("updateVideoState") && mVideoPlayer != null) {
			updateVideoState(message);
		} else if (what == 113) {
			messageHandler.sendEmptyMessage(15);
		} else if (what == 114) {
			android.os.Message msg = new android.os.Message();
			msg.what = 106;
			// msg.obj is the first loaded gift name found in the text. It stays null when names
			// are not loaded or none match.
			if (giftNames != null) {
				for (int i = 0; i < giftNames.length; i++) {
					if (message.getMessage().contains(giftNames[i])) {
						msg.obj = giftNames[i];
						break;
					}
				}
			}
			messageHandler.sendMessage(msg);
		} else if (what == 310) {
		} else if (what == 312) {
			Log.i("1111", "MSG_TYPE_UPDATE_VIDEO_LIST");
			messageHandler.sendEmptyMessage(19);
		} else if (what == 311) {
			messageHandler.sendEmptyMessage(17);
		} else {
			dispatchMessage(message);
		}
	}

	/**
	 * 礼物信息加载完成
	 **/
	@Override
	public void onGiftsLoaded(List<UserGiftModel.Allgift> gifts, String[] names, Bitmap[] bitmaps) {
		// The three values are swapped together so gift indexes stay aligned.
		if (giftList != null) {
			giftList.clear();
		}
		giftList = gifts;
		giftNames = names;
		giftBitmaps = bitmaps;
	}

	/**
	 * 根据消息中的礼物名获取礼物图片
	 **/
	public Bitmap getGiftBitmap(Message message) {
		// The gift name is the text after the last "个". Example: "送出3个玫瑰" gives "玫瑰". The first
		// giftNames entry containing it wins, giftText becomes the message without that name, and
		// the matching bitmap is returned. With no "个", lastIndexOf is -1 and the whole text is
		// used as the name. Returns null when nothing matches. giftNames must be loaded first.
		int lastIndexOf = message.getMessage().lastIndexOf("个");
		String name = message.getMessage().substring(lastIndexOf + 1, message.getMessage().length());
		for (int i = 0; i < giftNames.length; i++) {
			if (giftNames[i].contains(name)) {
				giftText = message.getMessage().replace(giftNames[i], "");
				return giftBitmaps[i];
			}
		}
		return null;
	}

	/**
	 * guest使用消息类型
	 * */
	private void dispatchMessage(Message message) {
		// Only types 0 and 302 take the first block. Example: a type 0 message from userId posts
		// codes 2, 4 and 1 at once, then code 3 after 3 s and code 5 after 5 s. A type 302 message
		// from someone else posts only 4 now and 5 after 5 s.
		int what = message.getMessagetype();
		if (what == 0 || what == 302) {
			if (userId == message.getUserid()) {
				android.os.Message msg = messageHandler.createMessage(2, message);
				messageHandler.sendMessage(msg);
				android.os.Message delayedMsg = messageHandler.createMessage(3, message);
				messageHandler.sendMessageDelayed(delayedMsg, 3000);
			}
			// isUserChatting is always true for type 0. For type 302 it is true only when the
			// sender appears in chatEntity's chat list.
			if (what == 302) {
				if (isUserInChatList(String.valueOf(message.getUserid()))) {
					isUserChatting = true;
				} else {
					isUserChatting = false;
				}
			} else {
				isUserChatting = true;
			}
			if (userId == message.getUserid()) {
				isSelfHost = true;
			} else {
				isSelfHost = false;
			}
			android.os.Message msg = messageHandler.createMessage(4, message);
			messageHandler.sendMessage(msg);
			android.os.Message delayedMsg = messageHandler.createMessage(5, message);
			messageHandler.sendMessageDelayed(delayedMsg, 5000);
		}
		// Every type except 302, 111 and 0 is posted as code 1 here. Type 0 gets its code 1 at the
		// end of the method instead, after codes 2 and 4.
		if (what != 302
				&& what != 111 && what != 0) {
			android.os.Message msg = messageHandler.createMessage(1, message);
			messageHandler.sendMessage(msg);
		}

		// Types 313 and 314 are forwarded with the same number as their handler code, after the
		// code 1 above. So a 313 message posts 1 and then 313.
		if (what == 114) {
			android.os.Message msg = new android.os.Message();
			msg.what = 106;
			if (giftNames != null) {
				for (int i = 0; i < giftNames.length; i++) {
					if (message.getMessage().contains(giftNames[i])) {
						msg.obj = giftNames[i];
						break;
					}
				}
			}
			messageHandler.sendMessage(msg);
		} else if (what == 313) {
			android.os.Message msg = messageHandler.createMessage(313, message);
			messageHandler.sendMessage(msg);
		} else if (what == 314) {
			android.os.Message msg = messageHandler.createMessage(314, message);
			messageHandler.sendMessage(msg);
		} else if (what == 0) {
			android.os.Message msg = messageHandler.createMessage(1, message);
			messageHandler.sendMessage(msg);
		}
	}

	/**
	 * 判断用户是否在聊天列表中
	 * */
	private boolean isUserInChatList(String userId) {

		// Compares ids as strings. Returns false when no chat entity has been stored yet.
		boolean isUserInListFlag = false;

		if (chatEntity != null) {
			for (int i = 0; i < chatEntity.getChatlist().size(); i++) {
				if (userId.equals(String.valueOf(chatEntity.getChatlist()
						.get(i).getUserid()))) {
					isUserInListFlag = true;
					return isUserInListFlag;
				}
			}
		}
		return isUserInListFlag;
	}

	/**
	 * 更新视频状态
	 * */
	private void updateVideoState(Message message) {
		// Only posts code 10; the message content is not used.
		messageHandler.sendEmptyMessage(10);
	}


	final void startDelayedTimer() {
		// The null check stops a second call from scheduling another PlayTimerTask while
		// delayTimer is set. The task runs once, one second later.
		if (delayTimer == null) {
			delayTimer = new Timer();
			delayTask = new PlayTimerTask(this);
			delayTimer.schedule(delayTask, 1000);
		}
	}

	public void addRoomUser(ShowRoomGetManyUserModel.User noteModel){
		// Adds a user only while fewer than 50 are cached and no cached user has the same id.
		// Example: with 49 users and a new id, the list reaches 50 and the row is rebuilt; the
		// next new user is skipped without notice.
		userExists = false;
		if (roomUsers.size() < 50) {
			for (int i = 0; i < roomUsers.size(); i++) {
				// 用户已存在
				if (roomUsers.get(i).getUserID() == noteModel.getUserID()) {
					userExists = true;
				}
			}
			if (!userExists) {
				roomUsers.add(noteModel);
				refreshUserAvatars();

			}
		}
	}

	/**
	 * Matches the argument against each user's id rendered as a string. It removes only the first
	 * match and rebuilds the row. An empty or null list is left alone.
	 */
	public void removeRoomUser(String nickname) {
		if (roomUsers != null && roomUsers.size() > 0) {
			for (int i = 0; i < roomUsers.size(); i++) {
				if (nickname.equals(String.valueOf(roomUsers.get(i).getUserID()))) {
					roomUsers.remove(i);
					refreshUserAvatars();
					return;
				}
			}
		}
	}

	@com.squareup.otto.Subscribe
	public void initRoomUsersData(ShowRoomGetManyUserModel noteModel) {
	// Replaces the cached users with the event's list and rebuilds the avatar row. No 50-user
	// limit is applied to the cache here, but refreshUserAvatars adds at most 50 views.
	userListModel =	noteModel;
		// 在视图上添加所有进入用户
		mLlAllUsersView.removeAllViews();
		// 先缓存所有进入用户
		if (roomUsers.size() > 0) {
			roomUsers.clear();
		}
		roomUsers.addAll(userListModel.getUserList());
		refreshUserAvatars();
	}

	@com.squareup.otto.Subscribe
	public void updateRoomPeopleCount(NoteHolder nm) {
		onlineCount = nm.getNote();
		updateUserCount();
	}

	@com.squareup.otto.Subscribe
	public void updateRoomUsersData(UserEntry userMessage) {
			// Rank -112 adds the event's user, and rank -113 removes by the event's nickname.
			// Other ranks do nothing.
			if (userMessage.getRank() == -112
					&& roomUsers != null
					&& roomUsers.size() < 50) {
				addRoomUser(userMessage.getUser());
			} else if (userMessage.getRank() == -113) {
				removeRoomUser(userMessage.getNickname());
			}
	}

	/**
	 * 刷新主用户列表
	 * */
	public void refreshUserAvatars() {
		// Rebuilds the whole row. It adds a 40 dp avatar for each cached user, then one for each
		// entry of onlinePeople.adduserlist when errorid is 1, and stops once the row holds 50
		// views. Example: 45 cached users and 10 additions show all 45 users and only the first 5
		// additions. Each click listener receives the index into its own list.
		mLlAllUsersView.removeAllViews();
		if (roomUsers != null && roomUsers.size() > 0) {
			for (int i = 0; i < roomUsers.size(); i++) {
				final ImageView iv = new ImageView(TwoPointZeroGuestShowPlayRoom.this);
				iv.setLayoutParams(new LinearLayout.LayoutParams(
						DensityUtil2.dip2px(this, 40), DensityUtil2
						.dip2px(this, 40)));
				iv.setClickable(true);
				ImageLoaderHelper.displayMediumImage(roomUsers.get(i).getImgurl(), iv);
				iv.setOnClickListener(new GuestUserClickListener(this, i));
				if (null != mLlAllUsersView && mLlAllUsersView.getChildCount() < 50) {
					mLlAllUsersView.addView(iv);
				} else {
					break;
				}
			}
		}
		if (onlinePeople != null && onlinePeople.errorid == 1) {
			for (int i = 0; i < onlinePeople.adduserlist.size(); i++) {
				ImageView im = new ImageView(this);
				im.setLayoutParams(new LinearLayout.LayoutParams(
						DensityUtil2.dip2px(this, 40), DensityUtil2
						.dip2px(this, 40)));
				im.setClickable(true);
				ImageLoaderHelper.displayMediumImage(onlinePeople.adduserlist.get(i).userimg, im);
				im.setOnClickListener(new GuestAddUserClickListener(this, i));

				if (null != mLlAllUsersView && mLlAllUsersView.getChildCount() < 50) {
					mLlAllUsersView.addView(im);
				} else {
					break;
				}
			}
		}
		updateUserCount();
	}

	/**
	 *用于所有在线用户列表记数
	 * */
	public void updateUserCount() {
		// Shows onlineCount abbreviated together with onlinePeople's onlineusersadd, or with 0
		// added while onlinePeople is null. additionalInfo must be set whenever onlinePeople is.
		int additionUsers = 0;
		if (onlinePeople != null) {
			additionUsers = onlinePeople.additionalInfo.onlineusersadd;
		}
		if (TextUtils.isEmpty(onlineCount)){
			onlineCount = "0";
		}
			mTvAllUserCount.setText(NumberAbbreviator.addAbbreviated(
					onlineCount, additionUsers));
	}

	/**
	 * 获取房间用户信息
	 * */
	public void fetchRoomUsers() {
		// Requests the room's additional online-user data; GuestOnlinePeopleResponse receives it.
		com.minevex.iyobox.httpserver.video.TelecastRoomApi.getAdditionalData(String.valueOf(loginInfo.userinfo.userid),
				roomId, new GuestOnlinePeopleResponse(this, this));
	}

	/**
	 * 获取房间用户信息
	 * */
	private void loadRoomUsers() {
		// Calls roomHttp.sendChat with the logged-in id, userId and roomId, and hands the reply to
		// GuestChatSendResponse. roomHttp must already exist; initRoomData creates it first.
		roomHttp.sendChat(String.valueOf(loginInfo.userinfo.userid), String.valueOf(userId), roomId, new GuestChatSendResponse(this, this));
	}

	/**
	 * 获取房间状态
	 * */
	final void refreshRoomInfo() {
		// Requests the room's play status. onRestart calls this when the screen comes back.
		roomHttp.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid), roomId, new GuestPlayStatusResponse(this,this));
	}

	/**
	 * 加载聊天记录
	 * */
	final void loadChatHistory() {
		// Skipped when the chat room id is empty. Otherwise it clears pendingMessages and asks for
		// 20 records starting at chatCursor.
		if (!TextUtils.isEmpty(ofRoomId)) {
			pendingMessages.clear();
			ShowRoomApi.getOfChatRecord(String.valueOf(loginInfo.userinfo.userid), ofRoomId, chatCursor, "20",
					new GuestChatRecordResponse(this, this));

		}
	}

	final void loadGiftInfo() {

			// Uses the client TelecastRoomVideoApi rather than roomHttp;
			// GuestTelecastStatusResponse receives the reply.
			TelecastRoomVideoApi.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid),
					roomId, new GuestTelecastStatusResponse(this, this));

	}

	/**
	 * 连接rtmp
	 */
	public void startRtmpPlayback() {
		// Stops any earlier playback before setting the stream path, then starts, marks
		// rtmpStarted and shows the voice button. Does nothing while already started or when the
		// view is null.
		if (mRtmpPlayer != null && !rtmpStarted) {
			mRtmpPlayer.stopPlayback();
			mRtmpPlayer.setZOrderMediaOverlay(true);
			mRtmpPlayer.setRtmpAudioStream(true, 150);
			mRtmpPlayer.setVideoPath(rtmpUrl);
			mRtmpPlayer.start();
			rtmpStarted = true;
			mImgBtnVoice.setVisibility(View.VISIBLE);
		}
	}

	/**
	 *关闭rtmp
	 */
	public void stopRtmpPlayback() {
		// Turns off the RTMP audio stream before stopping playback. The voice button is left as it
		// is here.
		if (mRtmpPlayer != null && rtmpStarted) {
			mRtmpPlayer.setRtmpAudioStream(false, 150);
			mRtmpPlayer.stopPlayback();
			rtmpStarted = false;
		}
	}

	/**
	 *主用户退出房间返回的弹框
	 */
	final void showEndDialog() {
		// Built and shown only once. It cannot be cancelled, so the confirm button with
		// GuestExitClickListener is the only way to dismiss it. Later calls do nothing while
		// endDialog is set.
		if (endDialog == null) {
			endDialog = new AlertDialogWrapper.Builder(this)
					.setMessage("主人解散了演播室")
					.setTitle(R.string.show_play_test4)
					.setPositiveButton(R.string.ensure,
							new GuestExitClickListener(this))
					.setCancelable(false).show();
		}
	}

	/**
	 * 音量条中获得的信息
	 */
	private void initVolumeControl() {
		// Sizes the volume bar to the music stream's maximum and starts it at the current music
		// volume. Both starting volumes are saved here for onDestroy. The bound volume bar must
		// exist, so this runs after ButterKnife.bind.
		audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		sb_player_voice.setMax(maxVolume);
		originalVoiceVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
		originalMusicVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		sb_player_voice.setProgress(originalMusicVolume);

		sb_player_voice
				.setOnSeekBarChangeListener(new GuestVolumeBarListener(this));
	}

	/**
	 * 降低音量
	 */
	public void lowerVolume() {
		// Stores the current music volume and drops it to a fifth, truncated. Example: 15 becomes
		// 3, and 4 becomes 0 because 0.8 truncates to 0.
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (savedVolume * 0.2), 0);
	}

	/**
	 * 恢复音量
	 */
	public void restoreVolume() {
		// Writes savedVolume back unchanged; multiplying by 1.0 and casting keeps the same
		// integer.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (savedVolume * 1.0), 0);
	}

	/**
	 * 弹幕设置
	 */
	private void initDanmaku() {
		// Looks the danmaku view up by id again and applies the global danmaku settings with a
		// DanmakuBackgroundRenderer. When the view exists, it also gets the parser from
		// createDanmakuParser(null) and a GuestDanmakuCallback.
		mDanmakuView = (master.flame.danmaku.a.y) findViewById(R.id.danmaku_view);

		DanmakuGlobalConfig.a_3.a(2, 3.0f)
				.a(false).a(20)
				.a(new DanmakuBackgroundRenderer());

		if (mDanmakuView != null) {
			danmakuParser = createDanmakuParser(null);
			mDanmakuView
					.setCallback(new GuestDanmakuCallback(this));
			mDanmakuView.a(danmakuParser);
			mDanmakuView.b(false);
			mDanmakuView.a(true);
		}
		mDanmakuView.h();
	}

	/**
	 * 横屏时返回竖屏，竖屏时退出
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void onBackPressed() {
		// In portrait the activity finishes. In landscape it applies the portrait layout much as
		// toggleOrientation does. It leaves the offline cover's position, the loading frame's size
		// and the RTMP view's translation unchanged.
		if (currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			finish();
		} else {
			orientationMode = 1;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			videoLayoutParams = new RelativeLayout.LayoutParams(
					AppConfig.screenWidth, DensityUtil2.dip2px(this, 200));
			seekBarLayoutParams = mSbController.getLayoutParams();
			seekBarLayoutParams.width = DensityUtil2.dip2px(this, 270);
			mRlVoiceMenu.setVisibility(View.GONE);
			mRlRightMenu.setVisibility(View.GONE);
			mFullTileBar.setVisibility(View.GONE);
			mFullChatRecord.setVisibility(View.GONE);
			mBtnShowChatRecord.setVisibility(View.GONE);
			mBtnExitRoom.setVisibility(View.VISIBLE);
			mHosterFullChatList.setVisibility(View.GONE);
			mOthersFullChatList.setVisibility(View.GONE);
			mRlFullChatContent.setVisibility(View.GONE);
			mRlAllUserSListContraller.setVisibility(View.GONE);
			mSlUserList.setVisibility(View.GONE);
			rlGiftBg.setVisibility(View.GONE);
			mHeartView.setVisibility(View.GONE);
			mBtnChangeScreen.setBackground(getResources().getDrawable(
					R.drawable.smallscreenbtn));
			RelativeLayout.LayoutParams rtmpLayoutParam = (RelativeLayout.LayoutParams) mRtmpPlayer
					.getLayoutParams();
			// Portrait drops the left-edge rule and pins the RTMP view to the right edge. The
			// loading image receives the same params object, so the two move together.
			rtmpLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
			rtmpLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			mRtmpPlayer.setLayoutParams(rtmpLayoutParam);
			mLvLoadingRTMP.setLayoutParams(rtmpLayoutParam);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			mVideoPlayer.setLayoutParams(videoLayoutParams);
			mVideoPlayer.changPortrait();
			mSbController.setLayoutParams(seekBarLayoutParams);
		}
	}

	/** 横竖屏切换 **/
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void toggleOrientation() {

		// Branches on currentConfig.orientation. From portrait it builds the landscape layout:
		// orientationMode 2, seek bar 520 dp, full-screen window flag, overlay controls shown.
		// Otherwise it builds the portrait layout: orientationMode 1, video full width by 200 dp,
		// seek bar 270 dp, overlay controls hidden.
		if (currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			/**切换成横屏**/
			orientationMode = 2;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			// Landscape uses AppConfig.screenHeight as the width and AppConfig.screenWidth as the
			// height, the same size given to the loading frame below.
			videoLayoutParams = new RelativeLayout.LayoutParams(
					AppConfig.screenHeight, AppConfig.screenWidth);
			seekBarLayoutParams = mSbController.getLayoutParams();
			seekBarLayoutParams.width = DensityUtil2.dip2px(this, 520);
			// 全屏显示区
			mRlVoiceMenu.setVisibility(View.VISIBLE);
			mRlRightMenu.setVisibility(View.VISIBLE);
			mFullTileBar.setVisibility(View.VISIBLE);
			mFullChatRecord.setVisibility(View.VISIBLE);
			mBtnShowChatRecord.setVisibility(View.VISIBLE);
			mBtnExitRoom.setVisibility(View.GONE);
			mHosterFullChatList.setVisibility(View.VISIBLE);
			mOthersFullChatList.setVisibility(View.VISIBLE);
			mRlAllUserSListContraller.setVisibility(View.VISIBLE);
			mSlUserList.setVisibility(View.VISIBLE);
			mHeartView.setVisibility(View.VISIBLE);
			mVideoPlayer.setLayoutParams(videoLayoutParams);
			mVideoPlayer.changLandScape();
			mDanmakuView.g();
			RelativeLayout.LayoutParams rtmpLayoutParam = (RelativeLayout.LayoutParams) mRtmpPlayer
					.getLayoutParams();
			// Landscape pins the RTMP view, its loading image and the offline cover to the left
			// edge through one shared params object. Passing 0 as the second argument of addRule
			// removes that rule.
			rtmpLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rtmpLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			mRtmpPlayer.setLayoutParams(rtmpLayoutParam);
			mLvLoadingRTMP.setLayoutParams(rtmpLayoutParam);
			rl_unonline.setLayoutParams(rtmpLayoutParam);
			mBtnChangeScreen.setBackground(getResources().getDrawable(
					R.drawable.allscreenbtn));

			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			setPlayerSize(AppConfig.screenHeight, AppConfig.screenWidth);

		} else {
			/**切换竖屏**/
			orientationMode = 1;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			videoLayoutParams = new RelativeLayout.LayoutParams(
					AppConfig.screenWidth, DensityUtil2.dip2px(this, 200));
			seekBarLayoutParams = mSbController.getLayoutParams();
			seekBarLayoutParams.width = DensityUtil2.dip2px(this, 270);
			// 全屏显示区
			mRlVoiceMenu.setVisibility(View.GONE);
			mRlRightMenu.setVisibility(View.GONE);
			mFullTileBar.setVisibility(View.GONE);
			mFullChatRecord.setVisibility(View.GONE);
			mBtnShowChatRecord.setVisibility(View.GONE);
			mBtnExitRoom.setVisibility(View.VISIBLE);
			mHosterFullChatList.setVisibility(View.GONE);
			mOthersFullChatList.setVisibility(View.GONE);
			mRlAllUserSListContraller.setVisibility(View.GONE);
			mSlUserList.setVisibility(View.GONE);
			rlGiftBg.setVisibility(View.GONE);
			mHeartView.setVisibility(View.GONE);
			mVideoPlayer.setLayoutParams(videoLayoutParams);
			mVideoPlayer.changPortrait();
			RelativeLayout.LayoutParams rtmpLayoutParam = (RelativeLayout.LayoutParams) mRtmpPlayer
					.getLayoutParams();
			rtmpLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
			rtmpLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			mRtmpPlayer.setLayoutParams(rtmpLayoutParam);
			mLvLoadingRTMP.setLayoutParams(rtmpLayoutParam);
			rl_unonline.setLayoutParams(rtmpLayoutParam);
			mBtnChangeScreen.setBackground(getResources().getDrawable(
					R.drawable.smallscreenbtn));
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// While lastWidth is 0 the loading frame gets the same 200 dp height as the portrait
			// video; otherwise it gets lastHeight.
			if (lastWidth == 0 || lastWidth == 0) {
				setPlayerSize(AppConfig.screenWidth,DensityUtil2.dip2px(this, 200));
			} else { 
				setPlayerSize(AppConfig.screenWidth, lastHeight);
			}

		}
		// Both branches end by clearing any translation on the RTMP view, so it sits at its new
		// layout position. Then the seek bar width is applied.
		mRtmpPlayer.setTranslationX(0);
		mRtmpPlayer.setTranslationY(0);
		mSbController.setLayoutParams(seekBarLayoutParams);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters. The layout must be set before ButterKnife.bind. initRoomData creates
		// messageHandler and roomHttp and reads the intent, and initViews, initRtmpPlayer and
		// initPlayback then use that data: the page adapter models, rtmpUrl and pipStatus, and
		// videoId.
		setContentView(R.layout.activity_two_point_zero_show_guest_play_room);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		ButterKnife.bind(this);
		EventBus.getInstance().register(this);
		selfRef = new WeakReference<BaseActivity>(this);
		videoList = new ArrayList<TheStudioRoomModel.TroomvideolistEntity>();
		integerList = new ArrayList<Integer>();
		plotAnimator = new SlideAnimations();
		weiXinHandler = new WeiXinHandler(this, this);
		// The user cache must exist before any user-list bus event arrives, because
		// initRoomUsersData and addRoomUser use it without a null check.
		roomUsers = new ArrayList<ShowRoomGetManyUserModel.User>();
		context =this;
		initGestureListener();
		initRoomData();
		addToStack();
		initViews();
		initRtmpPlayer();
		initVolumeControl();
		loadChatHistory();
		startPolling();
		initPlayback();

	}

	@Override
	protected void onDestroy() {
		// Removes the stored WEIXINOPENID from the "config" preferences, then restores the music
		// and voice-call volumes saved at start. Polling is not stopped here; onPause, which runs
		// before onDestroy, has already stopped it.
		super.onDestroy();
		getSharedPreferences("config", Context.MODE_PRIVATE).edit().remove("WEIXINOPENID").apply();
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalMusicVolume, 0);
		audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, originalVoiceVolume, 0);
		if (playerController != null) {
			playerController.stopProgressTimer();
		}
		if (delayTimer != null) {
			delayTimer.cancel();
		}
		unregisterWifiReceiver();
		AudioStorage.release();
		if (mDanmakuView != null) {
			mDanmakuView.f();
		}
		ButterKnife.unbind(this);
		EventBus.getInstance().unregister(this);
	}

	@Override
	protected void onPause() {
		// Releases the handler's pending work, the gesture listener and the polling timer.
		// onResume rebuilds the gesture listener and polling, but not the cleared handler
		// messages.
		super.onPause();
		if (messageHandler != null) {
			messageHandler.clearPendingMessages();
		}
		if (gestureListener != null) {
			gestureListener.release();
		}
		stopPolling();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Refreshes the room's play status after the activity returns from being stopped.
		refreshRoomInfo();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds what onPause released, also after a pause that does not stop the activity.
		initGestureListener();
		startPolling();
	}

	/**控制显示区的滑动等功能**/
	private void initGestureListener() {
		// Replaces any earlier listener with one built around a VolumeScrollListener. onTouch
		// forwards every touch on the video view to it.
		gestureListener = new MyGestureListener(TwoPointZeroGuestShowPlayRoom.this,
				null, new VolumeScrollListener(this));

	}
	private BaseDanmakuParser danmakuParser;

	/**创建弹幕解析**/
	private BaseDanmakuParser createDanmakuParser(InputStream stream) {

		// initDanmaku always passes null, which returns a GuestDanmakuConfig. The stream path
		// below runs only for a non-null stream.
		if (stream == null) {
			return new GuestDanmakuConfig(this);
		}

		master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c
				.a(master.flame.danmaku.danmaku.loader.a.c.a_3);

		// A stream the loader rejects is only logged; a parser is still built and loaded
		// afterwards.
		try {
			loader.a(stream);
		} catch (IllegalDataException e) {
			e.printStackTrace();
		}
		BaseDanmakuParser parser = new master.flame.danmaku.danmaku.a.a.b();
		parser.load(loader.a());
		return parser;
	}

	/**数据初始化**/
	private void initRoomData() {
		// Both picture-in-picture indicators start hidden. loginInfo must be available for
		// AudioStorage.init. The room fields come from whichever model the isInvokeStartRoom extra
		// selects, and the two models spell the picture-in-picture field differently:
		// troom_pip_status and pipstatus.
		mTvHuaZhongHua.setVisibility(View.GONE);
		mImKaiQiHuaZhongHua.setVisibility(View.GONE);
		roomHttp = new TelecastRoomApi();
		// 初始化和横竖屏相关的配置
		currentConfig = getResources().getConfiguration();
		// 获取Intent信息
		intent = getIntent();

		// 初始化消息处理的线程
		roomHelper = new ChatRoomCache();
		messageHandler = new MessageHandler(this, this);
		AudioStorage.init(this, String.valueOf(loginInfo.userinfo.userid));
		if (intent != null) {
			if (!intent.getBooleanExtra("isInvokeStartRoom", false)) {
				enterModel = (TwoPointZoreShowPlayRoomEnterModel) intent
						.getSerializableExtra("DATA");
				roomId = String.valueOf(enterModel.troom_info.troom_id);
				telecastNumber = String.valueOf(enterModel.troom_info.telecast_number);
				roomName = enterModel.troom_info.troom_name;
				userId = enterModel.user_info.user_id;
				ofRoomId = enterModel.troom_info.of_room_id;
				rtmpUrl = enterModel.troom_info.rtmp_url;
				videoId = String.valueOf(enterModel.troom_info.troom_video_info.video_id);
				videoStatus = enterModel.troom_info.troom_video_info.video_status;
				videoPlayTime = enterModel.troom_info.troom_video_info.video_play_time;
				avatarUrl = enterModel.user_info.user_avatar;
				onlineFlag = enterModel.troom_info.is_online;
				pipStatus = enterModel.troom_info.troom_pip_status;

			} else {
				startRoomModel = (TwoPointZoreStartStudioRoomModel) intent
						.getSerializableExtra("DATA");
				telecastNumber = String.valueOf(startRoomModel.troom_info.telecast_number);
				roomId = String.valueOf(startRoomModel.troom_info.troom_id);
				roomName = startRoomModel.troom_info.troom_name;
				userId = startRoomModel.user_info.user_id;
				ofRoomId = startRoomModel.troom_info.of_room_id;
				rtmpUrl = startRoomModel.troom_info.rtmp_url;
				videoId = String.valueOf(startRoomModel.troom_info.troom_video_info.video_id);
				videoStatus = startRoomModel.troom_info.troom_video_info.video_status;
				videoPlayTime = startRoomModel.troom_info.troom_video_info.video_play_time;
				avatarUrl = startRoomModel.user_info.user_avatar;
				onlineFlag = startRoomModel.troom_info.is_online;
				pipStatus = startRoomModel.troom_info.pipstatus;

			}


			ImageLoaderHelper.displayMediumImage(avatarUrl,video_view_rtmp_image);
			// Only the exact value "T" counts as online. Anything else hides the loading image and
			// shows the offline cover with show_play_test7. The model must supply is_online.
			if (!onlineFlag.equals("T")) {
				mLvLoadingRTMP.setVisibility(View.GONE);
				rl_unonline.setVisibility(View.VISIBLE);
				mTvHostGoOrClose.setText(R.string.show_play_test7);
			} else {
				rl_unonline.setVisibility(View.GONE);
			}
		}
		// loadRoomUsers runs after roomHttp and roomId have been set above; danmaku setup comes
		// last.
		loadRoomUsers();
		initDanmaku();
	}

	private void initPlayback() {

		// On a network whose type name is "NETWORN_MOBILE", no player controller is built and no
		// video is requested. On any other network, videoId "0" means the room has nothing to
		// play, so a toast appears and videoEnabled becomes false. The connectivity receiver is
		// registered in every case, matching the unregister in onDestroy.
		if (!NetworkUtils.getNetworkTypeName(this)
				.equals("NETWORN_MOBILE")) {
			// 初始化视频控制器
			initVideoController();
			if (!videoId.equals("0")) {
				playVideo(videoId);
			} else {
				ToastUtils
				.showToastText(this, "当前房间内暂无播放视频");
				videoEnabled = false;
			}
		}

		wifiReceiver = new WifiConnectionCheck(new WifiDialogHandler(this));
		wifiFilter = new IntentFilter();
		wifiFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(wifiReceiver, wifiFilter);

	}

	/** 视频播放 **/
	void playVideo(String videoId) {

		// Requests the video's source info; VideoSourceResponseHandler receives the reply together
		// with the id.
		roomHttp.getVideoSourceInfo(String.valueOf(loginInfo.userinfo.userid), roomId,
				videoId, new VideoSourceResponseHandler(this, this,
						videoId));

	}

	/** 切换视频 **/
	private void switchVideo(String videoId, int position) {
		// Works like playVideo, except the reply handler also receives the list position.
		roomHttp.getVideoSourceInfo(String.valueOf(loginInfo.userinfo.userid), roomId,
				videoId, new GuestVideoSourceResponse(this, this, position));
	}

	/**
	 * 视频播放控制器.
	 */
	final void initVideoController() {

		playerController = new VideoPlayerController(this, mVideoPlayer,
				mSbController, mBtnPlayOrPause, mVideoTime, false,
				new RoomPlayerCallback(this));
	}

	/**
	 * 初始化直播界面，添加直播.
	 */
	private void initRtmpPlayer() {
		mRtmpPlayer.setVideoLayout(-1);
		mRtmpPlayer.setZOrderMediaOverlay(true);
		mRtmpPlayer.setMediaVolume(1.0f);

		mRtmpPlayer.setOnPreparedListener(new RtmpPreparedListener(this));
		mRtmpPlayer.setOnErrorListener(new GuestPlayerErrorListener(this));
		mRtmpPlayer.setOnInfoListener(new GuestPlayerInfoListener(this));

		// Starts the stream at once for any pipStatus other than "OFF". With "OFF" it hides the
		// loading image, RTMP view and voice button and shows the offline cover with
		// show_play_test2.
		if (!"OFF".equals(pipStatus)) {
			mRtmpPlayer.setRtmpAudioStream(true, 150);
			mRtmpPlayer.setVideoPath(rtmpUrl);
			mRtmpPlayer.start();
			rtmpStarted = true;
		} else {
			mLvLoadingRTMP.setVisibility(View.GONE);
			mTvHostGoOrClose.setText(R.string.show_play_test2);
			rl_unonline.setVisibility(View.VISIBLE);
			mImgBtnVoice.setVisibility(View.GONE);
			mRtmpPlayer.setVisibility(View.GONE);
		}

	}

	/**取消监听**/
	private void unregisterWifiReceiver() {
		unregisterReceiver(wifiReceiver);
	}

	/**
	 * Wires listeners and adapters. The two tags set to false are cast to Boolean in onClick, so
	 * they must be set before the first click. The chat dialog and its single-line EditText are
	 * built once here and shown from onClick.
	 */
	private void initViews() {

		// 聊天
		if (chatRecordAdapter == null) {
			chatRecordAdapter = new MessageAdapter(this,
					chatRecords);
			mFullChatRecord.setAdapter(chatRecordAdapter);
		}
		mSwipeRefreshMsgs.setOnRefreshListener(new GuestRefreshListener(this));
		// Passes both room models, one of them null, along with the isInvokeStartRoom flag that
		// says which one is filled. Up to three pages on each side of the current one stay alive.
		pageAdapter = new TwoPointZeroPageAdapter(2,getSupportFragmentManager(),this, roomId, intent.getBooleanExtra("isInvokeStartRoom", false),startRoomModel,enterModel);
		mVpTabs.setAdapter(pageAdapter);
		mVpTabs.setOffscreenPageLimit(3);
		mTndicator.setViewPager(mVpTabs);
		mBtnChangeScreen.setOnClickListener(this);
		mBtnFullBack.setOnClickListener(this);
		mBtnSendText.setOnClickListener(this);
		mBtnDanmu.setOnClickListener(this);
		mBtnDanmu.setTag(false);
		mBtnShowChatRecord.setOnClickListener(this);
		mRlFullChatContent.setOnClickListener(this);
		mBtnPickupChat.setOnClickListener(this);
		mBtnExitRoom.setOnClickListener(this);
		mVideoPlayer.setOnTouchListener(this);
		mImKaiQiDanMu.setOnClickListener(this);
		mImKaiQiDanMu.setTag(false);
		mFullChatlistRefresh.setOnRefreshListener(new TopRefreshListener(this));

		// 列表弹出框
		chatInput = new EditText(this);
		chatInput.setLayoutParams(new ActionBar.LayoutParams(50,
				200));
		chatInput.setMaxLines(1);
		chatInput.setImeOptions(EditorInfo.IME_ACTION_DONE
				| EditorInfo.IME_FLAG_NO_EXTRACT_UI);

		chatDialog = new AlertDialog.Builder(this)
				.setPositiveButton("发送", new SendMessageClickListener2(this))
				.setNegativeButton("取消发送", new DismissDialogListener2(this)).setView(chatInput).create();

		mBtnFullSendVoice.setOnTouchListener(new VoiceTouchListener(this));

		mHosterFullChatList.setOnItemClickListener(new ChatItemClickListener(this));
		mOthersFullChatList.setOnItemClickListener(new OthersChatItemClickListener(this));
		mFullChatRecord.setOnItemClickListener(new FullChatItemClickListener(this));
		mFullGift.setOnClickListener(new GiftButtonClickListener(this));
		mVideoPlayer.setOnSeekCompleteListener(new SeekCompleteListener2(this));
		mImHongBao.setOnTouchListener(new VideoDragListener(this));
		mRtmpPlayer.setOnTouchListener(new VoiceDragListener(this));

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// On a press in portrait, this flips the small controller bar. It queues code 13 four
		// seconds later only when the bar became visible; removing any pending 13 first makes each
		// tap restart the countdown. In landscape, both blocks below read the share button's
		// visibility as it was before the tap, so when both run they set the same values rather
		// than undoing each other. Every event, not only presses, is finally passed to
		// gestureListener, whose result is returned.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
					orientationMode = 2;
					mRlProMediaContr.setVisibility(mRlProMediaContr
							.getVisibility() == View.VISIBLE ? View.GONE
							: View.VISIBLE);
					messageHandler.removeMessages(13);
					if (mRlProMediaContr.getVisibility() == View.VISIBLE) {
						messageHandler.sendEmptyMessageDelayed(13, 4000);
					}
				} else {
					// Example: share button visible, gift panel and mItemSetting both gone. Each
					// block sets the nine controls GONE, and no code 14 is queued. With the gift
					// panel showing, the first block only hides the panel, and the second block
					// still toggles the controls when mItemSetting is gone.
					int giftVisibility = rlGiftBg.getVisibility();
					int fullscreenVisibility = mItemSetting.getVisibility();
					int visibility = mBtnFullShare.getVisibility();
					if (giftVisibility == View.GONE) {
						mBtnFullShare
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mBtnDanmu.setVisibility(visibility == View.VISIBLE ? View.GONE
								: View.VISIBLE);
						mRlVoiceMenu.setVisibility(visibility == View.VISIBLE ? View.GONE
								: View.VISIBLE);
						mFullTileBar
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mRlProMediaContr
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mRlRightMenu
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mBtnShowChatRecord
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mSlUserList
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mRlAllUserSListContraller
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						messageHandler.removeMessages(14);
						if (mBtnFullShare.getVisibility() == View.VISIBLE) {
							messageHandler.sendEmptyMessageDelayed(14, 4000);
						}
					} else {
						rlGiftBg.setVisibility(View.GONE);
					}
					// When mItemSetting is showing, the tap slides it out instead of toggling the
					// controls. This is how the panel opened by ListVideo or the danmaku button is
					// closed.
					if(fullscreenVisibility == View.GONE){
						mBtnFullShare.setVisibility(visibility == View.VISIBLE ? View.GONE
								: View.VISIBLE);
						mBtnDanmu.setVisibility(visibility == View.VISIBLE ? View.GONE
								: View.VISIBLE);
						mRlVoiceMenu.setVisibility(visibility == View.VISIBLE ? View.GONE
								: View.VISIBLE);
						mFullTileBar
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mRlProMediaContr
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mRlRightMenu
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mBtnShowChatRecord
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mSlUserList
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						mRlAllUserSListContraller
								.setVisibility(visibility == View.VISIBLE ? View.GONE
										: View.VISIBLE);
						messageHandler.removeMessages(14);
						if (mBtnFullShare.getVisibility() == View.VISIBLE) {
							messageHandler.sendEmptyMessageDelayed(14, 4000);
						}
					}else {
						mItemSetting.setAnimation(plotAnimator.createSlideOutToRight());
						mItemSetting.setVisibility(View.GONE);
					}
				}
				break;
			default:
				break;
		}

		return gestureListener.onTouchEvent(event);
	}

	@Override
	public void onClick(View v) {
		// Handles the views wired to this in initViews. The full-screen button and the landscape
		// back button share one toggle. Ids not listed do nothing.
		switch (v.getId()) {
			case R.id.imbtn_screen_full_or_small_screen:
			case R.id.full_imgbtn_full_back:
				toggleOrientation();
				break;
			case R.id.full_rl_sl_top_open_full_chat:
				mRlFullChatContent.setVisibility(View.VISIBLE);
				mBtnShowChatRecord.setVisibility(View.GONE);
				mOthersFullChatList.setVisibility(View.GONE);
				break;
			case R.id.rl_show_full_play_btnexit:
				mRlFullChatContent.setVisibility(View.GONE);
				mBtnShowChatRecord.setVisibility(View.VISIBLE);
				mOthersFullChatList.setVisibility(View.VISIBLE);
				break;
			case R.id.full_im_play_screen_back:
				this.finish();
				break;
			case R.id.full_img_send_text_chat:
				chatDialog.show();
				break;
			case R.id.guest_imkaiqidanmu:
				// The tag holds the on/off state as a Boolean. Each click flips the tag and swaps
				// the icon between kaiqidanmu and guanbidanmu.
				boolean showDanmaku = (Boolean) mImKaiQiDanMu.getTag();
				if (!showDanmaku) {
					mDanmakuView.g();
					mImKaiQiDanMu.setTag(true);
					mImKaiQiDanMu
							.setBackgroundResource(R.drawable.kaiqidanmu);
				} else {
					mDanmakuView.h();
					mImKaiQiDanMu.setTag(false);
					mImKaiQiDanMu
							.setBackgroundResource(R.drawable.guanbidanmu);
				}
				break;
			case R.id.guest_send_danmu:
				// Opens mItemSetting without the slide animation that ListVideo uses. It hides the
				// landscape controls, including the user row and its controller, which ListVideo
				// leaves visible.
				mItemSetting.setVisibility(View.VISIBLE);

				mBtnFullShare.setVisibility(View.GONE);
				mBtnDanmu.setVisibility(View.GONE);
				mRlVoiceMenu.setVisibility(View.GONE);
				mFullTileBar.setVisibility(View.GONE);
				mRlProMediaContr.setVisibility(View.GONE);
				mRlRightMenu.setVisibility(View.GONE);
				mBtnShowChatRecord.setVisibility(View.GONE);
				mSlUserList.setVisibility(View.GONE);
				mRlAllUserSListContraller.setVisibility(View.GONE);

				break;
		}

	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> stringObjectHashMap) {
		// deviceId is taken from the authorized platform's stored user id. The follow-up runs
		// later in handleMessage, reached through UIHandler with code 1008611135.
		deviceId = platform.getDb().getUserId();
		UIHandler.sendEmptyMessage(1008611135, this);
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		// The missing-client case is recognised by the exception's simple class name and handed to
		// weiXinHandler. Every other failure shows share_failed through handleMessage.
		if (throwable.getClass().getSimpleName().contains("WechatClientNotExistException")) {
			weiXinHandler.sendEmptyMessage(10008611);
		} else {
			UIHandler.sendEmptyMessage(10086111, this);
		}
		throwable.printStackTrace();
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// Only cancelled user-info requests (ACTION_USER_INFOR) produce the share_cancel toast;
		// other cancelled actions are ignored.
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(100861113, this);
		}
	}

	@Override
	public boolean handleMessage(android.os.Message msg) {
		switch (msg.what) {
			case 10086111:
				ToastUtils.showToast(TwoPointZeroGuestShowPlayRoom.this, R.string.share_failed);
				break;
			case 100861113:
				ToastUtils.showToast(TwoPointZeroGuestShowPlayRoom.this, R.string.share_cancel);
				break;
			case 1008611135:
				ToastUtils.showToast(TwoPointZeroGuestShowPlayRoom.this, R.string.share_complete);
				// Uses pendingWeiXinKey and the deviceId just stored by onComplete, so
				// pendingWeiXinKey must already hold the activity key when authorization started.
				submitWeiXinActivity(firstWeiXinInfo, pendingWeiXinKey, deviceId);
				break;
			default:
				break;
		}
		return false;
	}

	public void submitWeiXinActivity(FirstWeiXinModel firstWeiXinInfo, String activityKey, String deviceCodes){
		// Every activity field comes from entry 0 of the list, so the list must be non-empty.
		// Three fields and one trailing field are sent as empty strings. Device model, OS version
		// and app version come from AppConfig.
		ActivityApi.getCommandRedEnvelope(
				firstWeiXinInfo.ActivityList.get(0).ActivityCODE,
				firstWeiXinInfo.ActivityList.get(0).ActivityKEY,
				firstWeiXinInfo.ActivityList.get(0).ActivityONO,
				"2", "2", activityKey, sessionKey,
				String.valueOf(loginInfo.userinfo.userid), deviceCodes, "", "", "",
				AppConfig.deviceModel, AppConfig.osVersion, AppConfig.versionName, "",
				new GuestWeiXinResponse(this, this));

	}

	public void requestWeiXinRedEnvelope(FirstWeiXinModel firstWeiXinInfo,String activityKey){
		// Verifies the entered command against entry 0 of the activity list.
		// SecondWeiXinResponseHandler keeps firstWeiXinInfo and activityKey for the next step.
		ActivityApi.verifyCommand(firstWeiXinInfo.ActivityList.get(0).ActivityCODE,
				firstWeiXinInfo.ActivityList.get(0).ActivityKEY,
				firstWeiXinInfo.ActivityList.get(0).ActivityONO,
				"2", "2", activityKey, sessionKey,
				String.valueOf(loginInfo.userinfo.userid), new SecondWeiXinResponseHandler(this, this,
						firstWeiXinInfo, activityKey));
	}
	public void dispatchWeiXinPay(FirstWeiXinModel firstWeiXinInfo,String activityKey,String deviceCodes){
		Log.i("MD5WEIXIN1", "gointo");
		// A command with CommandState 2 and CommandIssue 1 goes on to submission. Any other
		// combination reopens WeiXinDialog with GuestPayDialogListener.
		if (2 == secondWeiXinInfo.CommandInfo.CommandState
				&& 1 == secondWeiXinInfo.CommandInfo.CommandIssue) {
			Log.i("MD5WEIXIN1", "gointo231");
			// Case table: if deviceId and WeiXinOpenID are both empty, Wechat authorization starts
			// and ends in onComplete. A non-empty openid submits with the caller's deviceCodes. An
			// empty openid with a known deviceId submits with deviceId.
			if (TextUtils.isEmpty(deviceId)
					&& TextUtils.isEmpty(secondWeiXinInfo.WeiXinInfo.WeiXinOpenID)) {
				Log.i("MD5WEIXIN1", "WorkCheck1");
				Platform wechat = ShareSDK
						.getPlatform(TwoPointZeroGuestShowPlayRoom.this,
								Wechat.NAME);
				wechat.setPlatformActionListener(TwoPointZeroGuestShowPlayRoom.this);
				wechat.SSOSetting(false);
				wechat.authorize();
			} else if (!TextUtils.isEmpty(secondWeiXinInfo.WeiXinInfo.WeiXinOpenID)) {
				submitWeiXinActivity(firstWeiXinInfo, activityKey, deviceCodes);
				Log.i("MD5WEIXIN1", "WorkCheck2");
			} else {
				submitWeiXinActivity(firstWeiXinInfo, activityKey, deviceId);
				Log.i("MD5WEIXIN1", "WorkCheck3");
			}
		} else {
			new WeiXinDialog(TwoPointZeroGuestShowPlayRoom.this,
					orientationMode, new GuestPayDialogListener(this,
							firstWeiXinInfo));
		}

	}

	public void sendRedEnvelope(ThirdWeiXinModel thirdWeiXinInfo,String redEnvelopeText){
		// Sends the typed text, the room and telecast number, and the red envelope's name, money
		// (as a string) and tag from thirdWeiXinInfo. ShareInfoResponseHandler also receives the
		// text.
		ActivityApi.getRedPacketInfo(String.valueOf(loginInfo.userinfo.userid),
				String.valueOf(userId), roomId, telecastNumber,
				redEnvelopeText,
				thirdWeiXinInfo.RedEnvelopeInfo.RedEnvelopeName,
				String.valueOf(thirdWeiXinInfo.RedEnvelopeInfo.RedEnvelopeMoney),
				thirdWeiXinInfo.RedEnvelopeInfo.RedEnvelopeTag,
				new ShareInfoResponseHandler(this,this,redEnvelopeText));
	}
}
