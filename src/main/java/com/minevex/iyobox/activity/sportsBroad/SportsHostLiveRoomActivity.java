/*
 * Runs the host side of a landscape, full-screen live broadcast: it starts a broadcast to the
 * intent's rtmpUrl, joins a multi-user chat room, overlays danmaku, ticks a live timer, and shows
 * a pull-to-refresh chat history plus a send dialog. onCreate fixes the order: lists, intent
 * extras with the handler and BroadcastHelper, timer, broadcast, chat, views, danmaku, gift
 * request, network prompt. Asynchronous results return through small handler and listener classes
 * that each receive this activity, and through LiveRoomHandler messages. Lifecycle callbacks
 * report events with sendRoomMessage and to the room, and onDestroy stops the timer and releases
 * broadcast, danmaku and chat.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.sportsBroad.ChatRecordAdapter;
import com.minevex.iyobox.fragment.share.ShareDialogFragment;
import com.minevex.iyobox.httpserver.ChatHistoryApi;
import com.minevex.iyobox.httpserver.ChatRoomApi;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.util.AppLog;
import com.minevex.iyobox.util.ChatSession;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.PacketListener;
import com.minevex.iyobox.util.ScreenUtil;
import com.minevex.iyobox.util.broadcast.BroadcastHelper;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import io.cine.android.BroadcastView;
import io.cine.android.streaming.AspectFrameLayout;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import org.jivesoftware.smack.packet.Packet;

/**
 * 主播开始直播
 */
public class SportsHostLiveRoomActivity extends BaseActivity implements PacketListener {

    @Bind(R.id.mIvDefaultLoad)
    ImageView mIvDefaultLoad;
    @Bind(R.id.AspectFrameLayout)
    AspectFrameLayout mAspectFrameLayout;
    @Bind(R.id.danmakuView)
    master.flame.danmaku.a.y mDanmakuView;
    @Bind(R.id.BroadcastViewRtmp)
    BroadcastView mBroadcastViewRtmp;
    @Bind(R.id.rlFullTitleBar)
    RelativeLayout mRlFullTitleBar;
    @Bind(R.id.tvFullGamesTitle)
    TextView mTvFullGamesTitle;
    @Bind(R.id.ivFullDanMu)
    ImageView mIvFullDanMu;
    @Bind(R.id.ivFullShare)
    ImageView mIvFullShare;
    @Bind(R.id.rlFullVideoControl)
    RelativeLayout mRlFullVideoControl;
    @Bind(R.id.tvLiveTime)
    TextView mTvLiveTime;
    @Bind(R.id.llFullChatRecord)
    LinearLayout mLlFullChatRecord;
    @Bind(R.id.lvFullChatRecord)
    ListView mLvFullChatRecord;
    @Bind(R.id.srlFullRefresh)
    SwipyRefreshLayout mSrlFullRefresh;


    /**
     * Cleared by stopBroadcast; while it is false, stopBroadcast only reports the state and leaves
     * the broadcast view alone.
     */
    public boolean isBroadcasting = false;
    private boolean stopped = false;
    private boolean paused = false;
    private String rtmpUrl;
    private String playType;
    private String videoId;
    private String opRoomId;
    private String userId;
    private String roomId;
    private String nickname;
    private String imageUrl;
    private String intro;
    private BroadcastHelper broadcastHelper;
    Handler handler;
    ChatSession chatSession;
    MultiUserChatHelper multiUserChatHelper;
    /**
     * chatMessages is emptied before each history request, while chatRecords is the list the chat
     * adapter displays.
     */
    List<Message> chatMessages;
    List<Message> chatRecords;
    ChatRecordAdapter chatAdapter;
    /**
     * Set by getEmoticonBitmap to the message text with the matched emoticon name removed.
     */
    String remainingText;
    private Timer timer;
    private TimerTask timerTask;
    Date startTime;
    private String competitionInfoId;
    private String roomUserId;
    AlertDialog editDialog;
    String[] emoticonNames;
    String[] emoticonCodes;
    Bitmap[] emoticonBitmaps;
    WeakReference<Activity> activityRef;

