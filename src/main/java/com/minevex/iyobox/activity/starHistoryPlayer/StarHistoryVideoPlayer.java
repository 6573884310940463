/*
 * Replays a recorded show: the main recording plays in videoView, a second RTMP stream plays in
 * the small rtmpVideoView on top of it, and danmaku, chat, gift and fan panels sit around them.
 * onCreate runs its setup steps in a fixed order, because later steps read fields that earlier
 * ones fill. Playback events arrive through listener callbacks such as onShowStart and
 * onRtmpStart. These set playStatus and pass the UI work to runOnUiThread tasks. Incoming chat
 * goes through onMessageReceived to PlayerMessageHandler as timed show and hide messages.
 * playStatus decides whether onPause and onResume save and restore positions, and onDestroy puts
 * back the audio volumes captured at startup.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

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
import android.net.ConnectivityManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.MessageListAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.adapter.starHistory.HistoryPlayerSildeAdapter;
import com.minevex.iyobox.brocastreceiver.WifiConnectionCheck;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.event.CaptionHolder;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.event.Marker;
import com.minevex.iyobox.event.RecordEntry;
import com.minevex.iyobox.event.TextCount;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.fragment.share.ShareHelper;
import com.minevex.iyobox.fragment.starHistory.GiftListCallback;
import com.minevex.iyobox.fragment.starHistory.MessageCallback;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRecordApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.GetFansByRoomId;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.ShowRoomRecordStartModel;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.starHistory.OpreationRecordModel;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordSecondShowListModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.KeyboardUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.MyGestureListener;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.PlaybackListener;
import com.minevex.iyobox.util.PlayRecordControllerHelper;
import com.minevex.iyobox.util.ShowRoomHelper;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.NoTouchListView;
import com.minevex.iyobox.view.PagerSlidingTabStrip;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import tv.danmaku.ijk.media.widget.VideoView;

public class StarHistoryVideoPlayer extends BaseActivity implements View.OnClickListener, View.OnTouchListener, GiftListCallback, MessageCallback, PlaybackListener {
    MessageAdapter chatAdapter;
    TextVoiceMessageAdapter textVoiceAdapter;
    MessageListAdapter messageListAdapter;
    /**
     * Target for the what-coded chat and gift messages built in dispatchMessage. onPause, onResume
     * and onDestroy also post progressRunnable to it or remove it.
     */
    PlayerMessageHandler handler;
    Handler uiHandler;
    ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity currentRecord;
    Button switchButton;
    String recordIdExtra;
    String targetUserId;
    Button sideButton;
    Button screenModeButton;
    ShowRoomGetManyUserModel roomUsers;
    HeartLayout heartLayout;
    ImageView bannerView;
    private Button dragButton;
    /**
     * Music stream level saved by muteVolume so restoreVolume can write it back. onDestroy
     * overwrites it with the current level.
     */
    private int savedVolume;
    long lastSeekTime;
    long lastPlayTime;
    long lastUpdateTime;
    ChatRoomCache chatRoomCache;
    Button landscapeButton;
    ListView firstListView;
    private Button filterButton;
    /**
     * Replaced with a fresh Message whose what is 1 on every orientation switch.
     */
    private Message screenMessage;
    /**
     * Used as the portrait video height only when heightAdjusted is true; otherwise
     * defaultVideoHeight is used.
     */
    int adjustedVideoHeight;
    int defaultVideoHeight;
    VideoView videoView;
    RelativeLayout controlLayout;
    EditText inputEditText;
    Handler controlsHandler;
    Button playPauseButton;
    SeekBar progressBar;
    View panelView;
    Button shareButton;
    View volumePanel;
    AudioManager audioManager;
    private String ownUserId;
    private String targetId;
    private RelativeLayout panelLayout;
    /**
     * Danmaku overlay view. onDestroy sets it to null, so every later access checks it for null
     * first.
     */
    master.flame.danmaku.a.y danmakuView;
    ImageView coverImage;
    NoTouchListView giftMessageListView;
    NoTouchListView hornListView;
    NoTouchListView consumedListView;
    VideoView rtmpVideoView;
    private String reportId;
    private HistoryPlayerSildeAdapter pagerAdapter;
    RelativeLayout fullScreenMessageLayout;
    private String showRecordIdExtra;
    com.minevex.iyobox.model.Message currentMessage;
    SwipyRefreshLayout refreshLayout;
    String chatRecordId;
    private WifiConnectionCheck wifiReceiver;
    private IntentFilter wifiFilter;
    MyGestureListener gestureListener;
    VerticalBar volumeBar;
    /**
     * Null until the first onShowStart, which sets PLAY; onShowStop sets NONE. onPause and
     * onResume touch the players and recordHelper only when this is PLAY.
     */
    PlayStatus playStatus;
    float dragX;
    float dragY;
    float lastX;
    float lastY;
    GetFansByRoomId fansInfo;
    long startTime;
    long endTime;
    public ArrayList<com.minevex.iyobox.model.Message> chatMessages;
    /**
     * Parallel to gifts: dispatchMessage uses the index of the matched name to read that gift's
     * score from gifts. Both lists must keep the same order.
     */
    String[] giftNames;
    Bitmap[] giftBitmaps;
    /**
     * Captured once in initVolumeControl and written back to the voice-call stream in onDestroy.
     */
    private int savedVoiceCallVolume;
    /**
     * Music stream level at startup, restored in onDestroy and also shown as the volume bar's
     * starting value.
     */
    private int savedMusicVolume;
    FansHandler fansHandler;
    TextView starDescText;
    private String showTitle;
    private TextView showTitleText;
    HorizontalScrollView fansScrollView;
    private ImageView fansRollIcon;
    private TextView fansCountText;
    private LinearLayout fansIconsLayout;
    private RelativeLayout fansPanel;
    private ImageView avatarView;
    TextView playerTimeText;
    private Button fullTitleButton;
    private ImageView iconView;
    private String recordType;
    MessageListAdapter secondMessageAdapter;
    ShowRoomRecordStartModel.SroomShowRecordInfoEntity recordInfo;
    /**
     * Offset between the finger's raw X and the dragged view's left margin, taken on ACTION_DOWN.
     * It keeps the view from jumping under the finger while it moves.
     */
    private int dragStartX;
    private int dragStartY;
    FrameLayout rtmpContainer;
    private RelativeLayout bannerLayout;
    private String roomId;
    private String roomPlayType;
    ListView commentListView;
    RelativeLayout giftListInfoLayout;
    LinearLayout giftListMainLayout;
    List<UserGiftModel.Allgift> gifts;
    public View chatPanel;
    protected String subject;
    protected int viewMode;
    PlayRecordControllerHelper recordHelper;
    ShowRoomRecordStartModel recordStartModel;
    Button inputButton;
    View overlayView;
    FrameLayout portraitLayout;
    RelativeLayout videoContainer;
    AlertDialog sendDialog;
    LinearLayout infoLayout;
    /**
     * Read from the display in initViews, then swapped with screenWidth on each orientation
     * switch, so the pair follows the current orientation.
     */
    int screenHeight;
    int screenWidth;
    Button closeButton;
    int hostId;
    int pendingCount;
    LoginGetInfoModel loginModel;
    /**
     * Main video position saved by onPause and sought back to in onResume.
     */
    int videoPosition;
    /**
     * RTMP overlay position saved by onPause and sought back to in onResume.
     */
    int rtmpPosition;
    ArrayList<com.minevex.iyobox.model.Message> allMessages = new ArrayList<>();
    private boolean autoPlay = true;
    /**
     * Page number passed as a string to getChatRecords, which always asks for 20 records per page.
     */
    String pageIndex = "0";
    private String lastMessageId = "0";
    private final String[] tabTitles = {"进入直播", "互动聊天", "放映简介", "放映统计"};
    private final int defaultMode;
    final Object messageLock;
    /**
     * Running total of gift score: either a gift's spec score or 1 for each gift message that does
     * not match a known name.
     */
    int giftScore;
    ArrayList<com.minevex.iyobox.model.Message> pendingChat;
    ArrayList<com.minevex.iyobox.model.Message> pendingGift;
    ArrayList<com.minevex.iyobox.model.Message> pendingMessages;
    Bundle extras;
    final Object statusLock;
    // 1 = landscape, 2 = portrait
    int orientationState;
    boolean heightAdjusted;
    String rtmpFileName;
    private String roomType;
    /**
     * Toggles in onTouch to choose the events whose raw coordinates become the reference point for
     * the drag test.
     */
    private boolean firstTouch;
    private boolean controlsVisible;
    boolean firstLoad;
    /**
     * The single progress-updating Runnable. It is created once so that posting it and removing it
     * refer to the same instance.
     */
    Runnable progressRunnable;
    // read by the helpers of the other revision
    long currentRecordPosition, recordDuration, currentPosition, pressDuration, touchDownTime, touchUpTime;
    float touchDownX, touchDownY, touchUpX, touchUpY;
    boolean chatEnabled = true;
    int bottomInset;
    String videoUrl, lastLogTime;
    MessageAdapter systemMessageAdapter;
    ArrayList<com.minevex.iyobox.model.Message> systemMessages = new ArrayList<>(), newMessages = new ArrayList<>();

    /**
     * Sets defaults before onCreate runs. orientationState starts at 2, matching the portrait
     * layout, and the lock objects and pending lists exist before any callback can arrive.
     */
    public StarHistoryVideoPlayer() {
        this.defaultMode = 1;
        this.messageLock = new Object();
        this.giftScore = 0;
        this.pendingChat = new ArrayList<>();
        this.pendingGift = new ArrayList<>();
        this.pendingMessages = new ArrayList<>();
        this.extras = new Bundle();
        this.statusLock = new Object();
        this.orientationState = 2;
        this.heightAdjusted = false;
        this.rtmpFileName = null;
        this.roomType = "OTHER_NORMAL";
        this.firstTouch = true;
        this.controlsVisible = false;
        this.firstLoad = true;
        this.progressRunnable = new ProgressUpdater(this);
    }

    /**
     * Sends the leave request without waiting for its response, posts a Marker event on the bus,
     * then finishes the activity.
     */
    final void leaveRoomAndFinish() {
        ShowRecordApi.leaveShowRecord(String.valueOf(loginInfo.userinfo.userid), showRecordIdExtra, new EmptyResponseHandler(this, this));
        EventBus.getInstance().post(new Marker());
        finish();
    }

    final void startVideo() {
        videoView.start();
    }

    /**
     * Picks one of two button backgrounds from videoView.isPlaying(). Call it after a state change
     * so the icon matches the player.
     */
    final void updatePlayButtonIcon() {
        if (videoView.isPlaying()) {
            playPauseButton.setBackgroundResource(2130837728);
        } else {
            playPauseButton.setBackgroundResource(2130837729);
        }
    }

    /**
     * Runs from the provide_warning click. It sends the login user's id twice, plus reportId and
     * nickname, to the ticket entrance request, and TicketResponseHandler handles the reply.
     */
    private void requestRecordInfo() {
        String reportId = this.reportId;
        ServerApi.getBuyTicketsEntrance(String.valueOf(loginInfo.userinfo.userid), reportId, "", String.valueOf(loginInfo.userinfo.userid), loginInfo.userinfo.nickname, new TicketResponseHandler(this, this));
    }

    /**
     * Listens for CONNECTIVITY_ACTION broadcasts through a WifiConnectionCheck that wraps a
     * PlayerCloseReceiver. It is the last step of onCreate.
     */
    private void registerWifiReceiver() {
        wifiReceiver = new WifiConnectionCheck(new PlayerCloseReceiver(this));
        wifiFilter = new IntentFilter();
        wifiFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(wifiReceiver, wifiFilter);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this depends on registerWifiReceiver having run. onDestroy is its only caller.
     */
    private void unregisterWifiReceiver() {
        unregisterReceiver(wifiReceiver);
    }

    /**
     * Builds the parser that feeds the danmaku view. With a null stream it returns a
     * DanmakuParserProvider. Otherwise the stream goes into a loader from the danmaku library, and
     * the loader's result is passed to the parser's load. Exceptions in either step are only
     * printed, so a failed read leaves dataSource null and load is still called with it.
     * initDanmaku always passes null.
     */
    private BaseDanmakuParser createDanmakuParser(InputStream stream) {
        BaseDanmakuParser parser;
        if (stream == null) {
            parser = new DanmakuParserProvider(this);
        } else {
            master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c.a(master.flame.danmaku.danmaku.loader.a.c.a_3);

            try {
                loader.a(stream);
            } catch (Exception e) {
                e.printStackTrace();
            }

            parser = new master.flame.danmaku.danmaku.a.a.b();
            master.flame.danmaku.danmaku.a.c dataSource = null;

            try {
                dataSource = loader.a();
            } catch (Exception e) {
                e.printStackTrace();
            }

            parser.load(dataSource);
        }

        return parser;
    }

    /**
     * Sets the seek bar's range.
     */
    void setSeekMax(int max) {
        progressBar.setMax(max);
    }

    /**
     * Flips the danmaku overlay between shown and hidden and swaps the background of the clicked
     * view to match.
     */
    void toggleDanmaku(View view) {
        int danmakuViewStatus = danmakuView.getView().getVisibility();
        // 4 is View.INVISIBLE, so only a VISIBLE overlay takes the hide branch; GONE or INVISIBLE
        // takes the show branch.
        if (danmakuViewStatus != View.GONE && danmakuViewStatus != 4) {
            danmakuView.setVisibility(View.GONE);
            danmakuView.h();
            view.setBackgroundResource(2130837691);
        } else {
            danmakuView.setVisibility(View.VISIBLE);
            danmakuView.g();
            view.setBackgroundResource(2130837692);
        }
    }

    /**
     * Writes the same title to the portrait title text and the full-screen title button, built
     * from the host name, the video name and currentRecord's play order. It does nothing until
     * playRecorderNotify has set currentRecord and a model is given.
     */
    void updateTitle(ShowRoomRecordStartModel model) {
        if (this.currentRecord != null && model != null) {
            String title = model.sroom_user.user_name + "陪看《" + model.video_info.video_name + "》第" + currentRecord.play_order + "场";

            showTitleText.setText(title);
            fullTitleButton.setText(title);
        }
    }

    /**
     * Posts a CaptionHolder with the record id first, so subscribers see it before the request
     * goes out. It then asks for the current record info, and GiftScoreResponseHandler keeps
     * roomId for the reply.
     */
    final void sendRecordRequest(String roomId, int id) {
        EventBus.getInstance().post(new CaptionHolder(String.valueOf(id)));
        ShowRecordApi.getCurrentShowRecordInfoNew(String.valueOf(loginInfo.userinfo.userid), String.valueOf(id), new GiftScoreResponseHandler(StarHistoryVideoPlayer.this, StarHistoryVideoPlayer.this, roomId));
    }

    /**
     * Sorts one chat-room message into handler messages. Types 0 and 302 are plain chat, shown at
     * once with a hide message queued 3000 ms later. The what pair is 2/3 when the host sent it,
     * 6/7 when the viewer sent it, and 4/5 for anyone else. Type 114 is a gift, sent as what 106
     * with the matched gift name as obj. Every other type goes out as what 1.
     */
    private void dispatchMessage(com.minevex.iyobox.model.Message message) {
        if (message.getMessagetype() != 0 && message.getMessagetype() != 302) {
            if (message.getMessagetype() == 114) {
                Message giftMessage = new Message();
                giftMessage.what = 106;
                if (giftNames != null) {
                    int index;
                    // First name found in the text wins. For example, with giftNames
                    // {"rose","car"} and the text "sent a car", index 1 matches and gifts.get(1)'s
                    // spec score is added.
                    for (index = 0; index < giftNames.length; ++index) {
                        if (message.getMessage().contains(giftNames[index])) {
                            giftMessage.obj = giftNames[index];
                            int score = this.giftScore;
                            giftScore = gifts.get(index).getGiftSpecScore() + score;
                            break;
                        }
                    }

                    // index only reaches giftNames.length when the loop ended without a break,
                    // meaning no name matched, so the gift counts as 1.
                    if (index == giftNames.length) {
                        ++this.giftScore;
                    }
                } else {
                    ++this.giftScore;
                }

                handler.sendMessage(giftMessage);
            } else {
                Message chatMessage = handler.obtainChatMessage(1, message);
                handler.sendMessage(chatMessage);
            }
        } else if (hostId == message.getUserid()) {
            Message showMessage = handler.obtainChatMessage(2, message);
            handler.sendMessage(showMessage);
            Message hideMessage = handler.obtainChatMessage(3, message);
            handler.sendMessageDelayed(hideMessage, 3000L);
        } else if ((Integer.valueOf(ownUserId)).intValue() == message.getUserid()) {
            Message showMessage = handler.obtainChatMessage(6, message);
            handler.sendMessage(showMessage);
            Message hideMessage = handler.obtainChatMessage(7, message);
            handler.sendMessageDelayed(hideMessage, 3000L);
        } else {
            Message showMessage = handler.obtainChatMessage(4, message);
            handler.sendMessage(showMessage);
            Message hideMessage = handler.obtainChatMessage(5, message);
            handler.sendMessageDelayed(hideMessage, 3000L);
        }

    }

    void showToast(String text) {
        ToastUtils.showToastText(this, text);
    }

    /**
     * Wraps the text and number in a TextCount and posts it on the bus.
     */
    final void postRecordEvent(String text, int i) {
        TextCount event = new TextCount(text, i);
        EventBus.getInstance().post(event);
    }

    /**
     * An empty theme shows a message dialog and does nothing else. Otherwise a new
     * PlayRecordControllerHelper replaces any earlier one, this activity becomes its listener, and
     * loading starts behind a wait dialog that PlayCallbackWithDialog receives. onPause and
     * onResume call recordHelper whenever playStatus is PLAY, and that state is set by this
     * helper's callbacks.
     */
    void playRecord(String please_select_theme) {
        if (TextUtils.isEmpty(please_select_theme)) {
            DialogUtils.showTextMessage(this, this.getResources().getString(2131165414));
        } else {
            WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(this);
            recordHelper = new PlayRecordControllerHelper(please_select_theme);
            recordHelper.setListener(this);
            recordHelper.loadRecords(this, new PlayCallbackWithDialog(this, waitDialog));
        }
    }

    /**
     * Shows a wait dialog and loads record start data for the viewer and the given record id.
     * RecordStartCallback receives the dialog along with the result.
     */
    private void sendGift(String id) {
        WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(this);
        ShowRoomHelper.loadRecordStart(this, ownUserId, id, new RecordStartCallback(this, waitDialog));
    }

    /**
     * Linear search of the loaded record's RTMP list, comparing the argument with each
     * rtmprecordid as text. For example, "12" matches the entry whose rtmprecordid is 12. It
     * returns null when recordStartModel is not loaded or nothing matches.
     */
    String findRtmpFileName(String prefix) {
        if (this.recordStartModel != null) {
            Iterator<ShowRoomRecordStartModel.SroomShowRecordInfoEntity.RtmpRecordListEntity> iterator = this.recordStartModel.sroom_show_record_info.rtmp_record_list.iterator();

            while (iterator.hasNext()) {
                ShowRoomRecordStartModel.SroomShowRecordInfoEntity.RtmpRecordListEntity entity = iterator.next();
                if (prefix.equals(String.valueOf(entity.rtmprecordid))) {
                    return entity.rtmp_file_name;
                }
            }
        }

        return null;
    }

    /**
     * On a mobile-data connection it asks for confirmation before playing, and the dialog's
     * listeners handle the answer. On any other network type it shows the playback controls
     * straight away. The check compares against the exact string NetworkUtils returns.
     */
    final void checkNetworkBeforePlay() {
        if (NetworkUtils.getNetworkTypeName(this).equals("NETWORN_MOBILE")) {
            (new AlertDialogWrapper.Builder(this)).setMessage(2131165383).setTitle(2131165461).setNegativeButton(2131165395, new DismissClickListener(this)).setPositiveButton(2131165340, new ConfirmDismissListener(this)).show();
        } else {
            showPlaybackUi();
        }
    }

    /**
     * Shows the playback controls by way of showControls.
     */
    final void showPlaybackUi() {
        showControls();
    }

    /**
     * handler must exist before any chat message reaches dispatchMessage and before onDestroy
     * clears it.
     */
    private void initHandlers() {
        handler = new PlayerMessageHandler(this, this);
        uiHandler = new PlaybackHandler(this, this);
        fansHandler = new FansHandler(this);
    }

    /**
     * Runs after initRoomData, because the adapter takes targetUserId and recordIdExtra from the
     * intent.
     */
    private void initViewPager() {
        pagerAdapter = new HistoryPlayerSildeAdapter(getSupportFragmentManager(), this, this.targetUserId, this.recordIdExtra);
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.pager);
        viewPager.setAdapter(this.pagerAdapter);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) this.findViewById(R.id.tabs);
        tabs.setViewPager(viewPager);
    }

    /**
     * Sets the global danmaku config, then attaches a parser and a DanmakuListener callback when
     * the view exists. The final call sits in a try because danmakuView is null when the layout
     * has no danmaku_view, and the NullPointerException is caught and printed.
     */
    private void initDanmaku() {
        danmakuView = (master.flame.danmaku.a.y) this.findViewById(R.id.danmaku_view);
        DanmakuGlobalConfig.a_3.a(2, 3.0F).a(false).a(20).a(new DanmakuBackgroundRenderer());
        if (danmakuView != null) {
            // 设置解析器
            BaseDanmakuParser danmakuParser = createDanmakuParser((InputStream) null);

            danmakuView.setCallback(new DanmakuListener(StarHistoryVideoPlayer.this));
            danmakuView.a(danmakuParser);
            danmakuView.b(false);
            danmakuView.a(true);
        }
        try {
            danmakuView.h();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the main player by way of initVideoViews.
     */
    private void initVideoPlayer() {

        initVideoViews();
    }

    /**
     * Binds the portrait container and the click on the video area. It makes sure the external
     * audio folder exists (mkdir creates only the last level) and records the display size. It
     * also builds the send dialog once; ShowDialogClickListener reuses it for every show.
     */
    private void initViews() {
        portraitLayout = (FrameLayout) this.findViewById(R.id.recorder_layout);
        videoContainer = (RelativeLayout) this.findViewById(R.id.recordvideo_layout);
        videoContainer.setOnClickListener(new ActionClickListener(this));
        File mFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "YoYoAudio");
        if (!mFolder.exists()) {
            mFolder.mkdir();
        }
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        inputEditText = new EditText(this);
        inputEditText.setLayoutParams(new ActionBar.LayoutParams(50, 200));
        inputEditText.setMaxLines(1);
        // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from taking over the screen in landscape, and
        // IME_ACTION_DONE sets the keyboard's action key.
        inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        sendDialog = new AlertDialog.Builder(StarHistoryVideoPlayer.this).setPositiveButton("发送", new SendMessageClickListener(StarHistoryVideoPlayer.this)).setNegativeButton("取消发送", new DismissClickListener2(StarHistoryVideoPlayer.this)).setView(inputEditText).create();
        inputButton = (Button) this.findViewById(R.id.show_input);
        inputButton.setOnClickListener(new ShowDialogClickListener(StarHistoryVideoPlayer.this));


    }

    /**
     * Reads the record type, show record id, play type, room id and target id. A missing or empty
     * record type falls back to "VIDEO".
     */
    private void readIntentExtras() {
        Intent intent = this.getIntent();
        recordType = intent.getStringExtra("sroom_record_type");

        showRecordIdExtra = intent.getStringExtra("sroom_show_record_id");

        if (TextUtils.isEmpty(recordType)) {
            recordType = "VIDEO";
        }

        roomPlayType = intent.getStringExtra("Roomplaytype");
        roomId = intent.getStringExtra("RoomID");
        targetId = intent.getStringExtra("targetid");
    }

    /**
     * Called by both orientation switches so screenWidth and screenHeight follow the orientation.
     * For example, 1080×1920 in portrait becomes screenWidth 1920 and screenHeight 1080 after
     * switching to landscape.
     */
    private void swapScreenSize() {
        int temp = screenHeight;
        screenHeight = screenWidth;
        screenWidth = temp;
    }

    /**
     * Wires the main VideoView's size, prepare, layout, error, seek and completion listeners, and
     * sets the buffering indicator view. The play button stays GONE until showControls runs.
     * videoView is assigned before initVideoTouch, which attaches a touch listener to it.
     */
    private void initVideoViews() {
        View mWaitLayout = findViewById(R.id.waitingView);

        videoView = (VideoView) this.findViewById(R.id.textureView);
        videoView.setMediaVolume(0.6F);
        videoView.setOnVideoSizeChanged(new VideoSizeListener(StarHistoryVideoPlayer.this));
        videoView.setOnPreparedListener(new PreparedListener(StarHistoryVideoPlayer.this));
        videoView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(StarHistoryVideoPlayer.this));
        videoView.setOnErrorListener(new ErrorListener(StarHistoryVideoPlayer.this));
        videoView.setMediaBufferingIndicator(mWaitLayout);


        controlLayout = (RelativeLayout) findViewById(R.id.player_control);
        playPauseButton = ((Button) findViewById(R.id.playPauseBtn));
        playPauseButton.setVisibility(View.GONE);
        playPauseButton.setOnClickListener(new PlayPauseClickListener(StarHistoryVideoPlayer.this));

        progressBar = (SeekBar) findViewById(R.id.progress_bar);
        progressBar.setOnSeekBarChangeListener(new SeekBarListener(StarHistoryVideoPlayer.this));

        controlsHandler = new Handler(new ControlsVisibilityHandler(StarHistoryVideoPlayer.this));

        initVideoTouch();

        videoView.setOnSeekCompleteListener(new SeekCompleteListener(StarHistoryVideoPlayer.this));
        videoView.setOnCompletionListener(new CompletionListener(StarHistoryVideoPlayer.this));


    }

    /**
     * Does nothing without a chatRecordId. chatMessages is cleared before the request, so the page
     * that ChatRecordResponseHandler receives replaces the old list instead of adding to it. This
     * depends on initRoomData having created chatMessages.
     */
    final void loadChatMessages() {
        if (!TextUtils.isEmpty(this.chatRecordId)) {
            chatMessages.clear();
            ShowRoomApi.getChatRecords(String.valueOf(loginInfo.userinfo.userid), chatRecordId, pageIndex, "20", new ChatRecordResponseHandler(this, this));
        }
    }

    /**
     * Binds most of the overlay views and wires their listeners. Share, close and provide_warning
     * route to onClick; the other views get dedicated listener classes. The RTMP view is set to
     * draw above the main video, and sideButton is collapsed to zero width. The share and
     * screen-mode buttons stay GONE until showControls.
     */
    public void addToStack() {
        shareButton = (Button) findViewById(R.id.shareButton);
        shareButton.setBackgroundResource(2130838727);
        shareButton.setOnClickListener(this);

        iconView = (ImageView) this.findViewById(R.id.bscy);
        fullTitleButton = (Button) this.findViewById(R.id.titleFullVideo);
        starDescText = (TextView) this.findViewById(R.id.star_desc);
        playerTimeText = (TextView) this.findViewById(R.id.player_time);
        closeButton = (Button) this.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);
        findViewById(R.id.provide_warning).setOnClickListener(this);
        rtmpContainer = (FrameLayout) findViewById(R.id.flMain);
        bannerLayout = (RelativeLayout) this.findViewById(R.id.banner_visibility);
        commentListView = (ListView) this.findViewById(R.id.cpmment_list);
        bannerView = (ImageView) this.findViewById(R.id.headview);

        infoLayout = (LinearLayout) this.findViewById(R.id.loadingView);
        showTitleText = (TextView) this.findViewById(R.id.realstar_showTitile);

        dragButton = (Button) this.findViewById(R.id.moveButton);
        landscapeButton = (Button) this.findViewById(R.id.fullScreenMesage);
        firstListView = (ListView) this.findViewById(R.id.player_chatview);
        filterButton = (Button) this.findViewById(R.id.highFilter);
        fullScreenMessageLayout = (RelativeLayout) this.findViewById(R.id.fullScreenMessageLayout);
        refreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipyrefreshlayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 85.0F), DensityUtil.dp2px(this, 60.0F));
        params.leftMargin = AppConfig.screenWidth - DensityUtil.dp2px(this, 85.0F);
        params.topMargin = AppConfig.screenHeight - DensityUtil.dp2px(this, 270.0F) - DensityUtil.dp2px(this, 60.0F);
        params.bottomMargin = 0;
        params.rightMargin = 0;
        panelLayout = (RelativeLayout) findViewById(R.id.panel);
        overlayView = findViewById(R.id.overlay);
        overlayView.setVisibility(View.GONE);
        panelView = findViewById(R.id.panel);
        screenModeButton = (Button) findViewById(R.id.screenModeBtn);
        screenModeButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        fansScrollView = (HorizontalScrollView) findViewById(R.id.fansRolls);
        fansRollIcon = (ImageView) findViewById(R.id.fansRollIcon);
        fansCountText = (TextView) findViewById(R.id.fansNumView);
        fansIconsLayout = (LinearLayout) findViewById(R.id.fansIconsRoll);
        fansPanel = (RelativeLayout) findViewById(R.id.fansPanel);
        fansRollIcon.setOnClickListener(new VisibilityToggleListener(StarHistoryVideoPlayer.this));
        volumePanel = findViewById(2131624392);
        showTitleText.setText(showTitle);
        Button L_anchor_giftList = (Button) this.findViewById(R.id.l_anchor_giftList);
        giftListInfoLayout = (RelativeLayout) findViewById(R.id.lyGiftListInfo);
        giftListMainLayout = (LinearLayout) findViewById(R.id.llGiftListMain);
        rtmpVideoView = (VideoView) this.findViewById(R.id.rtmpVideoView);
        rtmpVideoView.setVideoLayout(-1);
        // Puts the RTMP surface above the window and the main video surface, so the small view
        // stays visible on top.
        rtmpVideoView.setZOrderMediaOverlay(true);
        rtmpVideoView.setZOrderOnTop(true);
        rtmpVideoView.setMediaVolume(1.0F);
        rtmpVideoView.setOnCompletionListener(new PlaybackCompletionListener(StarHistoryVideoPlayer.this));
        rtmpVideoView.setOnPreparedListener(new PlaybackPreparedListener(StarHistoryVideoPlayer.this));
        rtmpVideoView.setOnErrorListener(new PlaybackErrorListener(StarHistoryVideoPlayer.this));
        bannerLayout.setOnClickListener(new ControlsToggleListener(StarHistoryVideoPlayer.this));
        coverImage = (ImageView) this.findViewById(R.id.coverImage);
        giftMessageListView = (NoTouchListView) this.findViewById(R.id.giftmessage_listview);
        hornListView = (NoTouchListView) this.findViewById(R.id.horn_listview);
        consumedListView = (NoTouchListView) this.findViewById(R.id.comsumed_listView);
        chatPanel = findViewById(R.id.player_query);
        chatPanel.setVisibility(View.VISIBLE);
        screenModeButton.setOnClickListener(new ScreenModeClickListener(StarHistoryVideoPlayer.this));
        L_anchor_giftList.setOnClickListener(new GiftListClickListener(StarHistoryVideoPlayer.this));
        switchButton = (Button) this.findViewById(R.id.button_switch);
        switchButton.setOnClickListener(new HistoryDialogClickListener(StarHistoryVideoPlayer.this));
        // With RTMP records, the first file is preselected as rtmpFileName. Without them the
        // switch button is hidden and shrunk to 1 px wide, so it takes up almost no space in the
        // row.
        if (this.recordInfo != null && this.recordInfo.rtmp_record_list.size() != 0) {
            if (this.recordInfo.rtmp_record_list.size() > 0) {
                rtmpFileName = this.recordInfo.rtmp_record_list.get(0).rtmp_file_name;
            }
        } else {
            switchButton.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams switchParams = switchButton.getLayoutParams();
            switchParams.width = 1;
            switchButton.setLayoutParams(switchParams);
        }

        sideButton = (Button) this.findViewById(R.id.sideButton);
        ViewGroup.LayoutParams layoutParams = sideButton.getLayoutParams();
        layoutParams.width = 0;
        sideButton.setLayoutParams(layoutParams);
        sideButton.setOnClickListener(new DanmakuToggleListener(StarHistoryVideoPlayer.this));
        heartLayout = (HeartLayout) findViewById(R.id.heart_layout);


        dragButton.setOnTouchListener(new VoiceRecordTouchListener(StarHistoryVideoPlayer.this));
        consumedListView.setOnItemClickListener(new StarHistoryItemClickListener(StarHistoryVideoPlayer.this));
        hornListView.setOnItemClickListener(new SecondListItemClickListener(StarHistoryVideoPlayer.this));
        landscapeButton.setOnClickListener(new ShowPanelClickListener(StarHistoryVideoPlayer.this));
        filterButton.setOnClickListener(new HidePanelClickListener(StarHistoryVideoPlayer.this));
        firstListView.setOnItemClickListener(new FirstListItemClickListener(StarHistoryVideoPlayer.this));
        refreshLayout.setOnRefreshListener(new TopRefreshListener(StarHistoryVideoPlayer.this));


    }

    /**
     * Gift messages (type 114) are always dispatched. Any other message is dispatched only while
     * the device is in landscape, so in portrait chat is dropped here.
     */
    @Override
    public void onMessageReceived(com.minevex.iyobox.model.Message message) {
        if (message.getMessagetype() == 114) {
            dispatchMessage(message);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dispatchMessage(message);
        }


    }

    /**
     * Appends the user, refreshes the count text and rebuilds every avatar. It needs roomUsers
     * already set by initRoomUsersData.
     */
    public void addUser(ShowRoomGetManyUserModel.User user) {
        roomUsers.getUserList().add(user);
        fansCountText.setText("" + roomUsers.getUserList().size());
        refreshUserAvatars();
    }

    @Override
    public void onEnterRoom(OpreationRecordModel.RecordFileListEntity entity) {
        LogUtil.log("starHistoryVideoplayer", "onEnterRoom");
        this.runOnUiThread(new HostEnterNotifier(StarHistoryVideoPlayer.this));
    }

    /**
     * Compares the argument with each user's ID as text and removes only the first match. When the
     * list is null or empty nothing runs, and the count text is left unchanged.
     */
    public void removeUser(String nickName) {
        if (roomUsers.getUserList() != null && roomUsers.getUserList().size() > 0) {
            for (int index = 0; index < this.roomUsers.getUserList().size(); ++index) {
                if (nickName.equals(String.valueOf(this.roomUsers.getUserList().get(index).getUserID()))) {
                    this.roomUsers.getUserList().remove(index);
                    break;
                }
            }

            fansCountText.setText("" + this.roomUsers.getUserList().size());
            refreshUserAvatars();
        }

    }

    /**
     * Replaces the gift list and the name and bitmap arrays together, so dispatchMessage always
     * sees them from the same load. The old list is cleared before the reference is swapped.
     */
    @Override
    public void onGiftsLoaded(List<UserGiftModel.Allgift> giftList, String[] names, Bitmap[] bitmaps) {
        if (gifts != null) {
            gifts.clear();
        }

        gifts = giftList;
        this.giftNames = names;
        this.giftBitmaps = bitmaps;
    }

    @Override
    public void onLeaveRoom(OpreationRecordModel.RecordFileListEntity entity) {
        LogUtil.log("starHistoryVideoplayer", "onLeaveRoom");
        this.runOnUiThread(new HostLeaveNotifier(StarHistoryVideoPlayer.this));
    }

    /**
     * Stops the RTMP playback on the UI thread, but only once both the RTMP view and the record
     * start model exist.
     */
    @Override
    public void onRtmpFinish(OpreationRecordModel.RecordFileListEntity entity) {
        LogUtil.log("starHistoryVideoplayer", "onRtmpFinish");
        if (this.rtmpVideoView != null && this.recordStartModel != null) {
            this.runOnUiThread(new StopPlaybackTask(StarHistoryVideoPlayer.this));
        }

    }


    /**
     * Starts the RTMP entry on the UI thread, but only when both the RTMP view and the record
     * start model exist; otherwise the event is ignored.
     */
    @Override
    public void onRtmpStart(OpreationRecordModel.RecordFileListEntity entity) {
        LogUtil.log("starHistoryVideoplayer", "onRtmpStart");
        if (this.rtmpVideoView != null && this.recordStartModel != null) {
            this.runOnUiThread(new RtmpStartTask(StarHistoryVideoPlayer.this, entity));
        }

    }

    /**
     * playStatus is set before the UI task is posted, so an onPause that comes straight after
     * already sees PLAY.
     */
    @Override
    public void onShowStart(OpreationRecordModel.RecordFileListEntity entity) {
        LogUtil.log("starHistoryVideoplayer", "onShowStart");
        this.playStatus = PlayStatus.PLAY;
        this.runOnUiThread(new SuperClearStartTask(StarHistoryVideoPlayer.this));
    }

    /**
     * Needs volumeBar, which initRoomData binds. It sizes the bar to the music stream's maximum
     * and saves both the voice-call and music levels so onDestroy can put them back.
     */
    public void initVolumeControl() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeBar.setMax(maxVolume);
        // 初始化当前音量  
        savedVoiceCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeBar.setProgress(savedMusicVolume);
        volumeBar.setOnSeekBarChangeListener(new VolumeBarListener(this));


    }

    /**
     * Setting NONE stops onPause and onResume from touching the players or recordHelper after the
     * show ends.
     */
    @Override
    public void onShowStop(OpreationRecordModel.RecordFileListEntity entity) {
        LogUtil.log("starHistoryVideoplayer", "onShowStop");
        this.playStatus = PlayStatus.NONE;
        this.runOnUiThread(new PlaybackCloseTask(StarHistoryVideoPlayer.this));
    }

    /**
     * Attaches the touch listener to the main video view; videoView must already be bound.
     */
    public void initVideoTouch() {
        videoView.setOnTouchListener(new PlayerTouchListener(StarHistoryVideoPlayer.this));
    }

    @Override
    public void onUpdateVideoStatus(OpreationRecordModel.RecordFileListEntity entity) {
        LogUtil.log("starHistoryVideoplayer", "onUpdateVideoStatus");
        // Hands the entry to RecordSyncTask on the UI thread.
        this.runOnUiThread(new RecordSyncTask(StarHistoryVideoPlayer.this, entity));
    }

    /**
     * Shows the screen-mode, share and play buttons and hides the chat panel.
     */
    public void showControls() {
        screenModeButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        chatPanel.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the record and target ids, creates the chat cache and message list, binds the volume
     * bar and takes the viewer id from the login info. Later steps in onCreate depend on all of
     * these.
     */
    public void initRoomData() {

        Intent intent = this.getIntent();
        recordIdExtra = intent.getStringExtra("recordid");
        targetUserId = intent.getStringExtra("targetid");

        chatRoomCache = new ChatRoomCache();
        screenMessage = new Message();
        chatMessages = new ArrayList<com.minevex.iyobox.model.Message>();


        volumeBar = (VerticalBar) this.findViewById(R.id.image);

        loginModel = loginInfo;
        ownUserId = String.valueOf(loginModel.userinfo.userid);

        gestureListener = new MyGestureListener(this, null, new GestureSeekListener(StarHistoryVideoPlayer.this));
        AudioStorage.init(this, String.valueOf(loginInfo.userinfo.userid));
    }

    /**
     * Otto subscriber that stores the room's users and rebuilds the avatar row with one 40 dp
     * image per user. These avatars use FanClickListener and carry no tag, unlike the ones
     * refreshUserAvatars builds.
     */
    @com.squareup.otto.Subscribe
    public void initRoomUsersData(ShowRoomGetManyUserModel model) {
        roomUsers = model;
        fansIconsLayout.removeAllViews();
        fansCountText.setText("" + roomUsers.getUserList().size());
        for (int index = 0; index < this.roomUsers.getUserList().size(); ++index) {
            ImageView avatar = new ImageView(this);
            avatar.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dp2px(StarHistoryVideoPlayer.this, 40.0F), DensityUtil2.dp2px(StarHistoryVideoPlayer.this, 40.0F)));
            avatar.setClickable(true);


            // 显示头像
            ImageLoaderHelper.displayLargeImage(this.roomUsers.getUserList().get(index).getImgurl(), avatar);
            avatar.setOnClickListener(new FanClickListener(StarHistoryVideoPlayer.this, index));
            fansIconsLayout.addView(avatar);
        }
    }


    /**
     * Goes full screen, forces landscape orientation and sets orientationState to 1, which
     * onBackPressed checks. It shows the gift, horn, consumed and heart overlays and places the
     * horn list at the bottom and the gift list past the 96 dp RTMP view. Pending
     * control-visibility messages are cancelled.
     */
    @TargetApi(16)
    public void switchToLandscape() {
        shareButton.setBackground(getResources().getDrawable(2130837916));
        KeyboardUtil.hideSoftInput(starDescText, this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        screenModeButton.setBackground(getResources().getDrawable(2130837727));
        controlLayout.setVisibility(View.GONE);
        landscapeButton.setVisibility(View.VISIBLE);
        orientationState = 1;
        swapScreenSize();
        if (danmakuView != null) {
            danmakuView.g();
        }
        consumedListView.setVisibility(View.VISIBLE);
        hornListView.setVisibility(View.VISIBLE);
        giftMessageListView.setVisibility(View.VISIBLE);
        heartLayout.setVisibility(View.VISIBLE);
        int hornListWidth = DensityUtil.dp2px(StarHistoryVideoPlayer.this, 200.0F);
        int hornListHeight = DensityUtil.dp2px(StarHistoryVideoPlayer.this, 200.0F);
        RelativeLayout.LayoutParams panelLayoutParams = new RelativeLayout.LayoutParams(screenWidth, DensityUtil.dp2px(this, 45.0F));

        panelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        panelLayout.setLayoutParams(panelLayoutParams);


        RelativeLayout.LayoutParams hornListParams = new RelativeLayout.LayoutParams(hornListWidth, hornListHeight);

        hornListParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        hornListView.setLayoutParams(hornListParams);
        RelativeLayout.LayoutParams giftListParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(StarHistoryVideoPlayer.this, 200.0F), DensityUtil.dp2px(StarHistoryVideoPlayer.this, 200.0F));


        giftListParams.setMargins(DensityUtil.dp2px(StarHistoryVideoPlayer.this, 96.0F) + 20, 0, 0, 0);
        giftMessageListView.setLayoutParams(giftListParams);

        // AppConfig keeps portrait dimensions, so the width comes from the screen height. For
        // example, with AppConfig.screenHeight 1920 the container is 640 px wide, and its height
        // is the portrait width minus the control and panel heights.
        RelativeLayout.LayoutParams filterLayoutParams = new RelativeLayout.LayoutParams((AppConfig.screenHeight / 3), (AppConfig.screenWidth - controlLayout.getHeight() - panelLayout.getHeight()));
        filterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        filterLayoutParams.addRule(RelativeLayout.BELOW, R.id.panel);
        rtmpContainer.setLayoutParams(filterLayoutParams);//设置布局参数
        int paddingWidth = DensityUtil.dp2px(StarHistoryVideoPlayer.this, 96.0F);
        RelativeLayout.LayoutParams paddingLayoutParams = new RelativeLayout.LayoutParams(paddingWidth, paddingWidth);


        paddingLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rtmpVideoView.setLayoutParams(paddingLayoutParams);
        screenMessage = Message.obtain();
        screenMessage.what = 1;
        ViewGroup.LayoutParams progressLayout = progressBar.getLayoutParams();
        progressBar.setLayoutParams(progressLayout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        videoView.setLayoutParams(layoutParams);
        // changLandScape is the VideoView's own landscape mode switch, called after its layout
        // params are reset to wrap content.
        videoView.changLandScape();
        portraitLayout.setVisibility(View.GONE);
        giftMessageListView.setVisibility(View.VISIBLE);
        hornListView.setVisibility(View.VISIBLE);
        // Removes queued what-0 messages so the controls handler does not act on them after the
        // switch to landscape.
        controlsHandler.removeMessages(0);
        controlLayout.setVisibility(View.GONE);
        sideButton = (Button) findViewById(R.id.sideButton);
        ViewGroup.LayoutParams sideButtonParams = sideButton.getLayoutParams();
        sideButtonParams.width = 0;
        sideButton.setLayoutParams(sideButtonParams);
        RelativeLayout.LayoutParams chatLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        chatPanel.setLayoutParams(chatLayout);
        RelativeLayout.LayoutParams barMarginPadding = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        barMarginPadding.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        barMarginPadding.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iconView.requestLayout();
    }

    /**
     * Leaves full screen, forces portrait orientation and sets orientationState to 2, and hides
     * every landscape-only overlay. The video is sized to the current width and the chosen height,
     * and the RTMP view goes back to the right edge. The controls handler then receives what 0.
     */
    @TargetApi(16)
    public void switchToPortrait() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        shareButton.setBackground(getResources().getDrawable(2130838727));
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        swapScreenSize();
        if (danmakuView != null) {
            danmakuView.h();
        }
        consumedListView.setVisibility(View.GONE);
        hornListView.setVisibility(View.GONE);
        giftMessageListView.setVisibility(View.GONE);
        heartLayout.setVisibility(View.GONE);
        fansPanel.setVisibility(View.GONE);
        fansScrollView.setVisibility(View.GONE);
        landscapeButton.setVisibility(View.GONE);
        fullScreenMessageLayout.setVisibility(View.GONE);
        giftListInfoLayout.setVisibility(View.GONE);
        screenModeButton.setBackground(getResources().getDrawable(2130837663));
        orientationState = 2;
        // heightAdjusted chooses between the two stored heights.
        int videoHeight = heightAdjusted ? adjustedVideoHeight : defaultVideoHeight;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, videoHeight);
        videoView.setLayoutParams(layoutParams);

        videoView.setY(0.0F);
        videoView.changPortrait();
        controlLayout.setVisibility(View.GONE);
        volumePanel.setVisibility(View.GONE);


        screenMessage = Message.obtain();
        screenMessage.what = 1;
        int paddingWidth = DensityUtil.dp2px(this, 96.0F);
        RelativeLayout.LayoutParams paddingLayoutParams = new RelativeLayout.LayoutParams(paddingWidth, paddingWidth);


        paddingLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rtmpVideoView.setLayoutParams(paddingLayoutParams);
        paddingLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rtmpVideoView.setLayoutParams(paddingLayoutParams);
        ViewGroup.LayoutParams progressLayout = progressBar.getLayoutParams();
        progressBar.setLayoutParams(progressLayout);
        overlayView.setVisibility(View.GONE);
        panelView.setVisibility(View.INVISIBLE);
        controlsHandler.sendEmptyMessage(0);
        rtmpContainer.setVisibility(View.GONE);
        portraitLayout.setVisibility(View.VISIBLE);
        giftMessageListView.setVisibility(View.GONE);
        hornListView.setVisibility(View.GONE);


        sideButton = (Button) findViewById(R.id.sideButton);
        ViewGroup.LayoutParams sideButtonParams = sideButton.getLayoutParams();
        sideButtonParams.width = 0;
        sideButton.setLayoutParams(sideButtonParams);
        // Integer division runs before the multiply. For example, a width of 1080 gives 1080/16 =
        // 67, then 67*9 = 603 px of height, not 607.
        RelativeLayout.LayoutParams chatLayout = new RelativeLayout.LayoutParams(-1, (AppConfig.screenWidth / 16 * 9));
        chatPanel.setLayoutParams(chatLayout);
        RelativeLayout.LayoutParams barMarginPadding = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        barMarginPadding.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        barMarginPadding.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        iconView.requestLayout();
    }

    /**
     * Asks for the first page of 10 fans for targetId in roomId, and RankResponseHandler handles
     * the reply.
     */
    public void loadGiftList() {
        ServerApi server = new ServerApi();
        String.valueOf(((BscyApplication) getApplicationContext()).getLoginInfo().userinfo.userid);
        server.getFansByRoomId("" + loginInfo.userinfo.userid, targetId, "1", "10", roomId, new RankResponseHandler(StarHistoryVideoPlayer.this, StarHistoryVideoPlayer.this));
    }

    /**
     * Rebuilds the avatar row from roomUsers. Each image is tagged with its list index and given a
     * UserAttClickListener for that index, so indexes stay correct after a user is added or
     * removed.
     */
    public void refreshUserAvatars() {

        fansIconsLayout.removeAllViews();
        for (int index = 0; index < roomUsers.getUserList().size(); ++index) {
            avatarView = new ImageView(this);
            // 设置布局

            avatarView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dp2px(StarHistoryVideoPlayer.this, 40.0F), DensityUtil2.dp2px(StarHistoryVideoPlayer.this, 40.0F)));
            avatarView.setClickable(true);
            avatarView.setTag(Integer.valueOf(index));

            // 显示头像
            ImageLoaderHelper.displayLargeImage(roomUsers.getUserList().get(index).getImgurl(), avatarView);
            avatarView.setOnClickListener(new UserAttClickListener(StarHistoryVideoPlayer.this, index));
            fansIconsLayout.addView(avatarView);
        }
    }

    /**
     * Saves the music level first, because restoreVolume writes the saved value back; the multiply
     * by 0.0 always gives 0.
     */
    public void muteVolume() {

        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //设置为0%
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (savedVolume * 0.0), 0);


    }

    /**
     * The multiply by 1.0 writes the value saved by muteVolume back unchanged. It must follow
     * muteVolume, or it writes whatever onDestroy or nothing has stored.
     */
    public void restoreVolume() {

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (savedVolume * 1.0), 0);
    }


    /**
     * In landscape, Back only returns to portrait; in portrait it leaves the room and finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (orientationState == 1) {
            switchToPortrait();
        } else {
            leaveRoomAndFinish();
        }
    }

    /**
     * Only the three views registered with this in addToStack reach here; any other id falls
     * through to default.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.shareButton:
                new ShareHelper().prepareShare(shareButton, this, roomId, recordType, targetId, loginInfo);
                break;

            case R.id.closeButton:
                onBackPressed();
                break;
            case R.id.provide_warning: {

                requestRecordInfo();
                break;

            }

            default:
                break;
        }


    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The init order matters. Intent extras and login data come first, then handlers, then views
     * and pager, which read those fields. Volume needs the volumeBar bound in initRoomData, and
     * the video listeners and connectivity receiver come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903127);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getInstance().register(this);
        readIntentExtras();
        initRoomData();
        initHandlers();
        initViews();
        addToStack();
        initViewPager();
        initVolumeControl();
        initDanmaku();
        initVideoPlayer();
        registerWifiReceiver();
    }

    /**
     * Puts the music and voice-call volumes back to the levels captured in initVolumeControl. It
     * clears pending handler work, stops the players, releases the danmaku view, helper and
     * gesture listener, and undoes the receiver and bus registrations.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVoiceCallVolume, 0);

        if (handler != null) {
            handler.clearPendingMessages();
            handler.removeCallbacks(progressRunnable);
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (danmakuView != null) {
            danmakuView.f();
            danmakuView = null;
        }
        if (recordHelper != null) {
            recordHelper.pause();
        }
        if (gestureListener != null) {
            gestureListener.release();
        }


        unregisterWifiReceiver();
        AudioStorage.release();
        EventBus.getInstance().unregister(this);
    }

    @com.squareup.otto.Subscribe
    public void onOttoEvent(ListItem item) {
        if (item.getPosition() == 1) ;
        else if (item.getPosition() != 0) ;
    }

    /**
     * Only while playing does it save each player's position. It stores videoView's playing flag
     * in its tag and pauses both players, the record helper and the progress updates.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (playStatus == PlayStatus.PLAY) {
            if (videoView != null) {

                videoPosition = videoView.getCurrentPosition();
                // The tag records whether the video was actually running, so onResume restarts it
                // only in that case.
                videoView.setTag(videoView.isPlaying());
                videoView.pause();


            }
            if (rtmpVideoView != null) {
                rtmpPosition = rtmpVideoView.getCurrentPosition();
                rtmpVideoView.pause();
            }
            recordHelper.pause();
            handler.removeCallbacks(progressRunnable);
        }
        // Danmaku pausing is checked apart from playStatus.
        if (danmakuView != null && danmakuView.a()) {
            danmakuView.d();
        }

    }

    /**
     * Seeks both players back to their saved positions. The main video restarts only when its tag
     * says it was playing; a null tag means onPause never stored one. The RTMP view always
     * restarts. The helper resumes and progressRunnable is posted again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (playStatus == PlayStatus.PLAY) {
            if (videoView != null) {

                videoView.seekTo(videoPosition);
                if (videoView.getTag() != null) {
                    if ((Boolean) (videoView.getTag())) {

                        videoView.start();
                    }
                }
            }
            if (rtmpVideoView != null) {
                rtmpVideoView.seekTo(rtmpPosition);
                rtmpVideoView.start();

            }
            recordHelper.resume();
            handler.post(progressRunnable);
        }

        if (danmakuView != null) {
            if (danmakuView.a() && danmakuView.b()) {

                danmakuView.e();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Drags the touched view by rewriting its RelativeLayout margins. For example, a DOWN at raw
     * (100,200) on a view with margins (40,50) stores offsets (60,150), and a MOVE to (110,205)
     * sets margins (50,55).
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int width;
        int height;
        // 每次要先初始化左上角坐标

        if (firstTouch) {
            firstTouch = false;
            width = (int) event.getRawX();
            // 手机屏幕相对于左上角Y坐标
            height = (int) event.getRawY();
        } else {
            width = 0;
            height = 0;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // 移动开始，获取控件此时的坐标（以左上角为准）  
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                dragStartX = (int) event.getRawX() - lp.leftMargin;
                dragStartY = (int) event.getRawY() - lp.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                // 把距离都设为当前坐标到容器左上角的距离，即容器的左、上、右、底  
                RelativeLayout.LayoutParams ly = (RelativeLayout.LayoutParams) view.getLayoutParams();
                ly.leftMargin = ((int) event.getRawX()) - dragStartX;
                ly.topMargin = ((int) event.getRawY()) - dragStartY;
                ly.rightMargin = 0;
                ly.bottomMargin = 0;
                view.setLayoutParams(ly);
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // 起点与当前坐标在两个方向上都不同时视为拖动，消费事件
        if (width != (int) event.getRawX()
                && height != (int) event.getRawY()) {
            firstTouch = !firstTouch;
            return true;
        }
        return false;
    }


    /**
     * Otto subscriber that stores the chosen record first, so updateTitle can use it, then loads
     * that record's start data by id.
     */
    @com.squareup.otto.Subscribe
    public void playRecorderNotify(RecordEntry entry) {
        currentRecord = entry.record;
        String id = String.valueOf(currentRecord.sroom_show_record_id);
        sendGift(id);

    }

    /**
     * Rank -112 adds a user only while there are fewer than 15; with 15 already present the event
     * is ignored. Rank -113 removes by the given value. Any other rank does nothing.
     */
    @com.squareup.otto.Subscribe
    public void updateRoomUsersData(UserEntry userInfo) {
        if (userInfo.getRank() == -112 && roomUsers.getUserList().size() < 15) {
            addUser(userInfo.getUser());
        } else if (userInfo.getRank() == -113) {
            removeUser(userInfo.getNickname());
        }
    }

}
