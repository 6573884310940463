/*
 * Runs a room screen that plays a recorded video, optionally with a second stream in a small
 * overlay player, alongside chat overlays, a user-avatar strip, a volume bar and a tabbed pager.
 * onCreate fixes the setup order: intent and login data are loaded first because later steps read
 * roomUserId, userName and recordList, the handlers are created before anything posts to them, and
 * checkNetworkBeforePlay runs last because it may start playback on the views already bound.
 * Incoming chat messages are routed by sender and type into coded messages on messageHandler.
 * enterFullscreen and exitFullscreen move between two layouts, sharing orientationState and the
 * swapped screen sizes. Each listener object is built with this activity so it can call back into
 * it.
 */
package com.minevex.iyobox.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.MessageListAdapter;
import com.minevex.iyobox.adapter.TabPageIndicatorAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.fragment.room.MessageCallback;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.room.ShowRoomPlayRecordEnterEntity;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.KeyboardUtil;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.NoTouchListView;
import com.minevex.iyobox.view.VerticalSeekBar;
import com.google.gson.Gson;
import com.viewpagerindicator.TabPageIndicator;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import tv.danmaku.ijk.media.widget.VideoView;

public class PlayRecorderActivity extends BaseActivity implements
		View.OnClickListener, View.OnTouchListener,
        MessageCallback {
	AudioManager audioManager;
    FrameLayout playerContainer;
    RelativeLayout playerRoot;
    private String videoId;

    protected String videoUrl;
    /**
     * Distance between the finger and the floating button's margins, recorded on ACTION_DOWN, so
     * the button keeps the same grab point while it is dragged.
     */
    private int touchOffsetX;
    private int touchOffsetY;
    private String roomId;
    private String recordId;
    private String userName;
    ShowRoomGetManyUserModel roomUsers;
    HorizontalScrollView userScrollView;
    private ImageView expandImage;
    private TextView userCountText;
    private LinearLayout userAvatarContainer;
    private RelativeLayout landscapeBar;
    private ImageView avatarView;
    public View placeholderView;
    Handler uiHandler;
    /**
     * Receives the coded messages built in dispatchDanmakuMessage and also runs updateTask through
     * postPlayerUpdate, so onDestroy has to clear both from this one handler.
     */
    ChatMessageHandler messageHandler;
    /**
     * Built in initVideoView; enterFullscreen removes what 0 from it and exitFullscreen sends what
     * 0, so initPlayer must run before either orientation change.
     */
    Handler hideControlsHandler;
    TabPageIndicatorAdapter tabAdapter;// 注意回收
    GetRoomStatisticsModel roomStatistics;
    private final String[] tabTitles = { "进入直播", "互动聊天", "放映简介", "放映统计" };
    ChatRoomCache appHelper;
	RelativeLayout controlBar;
	Button playPauseButton;
	SeekBar playbackSeekBar;
	Button sideButton;
	Button chatButton;
	FrameLayout danmakuContainer;
	Button recordButton;
    LinearLayout userBar;
	master.flame.danmaku.a.y danmakuView;
    ImageView coverImage;
	ListView chatListView;
    NoTouchListView chatOverlayList;
    NoTouchListView bottomOverlayList;
	NoTouchListView giftOverlayList;
    MessageListAdapter chatAdapter;
    TextVoiceMessageAdapter giftAdapter;
    MessageAdapter userAdapter;


    tv.danmaku.ijk.media.widget.VideoView videoView;
    tv.danmaku.ijk.media.widget.VideoView miniVideoView;
    private ImageButton fullscreenButton;
	TextView titleText;
	View topBarView;
	View bottomView;
	View portraitBottomView;
    private RelativeLayout topBar;
    private Button backButton;
	private final int defaultMode = 1;
	/**
	 * Starts at 2, is set to 1 by enterFullscreen and back to 2 by exitFullscreen; onBackPressed
	 * reads it to choose between leaving fullscreen and leaving the room.
	 */
	int orientationState = 2;//1-横屏
    ArrayList<com.minevex.iyobox.model.Message> chatMessages = new ArrayList<com.minevex.iyobox.model.Message>();//注意回收
    ArrayList<com.minevex.iyobox.model.Message> giftMessages = new ArrayList<com.minevex.iyobox.model.Message>();//注意回收
    ArrayList<com.minevex.iyobox.model.Message> systemMessages = new ArrayList<com.minevex.iyobox.model.Message>();//注意回收
	boolean isPortraitMode = false;
	private TextView userNameTextPortrait;
	private TextView userNameTextLandscape;
	private Message pendingMessage;
	/**
	 * Read once from the display in initViews and swapped on each orientation change, so they
	 * follow the current orientation only as long as enter and exit calls alternate.
	 */
	int screenWidth;
	int screenHeight;
	Handler updateHandler;
	Runnable updateTask;
	private String imageUrl;
	protected int defaultTabIndex;
	/**
	 * Captured in onPause for non-live playback and used by onResume to seek back; it holds 0
	 * until the first pause.
	 */
	int savedPosition;
	int playerHeightLandscape;
	int playerHeightPortrait;
	Button showControlsButton;
	Bundle pendingExtras = new Bundle();
    boolean isLive = false;
    /**
     * Taken from the first video of the first record in addToStack; a non-empty value makes
     * startVideoPlayback start the overlay player as well.
     */
    String rtmpUrl = null;
	LoginGetInfoModel loginInfo5;
	private String videoStatus;
	private String videoStatusPlayTime;
	int retryCount;
	private String playMode = "OTHER_NORMAL";
	/**
	 * Parsed from the intent and compared with each chat sender's id, which sends the room owner's
	 * messages down their own path.
	 */
	int roomUserId;
	LoginGetInfoModel savedLoginInfo;
	private String switchVideoFlag;
	private String newRoomType;
	private String newVideoId;
	AlertDialog sendDialog;
	EditText danmakuInput;
	private String opRoomId;
	/**
	 * Stays true until a MOVE event actually shifts the button's margins; onTouch returns its
	 * negation, so only a real drag consumes the touch.
	 */
	private boolean touchFirstEvent = true;
	private String myUserId;
	boolean isPrepared = false;
    ArrayList<ShowRoomPlayRecordEnterEntity.ShowroomplayrecordEntity> recordList;
	final Object lock;

	/**
	 * Both helpers get this activity at construction, so they exist before onCreate runs and
	 * before any handler could post updateTask.
	 */
	public PlayRecorderActivity() {
		lock = new Object();
		updateTask = new PlayRecorderProgressRunnable(this);
		updateHandler = new FansListHandler(this);
	}

	/**
	 * A duration of 0 before the player is prepared is skipped, so the bar keeps its old max; the
	 * max is set in milliseconds, the same unit updateSeekBarPos uses for progress.
	 */
	final void updateSeekBarMax() {
		if (videoView.getDuration() != 0) {
			playbackSeekBar.setMax(videoView.getDuration());
		}
	}

	/**
	 * Requests ticket entrance for videoId with the inherited loginInfo, passing the user id in
	 * both the first and fourth arguments together with the nickname; TicketResponseHandler
	 * receives the reply. The full_screen click in onClick is what triggers this.
	 */
	private void submitRecordRequest() {
	    String ticketId = videoId;
		ServerApi.requestBuyTicketsEntrance(
		        String.valueOf(loginInfo.userinfo.userid),
		        ticketId,
		        "",
		        String.valueOf(loginInfo.userinfo.userid),
		        loginInfo.userinfo.nickname,
		        new TicketResponseHandler(this, this));
	}
	
    /**
     * With a null stream the activity-backed DanmakuModelProvider is returned. Otherwise the
     * stream is loaded and its parsed source handed to a new parser. Load and parse exceptions are
     * only printed, so a failed parse still passes a null source on.
     */
    private a_2 createDanmakuParser(InputStream stream) {
        DanmakuModelProvider parser;
        if (stream == null) {
            parser = new DanmakuModelProvider(this);
        } else {
            master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c.a(master.flame.danmaku.danmaku.loader.a.c.a_3);
            try {
                loader.a(stream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            a_2 streamParser = new master.flame.danmaku.danmaku.a.a.b();
            master.flame.danmaku.danmaku.a.c parse = null;
            try {
                parse = loader.a();
            } catch (Exception e) {
                e.printStackTrace();
            }
            streamParser.a(parse);
            return streamParser;
        }
        return parser;
    }

    /**
     * Uses the player's position in milliseconds, matching the max set by updateSeekBarMax, so the
     * thumb lands proportionally.
     */
    final void updateSeekBarPos() {
        playbackSeekBar.setProgress(videoView.getCurrentPosition());
    }

    /**
     * A view that is GONE or INVISIBLE is made visible and the passed button gets the barrage1
     * background; otherwise the view is hidden and the button gets barrage0, so the button's image
     * tracks the state.
     */
    private void switchDanmakuVisibility(View view) {
        int status = danmakuView.getView().getVisibility();
        if (status == View.GONE || status == View.INVISIBLE) {
            danmakuView.setVisibility(View.VISIBLE);
            danmakuView.g();
            view.setBackgroundResource(R.drawable.barrage1);
        } else {
            danmakuView.setVisibility(View.GONE);
            danmakuView.h();
            view.setBackgroundResource(R.drawable.barrage0);
        }
    }

    /**
     * An empty what 30 goes to uiHandler first. Type 0 messages split by sender: the room owner
     * gets codes 2 now and 3 after 3000 ms, the current user gets 6 and then 7 after 3000 ms, and
     * anyone else gets 1 and 4 now and 5 after 3000 ms. Type 114 gets 8 alone and every other type
     * gets 1 alone. For example, a type 0 message from a third user queues 1 and 4 at once and 5
     * three seconds later.
     */
    private void dispatchDanmakuMessage(com.minevex.iyobox.model.Message message) {
        uiHandler.sendEmptyMessage(30);
        if (message.getMessagetype() == 0) {
            if (roomUserId == message.getUserid()) {
                Message message1 = messageHandler.createMessage(2, message);
                messageHandler.sendMessage(message1);
                Message message3 = messageHandler.createMessage(3, message);
                messageHandler.sendMessageDelayed(message3, 3000);

            } else if (Integer.valueOf(myUserId) == message.getUserid()) {
                Message message1 = messageHandler.createMessage(6, message);
                messageHandler.sendMessage(message1);
                Message message3 = messageHandler.createMessage(7, message);
                messageHandler.sendMessageDelayed(message3, 3000);
            } else {
                Message message1 = messageHandler.createMessage(1, message);
                messageHandler.sendMessage(message1);
                Message message4 = messageHandler.createMessage(4, message);
                messageHandler.sendMessage(message4);
                Message message2 = messageHandler.createMessage(5, message);
                messageHandler.sendMessageDelayed(message2, 3000);
            }
        } else if (message.getMessagetype() == 114) {
            Message message1 = messageHandler.createMessage(8, message);
            messageHandler.sendMessage(message1);
        } else {
            Message message1 = messageHandler.createMessage(1, message);
            messageHandler.sendMessage(message1);
        }
    }

    private void showToast(String message) {
        ToastUtils.showToastText(this, message);
    }

	/**
	 * 播放前检测网络状态，若当前为移动网络，则给出提示
	 */
	private void checkNetworkBeforePlay() {
		// The string is compared with the exact constant NetworkUtils returns for a mobile
		// connection. On a match a two-button dialog is shown and playback depends on its
		// listeners; on any other network playback starts straight away.
		String networkTypeName = NetworkUtils.getNetworkTypeName(this);
		if (networkTypeName.equals("NETWORN_MOBILE")) {
			new AlertDialogWrapper.Builder(PlayRecorderActivity.this)
					.a(R.string.dialog_warning)
					.b(R.string.dialog_content_train_cached_confirm)
					.a(R.string.dialog_exit_confirm,
							new ExitConfirmListener(this))
					.b(R.string.dialog_ok,
							new PlayRecorderConfirmListener(this)).b();
		} else {
		    startPlaybackIfNormal();
		}
	}

	final void startPlaybackIfNormal() {
		// playMode starts as OTHER_NORMAL, and any other mode skips playback entirely.
		if (playMode.equals("OTHER_NORMAL")) {
			startVideoPlayback();
		}
	}

	/**
	 * 创建消息处理Handler
	 */
	private void initHandlers() {
		// Both handlers get this activity as two arguments; they must exist before
		// dispatchDanmakuMessage, postPlayerUpdate or onDestroy use them.
		messageHandler = new ChatMessageHandler(this,this);
		uiHandler = new PlayerMessageHandler(this,this);
	}

	/**
	 * TabPager相关
	 * */
	private void initTabPager() {
		// The adapter receives playMode and roomUserId, so loadIntentData has to run before this
		// method or the owner id would still be 0.
		tabAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager(),
				tabTitles,playMode,String.valueOf(roomUserId));
		ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
		viewPager.setAdapter(tabAdapter);
		
		TabPageIndicator titleIndicator = (TabPageIndicator) findViewById(R.id.titles);
		titleIndicator.setViewPager(viewPager); // 关联ViewPager
		titleIndicator.setOnPageChangeListener(new TabPageChangeListener(this));
	}

	/**
	 * 弹幕相关，初始化DanmakuView及全局弹幕配置
	 */
	private void initDanmakuView() {
		danmakuView = (master.flame.danmaku.a.y) findViewById(R.id.sv_danmaku);

		// The global config is a shared instance, so these settings apply to every danmaku view,
		// not just this one, and they are set before the parser is attached.
		DanmakuGlobalConfig danmakuConfig = DanmakuGlobalConfig.a_3;
		danmakuConfig.a(2, 3.0f).a(false)
				.a(20).a(new DanmakuBackgroundRenderer());

		if (danmakuView != null) {
            // A null stream always selects DanmakuModelProvider in createDanmakuParser.
            a_2 parser = createDanmakuParser(null);
			danmakuView.setCallback(new DanmakuEventListener(this));
            danmakuView.a(parser);
            danmakuView.b(false);
            danmakuView.a(true);
		}

        // This call is outside the null check above; catching the NullPointerException keeps a
        // layout without the danmaku view from aborting onCreate.
        try {
            danmakuView.h();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
	}

	private void initPlayer() {
		initVideoView();

	}
	private void initViews() {

        playerContainer = (FrameLayout) findViewById(R.id.player_container);
        playerRoot = (RelativeLayout) findViewById(R.id.player_view);
        // Clicks on the player root go to ExitClickListener.
        playerRoot.setOnClickListener(new ExitClickListener(this));
        //创建 Voice的存放区域
        File voiceDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator+ "YoYoAudio");
        // The audio folder is created on external storage only when it is missing; the result of
        // mkdir is not checked.
        if (!voiceDir.exists()) {
            voiceDir.mkdir();
        }
		// Taken in the current orientation; swapScreenSize exchanges these two values on each
		// rotation instead of measuring again.
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		danmakuInput = new EditText(this);
		danmakuInput.setLayoutParams(new ActionBar.LayoutParams(50, 200));
		danmakuInput.setMaxLines(1);
		// The flags stop the keyboard from switching to its full-screen extract editor and show a
		// Done action on the single-line input.
		danmakuInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
		// The dialog wraps danmakuInput; SendMessageClickListener handles sending and
		// DialogDismissListener2 handles cancel.
		sendDialog = new AlertDialog.Builder(this)
		.setPositiveButton("发送", new SendMessageClickListener(this))
		.setNegativeButton("取消发送", new DialogDismissListener2(this))
		.setView(danmakuInput).create();
		showControlsButton = (Button) findViewById(R.id.btnselectquautity);
		showControlsButton.setOnClickListener(new PlayRecorderShowControlsClickListener(this));
	}

	final void postPlayerUpdate(){
		// Posts to messageHandler rather than updateHandler, which is why onDestroy removes
		// updateTask from messageHandler.
		messageHandler.post(updateTask);
	}

	/**
	 * For example, 1080 by 1920 becomes width 1920 and height 1080; two calls restore the original
	 * pair.
	 */
	private void swapScreenSize() {
		int i = screenHeight;
		screenHeight = screenWidth;
		screenWidth = i;
	}

	private void initVideoView() {
		View buffer = findViewById(R.id.room_video_buffer);

		videoView = (tv.danmaku.ijk.media.widget.VideoView) findViewById(R.id.room_video_view);
		videoView.setMediaVolume(0.6F);
		videoView.setOnVideoSizeChanged(new VideoSizeChangedListener(this));
		videoView.setOnPreparedListener(new PlayerPreparedListener2(this));
		videoView.setOnSeekCompleteListener(new SeekCompleteListener(this));
		// The global layout listener fires on every layout pass of the video view, not just the
		// first.
		videoView.getViewTreeObserver().addOnGlobalLayoutListener(new PlayerLayoutListener(this));
		videoView.setMediaBufferingIndicator(buffer);
		controlBar = (RelativeLayout) findViewById(R.id.control_bar);
		playPauseButton = (Button) findViewById(R.id.play_pause_btn);

		// Live playback hides the play/pause button and the seek bar, because there is no fixed
		// timeline to control.
		if(!isLive){
			playPauseButton.setVisibility(View.VISIBLE);
		}else{
			playPauseButton.setVisibility(View.GONE);
		}
		playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
		playbackSeekBar = (SeekBar) findViewById(R.id.playback_seeker);
		playbackSeekBar.setVisibility(View.VISIBLE);
		int seekBarVisibility = isLive ? View.GONE : View.VISIBLE;
		playbackSeekBar.setVisibility(seekBarVisibility);

		playbackSeekBar.setOnSeekBarChangeListener(new SeekStopListener(this));
		hideControlsHandler = new Handler(new ControlsVisibilityHandler(this));

		// onCreate clears this touch listener again when playMode is not OTHER_NORMAL.
		setVideoTouchListener();

		videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
	}

	final void leaveRoom() {
		ShowRoomApi api = new ShowRoomApi();
		// The exit request is sent and the activity finishes right away, without waiting for
		// EmptyResponseHandler to see the reply.
		api.exitPlayRecord(
			    myUserId,
				recordId,
				new EmptyResponseHandler(this, this)
			);

		finish();
	}

	final void restorePlaybackPosition() {
		// Only live playback is synced to the server-side position; recorded playback skips this.
		if (isLive) {
			// A missing play time counts as 0; a non-numeric one makes Integer.valueOf throw.
			int playTime = (videoStatusPlayTime != null ? Integer.valueOf(this.videoStatusPlayTime) : 0);
			// A time at or past the end rewinds to 0 and pauses, for example 120000 against a
			// 90000 ms duration. Otherwise the player seeks there, starts on status "1", pauses on
			// "2" and leaves any other status as it is; videoStatus must be non-null on this path.
			if(playTime>=videoView.getDuration()){
				videoView.seekTo(0L);
				videoView.pause();
			}else{
				videoView.seekTo(playTime);
				if(videoStatus.equals("1")){
					videoView.start();
				}else if(videoStatus.equals("2")){
					videoView.pause();
				}
			}
		}

	}

	final void updatePlayButton() {
		// close_play is shown while playing and open_play while paused, so the icon reflects the
		// current state.
		if (videoView.isPlaying())
			playPauseButton.setBackgroundResource(R.drawable.close_play);
		else {
			playPauseButton.setBackgroundResource(R.drawable.open_play);
		}
	}
	
	/**
	 * Binds the room widgets and listeners; it reads userName and recordList, so loadIntentData
	 * must come first.
	 */
	public void addToStack(){
		titleText = (TextView) findViewById(R.id.title_text);
		chatButton = (Button) findViewById(R.id.chat_anchor);
		chatButton.setOnClickListener(new PlayRecorderTogglePlayClickListener(this));
		danmakuContainer = (FrameLayout) findViewById(R.id.view_danmaku_container);
		backButton = (Button) findViewById(R.id.back_btn);
		chatListView = (ListView) findViewById(R.id.chat_list);
		userBar = (LinearLayout) findViewById(R.id.user_bar);
		fullscreenButton = (ImageButton) findViewById(R.id.full_screen);
		userNameTextPortrait = (TextView) findViewById(R.id.name_text);
		userNameTextLandscape = (TextView) findViewById(R.id.name_text_landscape);
		// The button is 85 by 60 dp, placed flush right and 270 dp plus its own height above the
		// bottom. For example, at density 3 and an AppConfig width of 1080 px, the left margin is
		// 1080 minus 255, which is 825 px. onTouch later moves it by rewriting these margins.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 85f), DensityUtil.dp2px(this, 60f));
		lp.leftMargin = AppConfig.screenWidth - DensityUtil.dp2px(this, 85f);
		lp.topMargin = AppConfig.screenHeight - DensityUtil.dp2px(this, 270f) - DensityUtil.dp2px(this, 60f);
		lp.bottomMargin = 0;
		lp.rightMargin = 0;
		fullscreenButton.setLayoutParams(lp);
		fullscreenButton.setOnTouchListener(this);
		topBar = (RelativeLayout) findViewById(R.id.top_bar);
		portraitBottomView = findViewById(R.id.portrait_control_block);
		topBarView = findViewById(R.id.top_bar);
		Button zoomButton = (Button) findViewById(R.id.zoom_btn);
		userScrollView = (HorizontalScrollView) findViewById(R.id.user_scroll);
		expandImage = (ImageView) findViewById(R.id.expand_img);
		userCountText = (TextView) findViewById(R.id.user_scroll_tv);
		userAvatarContainer = (LinearLayout) findViewById(R.id.user_scroll_id);
		landscapeBar = (RelativeLayout) findViewById(R.id.header);
		expandImage.setOnClickListener(new ReturnToHomepageListener(this));

		bottomView = findViewById(R.id.bottom_control_block);
		userNameTextPortrait.setText(userName);
		userNameTextLandscape.setText(userName);

		Button switchSteamButton = (Button) findViewById(R.id.switch_steam);
		miniVideoView = (VideoView) findViewById(R.id.room_video_view_mini);
		miniVideoView.setVideoLayout(-1);
		// The overlay player is put above other surfaces so it stays visible over the main video
		// surface.
		miniVideoView.setZOrderMediaOverlay(true);
		miniVideoView.setZOrderOnTop(true);
		miniVideoView.setMediaVolume(1.0F);
		miniVideoView.setOnCompletionListener(new PlayRecorderCompletionListener(
				this));
		miniVideoView.setOnPreparedListener(new PlayRecorderPreparedListener(this));
		miniVideoView.setOnErrorListener(new PlayRecorderErrorListener(this));

		
		fullscreenButton.setOnClickListener(this);
		backButton.setOnClickListener(new PlayRecorderControlsToggleClickListener(this));
		coverImage = (ImageView) findViewById(R.id.cover_image);

		chatOverlayList = (NoTouchListView) findViewById(R.id.list_chat);
		bottomOverlayList = (NoTouchListView) findViewById(R.id.list_button_bar);
		giftOverlayList = (NoTouchListView) findViewById(R.id.list_gift);

		placeholderView = findViewById(R.id.imageView_vod_room);

		zoomButton.setOnClickListener(new PlayRecorderOrientationClickListener(this));
		switchSteamButton.setOnClickListener(new PlayRecorderEventClickListener(this));
		recordButton = (Button) findViewById(R.id.record_play);
		recordButton.setOnClickListener(new PlayRecorderHistoryClickListener(this));

        // Without records the button is hidden and shrunk to 1 px wide, so it barely takes space
        // in the row; with records the first entry's first video supplies rtmpUrl, which assumes
        // that entry has at least one video.
        if (recordList == null || recordList.size() == 0) {
            recordButton.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams layoutParams = recordButton.getLayoutParams();
            layoutParams.width = 1;
            recordButton.setLayoutParams(layoutParams);
        } else {
            if (recordList.size() > 0) {
                rtmpUrl = recordList.get(0).showroomrtmpvideo.get(0).rtmpfilename;
            }
        }

        sideButton = (Button) findViewById(R.id.menu_btn);

        // The side button starts 0 wide; enterFullscreen widens it to 25 dp and exitFullscreen
        // sets it back to 0.
        ViewGroup.LayoutParams layoutParams = sideButton.getLayoutParams();
        layoutParams.width = 0;
        sideButton.setLayoutParams(layoutParams);
        sideButton.setOnClickListener(new PlayRecorderClickListener(this));
	}

	@Override
	public void onDanmakuMessage(com.minevex.iyobox.model.Message message) {
        // Only landscape messages are routed to the overlays; in portrait they are dropped here.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dispatchDanmakuMessage(message);
        }
    }

	public void addUser(ShowRoomGetManyUserModel.User user) {
		// roomUsers must already have been set by initRoomUsersData. Every avatar is rebuilt after
		// each addition.
		roomUsers.getUserList().add(user);
		userCountText.setText("" + roomUsers.getUserList().size());
        refreshUserAvatars();
	}

	public void removeUser(String userId) {
	    // A null or empty list returns early, before the count label is touched.
	    if (roomUsers.getUserList() == null || roomUsers.getUserList().size() <= 0) {
	        return;
	    }
		// Matches on the string form of each user's id and removes only the first match; if
		// nothing matches, the count and avatars are still refreshed unchanged.
		for(int i = 0; i < roomUsers.getUserList().size(); i++) {
			ShowRoomGetManyUserModel.User user = (ShowRoomGetManyUserModel.User) roomUsers.getUserList().get(i);
			if(userId.equals(String.valueOf(user.getUserID()))) {
				roomUsers.getUserList().remove(i);
				break;
			}
		}
		userCountText.setText("" + roomUsers.getUserList().size());
        refreshUserAvatars();
	}

	public void initVolumeBar() {
		VerticalSeekBar volumeSeekBar = (VerticalSeekBar) findViewById(R.id.volume_bar);
		//获取系统服务  
	        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);  
	        //获取系统最大音量  
	        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  
	        //获取当前音量  
	        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);  
	        // The bar's range is the music stream's own index range, so progress maps one to one
	        // onto volume steps; for example, a maximum of 15 with current volume 7 puts the thumb
	        // just under halfway.
	        volumeSeekBar.setMax(maxVolume);  
	        volumeSeekBar.setProgress(currentVolume);  
		
		
		volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
	}
	
	public void setVideoTouchListener(){
		videoView.setOnTouchListener(new ControlsTouchListener(this));
	}

	public void startVideoPlayback() {
		// Recorded playback hides the placeholder and plays videoUrl from the intent; the overlay
		// stream below starts independently, so both can play at once.
		if(!isLive){
		    String videoPath = videoUrl;
		    placeholderView.setVisibility(View.GONE);
	        videoView.setVideoURI(Uri.parse(videoPath));
	        videoView.requestFocus();
	        videoView.start();
		}

		if (!TextUtils.isEmpty(rtmpUrl)) {
            miniVideoView.setVisibility(View.VISIBLE);
            miniVideoView.setZOrderMediaOverlay(true);
            miniVideoView.setZOrderOnTop(true);
            miniVideoView.setVideoPath(rtmpUrl);
            miniVideoView.start();
        }
	}

	public void loadIntentData() {
	    appHelper = new ChatRoomCache();
	    pendingMessage = new Message();
	    // The stored login JSON is read twice: with a sentinel default for JsonUtil into
	    // savedLoginInfo, and with an empty default for Gson into loginInfo5.
	    SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
	    String loginInfoJson = sp.getString("NEWLoginUserInfo", "wuxiao");
	    if (!loginInfoJson.equals("wuxiao")) {
	        savedLoginInfo = JsonUtil.fromJson(loginInfoJson, LoginGetInfoModel.class);
        }
	    
        Gson gson=new Gson();
        String userinfoJson = sp.getString("NEWLoginUserInfo", "");
        // Gson returns null for an empty string, so without stored login data loginInfo5.userinfo
        // throws on the next line; a saved login is a precondition.
        loginInfo5 = gson.fromJson(userinfoJson, LoginGetInfoModel.class);
        myUserId = String.valueOf(loginInfo5.userinfo.userid);

	    Intent intent = getIntent();
        videoStatus = getIntent().getStringExtra("videoStatus");
        videoStatusPlayTime = getIntent().getStringExtra("videoStatusPlayTime");
        ((Button)this.findViewById(R.id.sourcebuttonname)).setText(intent.getStringExtra("VideoName"));
	    // A missing or non-numeric roomUserId makes Integer.valueOf throw a NumberFormatException.
	    roomUserId = Integer.valueOf(intent.getStringExtra("roomUserId"));
	    imageUrl = intent.getStringExtra("imgurl");
        
	    opRoomId = intent.getStringExtra("oproomid");
	    videoId = getIntent().getStringExtra("VideoID");
	    roomId =  getIntent().getStringExtra("RoomID");
	    recordId =  getIntent().getStringExtra("Recordeid");
	    userName = getIntent().getStringExtra("username");

	    recordList = (ArrayList<ShowRoomPlayRecordEnterEntity.ShowroomplayrecordEntity>) intent.getSerializableExtra("recordlist");
	    
	    	// isLive is always reset to false here, so every live-only branch in the activity is
	    	// skipped after this call.
	    	isLive = false;
	    	newVideoId = intent.getStringExtra("newVideoid");
	    	newRoomType = getIntent().getStringExtra("newRoomType");
	    	switchVideoFlag = getIntent().getStringExtra("bSwtichVideo");
            videoUrl = getIntent().getStringExtra("videoUrl");
	}
	
	@com.a.a.l
	public void initRoomUsersData(ShowRoomGetManyUserModel roomUsers) {
		this.roomUsers = roomUsers;
		userAvatarContainer.removeAllViews();
		userCountText.setText("" + roomUsers.getUserList().size());
		
		for(int i = 0; i < this.roomUsers.getUserList().size(); i++) {
			ImageView img =new ImageView(this);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil2.dp2px(this, 40f), DensityUtil2.dp2px(this, 40f));
			img.setLayoutParams(params);
			img.setClickable(true);
			ImageLoaderHelper.displayLargeImage(((ShowRoomGetManyUserModel.User) roomUsers.getUserList().get(i)).getImgurl(), img);
			img.setOnClickListener(new UserAttentionClickListener2(this, i));
			userAvatarContainer.addView(img);
		}
	}

	public void enterFullscreen() {
		KeyboardUtil.applyTitleStyle(titleText, this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		landscapeBar.setVisibility(View.VISIBLE);
		
		controlBar.setVisibility(View.GONE);
		fullscreenButton.setVisibility(View.GONE);//全屏
		
		// orientationState and the size swap must change together, because the top bar width below
		// uses the swapped screenWidth.
		orientationState = 1;
		
		swapScreenSize();

		if(danmakuView != null){
		    danmakuView.g();
		}
		giftOverlayList.setVisibility(View.VISIBLE);
		bottomOverlayList.setVisibility(View.VISIBLE);
		
	
		chatOverlayList.setVisibility(View.VISIBLE);
		
		int listWidth =  DensityUtil.dp2px(this, 200f);
		int listHeight = DensityUtil.dp2px(this, 200f);
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(screenWidth, DensityUtil.dp2px(this, 45f));
		
		layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		topBar.setLayoutParams(layout);
		RelativeLayout.LayoutParams bottomListLayout = new RelativeLayout.LayoutParams(listWidth,listHeight);
		bottomListLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomOverlayList.setLayoutParams(bottomListLayout);

		// The chat overlay is shifted right by 96 dp plus 20 px so it clears the 96 dp overlay
		// player pinned to the top left.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 200f), DensityUtil.dp2px(this, 200f));
		lp.setMargins(DensityUtil.dp2px(this, 96f) + 20, 0, 0, 0);
		chatOverlayList.setLayoutParams(lp);
		// Width is a third of AppConfig.screenHeight, and height is AppConfig.screenWidth minus
		// the control and top bars; for example, a screenHeight of 1920 gives a 640 px wide panel.
		RelativeLayout.LayoutParams layout2 = new RelativeLayout.LayoutParams(AppConfig.screenHeight / 3, AppConfig.screenWidth - controlBar.getHeight() - topBar.getHeight());
		layout2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout2.addRule(RelativeLayout.BELOW, R.id.top_bar);
		danmakuContainer.setLayoutParams(layout2);
		
		
		int miniWidth = DensityUtil.dp2px(this, 96f);
		RelativeLayout.LayoutParams layout6= new RelativeLayout.LayoutParams(miniWidth, miniWidth);
		layout6.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		miniVideoView.setLayoutParams(layout6);
		
		pendingMessage = Message.obtain();
		pendingMessage.what = 1;
		
		ViewGroup.LayoutParams layoutParams = playbackSeekBar.getLayoutParams();
		playbackSeekBar.setLayoutParams(layoutParams);
		
		RelativeLayout.LayoutParams layoutParams2= new RelativeLayout.LayoutParams(-2, -2);
		videoView.setLayoutParams(layoutParams2);
		videoView.changLandScape();
		playerContainer.setVisibility(View.GONE);
		chatOverlayList.setVisibility(View.VISIBLE);
		bottomOverlayList.setVisibility(View.VISIBLE);
		
		// Cancels any pending what 0 that exitFullscreen queued, and the control bar is hidden
		// again.
		hideControlsHandler.removeMessages(0);
		controlBar.setVisibility(View.GONE);
        sideButton = (Button) findViewById(R.id.menu_btn);

        ViewGroup.LayoutParams layoutParams1 = sideButton.getLayoutParams();
        layoutParams1.width = DensityUtil.dp2px(this, 25f);
        sideButton.setLayoutParams(layoutParams1);
	}

	public void exitFullscreen() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		swapScreenSize();
		if(danmakuView != null){
		    danmakuView.h();
		}
		
		giftOverlayList.setVisibility(View.GONE);
		bottomOverlayList.setVisibility(View.GONE);
		chatOverlayList.setVisibility(View.GONE);
		fullscreenButton.setVisibility(View.VISIBLE);
		landscapeBar.setVisibility(View.GONE);
		userScrollView.setVisibility(View.GONE);
		orientationState = 2;
		
		// isPortraitMode picks which stored player height is used for the portrait video box.
		int height = this.isPortraitMode ? playerHeightLandscape : playerHeightPortrait;
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, height);
		videoView.setLayoutParams(layoutParams);
		videoView.setY(0);
		videoView.changPortrait();
		controlBar.setVisibility(View.GONE);
		bottomView.setVisibility(View.GONE);
		
		pendingMessage = Message.obtain();
		pendingMessage.what = 1;
		int miniWidth = DensityUtil.dp2px(this, 96f);
		RelativeLayout.LayoutParams layout6= new RelativeLayout.LayoutParams(miniWidth, miniWidth);
		// The overlay player moves from top left in landscape to the right edge in portrait.
		layout6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		miniVideoView.setLayoutParams(layout6);
		layout6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		miniVideoView.setLayoutParams(layout6);
		
		// Reloads the guest chat tab so messages that arrived while in landscape appear in the
		// portrait list.
		tabAdapter.getGuestChatFragment().refreshMessages();
		
		ViewGroup.LayoutParams layoutParams2 = playbackSeekBar.getLayoutParams();
		playbackSeekBar.setLayoutParams(layoutParams2);
		
		portraitBottomView.setVisibility(View.GONE);
		topBarView.setVisibility(View.INVISIBLE);
		
		// Sends the same what 0 that enterFullscreen removes.
		hideControlsHandler.sendEmptyMessage(0);
		
		danmakuContainer.setVisibility(View.GONE);
		playerContainer.setVisibility(View.VISIBLE);
		chatOverlayList.setVisibility(View.GONE);
		bottomOverlayList.setVisibility(View.GONE);
        sideButton = (Button) findViewById(R.id.menu_btn);

        ViewGroup.LayoutParams layoutParams1 = sideButton.getLayoutParams();
        layoutParams1.width = 0;
        sideButton.setLayoutParams(layoutParams1);
	}

	public void requestRoomData() {
		// The user id comes from the application's login info, so the application object must be a
		// BscyApplication; RoomDataResponseHandler receives the room data.
		new ServerApi().fetchRoomData(
				String.valueOf(((BscyApplication) getApplicationContext()).getLoginInfo().userinfo.userid),
				"SROOM", roomId, "", new RoomDataResponseHandler(this, this));
	}

	/**
	 * Rebuilds every avatar from scratch; each view is tagged with its list index and gets a
	 * listener holding that index, so indices stay in line after additions and removals.
	 */
	public void refreshUserAvatars() {
		userAvatarContainer.removeAllViews();
		for (int i = 0; i < roomUsers.getUserList().size(); i++) {
			avatarView = new ImageView(this);
			avatarView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dp2px(this, 40f), DensityUtil2.dp2px(this, 40f)));
			avatarView.setClickable(true);
			avatarView.setTag(Integer.valueOf(i));
			ImageLoaderHelper.displayLargeImage(((ShowRoomGetManyUserModel.User) roomUsers.getUserList().get(i)).getImgurl(), avatarView);
			avatarView.setOnClickListener(new UserAvatarClickListener(this, i));
			userAvatarContainer.addView(avatarView);
		}
	}

	@Override
	public void onBackPressed() {
		// In landscape, back only returns to portrait; in portrait it leaves the room and
		// finishes.
		if (orientationState == 1) {
			exitFullscreen();
		} else {
			leaveRoom();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The floating full_screen button sends the ticket entrance request; after a drag, onTouch
		// consumes the touch, so no click reaches this switch.
		case R.id.full_screen:
            submitRecordRequest();
            break;
		default:
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.message_stream_room);
        
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		EventBus.getInstance().register(this);
		
		// Intent and login data first, then handlers, then views; initTabPager needs roomUserId
		// and initPlayer builds hideControlsHandler, which the orientation methods use.
		loadIntentData();
		initHandlers();
		initViews();
		addToStack();
		initTabPager();
		initVolumeBar();
		initDanmakuView();
		initPlayer();

		if (!this.playMode.equals("OTHER_NORMAL")) {
			// A value of 0 is View.VISIBLE; outside the normal mode the placeholder covers the
			// video and touches on it are ignored.
			placeholderView.setVisibility(0);
			videoView.setOnTouchListener(null);
		}
        // Runs last because it may start playback, which needs the views and players bound above.
        checkNetworkBeforePlay();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(this);
		// Clears queued coded messages and the progress runnable so neither runs against a
		// destroyed activity.
		messageHandler.removeStaleMessages();
		messageHandler.removeCallbacks(updateTask);

		if (videoView != null) {
			videoView.stopPlayback();
		}

		if (this.danmakuView != null) {
			// dont forget release!
			danmakuView.f();
			// Setting the field to null after release makes every later null check skip the view.
			danmakuView = null;
		}
	}

	@com.a.a.l
	public void onOttoEvent(ListItem mOttoEvent) {
		switch (mOttoEvent.getPosition()) {
			case 0:
				break;
			case 1:
				break;
			default:
				break;

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (videoView != null) {
			if (!isLive) {
				// Only non-live playback remembers its position.
				savedPosition = videoView.getCurrentPosition();
			}
			videoView.pause();
		}
		
		if (danmakuView != null && danmakuView.a()) {
			danmakuView.d();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (videoView != null) {
			if (!isLive) {
				// Seeks back to the position saved in onPause before starting; on the first resume
				// savedPosition is still 0.
				videoView.seekTo(savedPosition);
			}
			videoView.start();
		}
		
		if(danmakuView != null && danmakuView.a() && danmakuView.b()){
			danmakuView.e();
		}
	}

	/** 拖动悬浮按钮 */
	@Override
	public boolean onTouch(View view, MotionEvent ev) {
		boolean isMoved = true;//是否移动过
	
		int offsetY = (int) ev.getRawY();
		int offsetX = (int) ev.getRawX();
		
		int event = ev.getAction();
		switch (event & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
			// The offsets are the finger position minus the current margins. For example, pressing
			// at raw (500, 800) on a button at margins (825, 1500) stores (-325, -700); moving to
			// (520, 780) then sets margins (845, 1480).
			touchOffsetX = offsetX - lp.leftMargin;
			touchOffsetY = offsetY - lp.topMargin;
			touchFirstEvent = true;
			break;
		case MotionEvent.ACTION_MOVE:
			RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) view.getLayoutParams();
			// Only a real change in margins marks the gesture as a drag; a press with MOVE jitter
			// that lands on the same pixel still counts as a tap.
			if (layout.leftMargin != offsetX - touchOffsetX || layout.topMargin != offsetY - touchOffsetY) {
				touchFirstEvent = false;
			}
			layout.leftMargin = offsetX - touchOffsetX;
			layout.topMargin = offsetY - touchOffsetY;
			layout.rightMargin = 0;
			layout.bottomMargin = 0;
			view.setLayoutParams(layout);
			break;
		default:
			break;
		}
		
		// Returning false for a tap lets the view's own click handling run onClick; returning true
		// after a drag consumes the release.
		isMoved = !touchFirstEvent;
		
		return isMoved;
	}
	
	@com.a.a.l
	public void updateRoomUsersData(UserEntry entry) {
		switch(entry.getRank()) {
		// Rank -112 adds a user only while fewer than 15 are listed, so this path never grows the
		// list past 15; rank -113 removes one, and any other rank is ignored.
		case -112:
			if (roomUsers.getUserList().size() < 15) {
				addUser(entry.getUser());
			}
			break;
		case -113:
			// The nickname is the value compared with each user's id string in removeUser.
			removeUser(entry.getNickname());
			break;
		}
	}
}
