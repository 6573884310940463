/*
 * Runs the viewer screen for another user's live broadcast. It plays the stream URL from the
 * launching intent in a VideoView, joins the room's multi-user chat, and shows chat lines, a
 * danmaku overlay, a gift panel, a rank panel, and a strip of viewer avatars with an online count.
 * onCreate reads the intent extras, joins chat, prepares the views and danmaku, and fires several
 * server requests, each handing this activity to a response handler object. Incoming chat traffic
 * enters through dispatchMessage, which turns each message type into an android.os.Message posted
 * to uiHandler. onResume starts playback plus a 1-second and a 3-second timer, onPause stops all
 * three, and onDestroy also leaves the chat room and drops some pending handler messages.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ChatMessageAdapter;
import com.minevex.iyobox.adapter.LivingRankAdapter;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GiftViewPagerAdapter;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.fragment.share.ShareHelper;
import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.listener.ActionCallback;
import com.minevex.iyobox.model.ChatMessage;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.model.GetfansbyUserId;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.room.ShowRoomEnterEntity;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.room.ShowRoomOnlinePeopleModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.LoveGiftApi;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.SlideAnimations;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.view.HeartLayout;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

import tv.danmaku.ijk.media.widget.VideoView;

/**
 * 其他主播直播间
 */
public class OtherBrocastActivity extends BaseActivity {
	@Bind(R.id.btn_tile_return)
	ImageButton btn_tile_return;
	@Bind(R.id.lv_others_message)
	ListView lv_others_message;
	@Bind(R.id.iv_defalut_load)
	ImageView iv_defalut_load;// 等待框
	LoginGetInfoModel userInfo;
	Date startTime;
	ChatMessageAdapter messageAdapter;
	/**
	 * Backing list for messageAdapter, which initViews attaches to lv_others_message.
	 */
	ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
	public boolean danmakuEnabled = true;
	private String roomPlayType;
	private int pageOffset = 0;
	private boolean hasLoadedRank = false;
	/**
	 * Filled from the application object in readIntentExtras. clickSendMsg takes the sender's user
	 * id, nickname and image url from its userinfo.
	 */
	private LoginGetInfoModel loginInfo4;
	private ActionCallback eventListener = new RoomActionListener(this);

	private String sroomType;
	HorizontalScrollView fansScrollView;
	private ImageView danmakuSwitchIcon;
	private TextView tvOnlineCount;
	private LinearLayout avatarContainer;
	private RelativeLayout rlBottomBar;
	private String nickname;
	private String headImageUrl;

	private String intro;

	@Bind(R.id.mBtnLivingRankClose)
	Button mBtnLivingRankClose;
	@Bind(R.id.mRlLivintRank)
	LinearLayout mRlLivintRank;
	@Bind(R.id.mLvRank)
	ListView mLvRank;
	@Bind(R.id.mTileHeadImage)
	ImageView mTileHeadImage;
	@Bind(R.id.mTvTitleName)
	TextView mTvTitleName;
	@Bind(R.id.mRlSendmsgController)
	RelativeLayout mRlSendmsgController;
	@Bind(R.id.mBtnSendGift)
	ImageView mBtnSendGift;
	@Bind(R.id.mBtnSendMsg)
	Button mBtnSendMsg;
	@Bind(R.id.mTvSendmsg)
	TextView mTvSendmsg;

	@Bind(R.id.mLlBufferingIndicator)
	LinearLayout mLlBufferingIndicator;
	@Bind(R.id.mRlRightSetting)
	RelativeLayout mRlRightSetting;
	@Bind(R.id.mImgBtnRank)
	ImageButton mImgBtnRank;
	@Bind(R.id.mImgBtnDanmaku)
	ImageButton mImgBtnDanmaku;

	@Bind(R.id.mDanmakuView)
	master.flame.danmaku.a.y mDanmakuView;
	private master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuParser;
	@Bind(R.id.mTvTileTime)
	TextView mTvTileTime;
	@Bind(R.id.mHeartView)
	HeartLayout mHeartView;
	@Bind(R.id.mTvHeartCount)
	TextView mTvHeartCount;
	@Bind(R.id.mHostLeaveTip)
	TextView mHostLeaveTip;

	/**
	 * roomId is the id the HTTP calls use (gift sending, statistics, sharing, room data). opRoomId
	 * is the chat room id used by connectChat, checkRoomChange and refreshOnlineCount. Both start
	 * as intent extras.
	 */
	String roomId;// 房间ID
	String opRoomId;// 房间ID
	String roomUserId;// 房间主人ID
	String myId;// 我的id
	private int screenWidth;
	public String roomStatus;
	ShowRoomGetManyUserModel roomUserListModel;
	ShowRoomOnlinePeopleModel onlinePeopleModel;