    UserGiftModel userGift;
    List<UserGiftModel.Allgift> giftList;
    /**
     * 弹幕解析器
     */
    private a_2 danmakuParser;
    /**
     * 创建弹幕解析器
     */
    private a_2 createDanmakuParser(InputStream stream) {

        // A null stream yields an EmptyDanmakuParser; initDanmaku passes null, so the overlay
        // starts from this empty parser.
        if (stream == null) {
            return new EmptyDanmakuParser(this);
        }

        master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c.a(master.flame.danmaku.danmaku.loader.a.c.a_3);
        // A malformed stream is only printed; the parser is still built from whatever the loader
        // holds.
        try {
            loader.a(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        a_2 parser = new master.flame.danmaku.danmaku.a.a.b();
        parser.a(loader.a());
        return parser;

    }

    private void requestRoomStatus(DialogInterface dialogInterface) {
        ChatHistoryApi api = new ChatHistoryApi();
        api.requestRoomStatus(userId, roomId, new RoomStatusResponseHandler(this, this, dialogInterface));
    }

    private void initChat(String roomid, String userId) {
        chatSession = ChatSession.getInstance((Context) this);
        // Logs in only when the shared ChatSession is not yet connected, and ChatLoginRunnable
        // then runs on its own thread rather than the UI thread.
        if (!chatSession.isConnected()) {
            String name = ((BscyApplication) getApplicationContext()).getUserName();
            String pw = appState.userinfo.pwd;
            chatSession.login(name, pw);
            new Thread(new ChatLoginRunnable(this)).start();
        }
        // The room join below does not wait for the login thread started above.
        multiUserChatHelper = new MultiUserChatHelper(roomid, userId);
        multiUserChatHelper.init();
        multiUserChatHelper.join();
        multiUserChatHelper.addListener(new RoomMessageListener(this));
        multiUserChatHelper.addListener(new RoomStatusListener(this));
    }

    @Override
    public void processPacket(Packet packet) {

    }

    public void dispatchMessage(Message message, boolean isBack) {
        // Only type 0 messages that are not history playback (isBack false) are forwarded. Each
        // one is posted twice to the handler, as what 1 and what 2, with the same Message as obj,
        // so the handler sees it once per code. Other types fall through and are dropped.
        switch (message.getMessagetype()) {
            case 0:
                if (!isBack) {
                    android.os.Message simpleMsg = new android.os.Message();
                    simpleMsg.what = 1;
                    simpleMsg.obj = message;
                    handler.sendMessage(simpleMsg);
                    android.os.Message chatMsg = new android.os.Message();
                    chatMsg.obj = message;
                    chatMsg.what = 2;
                    handler.sendMessage(chatMsg);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation and window flags are set before setContentView; FLAG_KEEP_SCREEN_ON keeps
        // the display on while this window is visible.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live_broadcast);
        // Views must be bound before initViews, initDanmaku and startBroadcast touch the bound
        // fields.
        ButterKnife.bind(this);
        activityRef = new WeakReference<Activity>(this);
        initLists();
        // Must run before startTimer, startBroadcast and initChat: it creates the handler and
        // BroadcastHelper and fills rtmpUrl, opRoomId and userId, which those steps use.
        readIntentExtras();
        startTimer();
        startBroadcast();
        initChat(opRoomId, userId);
        initViews();
        initDanmaku();
        loadGiftList();
        showNetworkDialog();
        AppLog.log("SportsHostLiveRoomActivity", "onCreate");
    }


    private void initLists() {
        chatRecords = new ArrayList<Message>();
        chatMessages = new ArrayList<Message>();
        giftList = new ArrayList<UserGiftModel.Allgift>();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Missing extras leave their fields null; userId is instead taken from the logged-in user
        // in appState.
        rtmpUrl = getIntent().getStringExtra("rtmpUrl");
        roomId = intent.getStringExtra("RoomID");
        playType = intent.getStringExtra("Roomplaytype");
        videoId = getIntent().getStringExtra("VideoID");
        opRoomId = getIntent().getStringExtra("oproomid");
        nickname = getIntent().getStringExtra("nickname");
        imageUrl = getIntent().getStringExtra("imgurl");
        roomUserId = getIntent().getStringExtra("roomUserId");
        intro = getIntent().getStringExtra("intro");
        competitionInfoId = getIntent().getStringExtra("competitionInfoID");
        userId = String.valueOf(appState.userinfo.userid);
        handler = new LiveRoomHandler(this);
        broadcastHelper = new BroadcastHelper();
    }


    private void initViews() {
        mSrlFullRefresh.setColorScheme(R.color.swipyrefreshlayout_red, R.color.swipyrefreshlayout_yellow, R.color.swipyrefreshlayout_blue, R.color.swipyrefreshlayout_green);
        mSrlFullRefresh.setOnRefreshListener(new ChatRecordRefreshListener(this));
        mTvFullGamesTitle.setText(intro);
        chatAdapter = new ChatRecordAdapter(this, chatRecords, String.valueOf(appState.userinfo.userid));
        mLvFullChatRecord.setAdapter(chatAdapter);
        // The input field is built in code with fixed 50 by 200 layout params and a single line,
        // and then becomes the view of the send dialog.
        EditText editTextView = new EditText(this);
        editTextView.setLayoutParams(new ActionBar.LayoutParams(50, 200));
        editTextView.setMaxLines(1);
        editTextView.setImeOptions(268435462);
        // The send listener receives the same EditText instance that the dialog shows.
        editDialog = new AlertDialog.Builder(this).setPositiveButton("发送", new SendMessageClickListener(this, editTextView)).setNegativeButton("取消发送", new CancelSendClickListener(this)).setView(editTextView).create();
        editDialog.setOnCancelListener(new EditDialogCancelListener(this));
        mBroadcastViewRtmp.setOnTouchListener(new BroadcastTouchListener(this));
        // What 4 is posted 4000 ms later; onPause removes it if the activity pauses first.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(4, 4000);
        }
    }

    /**
     * 隐藏状态栏与底部导航栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    final void hideSystemUi() {
        // The immersive flags need API 19, so older devices keep only the window flags set in
        // onCreate. With IMMERSIVE_STICKY, the bars reappear briefly on an edge swipe and then
        // hide again.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private void loadGiftList() {
        ChatRoomApi api = new ChatRoomApi();
        // Gifts are requested for the current user id, and the response goes to
        // GiftListResponseHandler.
        api.loadUserGifts(String.valueOf(appState.userinfo.userid), new GiftListResponseHandler(this, this));
    }


    final void releaseCamera() {
        if (mBroadcastViewRtmp != null) {
            mBroadcastViewRtmp.f();
        }
    }

    final void sleepHalfSecond() {
        // Any exception, including an interrupt, just ends the wait early.
        try {
            Thread.sleep(500);
        } catch (Exception e) {

        }
    }

    /**
     * 初始化弹幕
     */
    private void initDanmaku() {
        // The global danmaku settings are configured before the view is given a parser.
        DanmakuGlobalConfig.a_3.a(2, 3.0f)
                        .a(false)
                        .a(5)
                        .a(new com.minevex.iyobox.controller.DanmakuController());
        if (mDanmakuView != null) {
            danmakuParser = createDanmakuParser(null);
            mDanmakuView.setCallback(new DanmakuViewCallback(this));
            mDanmakuView.a(danmakuParser);
            mDanmakuView.b(false);
            mDanmakuView.a(true);
        }
    }

    private void startBroadcast() {
        int screenWidth = ScreenUtil.getScreenWidth(this);
        int screenHeight = ScreenUtil.getScreenHeight(this);
        // The width keeps the screen's aspect ratio against the fixed 576: a 1920 by 1080 screen
        // gives 1920 * 576 / 1080 = 1024, and integer division truncates any fraction. A screen
        // height of 0 would throw ArithmeticException.
        int videoWidth = screenWidth * 576 / screenHeight;
        broadcastHelper.startBroadcast(this, mBroadcastViewRtmp, rtmpUrl, 576, videoWidth, false, new BroadcastStartCallback(this));
        // What 3 is posted 500 ms after the start request is handed to the helper; the start
        // itself reports back through BroadcastStartCallback.
        handler.sendEmptyMessageDelayed(3, 500);
    }

    private void startTimer() {
        // startTime is reset on every call, but the null check stops a second Timer from being
        // created while one exists. LiveTimeTask first runs at once and then every 1000 ms.
        startTime = new Date();
        if (timer == null) {
            timer = new Timer();
            timerTask = new LiveTimeTask(this);
            timer.schedule(timerTask, 0, 1000);
        }

    }

    private void stopTimer() {
        // Both references are cancelled and nulled so that a later startTimer can create a fresh
        // pair.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void showNetworkDialog() {
        int networkType = NetworkUtil.getNetworkType(this);
        // The prompt is skipped only for network types 4 and 5; any other type shows the dialog,
        // whose confirm and cancel actions go to the two listener classes.
        boolean tipNotNeeded = ((networkType == 4) || (networkType == 5));
        if (!tipNotNeeded) {
            new AlertDialogWrapper.Builder(this)
                            .a(R.string.use_mobile_tip)
                            .b(R.string.btn_ok)
                            .a(R.string.ok_btn_title, new MobileNetworkConfirmListener(this))
                            .b(R.string.cancel_btn_title, new MobileNetworkCancelListener(this))
                            .b();
        }
    }




    @OnClick(R.id.ivFullShare)
    public void basketballLiveFullShare() {
        // TextUtils.isEmpty also covers a null extra, so without a competition id the tap does
        // nothing.
        if (!TextUtils.isEmpty(competitionInfoId)) {
            ShareDialogFragment gtm = new ShareDialogFragment();
            gtm.showShare(mIvFullShare, SportsHostLiveRoomActivity.this, roomId, "SPORT", roomUserId, competitionInfoId, appState);
        }
    }

    @OnClick(R.id.ivFullDanMu)
    public void basketballLiveFullDanmu() {
        // The branch follows whether the danmaku view is currently shown: the icon switches to the
        // close image when it was shown and to the open image otherwise.
        if (mDanmakuView.isShown()) {
            mDanmakuView.h();
            mIvFullDanMu.setBackgroundResource(R.mipmap.ic_full_danmu_close);

        } else {
            mDanmakuView.g();
            mIvFullDanMu.setBackgroundResource(R.mipmap.ic_full_danmu_open);

        }
    }

    /**
     * Paging cursor sent with each history request; a first load resets it to "0".
     */
    String lastMessageId = "0";

    public void loadChatRecords(boolean isFirstLoad) {
        if (isFirstLoad) {
            lastMessageId = "0";
        }
        // Nothing is requested without opRoomId. Otherwise the request sends lastMessageId with
        // "20" as the count argument, and isFirstLoad is passed on to the response handler.
        if (!TextUtils.isEmpty(opRoomId)) {
            chatMessages.clear();
            ChatHistoryApi.loadChatHistory(String.valueOf(appState.userinfo.userid), opRoomId, lastMessageId, "20", new ChatRecordResponseHandler(this, this, isFirstLoad));
        }
    }

    @OnClick(R.id.tvy)
    public void changeVerticalScreen() {
        // Reports the event under the same key that onBackPressed uses, then asks for
        // confirmation; the activity is not finished here.
        sendRoomMessage("StarBrocastActivity-onBackPressed", "");
        showExitDialog();
    }

    @OnClick(R.id.btnShowFullChatRecord)
    public void ShowFullChatRecord() {
        mLlFullChatRecord.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnEdit)
    public void ShowEditInput() {
        // The dialog is built once in initViews and reused for every tap.
        editDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not close the screen directly; leaving
        // goes through the exit dialog.
        sendRoomMessage("StarBrocastActivity-onBackPressed", "");
        showExitDialog();
    }

    public void showExitDialog() {
        new AlertDialogWrapper.Builder(this)
                        .a("是否关闭直播？")
                        .b(R.string.btn_ok)
                        .a(R.string.build_version, new ExitConfirmListener(this))
                        .b(R.string.video_back, new ExitCancelListener(this))
                        .b();
    }

    public void stopBroadcast() {
        sendRoomMessage("StarBrocastActivity-stopBrocast", "isBroCast:" + isBroadcasting);
        // The state is reported first even when nothing is stopped. Clearing isBroadcasting means
        // a second call only reports again, and code 108 goes to the room only when a broadcast
        // was actually stopped.
        if (mBroadcastViewRtmp != null && isBroadcasting) {
            mBroadcastViewRtmp.e();
            isBroadcasting = false;
            multiUserChatHelper.sendMessage("TheGuestStopVideo", 108);
        }
    }

    final Object lock = new Object();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The bound field may already be null after unbinding; otherwise a code 1 message goes to
        // the broadcast view's camera handler.
        if (mBroadcastViewRtmp != null) {
            mBroadcastViewRtmp.getCameraHandler().sendEmptyMessage(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Immersive flags are reapplied on every resume; the chat room gets code 316 only once
        // initChat has created the helper.
        hideSystemUi();
        broadcastHelper.resume();
        if (multiUserChatHelper != null) {
            multiUserChatHelper.sendMessage("", 316);
        }
    }

    @Override
    protected void onDestroy() {
        // The danmaku view is released before super.onDestroy and before unbind, while the field
        // still holds it.
        if (mDanmakuView != null) {
            // dont forget release!
            mDanmakuView.f();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
        multiUserChatHelper.sendMessage("", 104);
        sendRoomMessage("StarBrocastActivity-onDestroy", "");
        if (handler != null) {
            // Dropping all queued handler messages, including the delayed what 3 and what 4, keeps
            // them from running after teardown.
            handler.removeCallbacksAndMessages(null);
        }
        stopTimer();
        broadcastHelper.stop();
        broadcastHelper.release();
        broadcastHelper.clear();
        if (multiUserChatHelper != null) {
            multiUserChatHelper.release();
        }
        AppLog.log("SportsHostLiveRoomActivity", "onDestroy");
    }

    @Override
    protected void onPause() {
        // Pausing discards any queued handler messages, including the delayed ones posted at
        // start-up; the room is told code 315 here and 316 in onResume.
        paused = true;
        if (multiUserChatHelper != null) {
            multiUserChatHelper.sendMessage("", 315);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sendRoomMessage("StarBrocastActivity-onPause", "isBroCast:" + isBroadcasting);
        AppLog.log("SportsHostLiveRoomActivity", "onPause");
        super.onPause();
    }

    public Bitmap getEmoticonBitmap(Message message) {
        // Takes the text after the last 个 and returns the bitmap of the first emoticon name that
        // contains it, setting remainingText to the message without that name. With no 个,
        // lastIndexOf gives -1 and the whole message is used; text ending in 个 gives an empty name
        // and a null result.
        int lastIndex = message.getMessage().lastIndexOf("个");
        String name = message.getMessage().substring(lastIndex + 1, message.getMessage().length());
        for (int i = 0; i < emoticonNames.length; i++) {
            if (name.length() > 0 && emoticonNames[i].contains(name)) {
                remainingText = message.getMessage().replace(emoticonNames[i], "");
                return emoticonBitmaps[i];
            }
        }
        return null;
    }

    private void sendRoomMessage(String key, String value) {
        // Keys name the activity and the event, for example StarBrocastActivity-onPause with
        // isBroCast:true as the value; the response goes to RoomMessageResponseHandler.
        ChatRoomApi.sendRoomMessage(userId, key, value, new RoomMessageResponseHandler(this, this));
    }
}
