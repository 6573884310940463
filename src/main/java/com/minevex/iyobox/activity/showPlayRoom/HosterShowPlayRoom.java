/*
 * Runs the host's side of a live show room. It reads the room description from the launch intent,
 * starts an RTMP stream view and an on-demand video player, and keeps the chat, danmaku,
 * online-user strip, gift gallery, playlist and WeChat red-envelope activity in step with the
 * server. onCreate sets the call order: lists are created, the intent is parsed into room fields,
 * views are wired, then the stream, volume, chat history, a periodic heartbeat and a connectivity
 * receiver start. Server replies come back through handler objects that call public methods here.
 * Chat and room events arrive through dispatchMessage and the otto @Subscribe methods and are
 * relayed to mainHandler as numbered messages.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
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
import com.minevex.iyobox.adapter.showplayroom.ShowPlayRoomTabAdapter;
import com.minevex.iyobox.brocastreceiver.WifiConnectionCheck;
import com.minevex.iyobox.controller.ControlListView;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.event.DeletePianDanEvent;
import com.minevex.iyobox.event.VideoWrapper;
import com.minevex.iyobox.event.RoomPeopleCountEvent;
import com.minevex.iyobox.event.RoomUserEvent;
import com.minevex.iyobox.event.ChatEvent;
import com.minevex.iyobox.event.UpdateVideoListEvent;
import com.minevex.iyobox.event.VideoStateHolder;
import com.minevex.iyobox.fragment.showplayroom.GiftDataListener;
import com.minevex.iyobox.fragment.showplayroom.RoomMessageListener;
import com.minevex.iyobox.httpserver.ChatHistoryApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;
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
import com.minevex.iyobox.util.MyGestureListener;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.NumberAbbreviator;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.player.RtmpController;
import com.minevex.iyobox.util.player.VideoPlayerController;
import com.minevex.iyobox.util.api.ShareInvitationSender;
import com.minevex.iyobox.util.sign.ActivityApi;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.VideoProgressView;
import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;
import com.mob.tools.utils.UIHandler;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.TabPageIndicator;

import io.cine.android.BroadcastView;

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

public class HosterShowPlayRoom extends BaseActivity implements Handler.Callback, View.OnClickListener, View.OnTouchListener, PlatformActionListener, GiftDataListener, RoomMessageListener {

    // ============ Network ============
    private WifiConnectionCheck wifiCheck;
    /**
     * Built in registerNetwork; wifiCheck is registered with it there and unregistered in
     * onDestroy through unregisterNetwork.
     */
    private IntentFilter networkFilter;

    // ============ Timers ============
    private Timer heartbeatTimer;
    /**
     * Both heartbeat fields are null while no heartbeat runs. startHeartbeat tests heartbeatTimer
     * for null, so stopHeartbeat must clear both references for a later restart to work.
     */
    private TimerTask heartbeatTask;
    /**
     * One-shot timer from startDelayTimer. It is never reset to null, so ViewerCountTask is
     * scheduled at most once per activity; onDestroy cancels it.
     */
    private Timer startTimer = null;
    private TimerTask startTask;

    // ============ Tab ============
    private ShowPlayRoomTabAdapter tabAdapter;

    // ============ Audio ============
    AudioManager audioManager;
    /**
     * Music-stream volume that toggleVoice restores when voice transmission stops; toggleVoice
     * overwrites it each time transmission starts.
     */
    private int savedVolume;
    /**
     * Stream volumes captured once in initVolume and written back in onDestroy.
     */
    private int originalMusicVolume;
    private int originalRingVolume;

    // ============ Room Data ============
    String troomId;
    private String telecastNumber;
    String troomName;
    private String ofRoomId;
    private String rtmpUrl;
    String videoId;
    int videoStatus;
    int videoPlayTime;
    /**
     * Set only when the entry data reports video_status 1 or 2; until then "0", no video, as loadVideoInfo reads it.
     */
    String playingVideoId = "0";
    String cachedVideoId;
    String currentVideoId;
    int pendingVolume;
    int pendingOffset;
    int pendingDuration;

    // ============ Views ============
    @Bind(R.id.mVpTabs)
    ViewPager mVpTabs;
    @Bind(R.id.mTndicator)
    TabPageIndicator mTndicator;
    @Bind(R.id.mVideoPlayer)
    VideoView mVideoPlayer;
    @Bind(R.id.mLUninvitedContent)
    RelativeLayout mLUninvitedContent;
    @Bind(R.id.mFullGift)
    ImageButton mFullGift;
    @Bind(R.id.mFullVideolist)
    ImageButton mFullVideolist;
    @Bind(R.id.mItemPianDanLv)
    RelativeLayout mItemPianDanLv;
    @Bind(R.id.mListPianDan)
    ControlListView mListPianDan;
    @Bind(R.id.mFrLyaout)
    RelativeLayout mFrLyaout;
    @Bind(R.id.mBtnPlayOrPause)
    Button mBtnPlayOrPause;
    @Bind(R.id.mSbController)
    SeekBar mSbController;
    @Bind(R.id.mBtnChangeScreen)
    Button mBtnChangeScreen;
    @Bind(R.id.mVideoTime)
    TextView mVideoTime;
    @Bind(R.id.mRlVoiceMenu)
    RelativeLayout mRlVoiceMenu;
    @Bind(R.id.mRlRightMenu)
    RelativeLayout mRlRightMenu;
    @Bind(R.id.mFullTileBar)
    RelativeLayout mFullTileBar;
    @Bind(R.id.mBtnFullBack)
    ImageButton mBtnFullBack;
    @Bind(R.id.mBtnDanmu)
    Button mBtnDanmu;
    @Bind(R.id.mBtnFullShare)
    Button mBtnFullShare;
    @Bind(R.id.mBtnShowChatRecord)
    Button mBtnShowChatRecord;
    @Bind(R.id.mTvFullVideoName)
    TextView mTvFullVideoName;
    @Bind(R.id.mMyFullChatList)
    ListView mMyFullChatList;
    @Bind(R.id.mOthersFullChatList)
    ListView mOthersFullChatList;
    @Bind(R.id.mRlFullChatContent)
    RelativeLayout mRlFullChatContent;
    @Bind(R.id.mFullChatlistRefresh)
    SwipyRefreshLayout mFullChatlistRefresh;
    @Bind(R.id.mFullChatRecord)
    ListView mFullChatRecord;
    @Bind(R.id.mBtnPickupChat)
    Button mBtnPickupChat;
    @Bind(R.id.mDanmakuView)
    master.flame.danmaku.a.y mDanmakuView;
    @Bind(R.id.mLvDanmuPhoto)
    ImageView mLvDanmuPhoto;
    @Bind(R.id.mBtnSendText)
    ImageButton mBtnSendText;
    @Bind(R.id.mRtmpPlayer)
    BroadcastView mRtmpPlayer;
    @Bind(R.id.mBtnExitRoom)
    ImageButton mBtnExitRoom;
    @Bind(R.id.mTvCurPlayVideoName)
    TextView mTvCurPlayVideoName;
    @Bind(R.id.mRlAllUserSListContraller)
    RelativeLayout mRlAllUserSListContraller;
    @Bind(R.id.mBtnSearchAllUser)
    ImageView mBtnSearchAllUser;
    @Bind(R.id.mTvAllUserCount)
    TextView mTvAllUserCount;
    @Bind(R.id.mSlUserList)
    HorizontalScrollView mSlUserList;
    @Bind(R.id.mLlAllUsersView)
    LinearLayout mLlAllUsersView;
    @Bind(R.id.sb_player_voice)
    VerticalBar sb_player_voice;
    @Bind(R.id.mRlProMediaContr)
    RelativeLayout mRlProMediaContr;
    @Bind(R.id.rlGiftBg)
    RelativeLayout rlGiftBg;
    @Bind(R.id.mGiftGallery)
    LinearLayout mGiftGallery;
    @Bind(R.id.mHeartView)
    HeartLayout mHeartView;
    @Bind(R.id.mImgBtnVoice)
    ImageButton mImgBtnVoice;
    @Bind(R.id.mDelautLoadImg)
    FrameLayout mDelautLoadImg;
    @Bind(R.id.mVideoProgress)
    VideoProgressView mVideoProgress;
    @Bind(R.id.mImHongBao)
    ImageView mImHongBao;

    // ============ State ============
    Message message;
    boolean userExists;
    boolean isFirstEnter = true;
    private boolean isVoicePlaying = false;
    boolean needFetchVideo = true;
    boolean isActive = true;
    /**
     * Set to 0 by the landscape branch of toggleOrientation and to 1 by the portrait branch and
     * onBackPressed; onResume requests fullscreen landscape again when it reads 0.
     */
    private int orientationMode = 1;
    private boolean hasShownTip = false;
    boolean isMoving = false;
    int lastRawX, lastRawY, playingIndex;
    boolean isLoading;
    String videoName;
    private boolean isChatRecordVisible = true;
    int lastPlayerWidth = 0;
    int lastPlayerHeight = 0;
    boolean isMuted = false;
    /**
     * 1 for portrait and 2 for landscape; passed to WeiXinDialog so the dialog can follow the
     * current layout.
     */
    int screenMode = 1;
    boolean chatEnabled = true;
    String currentUserId;

    // ============ Timestamps & Paging ============
    String currentTime = "0";
    /**
     * Offset sent with each chat-history request, which asks for 20 records.
     */
    String pageOffset = "0";

    // ============ Gifts ============
    private List<BroastGetGiftModel.Resgift> giftList;
    String matchedGiftName;
    /**
     * giftNames and giftBitmaps are parallel arrays from onGiftDataReady: index i of one belongs
     * to index i of the other, which getGiftBitmap relies on.
     */
    String[] giftNames;
    Bitmap[] giftBitmaps;

    // ============ Handlers ============
    HosterRoomHandler mainHandler;
    HongBaoHandler uiHandler;
    private Handler rtmpHandler;

    // ============ Adapters ============
    MessageAdapter roomUserAdapter;
    MessageAdapter userListAdapter;
    TextVoiceMessageAdapter listAdapter;
    com.minevex.iyobox.adapter.TheStudio.TheStudioVideoAdapter pianDanAdapter;

    // ============ Controllers ============
    VideoPlayerController playerController;
    RtmpController rtmpController;
    TelecastRoomApi roomApi;
    private MyGestureListener gestureListener;
    private boolean gestureReleased = false;

    // ============ UI Components ============
    AlertDialog sendDialog;
    EditText inputEdit;

    // ============ Intent Models ============
    private Intent intent;
    private ShowPlayRoomEnterModel enterModel;
    private StartStudioRoomModel startModel;
    private BaseDanmakuParser danmakuParser;
    private Configuration config;
    private RelativeLayout.LayoutParams videoLayoutParams;
    private ViewGroup.LayoutParams seekBarLayoutParams;

    WeakReference<BaseActivity> selfRef;
    Context context;

    // ============ WeiXin ============
    FirstWeiXinModel firstWeiXin;
    SecondWeiXinModel secondWeiXin;
    String weiXinKey;

    // ============ Users ============
    List<ShowRoomGetManyUserModel.User> onlineUsers;
    /**
     * Supplies the extra figure added to the online count in updateOnlineCount; while null,
     * nothing is added.
     */
    OnlinePeopleModel onlinePeople;
    private String onlineCount = "0";
    ShowRoomGetManyUserModel userListModel;
    /**
     * Chat member list read by isUserInChat; while null, every sender counts as outside it.
     */
    ShowRoomChatEntity chatEntity;
    ChatRoomCache utilHelper;

    // ============ Video List ============
    List<TheStudioRoomModel.TroomvideolistEntity> videoList;
    /**
     * After notifyPlayState it holds exactly one entry, 1 when playing and 2 otherwise; the
     * playlist adapter receives this list in initViews.
     */
    List<Integer> videoStates;

    private final int startState = 1;
    private final String logTag = "HosterShowPlayRoom";

    // ============ Chat Data ============
    public ArrayList<Message> messageList = new ArrayList<>();
    ArrayList<Message> pendingMessages = new ArrayList<>();
    ArrayList<Message> recentMessages = new ArrayList<>();
    ArrayList<Message> tempMessages = new ArrayList<>();

    /**
     * Does nothing unless mRtmpPlayer.a() returns true. Starting transmission saves the music
     * volume and lowers it to 30%, truncated to an int: a saved 7 becomes 2 (from 2.1) and 10
     * becomes 3. Stopping restores the saved value. The branch is chosen by isVoicePlaying, which
     * resumeVoice and pauseVoice change only in release mode.
     */
    private void toggleVoice() {
        if (mRtmpPlayer.a()) {
            if (!isVoicePlaying) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (savedVolume * 0.3), 0);
                ToastUtils.showToast(this, "开始传输语音");
                resumeVoice();
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                ToastUtils.showToast(this, "暂停传输语音");
                pauseVoice();
            }
        }
    }

    /**
     * The first RoomRefreshTimerTask run comes 10 s after scheduling, then one every 30 s. The
     * null check stops repeated calls from onCreate, onRestart and onResume from adding a second
     * timer while one is running.
     */
    private void startHeartbeat() {
        if (heartbeatTimer == null) {
            heartbeatTimer = new Timer();
            heartbeatTask = new RoomRefreshTimerTask(this);
            heartbeatTimer.schedule(heartbeatTask, 10000L, 30000L);
        }
    }

    /**
     * Cancels the task and the timer and clears both references, so the next startHeartbeat builds
     * a fresh pair; a cancelled java.util.Timer cannot take new tasks.
     */
    private void stopHeartbeat() {
        if (heartbeatTask != null) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    /**
     * When the network type is anything other than "NETWORN_MOBILE", playback starts here. A
     * videoId other than "0" is loaded directly and needFetchVideo is cleared; "0" means no
     * current video, so the playlist is fetched and isActive is cleared. When the type equals that
     * string, nothing is loaded here. The connectivity receiver is registered in every case and
     * removed in onDestroy.
     */
    private void registerNetwork() {
        if (!NetworkUtil.getNetworkType(this).equals("NETWORN_MOBILE")) {
            initVideoPlayer();
            if (!videoId.equals("0")) {
                needFetchVideo = false;
                loadVideoInfo(videoId);
            } else {
                loadPlaylist();
                isActive = false;
            }
        }
        wifiCheck = new WifiConnectionCheck(new PlayStatusReceiver(this));
        networkFilter = new IntentFilter();
        networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(wifiCheck, networkFilter);
    }

    private void unregisterNetwork() {
        unregisterReceiver(wifiCheck);
    }

    /**
     * A null stream, the only input initDanmaku passes, yields a DanmakuParserFactory. Otherwise
     * the stream is handed to a loader and a parser loads loader.a(); an IllegalDataException is
     * only printed, and parsing still proceeds.
     */
    private BaseDanmakuParser createParser(InputStream stream) {
        BaseDanmakuParser parser;
        if (stream == null) {
            parser = new DanmakuParserFactory(this);
        } else {
            master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c.a(master.flame.danmaku.danmaku.loader.a.c.a_3);
            try {
                loader.a(stream);
            } catch (IllegalDataException e) {
                e.printStackTrace();
            }
            parser = new master.flame.danmaku.danmaku.a.a.b();
            parser.load(loader.a());
        }
        return parser;
    }

    /**
     * Wraps a payload and a numeric type in a ChatEvent on the shared EventBus. This class posts
     * type 111 with the updateVideoState payload, 104 from onPause and 312 after playlist changes.
     */
    void sendMessageEvent(String content, int type) {
        EventBus.getInstance().post(new ChatEvent(content, type));
    }

    /**
     * Linear search of chatEntity's chat list, comparing user ids in string form. Returns false
     * when chatEntity is null or nothing matches.
     */
    private boolean isUserInChat(String userId) {
        if (chatEntity != null) {
            for (int i = 0; i < chatEntity.getChatlist().size(); i++) {
                if (userId.equals(String.valueOf(chatEntity.getChatlist().get(i).getUserid()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Schedules ViewerCountTask once, 1 s later. startTimer is never cleared, so later calls do
     * nothing, even after the task has run.
     */
    final void startDelayTimer() {
        if (startTimer == null) {
            startTimer = new Timer();
            startTask = new ViewerCountTask(this);
            startTimer.schedule(startTask, 1000L);
        }
    }

    /**
     * Builds a fresh MyGestureListener wired to VideoSeekListener and marks it as live. onPause
     * releases it and sets gestureReleased; onRestart rebuilds it, and onResume does so when the
     * flag is set.
     */
    private void initGestureListener() {
        gestureListener = new MyGestureListener(this, null, new VideoSeekListener(this));
        gestureReleased = false;
    }

    /**
     * Creates the helpers the rest of startup uses (mainHandler, roomApi, rtmpController, config)
     * before reading the extras, because loadRoomDetail at the end needs roomApi and troomId. The
     * boolean extra isInvokeStartRoom picks which serialized model the DATA extra holds; both
     * branches copy the same troom_info fields. With no intent, the room fields stay null and only
     * the trailing calls run.
     */
    private void initIntentData() {
        intent = getIntent();
        utilHelper = new ChatRoomCache();
        rtmpController = new RtmpController();
        mainHandler = new HosterRoomHandler(this, this);
        roomApi = new TelecastRoomApi();
        config = getResources().getConfiguration();
        initGestureListener();
        if (intent != null) {
            if (!intent.getBooleanExtra("isInvokeStartRoom", false)) {
                enterModel = (ShowPlayRoomEnterModel) intent.getSerializableExtra("DATA");
                troomId = String.valueOf(enterModel.troom_info.troom_id);
                telecastNumber = String.valueOf(enterModel.troom_info.telecast_number);
                troomName = enterModel.troom_info.troom_name;
                ofRoomId = enterModel.troom_info.of_room_id;
                rtmpUrl = enterModel.troom_info.rtmp_url;
                videoId = String.valueOf(enterModel.troom_info.troom_video_info.video_id);
                videoStatus = enterModel.troom_info.troom_video_info.video_status;
                videoPlayTime = enterModel.troom_info.troom_video_info.video_play_time;
                int status = enterModel.troom_info.troom_video_info.video_status;
                if (status == 1 || status == 2) {
                    playingVideoId = String.valueOf(enterModel.troom_info.troom_video_info.video_id);
                }
            } else {
                startModel = (StartStudioRoomModel) intent.getSerializableExtra("DATA");
                troomId = String.valueOf(startModel.troom_info.troom_id);
                telecastNumber = String.valueOf(startModel.troom_info.telecast_number);
                troomName = startModel.troom_info.troom_name;
                ofRoomId = startModel.troom_info.of_room_id;
                rtmpUrl = startModel.troom_info.rtmp_url;
                videoId = String.valueOf(startModel.troom_info.troom_video_info.video_id);
                videoStatus = startModel.troom_info.troom_video_info.video_status;
                videoPlayTime = startModel.troom_info.troom_video_info.video_play_time;
                int status = startModel.troom_info.troom_video_info.video_status;
                if (status == 1 || status == 2) {
                    playingVideoId = String.valueOf(startModel.troom_info.troom_video_info.video_id);
                }
            }
        }
        loadRoomDetail();
        initDanmaku();
    }

    /**
     * Needs videoStates, videoList and troomId, which onCreate and initIntentData set first. Later
     * code edits videoList and videoStates in place and then calls notifyDataSetChanged on this
     * adapter, rather than building new lists.
     */
    private void initViews() {
        pianDanAdapter = new com.minevex.iyobox.adapter.TheStudio.TheStudioVideoAdapter(videoStates, troomId, loginInfo, this, videoList, new VideoListListener(this), new VideoStateListener(this));
        mListPianDan.setAdapter(pianDanAdapter);
        mListPianDan.setIntercepting(true);
        pianDanAdapter.notifyDataSetChanged();
        tabAdapter = new ShowPlayRoomTabAdapter(getSupportFragmentManager(), 1, troomId);
        mVpTabs.setAdapter(tabAdapter);
        // Up to four pages on each side of the current tab stay alive, so the tab fragments are
        // not recreated while the user swipes.
        mVpTabs.setOffscreenPageLimit(4);
        mTndicator.setViewPager(mVpTabs);
        mBtnChangeScreen.setOnClickListener(this);
        mBtnFullBack.setOnClickListener(this);
        mBtnShowChatRecord.setOnClickListener(this);
        mBtnSendText.setOnClickListener(this);
        mBtnDanmu.setOnClickListener(this);
        // The tag holds the danmaku button state that onClick reads; false here makes the first
        // press take the branch that sets it to true.
        mBtnDanmu.setTag(false);
        mRlFullChatContent.setOnClickListener(this);
        mBtnPickupChat.setOnClickListener(this);
        mBtnExitRoom.setOnClickListener(this);
        mVideoPlayer.setOnTouchListener(this);
        mImgBtnVoice.setOnClickListener(this);
        mFullChatlistRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        // One EditText is the body of sendDialog and is reused every time the dialog is shown.
        inputEdit = new EditText(this);
        inputEdit.setLayoutParams(new ActionBar.LayoutParams(50, 200));
        inputEdit.setMaxLines(1);
        // no fullscreen extract editor, "done" action
        inputEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        sendDialog = new AlertDialog.Builder(this).setPositiveButton("发送", new SendMessageClickListener(this))
                .setNegativeButton("取消发送", new DismissClickListener(this)).setView(inputEdit).create();
        mMyFullChatList.setOnItemClickListener(new VideoListClickListener(this));
        mOthersFullChatList.setOnItemClickListener(new RoomListClickListener(this));
        mFullChatRecord.setOnItemClickListener(new ChatRecordClickListener(this));
        mFullGift.setOnClickListener(new ShowGiftPanelClickListener(this));
        mVideoPlayer.setOnSeekCompleteListener(new SeekCompleteListener2(this));
        // Drag handling for the red-envelope icon and the stream view; toggleOrientation resets
        // the stream view's translation afterwards.
        mImHongBao.setOnTouchListener(new DragTouchListener2(this));
        mRtmpPlayer.setOnTouchListener(new DragVoiceTouchListener(this));
    }

    /**
     * Rebuilds the gallery from giftList on each call, with one inflated item per gift and a
     * divider only between items: three gifts give five children (item, divider, item, divider,
     * item). An amount of 0 shows an empty label instead of a number. giftList must already be set
     * by onGiftDataReady.
     */
    final void refreshGiftGallery() {
        mGiftGallery.removeAllViews();
        for (int i = 0; i < giftList.size(); i++) {
            View view = View.inflate(this, R.layout.item_gift, null);
            ImageView logoView = (ImageView) view.findViewById(R.id.iv_gift_logo);
            TextView priceView = (TextView) view.findViewById(R.id.tv_gift_price);
            TextView charmView = (TextView) view.findViewById(R.id.tv_gift_charm);
            TextView amountView = (TextView) view.findViewById(R.id.tv_gift_amount);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(giftList.get(i).getGiftSpecLogo(), logoView);
            priceView.setText(giftList.get(i).getGiftSpecScore() + "豆");
            charmView.setText("魅力值" + NumberFormatter.formatCount(giftList.get(i).getGiftSpecScore()) + "点");
            if (giftList.get(i).getAmount() == 0) {
                amountView.setText("");
            } else {
                amountView.setText("" + NumberFormatter.formatCount(giftList.get(i).getAmount()));
            }
            mGiftGallery.addView(view);
            if (i < giftList.size() - 1) {
                ImageView divider = new ImageView(this);
                divider.setBackgroundResource(R.drawable.gift_divider);
                mGiftGallery.addView(divider);
            }
        }
    }

    /**
     * Called from registerNetwork only when the network type is not NETWORN_MOBILE; until then
     * playerController stays null, which onDestroy checks.
     */
    final void initVideoPlayer() {
        playerController = new VideoPlayerController(this, mVideoPlayer, mSbController, mBtnPlayOrPause, mVideoTime, true,
                new VideoPlayerCallback(this));
    }

    /**
     * Starts rtmpController on mRtmpPlayer with rtmpUrl and the arguments 480 and 428, keeps the
     * controller's camera handler, and posts message 14 to mainHandler after 3 s.
     */
    private void initRtmpPlayer() {
        rtmpController.start(this, mRtmpPlayer, rtmpUrl, 480, 428, new EmptyPlayerStateListener(this));
        rtmpHandler = rtmpController.cameraHandler();
        mainHandler.sendEmptyMessageDelayed(14, 3000L);
    }

    /**
     * Branches on config, the Configuration captured in initIntentData. Going landscape, the
     * player is screenHeight wide and fills the parent's height, the seek bar widens to 540 dp,
     * the fullscreen controls and lists appear, and the stream view moves to the parent's left
     * edge (rule 9, ALIGN_PARENT_LEFT, set; rule 11, ALIGN_PARENT_RIGHT, cleared). Going portrait
     * reverses this, with a 200 dp tall player and a 270 dp seek bar. Both paths then zero the
     * drag offsets of the stream view and voice button and apply the seek bar params.
     */
    void toggleOrientation() {
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenMode = 2;
            mItemPianDanLv.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenHeight, RelativeLayout.LayoutParams.MATCH_PARENT);
            seekBarLayoutParams = mSbController.getLayoutParams();
            seekBarLayoutParams.width = DensityUtil2.dip2px(this, 540.0F);
            mRlVoiceMenu.setVisibility(View.VISIBLE);
            mRlRightMenu.setVisibility(View.VISIBLE);
            mFullTileBar.setVisibility(View.VISIBLE);
            mBtnShowChatRecord.setVisibility(View.VISIBLE);
            mMyFullChatList.setVisibility(View.VISIBLE);
            mOthersFullChatList.setVisibility(View.VISIBLE);
            mHeartView.setVisibility(View.VISIBLE);
            mRlAllUserSListContraller.setVisibility(View.VISIBLE);
            mSlUserList.setVisibility(View.VISIBLE);
            mBtnExitRoom.setVisibility(View.GONE);
            mVideoPlayer.setLayoutParams(videoLayoutParams);
            mVideoPlayer.changLandScape();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
            params.addRule(9);
            params.addRule(11, 0);
            mRtmpPlayer.setLayoutParams(params);
            mDanmakuView.g();
            mBtnChangeScreen.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_full));
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            orientationMode = 0;
            // The overlay gets the two screen dimensions swapped, matching the landscape player
            // width of screenHeight.
            setLoadingSize(AppConfig.screenHeight, AppConfig.screenWidth);
        } else {
            screenMode = 1;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenWidth, DensityUtil2.dip2px(this, 200.0F));
            seekBarLayoutParams = mSbController.getLayoutParams();
            seekBarLayoutParams.width = DensityUtil2.dip2px(this, 270.0F);
            mRlVoiceMenu.setVisibility(View.GONE);
            mRlRightMenu.setVisibility(View.GONE);
            mFullTileBar.setVisibility(View.GONE);
            mBtnShowChatRecord.setVisibility(View.GONE);
            mBtnExitRoom.setVisibility(View.VISIBLE);
            mMyFullChatList.setVisibility(View.GONE);
            mOthersFullChatList.setVisibility(View.GONE);
            mRlAllUserSListContraller.setVisibility(View.GONE);
            mSlUserList.setVisibility(View.GONE);
            rlGiftBg.setVisibility(View.GONE);
            mHeartView.setVisibility(View.GONE);
            mDanmakuView.h();
            mBtnChangeScreen.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_small));
            mVideoPlayer.setLayoutParams(videoLayoutParams);
            mVideoPlayer.changPortrait();
            RelativeLayout.LayoutParams rtmpParams = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
            rtmpParams.addRule(9, 0);
            rtmpParams.addRule(11);
            mRtmpPlayer.setLayoutParams(rtmpParams);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationMode = 1;
            // lastPlayerHeight is used only when both last dimensions are known; if either is 0,
            // the overlay falls back to 200 dp, the portrait player height.
            if (lastPlayerWidth == 0 || lastPlayerHeight == 0) {
                setLoadingSize(AppConfig.screenWidth, DensityUtil2.dip2px(this, 200.0F));
            } else {
                setLoadingSize(AppConfig.screenWidth, lastPlayerHeight);
            }
        }
        mRtmpPlayer.setTranslationX(0.0f);
        mRtmpPlayer.setTranslationY(0.0f);
        mImgBtnVoice.setTranslationX(0.0f);
        mImgBtnVoice.setTranslationY(0.0f);
        mSbController.setLayoutParams(seekBarLayoutParams);
    }

    /**
     * Posts the player state as a type 111 event with the payload "updateVideoState,<1 or
     * 0>,<position>"; a player at 42000 while playing gives "updateVideoState,1,42000". With no
     * player the payload is "updateVideoState,0,0".
     */
    final void syncVideoState() {
        if (mVideoPlayer != null) {
            sendMessageEvent("updateVideoState," + (mVideoPlayer.isPlaying() ? 1 : 0) + "," + mVideoPlayer.getCurrentPosition(), 111);
        } else {
            sendMessageEvent("updateVideoState,0,0", 111);
        }
    }

    /**
     * Passes the logged-in user id as both user arguments; ChatEntityResponseHandler receives the
     * reply.
     */
    private void loadRoomDetail() {
        roomApi.sendChat(String.valueOf(loginInfo.userinfo.userid), String.valueOf(loginInfo.userinfo.userid), troomId, new ChatEntityResponseHandler(this, this));
    }

    /**
     * Applies the global danmaku settings, including DanmakuBackgroundRenderer, then gives the
     * view a parser built with no input stream and the DanmakuEventListener callback. It ends with
     * h(), the same call that ends toggleOrientation's portrait branch and the closing branch of
     * the danmaku button, so the view starts in that state.
     */
    private void initDanmaku() {
        DanmakuGlobalConfig.a_3.a(2, 3.0F).a(false).a(20).a(new DanmakuBackgroundRenderer());
        if (mDanmakuView != null) {
            danmakuParser = createParser((InputStream) null);
            mDanmakuView.setCallback(new DanmakuEventListener(this));
            mDanmakuView.a(danmakuParser);
            mDanmakuView.b(false);
            mDanmakuView.a(true);
        }
        mDanmakuView.h();
    }

    /**
     * Skipped when ofRoomId is null or empty. messageList is emptied before 20 records are
     * requested from pageOffset; ChatRecordResponseHandler receives the reply.
     */
    final void loadChatHistory() {
        if (!TextUtils.isEmpty(ofRoomId)) {
            messageList.clear();
            ChatHistoryApi.getChatHistory(String.valueOf(loginInfo.userinfo.userid), ofRoomId, pageOffset, "20", new ChatRecordResponseHandler(this, this));
        }
    }

    /**
     * Called from onRestart to read the play status again; PlayStatusResponseHandler receives the
     * reply.
     */
    final void refreshRoomInfo() {
        roomApi.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid), troomId, new PlayStatusResponseHandler(this, this));
    }

    /**
     * Shows a yes/no confirmation; the positive button goes to ExitDialogClickListener and the
     * negative one to RoomDialogDismissListener.
     */
    private void showCloseRoomDialog() {
        AlertDialogWrapper.Builder dialog = new AlertDialogWrapper.Builder(this);
        dialog.setMessage("确认解散演播室吗？").setTitle(R.string.no).setNegativeButton(R.string.cancel, new RoomDialogDismissListener(this)).setPositiveButton(R.string.yes, new ExitDialogClickListener(this)).show();
    }

    /**
     * Outside AppConfig.releaseMode, the voice button is locked with the closed icon and
     * isVoicePlaying is left as it is. In release mode, the flag is cleared and the button stays
     * clickable with the closed icon.
     */
    private void pauseVoice() {
        if (AppConfig.releaseMode) {
            isVoicePlaying = false;
            mRtmpPlayer.d();
            mImgBtnVoice.setClickable(true);
            mImgBtnVoice.setBackgroundResource(R.drawable.ic_speak_close);
        } else {
            mImgBtnVoice.setBackgroundResource(R.drawable.ic_speak_close);
            mImgBtnVoice.setClickable(false);
        }
    }

    /**
     * Mirror of pauseVoice: in release mode it sets isVoicePlaying and shows the normal icon;
     * otherwise it shows the closed icon and disables the button, just as pauseVoice does.
     */
    final void resumeVoice() {
        if (AppConfig.releaseMode) {
            mRtmpPlayer.c();
            isVoicePlaying = true;
            mImgBtnVoice.setClickable(true);
            mImgBtnVoice.setBackgroundResource(R.drawable.ic_speak_normal);
        } else {
            mImgBtnVoice.setBackgroundResource(R.drawable.ic_speak_close);
            mImgBtnVoice.setClickable(false);
        }
    }

    /**
     * Refills videoList in place with the list carried by the event, refreshes the playlist
     * adapter, then posts an empty type 312 event, as updateVideoList also does.
     */
    @com.squareup.otto.Subscribe
    public void NotifyDetelePianDanStudioInfo(DeletePianDanEvent event) {
        if (videoList.size() != 0) {
            videoList.clear();
        }
        videoList.addAll(event.info.getListVideoInfo());
        pianDanAdapter.notifyDataSetChanged();
        sendMessageEvent("", 312);
    }

    /**
     * Refills videoList in place like the delete handler, then stores the event's video id as
     * currentVideoId and plays that video with autoPlay set.
     */
    @com.squareup.otto.Subscribe
    public void NotifyPianDanStudioInfo(VideoWrapper event) {
        if (videoList.size() != 0) {
            videoList.clear();
        }
        String videoIdValue = currentVideoId = event.video.getVideoID();
        videoList.addAll(event.video.getListVideoInfo());
        pianDanAdapter.notifyDataSetChanged();
        playVideo(videoIdValue, true);
    }

    /**
     * Opens the playlist panel and hides the landscape controls around it; onBackPressed, or a tap
     * handled in onTouch, closes the panel again.
     */
    @OnClick(R.id.mFullVideolist)
    void OnClickPianDan() {
        mItemPianDanLv.setVisibility(View.VISIBLE);
        mBtnFullShare.setVisibility(View.GONE);
        mBtnDanmu.setVisibility(View.GONE);
        mRlVoiceMenu.setVisibility(View.GONE);
        mFullTileBar.setVisibility(View.GONE);
        mRlRightMenu.setVisibility(View.GONE);
        mBtnShowChatRecord.setVisibility(View.GONE);
        mRlProMediaContr.setVisibility(View.GONE);
    }

    /**
     * Uses only the first activity in the list and does nothing when firstWeiXin is null or its
     * list is empty. If DateUtil does not find currentTime after the start, a toast shows the
     * start time; if it does not find it before the end, a toast shows the end time; otherwise
     * WeiXinDialog opens. The time shown is the second space-separated part of the timestamp, so
     * both timestamps must contain a space.
     */
    @OnClick(R.id.mImHongBao)
    void SendHongBao() {
        if (firstWeiXin != null && firstWeiXin.ActivityList.size() != 0) {
            if (!DateUtil.isTimestampAfter(currentTime, firstWeiXin.ActivityList.get(0).ActivityCommandSTime)) {
                ToastUtils.showToast(this,
                        "亲，活动在" + firstWeiXin.ActivityList.get(0).ActivityCommandSTime.split(" ")[1]
                        + "开始");
            } else if (!DateUtil.isTimestampBefore(currentTime, firstWeiXin.ActivityList.get(0).ActivityCommandETime)) {
                ToastUtils.showToast(this,
                        "亲，活动在" + firstWeiXin.ActivityList.get(0).ActivityCommandETime.split(" ")[1]
                        + "已经结束了");
            } else {
                new WeiXinDialog(this, screenMode, new HosterWeiXinInputListener(this));
            }
        }
    }

    /**
     * Requests the room's RedEnvelope activity list once from onCreate; WeiXinActivityHandler
     * receives the reply.
     */
    public void addToStack() {
        ActivityApi.getActivityList(troomId, "2", "2", sessionKey, String.valueOf(loginInfo.userinfo.userid), "RedEnvelope",
                new WeiXinActivityHandler(this, this));
    }

    /**
     * Writes the width and height straight into mDelautLoadImg's existing LayoutParams object.
     */
    public void setLoadingSize(int width, int height) {
        mDelautLoadImg.getLayoutParams().width = width;
        mDelautLoadImg.getLayoutParams().height = height;
    }

    /**
     * RoomMessageListener entry point; all routing is done in dispatchMessage.
     */
    @Override
    public void onMessage(Message message) {
        dispatchMessage(message);
    }

    /**
     * Adds a user only while fewer than 50 are listed and no entry has the same user id. The scan
     * runs to the end and records its result in the userExists field. A newly added user triggers
     * refreshUserList; a duplicate or a full list changes nothing.
     */
    public void addOnlineUser(ShowRoomGetManyUserModel.User user) {
        userExists = false;
        if (onlineUsers.size() < 50) {
            for (int i = 0; i < onlineUsers.size(); i++) {
                if (onlineUsers.get(i).getUserID() == user.getUserID()) {
                    userExists = true;
                }
            }
            if (!userExists) {
                onlineUsers.add(user);
                refreshUserList();
            }
        }
    }

    /**
     * Sends the first activity's code, key and number for verification; WeiXinLoginHandler
     * receives the reply together with redEnvelopeInfo and roomId.
     */
    public void requestWeiXinInfo(FirstWeiXinModel redEnvelopeInfo, String roomId) {
        ActivityApi.verifyCommand(redEnvelopeInfo.ActivityList.get(0).ActivityCODE, redEnvelopeInfo.ActivityList.get(0).ActivityKEY, redEnvelopeInfo.ActivityList.get(0).ActivityONO, "2", "2", roomId, sessionKey, String.valueOf(loginInfo.userinfo.userid), new WeiXinLoginHandler(this, this, redEnvelopeInfo, roomId));
    }

    /**
     * Reads secondWeiXin, which must be set before this runs. When CommandState is 2 and
     * CommandIssue is 1: with neither deviceId nor a WeiXin open id, it starts ShareSDK WeChat
     * authorization, whose result returns through onComplete, onError or onCancel; with an open
     * id, it submits using activityId; otherwise it submits using deviceId. Any other state opens
     * WeiXinDialog with WeiXinShareCallback2 instead.
     */
    public void handleWeiXinLogin(FirstWeiXinModel redEnvelopeInfo, String roomId, String activityId) {
        Log.i("MD5WEIXIN1", "gointo");
        if (2 == secondWeiXin.CommandInfo.CommandState && 1 == secondWeiXin.CommandInfo.CommandIssue) {
            Log.i("MD5WEIXIN1", "gointo231");
            if (TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(secondWeiXin.WeiXinInfo.WeiXinOpenID)) {
                Log.i("MD5WEIXIN1", "WorkCheck1");
                Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
                wechat.setPlatformActionListener(this);
                wechat.SSOSetting(false);
                wechat.authorize();
            } else if (!TextUtils.isEmpty(secondWeiXin.WeiXinInfo.WeiXinOpenID)) {
                submitWeiXinRedEnvelope(redEnvelopeInfo, roomId, activityId);
                Log.i("MD5WEIXIN1", "WorkCheck2");
            } else {
                submitWeiXinRedEnvelope(redEnvelopeInfo, roomId, deviceId);
                Log.i("MD5WEIXIN1", "WorkCheck3");
            }
        } else {
            new WeiXinDialog(this, screenMode, new WeiXinShareCallback2(this, redEnvelopeInfo));
        }
    }

    /**
     * Forwards the red envelope's name, amount and tag from result, with the room id and telecast
     * number, to getRedPacketInfo; WeiXinShareHandler receives the reply.
     */
    public void sendWeiXinRedPacket(ThirdWeiXinModel result, String roomId) {
        ActivityApi.getRedPacketInfo(String.valueOf(loginInfo.userinfo.userid), String.valueOf(loginInfo.userinfo.userid), troomId, telecastNumber, roomId, result.RedEnvelopeInfo.RedEnvelopeName, String.valueOf(result.RedEnvelopeInfo.RedEnvelopeMoney), result.RedEnvelopeInfo.RedEnvelopeTag, new WeiXinShareHandler(this, this, roomId));
    }

    /**
     * "0" means no video, so no request is made; any other id requests its source, and
     * VideoSourceResponseHandler receives the reply along with the id.
     */
    public void loadVideoInfo(String videoIdParam) {
        if (!"0".equals(videoIdParam)) {
            roomApi.getVideoSourceInfo(String.valueOf(loginInfo.userinfo.userid), troomId, videoIdParam, new VideoSourceResponseHandler(this, this, videoIdParam));
        }
    }

    /**
     * Reports the given play state to the server through updatePlayStatus, with an empty string as
     * the fourth argument; NoopResponseHandler receives the reply.
     */
    public void sendChatMessage(String videoId, int videoStatus, int isDrag, String dragPlayTime, int videoLength) {
        roomApi.updatePlayStatus(String.valueOf(loginInfo.userinfo.userid), troomId, videoId, "", videoStatus, isDrag, dragPlayTime, videoLength, new NoopResponseHandler(this, this));
    }

    /**
     * Unlike loadVideoInfo, it does not skip "0", and it passes autoPlay on to
     * PlayVideoResponseHandler.
     */
    public void playVideo(String videoIdParam, boolean autoPlay) {
        roomApi.getVideoSourceInfo(String.valueOf(loginInfo.userinfo.userid), troomId, videoIdParam, new PlayVideoResponseHandler(this, this, videoIdParam, autoPlay));
    }

    /**
     * Stores the gift list with its parallel names and bitmaps for refreshGiftGallery,
     * dispatchMessage and getGiftBitmap; type is not read.
     */
    @Override
    public void onGiftDataReady(List<BroastGetGiftModel.Resgift> resgifts, String[] giftNames, Bitmap[] bitmaps, int type) {
        if (giftList != null) {
            giftList.clear();
        }
        giftList = resgifts;
        this.giftNames = giftNames;
        giftBitmaps = bitmaps;
    }

    /**
     * Routes room messages to mainHandler by code. Types 0 and 302 from the logged-in user post
     * what 2 at once and what 3 after 3 s. From a user in chatEntity's list they post what 4 at
     * once and what 5 after 5 s. From anyone else they post what 1, and only for type 0, because
     * the inner test filters out 302. Any type other than 0, 302 and 114 posts nothing.
     */
    public void dispatchMessage(Message message) {
        if (message.getMessagetype() == 0 || message.getMessagetype() == 302) {
            if (loginInfo.userinfo.userid == message.getUserid() || loginInfo.userinfo.userid == message.getUserid()) {
                android.os.Message msg = mainHandler.buildMessage(2, message);
                mainHandler.sendMessage(msg);
                android.os.Message delayedMsg = mainHandler.buildMessage(3, message);
                mainHandler.sendMessageDelayed(delayedMsg, 3000);
            } else {
                if (isUserInChat(String.valueOf(message.getUserid()))) {
                    android.os.Message msg = mainHandler.buildMessage(4, message);
                    mainHandler.sendMessage(msg);
                    android.os.Message delayedMsg = mainHandler.buildMessage(5, message);
                    mainHandler.sendMessageDelayed(delayedMsg, 5000);
                } else {
                    if (message.getMessagetype() != 302 && message.getMessagetype() != 111) {
                        android.os.Message msg = mainHandler.buildMessage(1, message);
                        mainHandler.sendMessage(msg);
                    }
                }
            }
        } else {
            // Type 114 becomes what 106. Its obj is the first gift name found in the message text,
            // or null when none matches or giftNames is unset.
            if (message.getMessagetype() == 114) {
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
                mainHandler.sendMessage(msg);
            } else {
                if (message.getMessagetype() == 0) {
                    android.os.Message msg = mainHandler.buildMessage(1, message);
                    mainHandler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * Sends the first activity's credentials, the given device id, and the phone's model and
     * Android release, with the remaining optional fields empty; RedEnvelopeHandler2 receives the
     * reply.
     */
    public void submitWeiXinRedEnvelope(FirstWeiXinModel redEnvelopeInfo, String roomId, String deviceId) {
        ActivityApi.getCommandRedEnvelope(redEnvelopeInfo.ActivityList.get(0).ActivityCODE, redEnvelopeInfo.ActivityList.get(0).ActivityKEY, redEnvelopeInfo.ActivityList.get(0).ActivityONO, "2", "2", roomId, sessionKey, String.valueOf(loginInfo.userinfo.userid), deviceId, "", "", "", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, "", "", new RedEnvelopeHandler2(this, this));
    }

    /**
     * Removes only the first entry whose id, in string form, equals userId. refreshUserList runs
     * whenever the list was non-empty, even if nothing matched.
     */
    public void removeOnlineUser(String userId) {
        if (onlineUsers != null && onlineUsers.size() > 0) {
            for (int i = 0; i < onlineUsers.size(); i++) {
                if (userId.equals(String.valueOf(onlineUsers.get(i).getUserID()))) {
                    onlineUsers.remove(i);
                    break;
                }
            }
            refreshUserList();
        }
    }

    /**
     * Takes the text after the last 个 as the gift name; with no 个, lastIndexOf gives -1 and the
     * whole text is used. For "x3个Rose" the name is "Rose": the first giftNames entry containing
     * it supplies the bitmap, and matchedGiftName becomes the text with that entry removed, "x3个".
     * With no match it returns null and leaves matchedGiftName unchanged. giftNames and
     * giftBitmaps must be set.
     */
    public Bitmap getGiftBitmap(Message message) {
        Bitmap bitmap = null;
        int index = message.getMessage().lastIndexOf("个");
        String str = message.getMessage().substring(index + 1, message.getMessage().length());
        for (int i = 0; i < giftNames.length; i++) {
            if (giftNames[i].contains(str)) {
                matchedGiftName = message.getMessage().replace(giftNames[i], "");
                bitmap = giftBitmaps[i];
                break;
            }
        }
        return bitmap;
    }

    /**
     * Maps true to 1 and false to 2, posts a VideoStateHolder with that state, the room id and
     * videoList, then reduces videoStates to one entry holding the new state before refreshing the
     * playlist adapter.
     */
    public void notifyPlayState(boolean playing) {
        int newState;
        if (playing)
            newState = 1;
        else
            newState = 2;
        VideoStateHolder eventHolder = new VideoStateHolder();
        eventHolder.state.setVideoState(newState);
        eventHolder.state.setTroomId(troomId);
        eventHolder.state.setListVideoInfo(videoList);
        EventBus.getInstance().post(eventHolder);
        if (videoStates.size() != 0) videoStates.clear();
        videoStates.add(newState);
        pianDanAdapter.notifyDataSetChanged();
    }

    /**
     * Bound to img_close by the view binder; it opens the confirmation dialog instead of acting at
     * once.
     */
    @OnClick(R.id.img_close)
    void closeRoom() {
        showCloseRoomDialog();
    }

    /**
     * Fetches play status, with TelecastStatusHandler2 receiving the reply; used when there is no
     * video id and after playlist updates.
     */
    public void loadPlaylist() {
        TelecastRoomVideoApi.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid), troomId, new TelecastStatusHandler2(this, this));
    }

    /**
     * Same request as loadPlaylist, but TelecastStatusRetryHandler receives the reply; onResume
     * calls this one.
     */
    public void loadGiftsInfo() {
        TelecastRoomVideoApi.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid), troomId, new TelecastStatusRetryHandler(this, this));
    }

    /**
     * Must run before toggleVoice or onDestroy, since both use audioManager. The volume bar's
     * maximum is the music stream's maximum, and the bar starts at the current music volume. The
     * music and voice-call levels captured here are the ones onDestroy writes back.
     */
    public void initVolume() {
        audioManager = (AudioManager) getSystemService("audio");
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        sb_player_voice.setMax(streamMaxVolume);
        originalRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        originalMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        sb_player_voice.setProgress(originalMusicVolume);
        sb_player_voice.setOnSeekBarChangeListener(new VolumeBarListener2(this));
    }

    /**
     * Handles the codes that onError, onCancel and onComplete post through UIHandler. Error and
     * cancel only show toasts; success also submits the red envelope with firstWeiXin, weiXinKey
     * and deviceId. It returns false for every code.
     */
    @Override
    public boolean handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 10086111: {
                ToastUtils.showToast(HosterShowPlayRoom.this, R.string.share_error);
                break;
            }
            case 100861113: {
                ToastUtils.showToast(HosterShowPlayRoom.this, R.string.share_cancel);
                break;
            }
            case 1008611135: {
                ToastUtils.showToast(HosterShowPlayRoom.this, R.string.share_sucess);
                submitWeiXinRedEnvelope(firstWeiXin, weiXinKey, deviceId);
                break;
            }
        }
        return false;
    }

    /**
     * Shows onlineCount plus onlinePeople's onlineusersadd, combined by NumberAbbreviator. A null
     * or empty count is treated as "0", and a null onlinePeople adds 0.
     */
    public void updateOnlineCount() {
        int additionalUsers = 0;
        if (onlinePeople != null) {
            additionalUsers = onlinePeople.additionalInfo.onlineusersadd;
        }
        if (TextUtils.isEmpty(onlineCount)) {
            onlineCount = "0";
        }
        mTvAllUserCount.setText(NumberAbbreviator.addAbbreviated(onlineCount, additionalUsers));
    }

    /**
     * Replaces the online user list in place with the model's users and clears the strip's views,
     * then calls refreshUserList; the 50-user limit of addOnlineUser is not applied here.
     */
    @com.squareup.otto.Subscribe
    public void initRoomUsersData(ShowRoomGetManyUserModel model) {
        userListModel = model;
        mLlAllUsersView.removeAllViews();
        if (onlineUsers.size() > 0) {
            onlineUsers.clear();
        }
        onlineUsers.addAll(userListModel.getUserList());
        refreshUserList();
    }

    /**
     * Uses the TelecastRoomApi from the video package rather than roomApi; OnlineUsersHandler2
     * receives the reply.
     */
    public void refreshUserList() {
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.getAdditionalData(String.valueOf(loginInfo.userinfo.userid), troomId, new OnlineUsersHandler2(this, this));
    }

    /**
     * Every press closes the playlist panel and shows the buttons around it again. In portrait it
     * finishes the activity. In landscape it applies the portrait layout instead, like
     * toggleOrientation's portrait branch but leaving drag offsets and the loading overlay size as
     * they are. setBackground needs API 16, which the TargetApi annotation declares.
     */
    @Override
    @TargetApi(16)
    public void onBackPressed() {
        mItemPianDanLv.setVisibility(View.GONE);
        mFullVideolist.setVisibility(View.VISIBLE);
        mFullGift.setVisibility(View.VISIBLE);
        mBtnSendText.setVisibility(View.VISIBLE);
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        } else {
            screenMode = 1;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenWidth, DensityUtil2.dip2px(this, 200.0F));
            seekBarLayoutParams = mSbController.getLayoutParams();
            seekBarLayoutParams.width = DensityUtil2.dip2px(this, 270.0F);
            mRlVoiceMenu.setVisibility(View.GONE);
            mRlRightMenu.setVisibility(View.GONE);
            mFullTileBar.setVisibility(View.GONE);
            mBtnShowChatRecord.setVisibility(View.GONE);
            mMyFullChatList.setVisibility(View.GONE);
            mOthersFullChatList.setVisibility(View.GONE);
            mRlAllUserSListContraller.setVisibility(View.GONE);
            mSlUserList.setVisibility(View.GONE);
            rlGiftBg.setVisibility(View.GONE);
            mHeartView.setVisibility(View.GONE);
            mBtnExitRoom.setVisibility(View.VISIBLE);
            mDanmakuView.h();
            mBtnChangeScreen.setBackground(getResources().getDrawable(R.drawable.ic_small));
            RelativeLayout.LayoutParams rtmpParams = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
            rtmpParams.addRule(9, 0);
            rtmpParams.addRule(11);
            mRtmpPlayer.setLayoutParams(rtmpParams);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationMode = 1;
            mVideoPlayer.setLayoutParams(videoLayoutParams);
            mVideoPlayer.changPortrait();
            mSbController.setLayoutParams(seekBarLayoutParams);
        }
    }

    /**
     * Only a cancelled ACTION_USER_INFOR request is reported, by posting the cancel code to
     * handleMessage; other actions are ignored.
     */
    @Override
    public void onCancel(Platform plat, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(100861113, HosterShowPlayRoom.this);
        }
    }

    /**
     * Dispatches clicks for the views registered in initViews; ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnDanmu: {
                // A null tag goes to the else branch, the same as true.
                if (mBtnDanmu.getTag() != null && !(Boolean) mBtnDanmu.getTag()) {
                    mDanmakuView.g();
                    mBtnDanmu.setTag(true);
                    mBtnDanmu.setText(R.string.ShowPlayRoomBtnDanmuOpen);
                } else {
                    mDanmakuView.h();
                    mBtnDanmu.setTag(false);
                    mBtnDanmu.setText(R.string.ShowPlayRoomBtnDanmuClose);
                }
                break;
            }
            case R.id.mBtnShowChatRecord: {
                mRlFullChatContent.setVisibility(View.VISIBLE);
                mBtnShowChatRecord.setVisibility(View.GONE);
                mOthersFullChatList.setVisibility(View.GONE);
                break;
            }
            case R.id.mBtnPickupChat: {
                mRlFullChatContent.setVisibility(View.GONE);
                mBtnShowChatRecord.setVisibility(View.VISIBLE);
                mOthersFullChatList.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.mBtnExitRoom: {
                finish();
                break;
            }
            // The screen switch and the fullscreen back button both toggle orientation.
            case R.id.mBtnChangeScreen:
            case R.id.mBtnFullBack: {
                toggleOrientation();
                break;
            }
            case R.id.mBtnSendText: {
                sendDialog.show();
                break;
            }
            case R.id.mImgBtnVoice: {
                toggleVoice();
                break;
            }
        }
    }

    /**
     * Posts the success code to handleMessage and stores the platform's user id in deviceId.
     */
    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        UIHandler.sendEmptyMessage(1008611135, HosterShowPlayRoom.this);
        deviceId = plat.getDb().getUserId();
    }

    /**
     * Sends message 1 to the stream view's camera handler on every configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != mRtmpPlayer) {
            mRtmpPlayer.getCameraHandler().sendEmptyMessage(1);
        }
    }

    /**
     * Order matters. ButterKnife.bind must follow setContentView, and the lists must exist before
     * initViews hands them to the adapter. initIntentData must fill troomId, ofRoomId, rtmpUrl and
     * videoId before initViews, initRtmpPlayer, loadChatHistory and registerNetwork read them.
     * initVolume must run before any voice toggle. The keep-screen-on flag holds the display awake
     * while this window is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_play_room);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        EventBus.getInstance().register(this);
        videoList = new ArrayList<>();
        videoStates = new ArrayList<>();
        onlineUsers = new ArrayList<>();
        selfRef = new WeakReference<>(this);
        uiHandler = new HongBaoHandler(this, this);
        context = this;
        initIntentData();
        addToStack();
        initViews();
        initRtmpPlayer();
        initVolume();
        loadChatHistory();
        startHeartbeat();
        registerNetwork();
    }

    /**
     * Removes the stored WEIXINOPENID preference and writes back the music and voice-call volumes
     * from initVolume. It stops the player progress timer, destroys rtmpController and cancels
     * startTimer, each only if set. It then unregisters the network receiver before unbinding
     * views and leaving the EventBus. The heartbeat is not stopped here because onPause, earlier
     * in the lifecycle, stops it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSharedPreferences("config", Context.MODE_PRIVATE).edit().remove("WEIXINOPENID").apply();
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalMusicVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, originalRingVolume, 0);
        if (mDanmakuView != null) {
            mDanmakuView.f();
        }
        if (playerController != null) {
            playerController.stopProgressTimer();
        }
        if (rtmpController != null) {
            rtmpController.destroy();
        }
        if (startTimer != null) {
            startTimer.cancel();
        }
        unregisterNetwork();
        ButterKnife.unbind(this);
        EventBus.getInstance().unregister(this);
    }

    /**
     * A missing WeChat client, detected by the exception's simple class name, is sent to uiHandler
     * as 10008611; any other error posts the generic error code to handleMessage.
     */
    @Override
    public void onError(Platform plat, int action, Throwable t) {
        if (t.getClass().getSimpleName().contains("WechatClientNotExistException")) {
            uiHandler.sendEmptyMessage(10008611);
        } else {
            UIHandler.sendEmptyMessage(10086111, HosterShowPlayRoom.this);
        }
        t.printStackTrace();
    }

    @Override
    protected void onPause() {
        // Drops queued handler messages, stops recording and the stream, and stops the heartbeat,
        // then posts a type 104 event. onResume restarts the heartbeat and resumes the stream.
        super.onPause();
        if (mainHandler != null) {
            mainHandler.removePendingMessages();
        }
        rtmpController.stopRecording();
        rtmpController.pauseStream();
        if (gestureListener != null) {
            gestureListener.release();
            gestureReleased = true;
        }
        stopHeartbeat();
        sendMessageEvent("", 104);
    }

    /**
     * Rebuilds the gesture listener released in onPause and reads the play status again.
     * startHeartbeat here and again in onResume still creates only one timer.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initGestureListener();
        refreshRoomInfo();
        startHeartbeat();
    }

    /**
     * Empties videoList before loadGiftsInfo fetches play status again, posts message 15 after 3 s
     * and resumes the stream. orientationMode 0 means the last layout was landscape, so fullscreen
     * landscape is requested again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoList.size() != 0) videoList.clear();
        loadGiftsInfo();
        mainHandler.sendEmptyMessageDelayed(15, 3000);
        rtmpController.resumeStream();
        if (gestureReleased) {
            initGestureListener();
        }
        startHeartbeat();
        if (orientationMode == 0 || orientationMode == 6) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * On ACTION_DOWN in portrait, a tap flips the media control bar. Message 11 is removed first
     * and sent again 4 s later only when the bar became visible, so at most one is pending. In
     * landscape, screenMode becomes 2 and the visibilities of the share button, gift panel and
     * playlist panel are saved before any change. Every event then goes to gestureListener, whose
     * result is returned.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    mRlProMediaContr.setVisibility(mRlProMediaContr.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mainHandler.removeMessages(11);
                    if (mRlProMediaContr.getVisibility() == View.VISIBLE) {
                        mainHandler.sendEmptyMessageDelayed(11, 4000);
                    }
                } else {
                    screenMode = 2;
                    int btnVisibility = mBtnFullShare.getVisibility();
                    int giftVisibility = rlGiftBg.getVisibility();
                    int danmuVisibility = mItemPianDanLv.getVisibility();
                    // An open gift panel is closed by the tap instead of the controls being
                    // toggled. The playlist check below reads the same saved visibilities, so when
                    // both panels were hidden it writes the same values a second time rather than
                    // toggling back, and message 12 is re-armed again.
                    if (giftVisibility == View.GONE) {
                        mBtnFullShare.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mBtnDanmu.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mRlVoiceMenu.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mFullTileBar.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mRlProMediaContr.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mRlRightMenu.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mBtnShowChatRecord.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mSlUserList.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mRlAllUserSListContraller.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mainHandler.removeMessages(12);
                        if (mBtnFullShare.getVisibility() == View.VISIBLE) {
                            mainHandler.sendEmptyMessageDelayed(12, 4000);
                        }
                    } else {
                        rlGiftBg.setVisibility(View.GONE);
                    }
                    if (danmuVisibility == View.GONE) {
                        mBtnFullShare.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mBtnDanmu.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mRlVoiceMenu.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mFullTileBar.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mRlProMediaContr.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mRlRightMenu.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mBtnShowChatRecord.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mSlUserList.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mRlAllUserSListContraller.setVisibility(btnVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        mainHandler.removeMessages(12);
                        if (mBtnFullShare.getVisibility() == View.VISIBLE) {
                            mainHandler.sendEmptyMessageDelayed(12, 4000);
                        }
                    } else {
                        mItemPianDanLv.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
        boolean handled = gestureListener.onTouchEvent(event);
        Log.i("5656", "" + handled);
        return handled;
    }

    /**
     * Sends the same invitation as yaoqing, but with "landscape" instead of "vertical".
     */
    @OnClick(R.id.mBtnFullShare)
    void share_cut() {
        ShareInvitationSender.sendInvitation(this, troomName, loginInfo, mVpTabs, troomId, telecastNumber, "landscape", 1);
    }

    /**
     * Stores the event's count string and redraws the count label through updateOnlineCount.
     */
    @com.squareup.otto.Subscribe
    public void updateRoomPeopleCount(RoomPeopleCountEvent event) {
        Log.i("666", "liaotian12313:" + event.getCount());
        onlineCount = event.getCount();
        updateOnlineCount();
    }

    /**
     * Type -112 adds the user, only while fewer than 50 are listed; -113 removes by id; other
     * types are ignored.
     */
    @com.squareup.otto.Subscribe
    public void updateRoomUsersData(RoomUserEvent event) {
        if (event.getType() == -112 && onlineUsers != null && onlineUsers.size() < 50) {
            addOnlineUser(event.getUser());
        } else if (event.getType() == -113) {
            removeOnlineUser(event.getUserId());
        }
    }

    /**
     * Fetches the playlist again and posts the same empty type 312 event as the delete handler.
     */
    @com.squareup.otto.Subscribe
    public void updateVideoList(UpdateVideoListEvent event) {
        loadPlaylist();
        sendMessageEvent("", 312);
    }

    /**
     * Bound to mLUninvitedContent by the view binder; sends the room invitation with the
     * "vertical" flag.
     */
    @OnClick(R.id.mLUninvitedContent)
    void yaoqing() {
        ShareInvitationSender.sendInvitation(this, troomName, loginInfo, mVpTabs, troomId, telecastNumber, "vertical", 1);
    }
}