	@Bind(R.id.videoview_rtmp)
	VideoView video_view_rtmp;

	@Bind(R.id.rl_title)
	RelativeLayout rl_title;

	@Bind(R.id.rl_recharge)
	RelativeLayout rl_recharge;// 充值
	@Bind(R.id.tv_chupinbean_num)
	TextView tv_chupinbean_num;// 出品贝余额

	ShowRoomEnterEntity enterEntity;

	/**
	 * Running total raised by each non-local type-114 message in dispatchMessage: by the matched
	 * gift's spec score, or by 1 when no gift name matches.
	 */
	int giftScoreTotal;// 送礼分数
	/**
	 * giftNames, giftList and giftBitmaps are read with the same index, so entry i of each must
	 * describe the same gift.
	 */
	String[] giftNames;// 礼物名称
	String matchedGiftName;

	MultiUserChatHelper chatHelper;

	/**
	 * Created at the end of readIntentExtras; anything that posts to it, starting with
	 * connectChat, has to run after that.
	 */
	Handler uiHandler;// UI处理器

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_olthers_brocast);
		// 设置屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		userInfo = loginInfo;
		EventBus.getInstance().register(this);
		ButterKnife.bind(this);
		// Order matters here. ButterKnife.bind must come before initViews and initDanmaku, which
		// use bound fields. readIntentExtras must come before connectChat, which needs opRoomId,
		// myId and uiHandler.
		readIntentExtras();
		connectChat(opRoomId, myId);

		initViews();
		initDanmaku();
		// Each of these three requests passes this activity to its own response handler object,
		// which receives the result.
		loadFanRankData();
		loadFollowInfo();
		loadRoomStatus();

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mDanmakuView != null && mDanmakuView.a()
				&& mDanmakuView.b()) {

			mDanmakuView.e();
		}

		// startPlayback runs on every resume, including the first one right after onCreate, so it
		// is what first starts the stream and both timers.
		startPlayback();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mDanmakuView != null && mDanmakuView.a()) {

			mDanmakuView.d();
		}
		if (video_view_rtmp != null) {
			video_view_rtmp.pause();
			// stopPlayback follows pause, so onResume sets the URI and starts again instead of
			// continuing from the old stream.
			video_view_rtmp.stopPlayback();
		}

		// Both timers stop here and are recreated by startPlayback in onResume, so no timer task
		// runs while the screen is paused.
		stopElapsedTimer();
		stopRefreshTimer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(this);
		if (mDanmakuView != null) {
			// dont forget release!
			mDanmakuView.f();
			mDanmakuView = null;
		}
		ButterKnife.unbind(this);
		if (uiHandler != null) {
			// -111 is the message connectChat schedules, and 4 is the delayed copy of each chat
			// line queued by postChatMessage. Queued messages with other codes are left in place.
			uiHandler.removeMessages(-111);
			uiHandler.removeMessages(4);
		}

		stopElapsedTimer();
		stopRefreshTimer();
		// onCreate sets chatHelper unconditionally through connectChat, and checkRoomChange only
		// replaces it, so leaving the room here needs no null check.
		chatHelper.leaveRoom();
	}

	@com.squareup.otto.Subscribe
	public void onOttoEvent(ShowRecord show) {
		// Only type-0 records with a name trigger a gift send. The thumbnail url is passed as the
		// gift key and the name as the gift id.
		if (show.getType() == 0) {
			if (show.getName() != null) {
				handleRoomEvent(show.getThumbnailUrl(), show.getName(),
						show.getCount());
			}
		}
	}

	/**
	 * initDanmaku passes null, so within this class the DanmakuModelFactory branch is the one
	 * used. For a real stream, an IllegalDataException is printed and the parser is still built
	 * from what loader.a() returns.
	 */
	private master.flame.danmaku.danmaku.parser.BaseDanmakuParser createDanmakuParser(InputStream is) {
		if (is == null) {
			return new DanmakuModelFactory(this);
		}
		master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c
				.a(master.flame.danmaku.danmaku.loader.a.c.a_3);
		try {
			loader.a(is);
		} catch (IllegalDataException e) {
			e.printStackTrace();
		}
		master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser = new master.flame.danmaku.danmaku.a.a.b();
		parser.load(loader.a());
		return parser;
	}

	private void initDanmaku() {
		// The global danmaku config chain runs before the null check, so it applies even when no
		// danmaku view is bound.
		DanmakuGlobalConfig.a_3.a(2, 3.0f).a(false).a(5)
				.a(new DanmakuBackgroundRenderer());
		if (mDanmakuView != null) {
			danmakuParser = createDanmakuParser(null);
			mDanmakuView.setCallback(new DanmakuDrawListener(this));
			mDanmakuView.a(danmakuParser);
			mDanmakuView.b(false);
			mDanmakuView.a(true);
		}
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		nickname = intent.getStringExtra("nickname");
		headImageUrl = intent.getStringExtra("imgurl");
		roomId = intent.getStringExtra("RoomID");// 房间id
		roomPlayType = intent.getStringExtra("Roomplaytype");
		roomUserId = intent.getStringExtra("roomUserId");
		opRoomId = getIntent().getStringExtra("oproomid");
		myId = getIntent().getStringExtra("myID");
		String startTimeText = intent.getStringExtra("start_time");
		intro = getIntent().getStringExtra("intro");
		loginInfo4 = ((BscyApplication) getApplicationContext())
				.getLoginInfo();

		sroomType = intent.getStringExtra("sroom_type");
		// A missing or empty start_time leaves startTime null.
		if (!TextUtils.isEmpty(startTimeText)) {
			startTime = TimeFormatUtil.convert(startTimeText);
		}
		// uiHandler is built last, after every extra is read; connectChat, called next by
		// onCreate, posts to it.
		uiHandler = new OtherBrocastHandler(this, this);
	}

	private void connectChat(String roomid, String userID) {
		chatHelper = new MultiUserChatHelper(roomid, userID);
		chatHelper.rejoin();
		chatHelper.setStatusListener(new ChatMessageListener(this));
		chatHelper.setMessageCallback(new UserEventListener(this));
		// Every call, including the one from checkRoomChange, queues its own -111 message five
		// seconds out.
		uiHandler.sendEmptyMessageDelayed(-111, 5000);
	}

	/**
	 * 分发聊天消息
	 * 
	 * @param msg
	 * @param isLocal
	 */
	void dispatchMessage(Message msg, boolean isLocal) {
		// Routing by message type works like this. Type 0 goes to postChatMessage only when it did
		// not come from this client. Type 112 becomes what 7 carrying the message, and 102 becomes
		// 5. Types 104, 315 and 316 keep their number as what. Type 114, again only when not
		// local, becomes 110. Type 108 and every other type are dropped.
		if (msg.getMessagetype() == 0
				&& !isLocal) {
			postChatMessage(msg);
		} else if (msg.getMessagetype() == 112) {
			// 心
			android.os.Message uiMessage = new android.os.Message();
			uiMessage.what = 7;
			uiMessage.obj = msg;
			uiHandler.sendMessage(uiMessage);
		} else if (msg.getMessagetype() == 102) {
			uiHandler.sendEmptyMessage(5);
		} else if (msg.getMessagetype() != 108) {
			if (msg.getMessagetype() == 104) {
				uiHandler.sendEmptyMessage(104);
			} else if (msg.getMessagetype() == 114 && !isLocal) {
				// 分数弹幕
				android.os.Message uiMessage = new android.os.Message();
				// For type 114 the names are searched in order, and the first name contained in
				// the text wins. Example: giftNames {"rose","car"} with text "sent 1 car" gives
				// obj "car" and arg1 1, and adds giftList.get(1)'s spec score. Text naming neither
				// gift leaves obj null and arg1 0, and adds 1 to giftScoreTotal.
				uiMessage.what = 110;
				if (giftNames != null) {
					int i;
					for (i = 0; i < giftNames.length; i++) {
						if (msg.getMessage().contains(giftNames[i])) {
							uiMessage.obj = giftNames[i];
							uiMessage.arg1 = i;// 索引;
							giftScoreTotal += giftList.get(i).getGiftSpecScore();
							break;
						}
					}
					// i equals giftNames.length only when the loop ran to the end without a break,
					// meaning no gift name matched.
					if (i == giftNames.length) {
						giftScoreTotal++;
					}
				} else {
					// Without gift names the message is still sent, with arg1 0, a null obj, and
					// no change to giftScoreTotal.
					uiMessage.arg1 = 0;
				}
				uiHandler.sendMessage(uiMessage);
			} else if (msg.getMessagetype() == 315) {
				uiHandler.sendEmptyMessage(315);
			} else if (msg.getMessagetype() == 316) {
				uiHandler.sendEmptyMessage(316);
			}
		}
	}

	/**
	 * Must hold at least as many entries as giftNames, since dispatchMessage indexes it with a
	 * giftNames index.
	 */
	List<UserGiftModel.Allgift> giftList;

	/**
	 * 发送礼物
	 * 
	 * @param giftKey
	 * @param giftId
	 */
	private void handleRoomEvent(String giftKey, String giftId, int i) {
		// Always sends one gift, from myId into roomId; GiftSendCallback receives the same key and
		// id.
		LoveGiftApi.sendGiftPack(OtherBrocastActivity.this, myId, giftKey, 1,
				roomId, new GiftSendCallback(this, giftKey, giftId));
	}

	/**
	 * 添加聊天记录
	 * 
	 * @param msg
	 */
	private void postChatMessage(Message msg) {
		// One chat line produces three handler messages. what 3 carries the ChatMessage at once,
		// what 4 carries the same ChatMessage seven seconds later, and what 2 carries the raw
		// Message. onDestroy removes any what-4 message still pending.
		ChatMessage chatMessage = new ChatMessage(0, 1, msg.getUsername(),
				msg.getPhoto(), "", "", msg.getMessage(), false, true,
				TimeFormatUtil.formatTime(msg.getTime()));
		android.os.Message message = new android.os.Message();
		message.what = 3;
		message.obj = chatMessage;
		uiHandler.sendMessage(message);

		android.os.Message delayedMessage = new android.os.Message();
		delayedMessage.what = 4;
		delayedMessage.obj = chatMessage;
		uiHandler.sendMessageDelayed(delayedMessage, 7 * 1000);

		android.os.Message rawMessage = new android.os.Message();
		rawMessage.obj = msg;
		rawMessage.what = 2;
		uiHandler.sendMessage(rawMessage);
	}

	@OnClick(R.id.btn_tile_return)
	void clickBtnback() {
		addToStack();
	}

	@OnClick(R.id.mBtnLivingRankClose)
	void clickCloseRank() {
		toggleRankPanel();
	}

	@OnClick(R.id.mImgBtnDanmaku)
	void clickOnImgBtnDanmaku() {

		toggleDanmaku(mImgBtnDanmaku);
	}

	@OnClick(R.id.mImgBtnRank)
	void clickOnImgBtnRank() {
		toggleRankPanel();
	}

	@OnClick(R.id.mBtnSendMsg)
	void clickSendMsg() {
		// Empty input only shows a toast. Whitespace-only text is not empty to TextUtils.isEmpty
		// and is sent. Otherwise the field is cleared and the keyboard hidden before the text goes
		// out through chatHelper under loginInfo4's identity.
		String message = mTvSendmsg.getText().toString();
		if (TextUtils.isEmpty(message)) {
			ToastUtils.showToast(this, R.string.send_content_is_none);
			return;
		}

		mTvSendmsg.setText("");
		// close Input
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		inputManager.hideSoftInputFromWindow(mTvSendmsg.getWindowToken(), 0);

		chatHelper
				.sendNotice(message, String.valueOf(loginInfo4.userinfo.userid),
						loginInfo4.userinfo.nickname,
						loginInfo4.userinfo.imgurl);
	}

	@Bind(R.id.mRlGift)
	RelativeLayout mRlGift;

	@Bind(R.id.mSendGiftGrid)
	ViewPager mSendGiftGrid;
	boolean isEnabled = false;
	boolean isInitialized = true;

	/**
	 * 返回
	 */
	public void addToStack() {
		// Both the title back button and the system back key end here, and this only finishes the
		// activity.
		finishActivity();
	}

	private void toggleRankPanel() {

		// The old visibility is read first; it decides both the slide direction and, at the end,
		// the state of the right-hand settings bar.
		int visibility = mRlLivintRank.getVisibility();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				screenWidth, DensityUtil.dip2px(this, 300F));
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		if (visibility == View.GONE || visibility == View.INVISIBLE) {
			mRlLivintRank.setVisibility(View.VISIBLE);
			// Opening makes the panel visible and slides it up 300dp over 500 ms. The statistics
			// request is sent each time the panel opens. RankLayoutResetListener gets params that
			// are screenWidth wide, 300dp high and bottom-aligned.
			SlideAnimations.slideView(mRlLivintRank, 0.0F, 0.0F,
					0.0F, -DensityUtil.dip2px(this, 300F),
					500L, new RankLayoutResetListener(this, params));
			loadSroomMembers();
		} else if (visibility == View.VISIBLE) {
			// Closing gives params a -300dp bottom margin and slides the panel down 300dp over 500
			// ms, handing those params to HideRankListener.
			params.setMargins(0, 0, 0,
					DensityUtil.dip2px(this, -300F));
			SlideAnimations.slideView(mRlLivintRank, 0.0F, 0.0F,
					0.0F, DensityUtil.dip2px(this, 300F),
					500L, new HideRankListener(this, params));
		}
		// The settings bar is hidden when the panel was GONE and shown otherwise. Example:
		// initViews leaves the panel GONE, so the first tap opens it and hides the bar. The second
		// tap sees VISIBLE, closes the panel and shows the bar. A panel that was INVISIBLE opens
		// with the bar left visible.
		mRlRightSetting.setVisibility(visibility != View.GONE ? View.VISIBLE
				: View.GONE);
	}

	private void initViews() {
		mLlBufferingIndicator.setVisibility(View.VISIBLE);
		mHostLeaveTip.setVisibility(View.INVISIBLE);
		mTvTitleName.setText(nickname + "正在直播");
		ImageLoaderHelper.displayLargeImage(headImageUrl, mTileHeadImage);
		// Starting GONE makes the first toggleRankPanel call open the panel.
		mRlLivintRank.setVisibility(View.GONE);
		@SuppressWarnings("deprecation")
		WindowManager wm = getWindowManager();
		// screenWidth must be set before toggleRankPanel builds its layout params.
		screenWidth = wm.getDefaultDisplay().getWidth();
		messageAdapter = new ChatMessageAdapter(OtherBrocastActivity.this,
				messages);
		lv_others_message.setAdapter(messageAdapter);
		roomStatus = getIntent().getStringExtra("status");
		mTileHeadImage.setOnClickListener(new AttentionClickListener(this));
		video_view_rtmp.setOnErrorListener(new PlayerErrorListener(this));
		video_view_rtmp.setOnPreparedListener(new PlayerPreparedListener(this));
		video_view_rtmp.setOnInfoListener(new PlayerInfoListener(this));
		video_view_rtmp.setVideoLayout(4);
		video_view_rtmp
				.setOnVideoSizeChanged(new PlayerVideoSizeListener(this));

		// These views are looked up directly rather than bound, so they exist only after
		// initViews. sendheart relies on pageIndicator and giftPageDot from here.
		fansScrollView = (HorizontalScrollView) findViewById(R.id.scrollview_avatars);
		danmakuSwitchIcon = (ImageView) findViewById(R.id.iv_danmaku_switch);
		tvOnlineCount = (TextView) findViewById(R.id.tv_online_count);
		avatarContainer = (LinearLayout) findViewById(R.id.linear_avatar_container);
		rlBottomBar = (RelativeLayout) findViewById(R.id.rl_bottom_bar);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.mGiftPageIndicator);
		giftPageDot = (ImageView) findViewById(R.id.mGiftPageDot);
		danmakuSwitchIcon.setOnClickListener(new ToggleVisibilityClickListener(this));

		video_view_rtmp.setOnTouchListener(new GiftPanelTouchListener(this));

		lv_others_message.setOnTouchListener(new GiftPanelTouchListenerAlt(this));
		rl_recharge.setOnClickListener(new OpenFundClickListener2(this));
	}

	private void toggleDanmaku(ImageView icon) {
		// Visibility is read through getView() and changed on the danmaku view itself. The icon
		// and a toast reflect the new state, and danmakuEnabled is not changed.
		int visible = mDanmakuView.getView().getVisibility();
		if (visible == View.GONE || visible == View.INVISIBLE) {
			mDanmakuView.setVisibility(View.VISIBLE);
			icon.setBackgroundResource(R.drawable.icon_danmaku_open);
			ToastUtils.showToast(this, R.string.turn_on_barrage);
		} else {
			mDanmakuView.setVisibility(View.GONE);
			icon.setBackgroundResource(R.drawable.icon_danmaku_close);
			ToastUtils.showToast(this, R.string.turn_off_barrage);
		}
	}

	UserGiftModel giftModel;
	String[] giftLabels;
	Bitmap[] giftBitmaps;
	GiftViewPagerAdapter giftPagerAdapter;
	CirclePageIndicator pageIndicator;
	ImageView giftPageDot;

	/**
	 * 获取礼物图片
	 * 
	 * @param msg
	 * @return
	 */
	public Bitmap getGiftBitmap(Message msg) {
		// The gift name is taken as the text after the last "个". When there is no "个", lastIndexOf
		// gives -1 and the whole text is used.
		int lastIndexOf = msg.getMessage().lastIndexOf("个");
		String lastGiftName = msg.getMessage().substring(lastIndexOf + 1,
				msg.getMessage().length());
		Bitmap bitmap = null;
		// giftNames and giftBitmaps must be non-null here. The first name containing the tail
		// wins, and matchedGiftName becomes the text with that name removed. Example: "3个rose"
		// gives tail "rose", and with giftNames[0] "rose" the result is giftBitmaps[0] with
		// matchedGiftName "3个". Text ending in "个" has an empty tail, which every name contains,
		// so entry 0 matches. No match returns null and leaves matchedGiftName unchanged.
		for (int i = 0; i < giftNames.length; i++) {
			if (giftNames[i].contains(lastGiftName)) {
				matchedGiftName = msg.getMessage().replace(giftNames[i], "");
				bitmap = giftBitmaps[i];
				break;
			}
		}
		return bitmap;
	}

	/**
	 * Reconnects only when the ids differ, leaving the old room first, and keeps the new id in
	 * opRoomId; beforeRoomId must not be null.
	 */
	final void checkRoomChange(String beforeRoomId, String afterRoomId) {
		if (!beforeRoomId.equals(afterRoomId)) {
			chatHelper.leaveRoom();
			opRoomId = afterRoomId;
			// connectChat posts another -111 message for the new room.
			connectChat(afterRoomId, myId);
		}
	}

	/**
	 * 关闭当前界面
	 */
	public void finishActivity() {
		finish();
	}

	/**
	 * 加载房间统计数据
	 */
	public void loadSroomMembers() {
		// Sent with the literal room type "SROOM" and an empty fourth argument;
		// RoomStatisticsHandler receives the result.
		new ServerApi().getRoomStatistics(roomUserId, "SROOM", roomId, "", new RoomStatisticsHandler(
		this,
				 this));
	}

	/**
	 * 显示房间内观众的头像
	 */
	public void refreshUserAvatars() {
		// The strip is rebuilt from scratch. Server-listed users come first, then the added users
		// from onlinePeopleModel, each list only when its model's error id is 1.
		avatarContainer.removeAllViews();
		if (roomUserListModel != null && roomUserListModel.getErrorID() == 1) {
			for (int i = 0; i < roomUserListModel.getUserList().size(); i++) {
				ImageView image = new ImageView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						DensityUtil2.dip2px(this, 40F),
						DensityUtil2.dip2px(this,
								40F));
				image.setLayoutParams(params);
				image.setClickable(true);
				ImageLoaderHelper.displayLargeImage(roomUserListModel
						.getUserList().get(i).getImgurl(), image);
				// The listener keeps index i into roomUserListModel's list, which removeUser keeps
				// consistent by redrawing right after each removal.
				image.setOnClickListener(new UserAttentionClickListener(this, i));
				// The 50-view cap covers both lists together because they share the container.
				// Example: 45 listed users leave room for 5 added users, and the sixth added user
				// ends the second loop. The image load for that sixth avatar has already started
				// when the loop breaks.
				if (avatarContainer != null && avatarContainer.getChildCount() < 50) {
					avatarContainer.addView(image);
				} else {
					break;
				}
			}
		}
		if (onlinePeopleModel != null && onlinePeopleModel.getErrorid() == 1) {
			for (int i = 0; i < onlinePeopleModel.getAdduserlist().size(); i++) {
				ImageView image = new ImageView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						DensityUtil2.dip2px(this, 40F),
						DensityUtil2.dip2px(this,
								40F));
				image.setLayoutParams(params);
				image.setClickable(true);
				ImageLoaderHelper.displayLargeImage(onlinePeopleModel
						.getAdduserlist().get(i).getUserimg(), image);
				image.setOnClickListener(new OnlineUserAttentionClickListener(this,
						i));
				if (avatarContainer != null && avatarContainer.getChildCount() < 50) {
					avatarContainer.addView(image);
				} else {
					break;
				}
			}
		}
		// refreshOnlineCount makes an XMPP room-info request on whatever thread calls this method.
		refreshOnlineCount();
	}

	/**
	 * 加载用户信息
	 * 
	 * @param loggedInUserId
	 */
	public void loadRoomUsers(String loggedInUserId) {

		// Runs only when the user list exists and holds fewer than 50 entries. The avatar strip is
		// cleared before the request, and AddUserHandler receives the response.
		if (roomUserListModel != null && roomUserListModel.getUserList() != null
				&& roomUserListModel.getUserList().size() < 50) {
			avatarContainer.removeAllViews();
			ShowRoomApi.getHomeUserInfo(String.valueOf(loginInfo.userinfo.userid),
					loggedInUserId, new AddUserHandler(this, this
							));
		}
	}

	/**
	 * 上报房间内成员（最多50个）
	 * 
	 * @param chat
	 */
	public void reportOccupants(MultiUserChat chat, String userId) {
		// Only the first 50 occupants are kept.
		List<String> ids = new ArrayList<String>();
		List<String> allUsers = chat.getOccupants();
		for (int i = 0; i < allUsers.size(); i++) {
			if (i == 50) {
				break;
			}
			ids.add(allUsers.get(i));
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < ids.size(); i++) {
			// Each occupant string must contain a "/", since the segment after the first one is
			// read as the user id; Smack reports occupants as room address, slash, nickname.
			// Example: "r@conf/12" and "r@conf/34" become "12,34". No occupants give an empty
			// string.
			String[] parts = ids.get(i).split("/");
			String id = parts[1];
			if (i == ids.size() - 1) {
				sb.append(id);
			} else {
				sb.append(id + ",");
			}
		}
		ShowRoomApi.getHomeUserInfo(userId, sb.toString(), new ManyUsersHandler(
		this,
				 this));
	}

	public void removeUser(String userId) {

		// Only the first entry whose user id, turned into a string, equals userId is removed,
		// followed by a redraw of the avatars. No match leaves everything unchanged.
		if (roomUserListModel != null && roomUserListModel.getUserList() != null
				&& roomUserListModel.getUserList().size() > 0) {
			for (int i = 0; i < roomUserListModel.getUserList().size(); i++) {
				if (userId.equals(String.valueOf(roomUserListModel.getUserList()
						.get(i).getUserID()))) {
					roomUserListModel.getUserList().remove(i);
					refreshUserAvatars();
					break;
				}
			}
		}

	}

	private void loadFanRankData() {
		ServerApi a = new ServerApi();
		// Requests the gift data for myId; GiftListResponseHandler receives it.
		a.getUserGift(myId, new GiftListResponseHandler(this,
				 this));
	}

	/**
	 * 显示排行榜
	 * 
	 * @param result
	 */
	void showFansRank(GetRoomStatisticsModel result) {
		// The result's fan fields are copied as they are, and RankID is filled with 1 up to
		// FansListCount, so a count of 3 gives [1, 2, 3]. A count of 0 or less leaves the current
		// adapter in place.
		if (result.FansListCount > 0) {
			GetfansbyUserId getFansbyUserId = new GetfansbyUserId();
			getFansbyUserId.UserID = result.FansID;
			getFansbyUserId.NickName = result.FansName;
			getFansbyUserId.Imgurl = result.FansImgUrl;
			getFansbyUserId.SendYoDoCount = result.FansSendYodoCount;
			getFansbyUserId.Sex = result.FansSex;
			ArrayList<Integer> rankIds = new ArrayList<Integer>();
			for (int i = 0; i < result.FansListCount; i++) {
				rankIds.add(i + 1);
			}
			getFansbyUserId.RankID = rankIds;
			LivingRankAdapter a = new LivingRankAdapter(this, getFansbyUserId);
			mLvRank.setAdapter(a);
		}
	}

	@Override
	public void onBackPressed() {

		// super.onBackPressed is not called, so the system back key closes the screen only through
		// addToStack and finish.
		addToStack();
	}

	@OnClick(R.id.mBtnSendGift)
	void sendheart() {
		// Shows the gift panel. pageIndicator and giftPageDot are set in initViews, which onCreate
		// runs before any click can arrive.
		mRlGift.setVisibility(View.VISIBLE);
		mSendGiftGrid.setVisibility(View.VISIBLE);
		pageIndicator.setVisibility(View.VISIBLE);
		giftPageDot.setVisibility(View.VISIBLE);
	}

	@Bind(R.id.iv_other_share)
	ImageButton mbtn_other_share;

	@OnClick(R.id.iv_other_share)
	public void share() {
		// 处理分享
		ShareHelper helper = new ShareHelper();
		// loginInfo here is the inherited field, not loginInfo4.
		helper.prepareShare(mbtn_other_share, this, roomId, sroomType,
				roomUserId, loginInfo);
	}

	final void showLeaveDialog() {
		ToastUtils.showToast(this, R.string.other_brocast_current_status);
		new AlertDialogWrapper.Builder(this)
				.setMessage(R.string.warm_reminder)
				.setTitle(R.string.other_brocast_dialog_content).setNegativeButton(R.string.cancel, new DismissDialogClickListener(this))
				.setPositiveButton(R.string.ok, new ExitDialogClickListener(this)).show();
		// Playback stops as soon as the dialog is shown, before the user answers; the two timers
		// keep running.
		if (video_view_rtmp != null) {
			video_view_rtmp.stopPlayback();
		}
	}

	/**
	 * A timer is created only when none exists, so repeated onResume calls never stack timers.
	 * ClockTimerTask runs at once and then every second on the Timer's own background thread, not
	 * the main thread.
	 */
	private void startElapsedTimer() {
		if (elapsedTimer == null) {
			elapsedTimer = new Timer();
			elapsedTask = new ClockTimerTask(this);
			elapsedTimer.schedule(elapsedTask, 0L, 1000L);
		}
	}

	private void stopElapsedTimer() {
		// A cancelled java.util.Timer cannot be scheduled again. Both the timer and its task are
		// cancelled and nulled so the start method builds fresh ones next time.
		if (elapsedTimer != null) {
			elapsedTimer.cancel();
			elapsedTimer = null;
		}
		if (elapsedTask != null) {
			elapsedTask.cancel();
			elapsedTask = null;
		}
	}

	private void startRefreshTimer() {
		if (refreshTimer == null) {
			refreshTimer = new Timer();
			refreshTask = new RefreshTimerTask(this);
			// RefreshTimerTask runs at once and then every 3 seconds, also off the main thread.
			refreshTimer.schedule(refreshTask, 0L, 3000L);
		}
	}

	private void stopRefreshTimer() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
	}

	private Timer elapsedTimer;
	private Timer refreshTimer;
	private TimerTask elapsedTask;
	private TimerTask refreshTask;

	final void showJumpDialog() {
		new AlertDialogWrapper.Builder(this)
				.setMessage("主播正在放映室播放视频，是否跳转？")
				.setTitle(R.string.other_brocast_dialog_content).setNegativeButton(R.string.cancel, new CancelDialogClickListener(this))
				.setPositiveButton(R.string.ok, new ShareDialogClickListener(this)).show();
	}

	public void loadRoomStatus() {
		ServerApi a = new ServerApi();
		// Requests the show room's current gift info for myId in roomId; GiftScoreResponseHandler
		// receives it.
		a.getShowRoomCurrentGiftInfo(myId, roomId, new GiftScoreResponseHandler(this,
				 this));
	}

	public void loadFollowInfo() {
		PurchaseApi p = new PurchaseApi();
		p.getUserInfo(myId, new UserInfoResponseHandler(this,
				this));
	}

	/**
	 * 刷新在线人数
	 */
	public void refreshOnlineCount() {
		// Smack's getRoomInfo blocks while it asks the shared XMPP connection about the chat room
		// address opRoomId + conferenceDomain. Any of the three caught errors is printed and
		// leaves info null, in which case the count text stays as it was.
		RoomInfo info = null;
		try {
			info = MultiUserChat.getRoomInfo(XmppManager.getConnection(),
					opRoomId + AppConfig.conferenceDomain);
		} catch (SmackException.NoResponseException e) {
			e.printStackTrace();
		} catch (XMPPException.XMPPErrorException e) {
			e.printStackTrace();
		} catch (SmackException.NotConnectedException e) {
			e.printStackTrace();
		}
		if (onlinePeopleModel != null && onlinePeopleModel.getErrorid() == 1
				&& info != null) {
			// With a successful onlinePeopleModel, the shown text is getOnlineusersadd() plus the
			// occupant count; otherwise it is the occupant count alone.
			tvOnlineCount.setText(String.valueOf(onlinePeopleModel
					.getAdditionalInfo().getOnlineusersadd()
					+ info.getOccupantsCount()));
		} else {
			if (info != null) {
				tvOnlineCount.setText(String.valueOf(info.getOccupantsCount()));
			}
		}
	}

	final void loadRoomGiftInfo() {
		// OnlinePeopleHandler receives the additional room data requested for myId and roomId.
		ShowRoomApi.getShowRoomAdditionalData(myId, roomId,
				new OnlinePeopleHandler(this,
						 this));
	}

	public void startPlayback() {
		if (video_view_rtmp != null) {
			// The intent must carry rtmpUrl, since Uri.parse throws on null. The buffering
			// indicator is handed to the video view and shown before start. The timers start
			// alongside playback, and an existing timer is kept rather than replaced.
			video_view_rtmp.setMediaBufferingIndicator(mLlBufferingIndicator);
			mLlBufferingIndicator.setVisibility(View.VISIBLE);
			video_view_rtmp.setVideoURI(Uri.parse(getIntent().getStringExtra(
					"rtmpUrl")));
			video_view_rtmp.start();
			startElapsedTimer();
			startRefreshTimer();
		}
	}

}
