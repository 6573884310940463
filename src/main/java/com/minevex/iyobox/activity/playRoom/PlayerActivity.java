package com.minevex.iyobox.activity.playRoom;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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

import cn.sharesdk.framework.ShareSDK;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.TabPageIndicatorAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.brocastreceiver.WifiConnectionCheck;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.event.ChatEvent;
import com.minevex.iyobox.event.ExitRoomEvent;
import com.minevex.iyobox.event.LabelHolder;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.event.NoteHolder;
import com.minevex.iyobox.event.TextHolder;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.fragment.room.GiftListListener;
import com.minevex.iyobox.fragment.room.MessageCallback2;
import com.minevex.iyobox.fragment.share.ShareHelper;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.receiver.HeadSetReceiver;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.KeyboardUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.MarginUtils;
import com.minevex.iyobox.util.MyGestureListener;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.NoTouchListView;
import com.minevex.iyobox.view.VideoProgressView;
import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.TabPageIndicator;

import io.cine.android.BroadcastView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import tv.danmaku.ijk.media.widget.VideoView;

public class PlayerActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        GiftListListener, MessageCallback2 {
    /**
     * Found in initFields; initAudio sets its maximum to the music stream's maximum volume and its
     * starting position to the current music volume.
     */
    VerticalBar volumeBar;
    RelativeLayout controlBar;
    /**
     * Both are read from the default display in initFields and exchanged by swapWidthHeight on
     * each orientation switch, so screenWidth is the long side while screenMode is 1.
     */
    int screenHeight;
    int screenWidth;
    int sideMargin;
    FrameLayout rightPanel;
    private RelativeLayout.LayoutParams videoLayoutParams;
    /**
     * Built in initVideo and attached to videoView both in initViewsB and again in playVideo, so
     * every new video keeps the same touch handling.
     */
    private View.OnTouchListener videoTouchListener;
    /**
     * Null means no sync timer is running; startVideoSyncTimer and stopVideoSyncTimer keep the
     * timer and its task set or cleared together.
     */
    private Timer syncTimer = null;
    private TimerTask syncTask;
    private ViewGroup rootView;
    RelativeLayout landscapeBar;
    HeartLayout heartLayout;
    private Button roomNameButton;
    private TextView videoTitleText;
    HorizontalScrollView tabScrollView;
    FrameLayout playerFrame;
    int portraitHeight;
    int landscapeHeight;
    Button panelButton;
    private Button fullscreenButton;
    LinearLayout extraLayout;
    View bottomView;
    View titleView;
    /**
     * Paging cursor sent with every chat-history request; it starts at "0" and nothing shown here
     * advances it.
     */
    String chatCursor = "0";
    public ArrayList<com.minevex.iyobox.model.Message> chatMessages;
    TabPageIndicatorAdapter tabAdapter;
    private ViewPager viewPager;
    private TabPageIndicator tabIndicator;
    private static final String[] tabTitles = {"进入放映", "互动聊天", "放映简介", "放映统计"};
    /**
     * The message code sent to fullScreenHandler as the last step of enterFullScreen.
     */
    private static int fullScreenMessage = 0;
    RelativeLayout bottomBar;
    RelativeLayout overlayLayout;
    RelativeLayout guestPanel;
    private LinearLayout giftListLayout;
    private LinearLayout toolbarLayout;
    List<CurBroastGiftModel.Resgift> giftList;
    RelativeLayout backLayout;
    ServerApi serverApi = new ServerApi();
    /**
     * Replaced in onCreate by a FansListHandler, so this first instance only exists until onCreate
     * runs.
     */
    Handler fansHandler = new PlayerFansHandler(this);
    private RelativeLayout titleBar;
    protected String videoUrl;
    protected String playUrl;
    SwipyRefreshLayout refreshLayout;
    TextView timeText;
    private String videoId;
    private String roomId;
    private IntentFilter wifiFilter;
    private WifiConnectionCheck wifiReceiver;
    private boolean isOnline2 = false;
    TextView hintText;
    private final int playFlag = 1;
    /**
     * Sent to playerHandler with a delay after entering or re-entering the room (4000 ms in
     * resumePlayback, 2000 ms in onResume).
     */
    private final int enterRoomMessage = 11;
    private final int idleFlag = 0;
    int playState, keyboardHeight, videoViewHeight, videoWidth, videoHeight, lastRawX, lastRawY;
    boolean endPromptEnabled = true, resumeRequested, isPortraitMode, controlsLocked, statusSynced, reconnectAllowed = true, isFirstPlay = true, shouldReportStart;
    MessageAdapter chatPanelAdapter;

    /**
     * Acts only when broadcastView.a() is true. When audio is not being sent, it stores the
     * current music volume in oldV, lowers the music to 30 percent of it and calls
     * resumeAudioSend; otherwise it restores oldV and calls pauseAudioSend. Example: oldV 10 gives
     * (int)(10 * 0.3) = 3.
     */
    final void toggleAudioSend() {
        Log.i("mRtmpSendAudio", "mRtmpSendAudio239:" + broadcastView.a());

        if (broadcastView.a()) {
            Log.i("mRtmpSendAudio", "mRtmpSendAudio1:" + broadcastView.a());
            if (!mRtmpSendAudio) {
                oldV = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // The cast truncates, so a music volume of 3 or less drops to 0 while audio is
                // sent.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (oldV * 0.3), 0);

                ToastUtils.showToastText(this, "开始传输语音");

                resumeAudioSend();

            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldV, 0);
                ToastUtils.showToastText(this, "暂停传输语音");
                pauseAudioSend();
            }

        }
    }

    /**
     * Clears mRtmpSendAudio before calling broadcastView.d(), so toggleAudioSend sees the stopped
     * state on its next call, and switches the button image back.
     */
    private void pauseAudioSend() {
        mRtmpSendAudio = false;
        Log.i("mRtmpSendAudio", "mRtmpSendAudio2:" + mRtmpSendAudio);
        broadcastView.d();
        audioButton.setBackgroundResource(R.drawable.broadcast171_07);
    }

    /**
     * Sending depends on mIsCameraOpened, which onResume clears when broadcastView.g() returns
     * false; in that case the button is disabled and mRtmpSendAudio is left as it was.
     */
    private void resumeAudioSend() {
        if (mIsCameraOpened) {
            broadcastView.c();
            mRtmpSendAudio = true;
            audioButton.setClickable(true);
            Log.i("mRtmpSendAudio", "mRtmpSendAudio3:" + mRtmpSendAudio);

            audioButton.setBackgroundResource(R.drawable.broadcast171_06);

        } else {
            audioButton.setBackgroundResource(R.drawable.broadcast171_07);
            audioButton.setClickable(false);
        }
    }

    private View bufferingView;
    /**
     * 进度
     */
    SeekBar progressSeekBar;
    View controlsView;
    private String newVideoId;
    private String episodeNum;
    String[] giftNames;
    Bitmap[] giftBitmaps;
    String giftRemainder;
    VideoProgressView progressView;
    private String newRoomType;
    private String opRoomId;
    private Button shareButton;

    /**
     * getDuration can report 0 before the media is prepared; the guard then keeps the previous
     * maximum instead of setting it to 0.
     */
    final void updateSeekMax() {
        if (videoView.getDuration() != 0) {
            progressSeekBar.setMax(videoView.getDuration());
        }
    }


    /**
     * SeekBarListener receives this activity, so seeking by the user goes through that listener
     * and not through the progress updates set by setSeekProgress.
     */
    private void setupSeekBarListener() {
        progressSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    /**
     * 实例化 videoView,设置videoUrl
     */
    private void loadVideoUrl() {

        // Must run after initFields has found videoView, because initVideo attaches its listeners
        // to it; playUrl keeps a copy of the same extra.
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("videoUrl");
        playUrl = videoUrl;
        initVideo();

    }

    /**
     * Needs loginInfo10, which initFields loads from preferences; without it the last statement
     * throws.
     */
    private void bindViews() {
        backLayout = (RelativeLayout) findViewById(R.id.opentv_back_layout);
        backLayout.setOnClickListener(new PlayerBackClickListener(this));

        // Creates the YoYoAudio folder that tempAudioPath and receivedAudioPath point into; mkdir
        // makes only this last level, so the storage root must already exist.
        File audioDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "YoYoAudio");
        if (!audioDir.exists()) {
            audioDir.mkdir();
        }

        // The single-line input is the body of sendDialog; IME_FLAG_NO_EXTRACT_UI keeps the
        // keyboard from opening a full-screen editor in landscape.
        inputEditText = new EditText(PlayerActivity.this);
        inputEditText.setLayoutParams(new ActionBar.LayoutParams(50, 200));

        inputEditText.setMaxLines(1);
        inputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        sendDialog = new AlertDialog.Builder(PlayerActivity.this).setPositiveButton("发送",
                new SendMessageClickListener2(this)).setNegativeButton("取消发送", new PlayerDismissDialogListener(this))
                .setView(inputEditText).create();
        showDialogButton = (Button) findViewById(R.id.show_chat_room_dialog);
        showDialogButton.setOnClickListener(new ShowDialogClickListener2(this));
        loginUserId = loginInfo10.userinfo.userid;

    }

    /**
     * 刷新礼物列表
     */
    final void populateGifts() {
        // The row is rebuilt from scratch on each call. A divider goes between items but not after
        // the last one, so 3 gifts give 5 children; an amount of 0 leaves the count label empty
        // instead of showing "0".
        giftListLayout.removeAllViews();
        for (int i = 0; i < giftList.size(); i++) {
            View giftItem = View.inflate(PlayerActivity.this, R.layout.gift_list_item, null);
            ImageView giftIcon = (ImageView) giftItem.findViewById(R.id.gift_icon);
            TextView giftScoreView = (TextView) giftItem.findViewById(R.id.gift_score);
            TextView charmView = (TextView) giftItem.findViewById(2131625087);
            TextView giftCountView = (TextView) giftItem.findViewById(2131625081);
            ImageLoaderHelper.displayImage(giftIcon, giftList.get(i).getGiftSpecLogo());
            giftScoreView.setText(giftList.get(i).getGiftSpecScore() + "豆");
            charmView.setText("魅力值" + NumberFormatter.formatCount(giftList.get(i).getGiftSpecScore()) + "点");

            if (giftList.get(i).getAmount() == 0) {
                giftCountView.setText("");
            } else {

                giftCountView.setText("" + NumberFormatter.formatCount(giftList.get(i).getAmount()));
            }
            giftListLayout.addView(giftItem);

            if (i < giftList.size() - 1) {
                ImageView divider = new ImageView(PlayerActivity.this);
                divider.setBackgroundResource(R.drawable.live_gift_bar);
                giftListLayout.addView(divider);
            }

        }
    }

    /**
     * Exchanges screenWidth and screenHeight. enterFullScreen calls it once, and exitFullScreen
     * once when leaving full screen, so the two fields follow the current orientation.
     */
    private void swapWidthHeight() {
        int tempVal = screenHeight;
        screenHeight = screenWidth;
        screenWidth = tempVal;
    }

    /**
     * bufferingView becomes the media buffering indicator; hideHandler, the touch listener and
     * currentVideoUrl are all set here, and resumePlayback and playVideo load currentVideoUrl.
     */
    private void initVideo() {
        bufferingView = this.findViewById(R.id.player_top);

        videoView.setOnVideoSizeChanged(new VideoSizeListener(this));
        videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        videoView.setOnSeekCompleteListener(new SeekCompleteListener(this));
        videoView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        videoView.setMediaBufferingIndicator(bufferingView);
        controlBar = (RelativeLayout) findViewById(R.id.player_bottom_control);
        playButton = (Button) findViewById(R.id.player_toggleplay);
        playButton.setOnClickListener(new PlayButtonListener(this));
        progressSeekBar = (SeekBar) findViewById(R.id.player_progress);
        hideHandler = new Handler(new PlayerMessageHandler(this));

        videoTouchListener = new PlayerTouchListener(this);
        videoView.setOnCompletionListener(new PlayerCompletionListener(this));


        currentVideoUrl = videoUrl;
    }

    /**
     * Tells the server the user left roomId; closeRoom and onPause call it, and
     * RoomLeaveResponseHandler handles the reply.
     */
    private void reportExit() {
        new ShowRoomApi().leaveShowRoom(userIdText, roomId, new RoomLeaveResponseHandler(this, this));
    }

    /**
     * Sends "updateVideoState,<1 if playing else 0>,<position>" as ChatEvent type 111. The
     * position is currentPlayPosition, not the player's live position. Example: playing at 42000
     * sends "updateVideoState,1,42000"; with no videoView it sends "updateVideoState,0,0".
     */
    final void sendVideoState() {
        if (videoView != null) {
            int position = currentPlayPosition;

            String msg = "updateVideoState," + (videoView.isPlaying() ? 1 : 0) + "," + position;

            postEvent(msg, 111);

        } else {
            postEvent("updateVideoState,0,0", 111);
        }
    }

    /**
     * A state of -1 with the position saved by exitFullScreen; the same string is posted as both
     * type 111 and type 104. Example: savedPosition 15000 gives "updateVideoState,-1,15000".
     */
    private void sendVideoStateReset() {
        String msg = "updateVideoState,-1," + savedPosition;
        postEvent(msg, 111);
        postEvent(msg, 104);
    }

    /**
     * Calling it again while running changes nothing. The task runs once at once and then every
     * 30000 ms on the Timer's own thread, not the UI thread.
     */
    final void startVideoSyncTimer() {
        if (syncTimer == null) {
            syncTimer = new Timer();
            syncTask = new PlayStatusTimerTask(this);
            syncTimer.schedule(syncTask, 0L, 30000L);
        }
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both references are nulled;
     * startVideoSyncTimer then builds new ones instead of reusing dead ones.
     */
    final void stopVideoSyncTimer() {
        if (syncTask != null) {
            syncTask.cancel();
            syncTask = null;
        }
        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer = null;
        }
    }

    /**
     * Asks the server for the room's current play status; the reply goes to
     * PlayStatusResponseHandler.
     */
    final void requestRoomInfo() {
        ServerApi api = new ServerApi();
        Log.i("rtmb", "none+noene2312342");
        api.getShowRoomPlayStatus(userIdText, roomId, new PlayStatusResponseHandler(this, this));
    }

    final void updatePlayButton() {
        if (videoView.isPlaying()) {
            playButton.setBackgroundResource(2130837728);
        } else {
            playButton.setBackgroundResource(2130837729);
        }
    }

    /**
     * playTime is an offset in the same unit as getDuration, and a non-numeric value makes
     * Integer.valueOf throw NumberFormatException. An offset at or past the end rewinds to 0 and
     * pauses. Otherwise it seeks there and starts only for status "1" when shouldResume is set,
     * pauses for "2", and leaves other states alone. Example: playTime "90000" with duration 60000
     * rewinds and pauses.
     */
    final void handlePrepared() {
        LogUtil.i("PlayerActivity",
                "setOnPreparedListener:" + playTime + " mp.getDuration():" + videoView.getDuration());

        if (TextUtils.isEmpty(playTime)) {
            playTime = "0";
        }
        int playPos = Integer.valueOf(playTime);
        if (playPos >= videoView.getDuration()) {
            videoView.seekTo(0L);
            videoView.pause();
        } else {

            videoView.seekTo(playPos);
            currentPlayPosition = playPos;

            if ("1".equals(videoStatus) && shouldResume) {
                videoView.start();
            } else if ("2".equals(videoStatus)) {
                videoView.pause();
            }

        }

        videoStatus.equals("1");

        Log.i("shut", "PlayerActivity1111");

    }

    /**
     * Puts the local state at status "1" from position 0 and reports that to the server as
     * playing, not ended, at 0.
     */
    private void resetPlayback() {
        playTime = "0";
        videoStatus = "1";
        reportPlayState(true, false, 0, "0");
    }

    /**
     * Blocks the calling thread for 500 ms and ignores interruption; closeRoom puts it between the
     * leave request and the exit event.
     */
    private void waitBriefly() {
        try {
            Thread.sleep(500L);
        } catch (Exception ignored) {
        }
    }

    /**
     * 服务途中 用户状态上报
     */

    private void sendPresence() {
        // replayVideoId, set from a selected list item in onOttoEvent, takes priority over the
        // VideoID extra; the user id is sent as both the first and fourth argument.
        String vid = (replayVideoId == null) ? videoId : replayVideoId;
        ServerApi.getBuyTicketsEntrance(String.valueOf(loginInfo.userinfo.userid),
                vid, "", String.valueOf(loginInfo.userinfo.userid),
                loginInfo.userinfo.nickname, new TicketResponseHandler(this, this));
    }

    /**
     * Back does not finish the activity directly: in full screen it only returns to portrait,
     * otherwise exitRoom closes the room.
     */
    @Override
    public void onBackPressed() {
        exitRoom();
    }

    List<com.minevex.iyobox.model.Message> messages = new ArrayList<com.minevex.iyobox.model.Message>();
    ImageButton audioButton;
    ArrayList<com.minevex.iyobox.model.Message> pendingMessages = new ArrayList<com.minevex.iyobox.model.Message>();
    ArrayList<com.minevex.iyobox.model.Message> recentMessages = new ArrayList<com.minevex.iyobox.model.Message>();
    ArrayList<com.minevex.iyobox.model.Message> historyMessages = new ArrayList<com.minevex.iyobox.model.Message>();
    org.jivesoftware.smack.packet.Message xmppMessage;
    com.minevex.iyobox.model.Message lastMessage;
    GetRoomStatisticsModel roomStatistics;
    MessageAdapter messageAdapter;
    TextVoiceMessageAdapter chatAdapter;
    TextVoiceMessageAdapter giftListAdapter;
    ChatRoomCache chatRoomCache;
    int extraCount;
    int counter;
    int layoutWidth;
    int layoutHeight;
    int pageIndex = 0;

    /**
     * Does nothing without an oproomid extra. It empties chatMessages before asking for 20 records
     * from chatCursor, so the list holds only what the reply loads.
     */
    final void loadChatHistory() {

        if (!TextUtils.isEmpty(opRoomId)) {
            chatMessages.clear();
            ShowRoomApi.getChatHistory(String.valueOf(loginInfo.userinfo.userid), opRoomId,
                    chatCursor, "20", new ChatRecordResponseHandler(this, this));
        }

    }

    private int buyTicketFlag;
    private int callButtonFlag;

    /**
     * Listens for connectivity broadcasts through WifiConnectionCheck; onDestroy unregisters it,
     * and unregisterReceiver throws if the receiver was never registered.
     */
    private void registerWifiReceiver() {
        wifiReceiver = new WifiConnectionCheck(new NetworkEventListener(this));

        wifiFilter = new IntentFilter();
        wifiFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(wifiReceiver, wifiFilter);
    }

    private void unregisterWifiReceiver() {
        unregisterReceiver(wifiReceiver);
    }

    private BaseDanmakuParser parser;

    /**
     * initDanmaku passes null, which returns a DanmakuModelFactory. For a real stream, an
     * IllegalDataException from loading is only printed and the parser is still built from
     * whatever the loader holds.
     */
    private BaseDanmakuParser createParser(InputStream stream) {

        if (stream == null) {
            return new DanmakuModelFactory(this);
        }

        master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c
                .a(master.flame.danmaku.danmaku.loader.a.c.a_3);
        try {
            loader.a(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new master.flame.danmaku.danmaku.a.a.b();
        parser.load(loader.a());
        return parser;

    }

    void setSeekProgress(int progress) {
        progressSeekBar.setProgress(progress);
    }

    /**
     * The Intent only carries extras into broadcastView. "&playtime=<playTime>" is appended to
     * publishUrl and stays in the field, and each optional extra is added only when the config
     * getter returns something other than -1 or null. Example: playTime "0" turns the URL into URL
     * + "&playtime=0".
     */
    private void startPublish(int mWidth, int mHeight) {
        io.cine.android.k cameraConfig = new io.cine.android.k();
        cameraConfig.a(mWidth);
        cameraConfig.b(mHeight);
        cameraConfig.a("front");

        Intent intent = new Intent();
        String playTimeParam = "&playtime=" + playTime;
        publishUrl = publishUrl + playTimeParam;
        intent.putExtra("PUBLISH_URL", publishUrl);
        if (cameraConfig.a() != -1) {
            intent.putExtra("WIDTH", cameraConfig.a());
        }
        if (cameraConfig.b() != -1) {
            intent.putExtra("HEIGHT", cameraConfig.b());
        }
        if (cameraConfig.c() != null) {
            intent.putExtra("ORIENTATION", cameraConfig.c());
        }
        if (cameraConfig.d() != null) {
            intent.putExtra("CAMERA", cameraConfig.d());
        }
        if (cameraConfig.e() != -1) {
            intent.putExtra("LAYOUT", cameraConfig.e());
        }

        broadcastView.a(this, new StreamingStopListener(this));
        broadcastView.a(intent.getExtras());
        // Puts the camera surface above the video surface so the small preview is drawn over the
        // playing video.
        broadcastView.setZOrderMediaOverlay(true);
        broadcastView.setWritePacketStatus(new StreamingStatusListener(this));
        // Cached so that enterFullScreen and exitFullScreen can send it the what 1 message after a
        // layout change.
        cameraHandler = broadcastView.getCameraHandler();

    }

    /**
     * Message 消息->ChatEvent
     *
     * @param content
     * @param eventType
     */
    void postEvent(String content, int eventType) {
        // eventType codes used in this class are 104, 111 (state updates), 105 and 113 (first
        // entry and re-entry) and 106 (guest stop).
        ChatEvent event = new ChatEvent(content, eventType);
        EventBus.getInstance().post(event);
    }

    /**
     * playing maps to playtype "1" or "2" and end maps to ifend "1" or "0"; the position is sent
     * as a decimal string beside pauseTime.
     */
    void reportPlayState(boolean playing, boolean end, int position, String pauseTime) {

        ServerApi api = new ServerApi();
        String playtype = playing ? "1" : "2";
        String ifend = end ? "1" : "0";


        String info = userIdText + "   " + roomId + "   " + playtype + "   " + ifend + "   "
                + String.valueOf(position) + "   " + pauseTime;
        api.updateShowRoomPlayStatus(userIdText, roomId, playtype, ifend, String.valueOf(position), pauseTime,
                new LivePlayStatusUpdateHandler(this, this));
    }

    /**
     * Scans the loaded chat list, comparing user ids as strings; it returns false while
     * showRoomChatEntity is still null.
     */
    private boolean isUserInChat(String userID) {
        if (showRoomChatEntity != null) {

            for (int i = 0; i < showRoomChatEntity.getChatlist().size(); i++) {
                if (userID.equals(String.valueOf(showRoomChatEntity.getChatlist().get(i).getUserid()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops any recording without notifying guests, replaces the URL, publishes again at 428 by
     * 480 and then runs onRoomEnter so audio and recording start under the new URL.
     */
    private void setPublishUrl(String url) {
        stopRecording(false);
        publishUrl = url;
        LogUtil.i("PlayerActivity", publishUrl);
        startPublish(428, 480);

        onRoomEnter();
    }

    /**
     * Posted by postSyncRunnable; onPause, onDestroy and the stop event remove it from
     * playerHandler.
     */
    Runnable syncRunnable = new ProgressUpdater(this);

    /**
     * Posts syncRunnable once and at once to playerHandler.
     */
    void postSyncRunnable(long delay, long timeInterval) {
        playerHandler.post(syncRunnable);

    }

    /**
     * Visible means neither GONE nor INVISIBLE; hiding sends what 108 and showing sends what 107
     * to playerHandler, and the button image follows the new state.
     */
    void toggleDanmaku(View btn) {

        int visibility = danmakuView.getView().getVisibility();
        if (visibility != View.GONE && visibility != View.INVISIBLE) {
            danmakuView.setVisibility(View.GONE);
            danmakuView.h();
            btn.setBackgroundResource(R.drawable.danmu_button_selector);
            playerHandler.sendEmptyMessage(108);
        } else {
            danmakuView.setVisibility(View.VISIBLE);
            danmakuView.g();
            btn.setBackgroundResource(R.drawable.danmu_button_down);
            playerHandler.sendEmptyMessage(107);

        }
    }

    /**
     * Types 0 and 302 from another user become what 4 now and what 5 after 5000 ms when the sender
     * is in the chat list; otherwise only type 0 becomes what 1. From the logged-in user (either
     * stored id) they become what 2 now and what 3 after 3000 ms. Type 114 is a gift, posted as
     * what 106.
     */
    public void handleMessage(com.minevex.iyobox.model.Message me) {

        if (me.getMessagetype() == 0 || me.getMessagetype() == 302) {
            if (loginUserId != me.getUserid() && loginInfo10.userinfo.userid != me.getUserid()) {

                boolean isFound = isUserInChat(String.valueOf(me.getUserid()));

                if (isFound) {

                    Message uiMsg = playerHandler.obtainMessageWith(4, me);
                    playerHandler.sendMessage(uiMsg);

                    Message delayedUiMsg = playerHandler.obtainMessageWith(5, me);
                    playerHandler.sendMessageDelayed(delayedUiMsg, 5000L);
                } else if (me.getMessagetype() != 302 && me.getMessagetype() != 111) {
                    Message uiMsg = playerHandler.obtainMessageWith(1, me);
                    playerHandler.sendMessage(uiMsg);

                }

            } else {

                Message uiMsg = playerHandler.obtainMessageWith(2, me);
                playerHandler.sendMessage(uiMsg);

                Message delayedUiMsg = playerHandler.obtainMessageWith(3, me);
                playerHandler.sendMessageDelayed(delayedUiMsg, 3000L);

            }
        } else if (me.getMessagetype() == 114) {
            // obj is the first gift name found in the text, and the score grows by that gift's
            // spec score. giftList must share giftNames' order. Example: names {"rose","car"} and
            // text "sent 1 car" add giftList.get(1)'s score; no match or no names add 1.
            Message uiMsg = new Message();
            uiMsg.what = 106;
            if (giftNames != null) {
                int i;
                for (i = 0; i < giftNames.length; i++) {
                    Log.i("me.getMessage()--", me.getMessage());
                    Log.i("giftName[i]", giftNames[i]);
                    if (me.getMessage().contains(giftNames[i])) {
                        uiMsg.obj = giftNames[i];
                        giftScoreTotal += giftList.get(i).getGiftSpecScore();
                        break;
                    }
                }
                if (i == giftNames.length) {
                    giftScoreTotal++;

                }

            } else {
                giftScoreTotal++;
            }

            playerHandler.sendMessage(uiMsg);
        } else if (me.getMessagetype() == 0) {
            Message uiMsg = playerHandler.obtainMessageWith(1, me);
            playerHandler.sendMessage(uiMsg);
        }

    }

    // 取出消息里“个”之后的礼物名，返回对应的礼物图片
    public Bitmap getGiftBitmap(com.minevex.iyobox.model.Message me) {
        // Without "个", lastIndexOf returns -1 and the whole message is used as the name. The first
        // gift name containing it wins, and giftRemainder is set to the message without that name.
        // Example: "3个rose" finds "rose" and leaves giftRemainder "3个". giftNames must already be
        // loaded.
        int lastIndexOf = me.getMessage().lastIndexOf("个");
        String giftName = me.getMessage().substring(lastIndexOf + 1, me.getMessage().length());
        for (int i = 0; i < giftNames.length; i++) {
            if (giftNames[i].contains(giftName)) {
                giftRemainder = me.getMessage().replace(giftNames[i], "");
                return giftBitmaps[i];
            }
        }
        return null;
    }

    private Gson gson;
    ShowRoomChatEntity showRoomChatEntity;
    LoginGetInfoModel loginUser;
    private String userIdText;
    Button showDialogButton;
    ShowRoomGetManyUserModel showRoomGetManyUserModel;
    private String replayVideoId = null;

    /**
     * The order matters: readIntent and initFields fill the fields and views the later steps use,
     * initViewsB must come before startPublish and initAudio, and requestRoomData runs last once
     * the views that show its results exist.
     */
    private void initAll() {
        readIntent();
        initFields();
        bindViews();
        initViewsB();

        initTabs();
        startPublish(428, 480);
        initAudio();
        initDanmaku();
        setupSeekBarListener();
        registerHeadset();
        requestRoomData();

    }


    private void startPlayback() {
        resumePlayback();
    }

    /**
     * The URL is loaded when status is "1" with a non-empty URL, or when status is "2". The
     * "status" extra must be present, since roomStatus.equals runs on it. For any status other
     * than "WU" the cover is hidden, play or pause follows videoStatus, the sync timer starts and
     * re-entry is scheduled.
     */
    private void resumePlayback() {
        if (((!TextUtils.isEmpty(currentVideoUrl)) && "1".equals(videoStatus))
                || "2".equals(videoStatus)) {
            videoView.pause();
            videoView.setVideoURI(Uri.parse(currentVideoUrl));
        }

        videoView.requestFocus();


        if (!roomStatus.equals("WU")) {
            displayView.setVisibility(View.GONE);

            if ("1".equals(videoStatus)) {
                videoView.start();
                Log.i("start()", "PlayerActivity++VIDEO_STATUS_PLAY");
            } else {
                videoView.pause();
            }

            startVideoSyncTimer();

            // Marks this as a re-entry so sendEnterRoom posts type 113 when the delayed
            // enterRoomMessage leads back to it.
            mIsReIntoRoom = true;
            playerHandler.sendEmptyMessageDelayed(enterRoomMessage, 4000L);

            EventBus.getInstance().post(new LabelHolder(""));
            loadChatHistory();


        } else {

            // With status "WU" the video is parked at the saved offset only when it is past 5;
            // otherwise the cover view stays visible. Example: playTime "3" shows the cover, "60"
            // pauses and seeks to 60.
            if (!TextUtils.isEmpty(currentVideoUrl)) {
                int playPos = Integer.valueOf(playTime);
                if (playPos > 5) {
                    videoView.pause();
                    videoView.seekTo(playPos);
                } else {
                    displayView.setVisibility(View.VISIBLE);
                }

            } else {
                displayView.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Both paths sit inside the YoYoAudio folder that bindViews creates on external storage.
     */
    public static final String tempAudioPath = Environment
            .getExternalStorageDirectory().getAbsolutePath() + File.separator + "YoYoAudio"
            + File.separator + "tempaudio.amr";
    public static final String receivedAudioPath = Environment
            .getExternalStorageDirectory().getAbsolutePath() + File.separator + "YoYoAudio"
            + File.separator + "received.amr";

    /**
     * onPause releases the gesture listener, so onRestart calls this again to build a new one.
     */
    private void initGesture() {
        gestureListener = new MyGestureListener(this, null, new SeekBarGestureListener(this));
    }

    /**
     * Registered once in initAll; RtmpAudioListener handles plug events, and unregisterHeadset in
     * onDestroy undoes it.
     */
    private void registerHeadset() {
        headSetReceiver = new HeadSetReceiver();
        headSetReceiver.setListener(new RtmpAudioListener(this));

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headSetReceiver, filter);

    }

    private void unregisterHeadset() {
        if (headSetReceiver != null) {
            unregisterReceiver(headSetReceiver);
        }
    }

    private String isOnline;

    /**
     * Used when a new video is chosen: it forces videoStatus to "1", loads currentVideoUrl, starts
     * at once, hides the cover and starts the sync timer.
     */
    private void playVideo() {
        videoView.setOnTouchListener(videoTouchListener);

        videoStatus = "1";

        Log.i("PlayerActivity", "setVideoURI" + currentVideoUrl);
        videoView.setVideoURI(Uri.parse(currentVideoUrl));
        videoView.start();

        Log.i("start()", "PlayerActivity++currentVideoUrl");
        displayView.setVisibility(View.GONE);
        startVideoSyncTimer();

    }

    private void initTabs() {

        tabAdapter = new TabPageIndicatorAdapter(String.valueOf(loginInfo.userinfo.userid), roomId, getSupportFragmentManager(), tabTitles, "broadcaster", episodeNum, callButtonFlag);
        viewPager = (ViewPager) findViewById(R.id.player_chat_pager);
        viewPager.setAdapter(tabAdapter);

        // With four tab titles, an offscreen limit of 3 keeps every page's view alive, so
        // switching tabs does not rebuild them; exitFullScreen relies on tabAdapter's chat
        // fragment.
        viewPager.setOffscreenPageLimit(3);

        tabIndicator = (TabPageIndicator) findViewById(R.id.player_tabs);
        tabIndicator.setViewPager(viewPager);
        tabIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());

    }

    /**
     * 初始化弹幕
     */
    private void initDanmaku() {

        danmakuView = (master.flame.danmaku.a.y) this.findViewById(R.id.danmaku_view);

        // The global danmaku settings are set before the view is configured, so the parser and
        // callback set below see them.
        DanmakuGlobalConfig.a_3.a(2, 3.0F).a(false).a(20).a(new DanmakuBackgroundRenderer());

        if (danmakuView != null) {

            // A null stream yields an empty DanmakuModelFactory; comments are then added at
            // runtime instead of loaded from a file.
            parser = createParser((InputStream) null);

            danmakuView.setCallback(new DanmakuDrawCallback(this));
            danmakuView.a(parser);
            danmakuView.b(false);
            danmakuView.a(true);
        }
        danmakuView.h();

    }



    private HeadSetReceiver headSetReceiver;
    private String switchVideoFlag;
    private boolean mStopRequestReceived = false;
    boolean stopReceived = false;
    private boolean isHostRoom = false;

    private boolean isHeadsetPlugged() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT <= 13)
            return audioManager.isWiredHeadsetOn();
        else
            return audioManager.isWiredHeadsetOn();
    }

    /**
     * Does nothing while already recording. A plugged headset turns audio sending on; otherwise it
     * is off. For non-"MY" rooms it restores the music volume, resumes audio and, if the camera
     * opened, starts recording; roomPlayType must not be null. Example: "OP" with a working camera
     * ends with mIsRecording true.
     */
    final void onRoomEnter() {

        if (!mIsRecording) {

            if (isHeadsetPlugged()) {
                mRtmpSendAudio = true;
                Log.i("mRtmpSendAudio", "mRtmpSendAudio6:" + mRtmpSendAudio);
                broadcastView.setClickable(false);
            } else {
                mRtmpSendAudio = false;
                Log.i("mRtmpSendAudio", "mRtmpSendAudio7:" + mRtmpSendAudio);
                broadcastView.d();
                broadcastView.setClickable(true);
            }

            // oldV is captured here so stopRecording and toggleAudioSend can later put the music
            // volume back to this level.
            oldV = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            if (!roomPlayType.equals("MY")) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldV, 0);
                resumeAudioSend();
            }

            sendEnterRoom();
            broadcastView.setVisibility((roomPlayType.equals("MY")) ? View.INVISIBLE : View.VISIBLE);
            audioButton.setVisibility((!roomPlayType.equals("MY")) ? View.VISIBLE : View.INVISIBLE);

            if (!roomPlayType.equals("MY") && mIsCameraOpened) {
                broadcastView.b();

                Log.i("RTMPOPENCLOSE", "startRecording");
                mIsRecording = true;
            } else {
                mIsRecording = false;
            }

        }
    }

    private String roomStatus;

    /**
     * Sets the global AppConfig.inPlayerRoom flag, which onDestroy clears. Missing extras fall
     * back to "VIDEO" for the room type, "0" for the episode and 999 and 888 for the two flags.
     * Roomplaytype must be present; isHostRoom ends equal to isPlayPrivate, which onOttoEvent
     * later updates.
     */
    public void readIntent() {


        final Intent intent = getIntent();

        AppConfig.inPlayerRoom = true;

        roomIdExtra = intent.getStringExtra("RoomID");
        roomType = intent.getStringExtra("sroom_type");
        if (TextUtils.isEmpty(roomType)) {
            roomType = "VIDEO";
        }

        ordinaryUrl = intent.getStringExtra("Ordinary_Url");
        Log.i("Ordinary_Url", "Ordinary_Url:" + ordinaryUrl);

        episodeNum = intent.getStringExtra("curepisodesnums");
        buyTicketFlag = intent.getIntExtra("isShowBuyTicket", 999);
        callButtonFlag = intent.getIntExtra("isShowCallButton", 888);
        if (TextUtils.isEmpty(episodeNum)) {
            episodeNum = "0";
        }

        roomPlayType = intent.getStringExtra("Roomplaytype");
        Log.i("rtmb ", "Roomplaytype :" + roomPlayType);
        isHostRoom = roomPlayType.equals("MY") ? false : true;
        isHostRoom = isPlayPrivate;
    }

    private String roomIdExtra;
    private String roomType;
    private String ordinaryUrl;
    private String roomPlayType;
    boolean canRestart = true;
    boolean videoReady = true;
    boolean suspended = false;
    boolean mRtmpSendAudio = false;
    boolean isLandscapeLayout = false;
    private boolean mIsRecording = false;
    boolean shouldResume = false;
    boolean controlBarVisible = true;
    boolean autoPlay = true;
    boolean syncEnabled = true;
    /**
     * Flags such as videoReady, mIsRecording and stopReceived together decide in onPause whether
     * the room is left and in onResume whether playback resumes.
     */
    private boolean firstResume = true;
    boolean isPlayPrivate = false;
    private boolean mIsCameraOpened = true;
    int currentPlayPosition = 0;
    // 1 横屏全屏，2 竖屏
    int screenMode = 2;
    /**
     * Position taken by exitFullScreen and sent by sendVideoStateReset.
     */
    private int savedPosition = 0;
    int giftScoreTotal = 0;
    private boolean mIsReIntoRoom = false;
    boolean isFound;

    public void initViewsB() {

        // The audio button and the camera view start hidden; onRoomEnter and onOttoEvent show them
        // only for non-"MY" rooms.
        audioButton = (ImageButton) findViewById(R.id.chatroom_audio_button);
        audioButton.setVisibility(View.INVISIBLE);
        broadcastView = (BroadcastView) findViewById(R.id.player_mediacontroller);
        // 进度按钮
        progressView = (VideoProgressView) findViewById(R.id.player_videoprogress);
        broadcastView.setVisibility(View.INVISIBLE);
        playerFrame = (FrameLayout) findViewById(R.id.player_video_frame);

        panelButton = (Button) findViewById(R.id.small_screen_button);
        panelButton.setOnClickListener(new PanelActionClickListener(this));
        extraLayout = (LinearLayout) findViewById(R.id.player_show_status_textview_linearlayout);

        refreshLayout = (SwipyRefreshLayout) findViewById(R.id.comment_main_bottom_swipe_layout);

        titleBar = (RelativeLayout) findViewById(R.id.layoutTop);

        controlsView = findViewById(R.id.player_controls_root);
        titleView = this.findViewById(R.id.layoutTop);
        fullscreenButton = (Button) findViewById(R.id.player_fullscreen_toggle);
        bottomView = this.findViewById(R.id.player_bottom_linearlayout);
        // 聊天窗口数据
        messageListView = (ListView) findViewById(R.id.player_messagelist);

        timeText = (TextView) findViewById(R.id.player_toggleplay_time);


        hintText = (TextView) findViewById(R.id.player_loading_text);

        bottomBar = (RelativeLayout) findViewById(R.id.layoutBottom);
        presenceButton = (ImageButton) findViewById(R.id.room_player_presence);
        presenceButton.setVisibility(View.GONE);
        heartLayout = (HeartLayout) findViewById(R.id.heart_layout);

        headerText = (TextView) findViewById(R.id.chat_header_text_view);

        chatButton = (Button) findViewById(R.id.game_exchange_room_chat_button);
        giftListView = (ListView) findViewById(R.id.all_gift_list);
        hideChatButton = (Button) findViewById(R.id.hide_chat_panel_button);
        overlayLayout = (RelativeLayout) findViewById(R.id.player_message_list_overlay);
        toolbarLayout = (LinearLayout) findViewById(R.id.chat_socre_layout_show_or_hide);
        guestPanel = (RelativeLayout) findViewById(R.id.broadcast_panel);
        giftListLayout = (LinearLayout) findViewById(R.id.all_hosting_gift_list);
        startPlaybackButton = (Button) findViewById(R.id.game_change_tv_player_start);
        // This uses AppConfig.screenHeight as the frame's width, at 40 dp high.
        RelativeLayout.LayoutParams tempParams = new RelativeLayout.LayoutParams(AppConfig.screenHeight,
                DensityUtil2.dip2px(this, 40.0F));
        playerFrame.setLayoutParams(tempParams);
        // The presence button is 85 by 60 dp, placed flush with the right edge and 330 dp above
        // the bottom. Example: with screenHeight 1920, if dip2px gives 540 for 270 dp and 120 for
        // 60 dp, the top margin is 1920 - 540 - 120 = 1260.
        int presenceWidth = DensityUtil.dip2px(this, 85.0F);
        int presenceHeight = DensityUtil.dip2px(this, 60.0F);
        RelativeLayout.LayoutParams presenceParams = new RelativeLayout.LayoutParams(presenceWidth, presenceHeight);
        presenceParams.leftMargin = AppConfig.screenWidth - DensityUtil.dip2px(this, 85.0F);
        presenceParams.topMargin = AppConfig.screenHeight
                - DensityUtil.dip2px(this, 270.0F) - DensityUtil.dip2px(this, 60.0F);
        presenceParams.bottomMargin = 0;
        presenceParams.rightMargin = 0;
        presenceButton.setLayoutParams(presenceParams);
        // This activity is its touch listener too, so onTouch lets the user drag it by changing
        // its margins.
        presenceButton.setOnTouchListener(this);
        presenceButton.setOnClickListener(this);
        headerImage = (ImageView) findViewById(R.id.chat_header_image);

        userListView = (NoTouchListView) findViewById(R.id.room_userlist);
        chatListView = (NoTouchListView) findViewById(R.id.chat_list);
        rightPanel = (FrameLayout) findViewById(R.id.right_panel_container);
        displayView = findViewById(R.id.player_display_view);
        // videoLayoutParams comes from initFields, which must have run, and gives the cover view
        // the same 16:9 box as the video.
        displayView.setLayoutParams(videoLayoutParams);
        tabScrollView = (HorizontalScrollView) findViewById(R.id.tab);
        toggleImage = (ImageView) findViewById(R.id.toggleImage);
        peopleCountText = (TextView) findViewById(R.id.people_value_textview);
        userAvatarLayout = (LinearLayout) findViewById(R.id.user_picture_container);
        landscapeBar = (RelativeLayout) findViewById(R.id.landscape_bar);
        toggleImage.setOnClickListener(new ToggleVisibilityClickListener(this));
        broadcastView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWidthListener(this));

        // The camera preview box is 96 by 87 dp pinned to the right; enterFullScreen and
        // exitFullScreen rebuild it at the same size.
        int cameraWidth = DensityUtil.dip2px(this, 96.0F);
        int cameraHeight = DensityUtil.dip2px(this, 87.0F);

        RelativeLayout.LayoutParams cameraViewParams = new RelativeLayout.LayoutParams(cameraWidth, cameraHeight);

        cameraViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        broadcastView.setLayoutParams(cameraViewParams);

        startPlaybackButton.setOnClickListener(new StartPlaybackClickListener(this));
        fullscreenButton.setOnClickListener(new PlayModeClickListener(this));

        // videoTouchListener was made in initVideo, reached through initFields and loadVideoUrl.
        videoView.setOnTouchListener(videoTouchListener);

        videoView.setOnErrorListener(new PlayerErrorListener(this));

        if (videoView.isPlaying()) {
            mStopRequestReceived = false;

        }
        // Must exist before enterFullScreen, which sends fullScreenMessage to it.
        fullScreenHandler = new PlayerHandler2(this);

        bottomBar.setOnClickListener(new BottomBarClickListener(this));

        hiddenButton = (Button) findViewById(R.id.hidden_button);

        // The hidden button starts at zero width so it takes no space in portrait; enterFullScreen
        // widens it to 25 dp.
        ViewGroup.LayoutParams p = hiddenButton.getLayoutParams();
        p.width = 0;
        hiddenButton.setLayoutParams(p);

        hiddenButton.setOnClickListener(new ControlsToggleClickListener(this));

        //视频区域点击退出

        broadcastView.setOnClickListener(new ExitClickListener(this));

        audioButton.setOnClickListener(new ReturnClickListener(this));
        chatListView.setOnItemClickListener(new RoomItemClickListener(this));
        chatButton.setOnClickListener(new ShowChatClickListener(this));
        hideChatButton.setOnClickListener(new HideChatClickListener(this));
        giftListView.setOnItemClickListener(new GiftItemClickListener(this));
        refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

        // 手势控制器
        broadcastView.setOnTouchListener(new DragTouchListener(this));
    }

    /**
     * The user id here is read from the application's login info and not from userIdText;
     * statistics are requested with room type "SROOM".
     */
    public void requestRoomData() {
        ServerApi api = new ServerApi();
        String userid = String.valueOf(((BscyApplication) getApplicationContext()).getLoginInfo().userinfo.userid);
        api.getRoomStatistics(userid, "SROOM", roomId, "", new RoomStatisticsHandler(this, this));
        ShowRoomApi.getShowRoomChat(userid, userid, roomId, new ChatMessageHandler(this, this));
    }

    /**
     * Replaces the stored model and rebuilds the avatar row with 40 by 40 dp images; each avatar's
     * listener is given its list index when it is created.
     */
    @Subscribe
    public void initRoomUsersData(ShowRoomGetManyUserModel model) {
        showRoomGetManyUserModel = model;
        userAvatarLayout.removeAllViews();
        for (int i = 0; i < showRoomGetManyUserModel.getUserList().size(); i++) {
            ImageView userAvatar = new ImageView(this);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                    DensityUtil2.dip2px(this, 40.0F), DensityUtil2.dip2px(this, 40.0F));
            userAvatar.setLayoutParams(mLayoutParams);
            userAvatar.setClickable(true);
            ImageLoaderHelper.displayLargeImage(showRoomGetManyUserModel.getUserList().get(i).getImgurl(), userAvatar);
            userAvatar.setOnClickListener(new AttentionClickListener(this, i));
            userAvatarLayout.addView(userAvatar);
        }
    }

    /**
     * Saves the voice-call and music volumes into oldVoice and oldV2 so onDestroy can restore both
     * when the room closes.
     */
    public void initAudio() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeBar.setMax(maxVolume);

        oldVoice = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        oldV2 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeBar.setProgress(oldV2);

        volumeBar.setOnSeekBarChangeListener(new VolumeBarListener(this));
    }

    /**
     * Music volume captured before audio sending or recording changed it; toggleAudioSend and
     * stopRecording restore it.
     */
    int oldV;
    AudioManager audioManager;
    private int oldVoice;
    private int oldV2;

    /**
     * In full screen it only returns to portrait. Otherwise it pauses, resets the state, stops the
     * timer and closes the room, and a private play is then also reported to the server as paused
     * at 0.
     */
    public void exitRoom() {
        if (screenMode == 1) {
            exitFullScreen();
        } else {
            if (videoView != null) {
                videoView.pause();
                sendVideoStateReset();
                stopVideoSyncTimer();

            }
            closeRoom();

            if (isPlayPrivate) {
                Log.i("1111", "truetue++++++++++++++++++isPlayPrivate");
                playButton.setBackgroundResource(2130837729);

                reportPlayState(false, false, 0, "0");
            }

        }
    }

    /**
     * Order: clear local messages, broadcast the reset state, tell the server, wait 500 ms, post
     * ExitRoomEvent, then finish.
     */
    public void closeRoom() {
        messages.clear();
        sendVideoStateReset();
        xmppMessage = null;
        reportExit();
        waitBriefly();
        EventBus.getInstance().post(new ExitRoomEvent());
        finish();
    }

    /**
     * Sets screenMode to 1 before swapWidthHeight so exitFullScreen's guard swaps back exactly
     * once. The title bar then uses the swapped, longer screenWidth minus sideMargin.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void enterFullScreen() {
        KeyboardUtil.hideSoftInput(fullscreenButton, this);
        shareButton.setBackgroundResource(R.drawable.button_tounsheng);
        MarginUtils.setViewMargins(shareButton, 0, 30, 0, 0);
        broadcastView.setTranslationX(0f);


        broadcastView.setTranslationY(0f);

        audioButton.setTranslationX(0f);
        audioButton.setTranslationY(0f);
        tabIndicator.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        heartLayout.setVisibility(View.VISIBLE);
        presenceButton.setVisibility(View.GONE);
        landscapeBar.setVisibility(View.VISIBLE);
        tabScrollView.setVisibility(View.VISIBLE);
        chatButton.setVisibility(View.VISIBLE);
        // Landscape hides the tab pager and portrait controls and shows the heart layout,
        // landscape bar and chat button.
        controlBar.setVisibility(View.GONE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullscreenButton.setBackground(getResources().getDrawable(R.drawable.zoom_big_s));
        screenMode = 1;
        swapWidthHeight();

        if (danmakuView != null) {
            danmakuView.g();
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        RelativeLayout.LayoutParams broadcastParam = new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, 96.0F),
                DensityUtil.dip2px(this, 87.0F));
        broadcastView.setLayoutParams(broadcastParam);

        // The chat panel takes a third of AppConfig.screenHeight as its width and the rest of
        // AppConfig.screenWidth below the bars as its height. Example: 1920 gives a 640 px wide
        // panel.
        RelativeLayout.LayoutParams chatListParam = new RelativeLayout.LayoutParams(AppConfig.screenHeight / 3,
                AppConfig.screenWidth - controlBar.getHeight() - titleBar.getHeight());
        chatListParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        chatListParam.addRule(RelativeLayout.BELOW, R.id.layoutTop);
        rightPanel.setLayoutParams(chatListParam);

        RelativeLayout.LayoutParams userListParam = new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, 200.0F),
                DensityUtil.dip2px(this, 100.0F));
        userListParam.setMargins(DensityUtil.dip2px(this, 96.0F) + 20, 0, 0, 0);

        userListView.setLayoutParams(userListParam);

        RelativeLayout.LayoutParams titParam = new RelativeLayout.LayoutParams(screenWidth - sideMargin,
                DensityUtil.dip2px(this, 45.0F));
        titParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleBar.setLayoutParams(titParam);

        RelativeLayout.LayoutParams hostParam = new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, 200.0F),
                DensityUtil.dip2px(this, 200.0F));
        hostParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        chatListView.setLayoutParams(hostParam);

        // The same what 1 message onConfigurationChanged sends, telling the camera handler the
        // layout changed.
        cameraMessage = Message.obtain();
        cameraMessage.what = 1;
        cameraHandler = broadcastView.getCameraHandler();
        cameraHandler.sendMessage(cameraMessage);

        ViewGroup.LayoutParams p = progressSeekBar.getLayoutParams();

        progressSeekBar.setLayoutParams(p);

        displayView.setLayoutParams(params);
        videoView.setLayoutParams(params);
        videoView.changLandScape();

        playerFrame.setVisibility(View.GONE);
        userListView.setVisibility(View.VISIBLE);
        chatListView.setVisibility(View.VISIBLE);


        // Passing true hides the controls, chat button, toolbar and bottom bar.
        setControlsVisible(true);
        hiddenButton = (Button) findViewById(R.id.hidden_button);
        ViewGroup.LayoutParams hiddenButtonParam = hiddenButton.getLayoutParams();
        hiddenButtonParam.width = DensityUtil.dip2px(this, 25.0F);

        hiddenButton.setLayoutParams(hiddenButtonParam);
        fullScreenHandler.sendEmptyMessage(fullScreenMessage);


    }

    /**
     * onRestart also calls this when already in portrait, so the screenMode check keeps the width
     * and height from being swapped a second time. savedPosition is captured here first for
     * sendVideoStateReset.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void exitFullScreen() {

        broadcastView.setTranslationX(0f);

        broadcastView.setTranslationY(0f);
        audioButton.setTranslationX(0f);
        audioButton.setTranslationY(0f);

        tabIndicator.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        presenceButton.setVisibility(
                (buyTicketFlag == 1) ? View.VISIBLE : View.GONE);
        landscapeBar.setVisibility(View.GONE);
        tabScrollView.setVisibility(View.GONE);
        chatButton.setVisibility(View.GONE);
        heartLayout.setVisibility(View.GONE);
        overlayLayout.setVisibility(View.GONE);
        guestPanel.setVisibility(View.GONE);
        savedPosition = videoView.getCurrentPosition();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        shareButton.setBackgroundResource(R.drawable.game_hide);
        MarginUtils.setViewMargins(shareButton, 0, 0, 0, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (screenMode == 1) {
            swapWidthHeight();
        }

        fullscreenButton.setBackground(getResources().getDrawable(R.drawable.zoom_small));
        if (danmakuView != null) {
            danmakuView.h();
        }
        screenMode = 2;
        int tempHeight;
        // isLandscapeLayout picks portraitHeight and otherwise landscapeHeight; both fields are
        // set outside this method.
        if (isLandscapeLayout) {
            tempHeight = portraitHeight;

        } else {
            tempHeight = landscapeHeight;

        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, tempHeight);

        videoView.setLayoutParams(params);

        // 16:9 plus 20 px, with integer division first. Example: width 1080 gives 1080 / 16 = 67,
        // 67 * 9 = 603, and 603 + 20 = 623.
        RelativeLayout.LayoutParams videoSurfaceParams = new RelativeLayout.LayoutParams(AppConfig.screenWidth,
                AppConfig.screenWidth / 16 * 9 + 20);
        displayView.setLayoutParams(videoSurfaceParams);

        tabAdapter.getHosterChatFragment().applyTargetHeight();

        videoView.setY(0.0F);
        videoView.changPortrait();
        controlBar.setVisibility(View.GONE);

        bottomView.setVisibility(View.GONE);

        cameraMessage = Message.obtain();
        cameraMessage.what = 1;
        cameraHandler = broadcastView.getCameraHandler();
        cameraHandler.sendMessage(cameraMessage);

        RelativeLayout.LayoutParams broadcastParam = new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, 96.0F),
                DensityUtil.dip2px(this, 87.0F));
        broadcastParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        broadcastView.setLayoutParams(broadcastParam);

        ViewGroup.LayoutParams p = progressSeekBar.getLayoutParams();

        progressSeekBar.setLayoutParams(p);
        controlsView.setVisibility(View.GONE);
        titleView.setVisibility(View.INVISIBLE);
        // Message 0 goes to PlayerMessageHandler through hideHandler; onDestroy removes any
        // pending message 0.
        hideHandler.sendEmptyMessage(0);
        playerFrame.setVisibility(View.VISIBLE);

        userListView.setVisibility(View.GONE);
        chatListView.setVisibility(View.GONE);
        setControlsVisible(false);

        hiddenButton = (Button) findViewById(R.id.hidden_button);
        ViewGroup.LayoutParams hiddenButtonParam = hiddenButton.getLayoutParams();
        hiddenButtonParam.width = 0;

        hiddenButton.setLayoutParams(hiddenButtonParam);
    }

    /**
     * Same rebuild as initRoomUsersData, but each avatar stores its index as a tag for
     * UserAttentionClickListener. showRoomGetManyUserModel must be non-null, which both callers
     * ensure.
     */
    public void refreshUserList() {

        userAvatarLayout.removeAllViews();


        for (int i = 0; i < showRoomGetManyUserModel.getUserList().size(); i++) {

            userAvatar = new ImageView(this);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                    DensityUtil2.dip2px(this, 40.0F),
                    DensityUtil2.dip2px(this, 40.0F));
            userAvatar.setLayoutParams(mLayoutParams);
            userAvatar.setClickable(true);
            userAvatar.setTag(Integer.valueOf(i));

            ImageLoaderHelper.displayLargeImage(
                    showRoomGetManyUserModel.getUserList().get(i).getImgurl(), userAvatar);

            userAvatar.setOnClickListener(new UserAttentionClickListener(this));
            userAvatarLayout.addView(userAvatar);
        }
    }

    /**
     * The argument means full screen, so true hides the four views and false shows them.
     */
    public void setControlsVisible(boolean isFullScreen) {
        if (isFullScreen) {
            controlsView.setVisibility(View.GONE);
            chatButton.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else {
            controlsView.setVisibility(View.VISIBLE);
            chatButton.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills what later init steps depend on. videoView must be found before loadVideoUrl, whose
     * initVideo call adds listeners to it.
     */
    public void initFields() {
        // 缓存对象
        chatRoomCache = new ChatRoomCache();
        volumeBar = (VerticalBar) findViewById(R.id.player_horizontal_seekbar);

        chatMessages = new ArrayList<>();
        shareButton = (Button) findViewById(R.id.player_share_toggle);

        initGesture();
        shareButton.setOnClickListener(this);
        shareButton.setBackgroundResource(R.drawable.game_hide);

        rootView = (ViewGroup) findViewById(R.id.container);
        videoView = (VideoView) findViewById(R.id.surface_view);

        // Height is screenWidth / 16 * 9 with integer division first, so 1080 gives 603.
        videoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                AppConfig.screenWidth / 16 * 9);
        videoTitleText = (TextView) findViewById(2131624399);
        videoView.setLayoutParams(videoLayoutParams);
        roomNameButton = (Button) findViewById(R.id.player_video_title);
        loadVideoUrl();
        SharedPreferences spf = getSharedPreferences("config",
                MODE_PRIVATE);

        cameraMessage = new Message();

        gson = new Gson();
        // Both loginInfo10 and loginUser are parsed from the same NEWLoginUserInfo preference, so
        // a stored login JSON is required.
        String tempJson = spf.getString("NEWLoginUserInfo", "wuxiao");

        if (!TextUtils.isEmpty(tempJson)) {
            loginInfo10 = JsonUtil.fromJson(tempJson, LoginGetInfoModel.class);

        }

        Intent intent = getIntent();
        videoStatus = intent.getStringExtra("videoStatus");
        playTime = intent.getStringExtra("videoStatusPlayTime");
        if (TextUtils.isEmpty(playTime)) {
            playTime = "0";
        }

        newVideoId = intent.getStringExtra("newVideoid");
        opRoomId = intent.getStringExtra("oproomid");
        roomId = intent.getStringExtra("RoomID");
        videoId = intent.getStringExtra("VideoID");
        // Read in the current orientation; swapWidthHeight later keeps them in step as the
        // orientation changes.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        new ProgressDialog(this);
        new IntentFilter().addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        loginUserId = loginInfo10.userinfo.userid;
        Intent inTent = getIntent();
        publishUrl = inTent.getStringExtra("rtmpUrl");
        roomStatus = inTent.getStringExtra("status");
        isOnline = getIntent().getStringExtra("is_online");
        newRoomType = getIntent().getStringExtra("newRoomType");
        switchVideoFlag = getIntent().getStringExtra("bSwtichVideo");
        SharedPreferences preferences = getSharedPreferences("config",
                MODE_PRIVATE);
        String userInfoJson = preferences.getString("NEWLoginUserInfo", "");
        loginUser = new Gson().fromJson(userInfoJson, LoginGetInfoModel.class);
        userIdText = String.valueOf(loginUser.userinfo.userid);
        // Created last, after the fields it reads are set.
        playerHandler = new PlayerHandler(this, this);

    }

    /**
     * The first entry posts videoUrl as type 105. A re-entry posts type 113 and clears the flag,
     * so the next entry is sent as 105 again.
     */
    public void sendEnterRoom() {
        if (!mIsReIntoRoom) {
            Log.i("1111",
                    "!mIsReIntoRoom");
            postEvent(videoUrl, 105);
        } else {

            postEvent(videoUrl, 113);
            Log.i("1111",
                    "mIsReIntoRoom");
            mIsReIntoRoom = false;

        }
    }

    /**
     * Handles only the share and presence buttons, the two views given this activity as their
     * click listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.player_share_toggle:
                new ShareHelper().prepareShare(shareButton, this, roomIdExtra, roomType, "0", loginInfo);
                break;
            case R.id.room_player_presence:
                sendPresence();
                break;
            default:
                break;

        }

    }

    private boolean firstTouch = true;
    private int xDelta;
    private int yDelta;
    private TextView peopleCountText;
    LinearLayout userAvatarLayout;
    private ImageView userAvatar;
    private ImageView toggleImage;
    private ImageButton presenceButton;
    private Button startPlaybackButton;
    private Button hideChatButton;
    Button chatButton;
    ListView giftListView;
    ListView messageListView;
    ImageView headerImage;
    TextView headerText;
    NoTouchListView userListView;
    NoTouchListView chatListView;
    View displayView;
    Button hiddenButton;
    Button playButton;
    Handler hideHandler;
    Handler fullScreenHandler;
    AlertDialog sendDialog;
    EditText inputEditText;
    public VideoView videoView;
    BroadcastView broadcastView;
    master.flame.danmaku.a.y danmakuView;
    PlayerHandler playerHandler;
    MyGestureListener gestureListener;
    String videoStatus;
    String playTime;
    private String currentVideoUrl;
    int loginUserId;
    LoginGetInfoModel loginInfo10;

    /**
     * DOWN records the offset between the finger and the view's margins, and MOVE sets the margins
     * to keep that offset. Example: margin 900 with a touch at 950 gives xDelta 50, and moving to
     * 700 sets leftMargin to 650.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        int pendingX = (int) event.getRawX();
        int pendingY = (int) event.getRawY();
        int movY = 0;
        int fromX = 0;
        if (firstTouch) {
            firstTouch = false;
            fromX = pendingX;
            movY = pendingY;
        }
        Log.i("PlayerActivity", "" + pendingX);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                        .getLayoutParams();
                xDelta = pendingX - lParams.leftMargin;
                Log.i("PlayerActivity", xDelta + "_xDelta");
                yDelta = pendingY - lParams.topMargin;
                break;
            case MotionEvent.ACTION_UP:

                break;
            case MotionEvent.ACTION_MOVE:

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
                        .getLayoutParams();

                layoutParams.leftMargin = pendingX - xDelta;
                Log.i("PlayerActivity", pendingX - xDelta + "X - _xDelta");
                layoutParams.topMargin = pendingY - yDelta;
                layoutParams.rightMargin = 0;
                layoutParams.bottomMargin = 0;
                view.setLayoutParams(layoutParams);
                break;
        }
        rootView.invalidate();
        // fromX and movY are 0 unless firstTouch was set, so calls alternate: the one that records
        // its own start returns false and lets the view's own click handling run, and the next one
        // with non-zero coordinates returns true and sets firstTouch again.
        if (fromX != pendingX && movY != pendingY) {
            if (!firstTouch)
                firstTouch = true;
            else
                firstTouch = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * The camera handler gets the same what 1 message that the full-screen switches send, on every
     * configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (broadcastView != null) {
            broadcastView.getCameraHandler().sendEmptyMessage(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ShareSDK.initSDK(this);

        setContentView(R.layout.room_player_surface_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getInstance().register(this);
        fansHandler = new FansListHandler(this, this);

        initAll();
        startPlayback();
        registerWifiReceiver();
    }

    /**
     * Puts the music and voice-call volumes back to what initAudio saved, removes pending
     * callbacks, clears the room flag and unregisters both receivers and the bus, matching what
     * onCreate and initAll registered.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        oldV = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldV2, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, oldVoice, 0);
        if (playerHandler != null) {
            playerHandler.removeCallbacks(syncRunnable);
        }
        AppConfig.inPlayerRoom = false;

        if (hideHandler != null) {
            hideHandler.removeMessages(0);
        }
        unregisterHeadset();
        unregisterWifiReceiver();

        if (broadcastView != null) {
            broadcastView.h();
        }

        if (danmakuView != null) {
            danmakuView.f();
            danmakuView = null;
        }

        stopVideoSyncTimer();
        viewPager.removeAllViews();

        EventBus.getInstance().unregister(this);

    }

    /**
     * Position 1 stops the current video and resets the progress, time text and cover. Position 0
     * loads getCoverUrl as the new video and uses isSelected to choose private playback ("MY")
     * over publishing to getImageUrl ("OP"). Other positions are ignored.
     */
    @Subscribe
    public void onOttoEvent(ListItem listItem) {

        if (listItem.getPosition() == 1) {
            stopReceived = true;
            stopVideoSyncTimer();

            playerHandler.removeCallbacks(syncRunnable);
            videoView.stopPlayback();
            broadcastView.setVisibility(View.INVISIBLE);
            videoReady = false;
            isPlayPrivate = false;
            progressSeekBar.setProgress(0);

            // The time label becomes "0/<duration>", formatted by TimeFormatUtil.
            String curDateString = TimeFormatUtil.formatTime(0L) + "/"
                    + TimeFormatUtil.formatTime(videoView.getDuration());
            timeText.setText(curDateString);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppConfig.screenWidth,
                    AppConfig.screenWidth / 16 * 9 + 20);
            displayView.setLayoutParams(params);
            displayView.setVisibility(View.VISIBLE);

            mStopRequestReceived = true;

            Log.i("rtmb", "rtmb:" + mStopRequestReceived);

            Log.i("event", "event2133");
            // true makes stopRecording post "TheGuestStopVideo" as type 106, but only when
            // recording was active.
            stopRecording(true);

        } else if (listItem.getPosition() == 0) {
            mStopRequestReceived = false;
            stopReceived = false;
            currentVideoUrl = listItem.getCoverUrl();
            videoReady = true;
            canRestart = true;
            resetPlayback();
            playVideo();

            if (!listItem.isSelected()) {
                setPublishUrl(listItem.getImageUrl());
            } else {
                shouldResume = true;
            }

            roomNameButton.setText(listItem.getTitle());
            videoTitleText.setText(listItem.getTitle());

            broadcastView.setVisibility(listItem.isSelected() ? View.INVISIBLE : View.VISIBLE);
            audioButton.setVisibility((!listItem.isSelected()) ? View.VISIBLE : View.INVISIBLE);
            isPlayPrivate = listItem.isSelected();
            isHostRoom = isPlayPrivate;
            roomPlayType = listItem.isSelected() ? "MY" : "OP";

            if (isPlayPrivate) {

            }
            // Level 1 shows the presence button, and exitFullScreen reads buyTicketFlag for the
            // same purpose.
            buyTicketFlag = listItem.getLevel();
            presenceButton.setVisibility((listItem.getLevel() != 1) ? View.GONE : View.VISIBLE);

            replayVideoId = listItem.getSubtitle();
            isOnline2 = listItem.isSelected();

        }
    }

    /**
     * Pauses and reports playback, stops the timer and the room's handler messages, and pauses
     * danmaku and the camera view. It leaves the room only when shouldResume is set, this is not a
     * host room and a stop was received.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (mStopRequestReceived) {
            Log.i("rtmb ", "Roomplaytype11");
            playerHandler.removeCallbacks(syncRunnable);

        }

        if (gestureListener != null) {
            gestureListener.release();
        }

        if (isPlayPrivate) {
            Log.i("1111", "truetue++++++++++++++++++isPlayPrivate");
            playButton.setBackgroundResource(2130837729);

            reportPlayState(false, false, 0, "0");
        } else {
            Log.i("1111", "truetue++++++++++++++++++falsefalse");
        }


        if (videoView != null) {
            videoView.pause();
            sendVideoStateReset();
            stopVideoSyncTimer();
        }

        if (playerHandler != null) {
            playerHandler.removeRoomMessages();
        }

        if (danmakuView != null && danmakuView.a()) {
            danmakuView.d();
        }

        // shouldResume is always true while videoReady; after a stop it follows whether recording
        // was active.
        if (videoReady) {
            shouldResume = true;
        } else {
            shouldResume = mIsRecording;
        }


        if (shouldResume && !isHostRoom && stopReceived) {
            stopRecording(false);
            reportExit();

            Log.i("rtmb ", "Roomplaytype1323123");

        }

        if (broadcastView != null) {
            broadcastView.onPause();
            Log.i("RTMPOPENCLOSE", "onPause");
            // Clearing the flag lets onRoomEnter start recording again after the camera view
            // resumes.
            mIsRecording = false;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Flags a re-entry so sendEnterRoom posts 113, and rebuilds the gesture listener onPause
     * released. It forces portrait, and when a stop was received it stops playback and posts a
     * ListItem to the bus.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("super", "onRestart");

        mIsReIntoRoom = true;
        initGesture();
        exitFullScreen();
        if (mStopRequestReceived) {
            Log.i("rtmb", "Roomplaytype1321321:" + roomPlayType);
            videoView.stopPlayback();
            EventBus.getInstance().post(new ListItem("", 2, ""));
        }
    }

    private String publishUrl = null;
    private io.cine.android.s cameraHandler;
    private Message cameraMessage;

    /**
     * Resumes the video and sync timer and hides the cover. When broadcastView.g() returns false,
     * the permission dialog shows once, guarded by isCameraOpened, and mIsCameraOpened is cleared
     * so audio sending and recording stay off.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("rtmb", "onresume");
        shouldResume = true;
        if (videoView != null) {
            if (shouldResume) {

                videoView.resume();
                displayView.setVisibility(View.INVISIBLE);
                startVideoSyncTimer();
                Log.i("event", "startVideoSyncTimer()");

            }
        }

        if (broadcastView != null) {
            boolean resumed = broadcastView.g();
            Log.i("RTMPOPENCLOSE", "onRtmpResume");
            if (!resumed) {
                if (isCameraOpened) {
                    DialogUtils.showTextDialog(this, "去设置里打开相机权限，别人才能看到你噢。",
                            new EmptyClickListener(this));

                    isCameraOpened = false;
                }

                mIsCameraOpened = false;
            }
        }
        if (danmakuView != null && danmakuView.a() && danmakuView.b()) {
            danmakuView.e();
        }

        // On a re-entry the enter-room message is sent after 2000 ms.
        if (shouldResume && mIsReIntoRoom) {
            playerHandler.sendEmptyMessageDelayed(enterRoomMessage, 2000L);
        }

    }


    /**
     * Ensures the camera-permission dialog in onResume is shown at most once per activity.
     */
    private boolean isCameraOpened = true;

    /**
     * giftList, giftNames and giftBitmaps must share the same order, because gift messages look up
     * giftList.get(i) by the index of the matched name. giftScoreTotal is reset to the given
     * score.
     */
    @Override
    public void onGiftsLoaded(List<CurBroastGiftModel.Resgift> gifts,
                              String[] names, Bitmap[] bitmaps, int giftScore) {
        if (giftList != null) {
            giftList.clear();
        }
        giftList = gifts;
        giftNames = names;
        giftBitmaps = bitmaps;
        giftScoreTotal = giftScore;
    }

    /**
     * Type 114 is scored here with the same rule as handleMessage; every other type is passed on
     * to handleMessage.
     */
    @Override
    public void onMessage(com.minevex.iyobox.model.Message msg) {
        if (msg.getMessagetype() == 114) {
            Message uiMsg = new Message();
            uiMsg.what = 106;
            if (giftNames != null) {
                int i;
                for (i = 0; i < giftNames.length; i++) {
                    Log.i("me.getMessage()--", msg.getMessage());
                    Log.i("giftName[i]", giftNames[i]);
                    if (msg.getMessage().contains(giftNames[i])) {
                        uiMsg.obj = giftNames[i];
                        giftScoreTotal += giftList.get(i).getGiftSpecScore();
                        break;
                    }
                }
                if (i == giftNames.length) {
                    giftScoreTotal++;

                }

            } else {
                giftScoreTotal++;
            }

            playerHandler.sendMessage(uiMsg);
        } else {
            handleMessage(msg);
        }
    }

    /**
     * The row is capped at 15 users and new ones are ignored once it is full. A user whose id is
     * already listed is not added twice, and the row is rebuilt only when someone is added.
     */
    public void addRoomUser(ShowRoomGetManyUserModel.User user) {
        isFound = false;
        if (showRoomGetManyUserModel.getUserList().size() < 15) {

            for (int i = 0; i < showRoomGetManyUserModel.getUserList().size(); i++) {
                if (showRoomGetManyUserModel.getUserList().get(i).getUserID() == user.getUserID()) {
                    isFound = true;
                }
            }

            if (!isFound) {
                showRoomGetManyUserModel.getUserList().add(user);
                refreshUserList();
            }
        }
    }

    /**
     * Returns at once on an empty or null list. Only the first matching id is removed, but the row
     * is rebuilt even when nothing matched.
     */
    public void removeRoomUser(String userId) {
        if (showRoomGetManyUserModel.getUserList() == null || showRoomGetManyUserModel.getUserList().size() <= 0)
            return;
        for (int i = 0; i < showRoomGetManyUserModel.getUserList().size(); i++) {
            if (userId.equals(String.valueOf(showRoomGetManyUserModel.getUserList().get(i).getUserID()))) {
                showRoomGetManyUserModel.getUserList().remove(i);

                break;
            }
        }
        refreshUserList();
    }

    /**
     * Type -112 is a join and -113 a leave. Both are ignored until initRoomUsersData has stored a
     * model, and joins also need fewer than 15 users.
     */
    @Subscribe
    public void updateRoomUsersData(UserEntry userEntry) {
        if (userEntry.getType() == -112 && null != showRoomGetManyUserModel
                && showRoomGetManyUserModel.getUserList().size() < 15) {
            addRoomUser(userEntry.getUser());
            Log.i("PlayerActivity", "User- join room");
        } else if (userEntry.getType() == -113 && null != showRoomGetManyUserModel) {
            removeRoomUser(userEntry.getUserId());
        }
    }

    /**
     * Does nothing unless recording. It restores the music volume saved in oldV, and posts
     * "TheGuestStopVideo" as type 106 only when notifyGuests is true.
     */
    public void stopRecording(boolean notifyGuests) {
        if (mIsRecording) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldV, 0);
            Log.i("RTMPOPENCLOSE", "stopRecording");
            broadcastView.e();
            if (notifyGuests) {
                postEvent("TheGuestStopVideo", 106);
            }
            mIsRecording = false;
        }
    }

    /**
     * Shows the title text carried by a TextHolder event in the video title view.
     */
    @Subscribe
    public void updateInfoByVideoID(TextHolder event) {
        videoTitleText.setText(event.getText());
        Log.i("mProTitleName", "mProTitleName:::" + event.getText());
    }

    /**
     * Shows the note text carried by a NoteHolder event as the room's people count.
     */
    @Subscribe
    public void updateRoomPeopleCount(NoteHolder messageHolder) {

        peopleCountText.setText(messageHolder.getNote());

    }


}
