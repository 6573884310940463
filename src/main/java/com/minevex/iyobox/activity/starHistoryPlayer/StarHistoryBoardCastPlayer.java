/*
 * Activity that plays back a recorded live show with its chat, a ranking panel and gift sending.
 * onCreate binds views, reads record and user ids from the intent, sets up the video view and
 * danmaku, then asks ShowRoomHelper for the record detail. applyRecordInfo uses that detail to
 * play the first recorded file, show the streamer's name and avatar, load chat history, check
 * attention and join the chat room named by op_room_id. The back button and the system back key
 * both leave the record through exitRoom before finishing. playHandler and refreshRunnable are
 * cleared in onDestroy together with the chat room.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.ChatMessageAdapter;
import com.minevex.iyobox.adapter.MessageAdapter2;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.httpserver.ShowRecordApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.fragment.share.ShareHelper;
import com.minevex.iyobox.listener.ActionCallback;
import com.minevex.iyobox.model.ChatMessage;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.ShowRoomRecordStartModel;
import com.minevex.iyobox.model.room.ShowRoomEnterEntity;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.LoveGiftApi;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.ShowRoomHelper;
import com.minevex.iyobox.util.SlideAnimations;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import tv.danmaku.ijk.media.widget.VideoView;

public class StarHistoryBoardCastPlayer extends BaseActivity {

    @Bind(R.id.btn_tile_return)
    ImageButton btn_tile_return;

    @Bind(R.id.lv_public_message)
    ListView lv_others_message;
    @Bind(R.id.iv_defalut_load)
    ImageView iv_defalut_load;

    @Bind(R.id.video_view_rtmp)
    VideoView video_view_rtmp;

    @Bind(R.id.mLvLivingRankOrder)
    ListView mLvChat;
    @Bind(R.id.mTvLivingTitleName)
    TextView mTvTitleName;
    @Bind(R.id.rl_title)
    RelativeLayout rl_title;
    @Bind(R.id.mRlLivingRightSetting)
    RelativeLayout mRlRightSetting;

    @Bind(R.id.mImgBtnLivingPrivateChat)
    ImageButton mImgBtnRank;
    @Bind(R.id.mImgBtnLivingDanmaku)
    ImageButton mImgBtnComment;

    @Bind(R.id.mImgBtnLivingShare)
    ImageButton mbtn_star_share;

    @Bind(R.id.mLlLivingRanking)
    LinearLayout mRlLivintRank;
    @Bind(R.id.mLlLivingBufferingIndicator)
    LinearLayout mLlBufferingIndicator;
    @Bind(R.id.mDvVideoView)
    master.flame.danmaku.a.y mDanmakuView;
    @Bind(R.id.mHvLivingExpression)
    HeartLayout mHeartView;

    @Bind(R.id.mTvLivingPersonCount)
    TextView mTvLoveCount;
    @Bind(R.id.mTvLivingGiftCount)
    TextView mTvCommentCount;
    @Bind(R.id.mBtnLivingRankClose)
    Button mBtnLivingRankClose;


    @Bind(R.id.mBtnVideoControllerPlay)
    Button mBtnPlayer;

    @Bind(R.id.mSbVideoController)
    SeekBar mSbMediaController;

    @Bind(R.id.mTvVideoTime)
    TextView mTvVideoTime;

    @Bind(R.id.mIvLivingUserIcon)
    ImageView mTileHeadImage;

    private String userName, userAvatar;
    private int screenWidth;
    public boolean isActive = true;
    ArrayList<ChatMessage> chatMessages = new ArrayList<>();


    MessageAdapter2 chatAdapter;
    ChatMessageAdapter othersAdapter;
    ArrayList<Message> messages;
    String roomId;
    /**
     * Paging cursor for chat history, kept as a string because it is passed unchanged to
     * getOfChatRecord.
     */
    public String pageOffset = "0";
    MultiUserChatHelper chatHelper;
    int loveCount;
    /**
     * selfUserId and currentUserId both get the logged-in user id in readIntentExtras, and
     * targetId holds the streamer id taken from the intent.
     */
    String selfUserId, targetId, currentUserId;
    private String recordId;
    Message lastMessage;
    SwipyRefreshLayout refreshLayout;
    BoardCastHandler playHandler;
    Timer timer;
    TimerTask timerTask;
    List<Message> messageList;
    WeakReference<Activity> activityRef;
    ShowRoomEnterEntity roomEnterEntity;
    private String showRecordId, recordType;
    private ActionCallback chatListener = new RoomEntryCallback(this);
    private String opRoomId, playType;
    String tag;
    @SuppressLint("HandlerLeak")
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuParser;

    /**
     * Only leaves the record room; the back button and onBackPressed both come through here.
     */
    public void addToStack() {
        exitRoom();
    }

    @OnClick(R.id.mBtnVideoControllerPlay)
    void clickBtnPlayer() {
        // The choice rests on the current playing state, and the button icon follows it:
        // setPlayButtonState(true) while playing.
        if (video_view_rtmp.isPlaying()) {
            video_view_rtmp.pause();
            setPlayButtonState(false);
        } else {
            video_view_rtmp.start();
            setPlayButtonState(true);
        }
    }

    @OnClick(R.id.btn_tile_return)
    void clickBtnback() {
        addToStack();
    }

    @OnClick(R.id.mBtnLivingRankClose)
    void clickCloseRank() {
        toggleRankPanel();
    }

    @OnClick(R.id.mImgBtnLivingDanmaku)
    void clickOnImgBtnDanmaku() {
        toggleRankPanel();
    }

    @OnClick(R.id.mImgBtnLivingPrivateChat)
    void clickSendGift() {
        if (!TextUtils.isEmpty("" + loginInfo.userinfo.userid)) {
            // Viewers of their own record get a toast instead of sending a gift to themselves.
            if (!String.valueOf(loginInfo.userinfo.userid).equals(targetId)) {
                sendGift();
            } else {
                ToastUtils.showToast(this, R.string.You_forbidden_yourself);
            }
        }

    }


    @Override
    public void onBackPressed() {
        addToStack();
    }

    /**
     * Keeps the label text and the loveCount field in step.
     */
    void setLoveCount(int count, int duration) {
        mTvLoveCount.setText(String.valueOf(count));
        loveCount = count;
    }

    /**
     * refreshRunnable runs on playHandler's thread at its next loop pass, and onDestroy removes it
     * if it is still pending.
     */
    void scheduleRefresh(long timeout, long tick) {
        playHandler.post(refreshRunnable);
    }

    void onMessageReceived(Message message, boolean history) {
        // Only live messages of type 114 trigger handler message 8, so history replayed from the
        // chat room does not repeat that reaction.
        if (message.getMessagetype() == 114 && !history) {
            playHandler.sendEmptyMessage(8);
        }
    }

    void applyRecordInfo(ShowRoomRecordStartModel model) {
        userName = model.sroom_user.user_name;
        userAvatar = model.sroom_user.user_avatar;
        // An empty record list shows the no-video dialog with ExitOnClickListener attached, and
        // otherwise only the first file plays; the title, avatar, chat history and chat join below
        // run in both cases.
        if (model.sroom_show_record_info.rtmp_record_list.size() <= 0) {
            DialogUtils.showResDialog(this, R.string.space_room_no_video, new ExitOnClickListener(this));
        } else {
            playVideo(model.sroom_show_record_info.rtmp_record_list.get(0).rtmp_file_name);
        }
        mTvTitleName.setText(userName + "的直播回放");
        ImageLoaderHelper.displaySmallImage(userAvatar, mTileHeadImage);
        // opRoomId has to be set before loadMessages, which reads the field, and before joinChat
        // receives it.
        opRoomId = model.sroom_show_record_info.op_room_id;
        loadMessages(true);
        checkAttention(recordId);
        joinChat(opRoomId, String.valueOf(loginInfo.userinfo.userid));
    }

    private void joinChat(String roomName, String userid) {
        // Each call replaces chatHelper, so onDestroy leaves only the room of the most recent
        // helper.
        chatHelper = new MultiUserChatHelper(roomName, userid);
        chatHelper.setStatusListener(new PlayerMessageCallback(this));
        chatHelper.setMessageCallback(new NoopTextCallback(this));
        chatHelper.joinWithHistory(MultiUserChatHelper.HISTORY_TYPE.MAXSTANZAS, 0);
    }

    private void checkAttention(String recordId) {
        ShowRecordApi.getCurrentShowRecordInfo(String.valueOf(loginInfo.userinfo.userid), String.valueOf(recordId), new CurrentInfoResponseHandler(this, this));
    }


    final void rejoinChatIfChanged(String roomPrev, String roomNew) {
        // Rejoins with selfUserId only when the room name differs; roomPrev must not be null.
        if (!roomPrev.equals(roomNew)) joinChat(roomNew, selfUserId);
    }

    final void loadMessages(boolean loadMore) {
        // Empties the messages buffer before the request; applyRecordInfo passes true, so the
        // first load uses the offset already held, "0" at start. The page size is fixed at 20.
        messages.clear();
        if (!loadMore) pageOffset = "0";
        ShowRoomApi.getOfChatRecord(String.valueOf(loginInfo.userinfo.userid), opRoomId, pageOffset, "20",
                new ChatHistoryResponseHandler(this, this, loadMore));
    }

    final void setPlayButtonState(boolean isClick) {
        // true selects the pause icon and false the other mipmap.
        mBtnPlayer.setBackgroundResource(isClick ? R.mipmap.playrecord_icon_pause : R.mipmap.v5_videorecord_pop_btn_b);
    }


    private void loadRecordDetail() {
        // The wait dialog is passed to RecordStartListener together with the activity.
        WaitProgressDialog progressDialog = DialogUtils.showWaitDialog(this);
        ShowRoomHelper.requestRecordStart(this, String.valueOf(loginInfo.userinfo.userid), recordId,
                new RecordStartListener(this, progressDialog));

    }


    /**
     * Must run after ButterKnife.bind, since it sets the adapter on mLvChat, and after loginInfo
     * is available.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        currentUserId = String.valueOf(loginInfo.userinfo.userid);
        selfUserId = String.valueOf(loginInfo.userinfo.userid);
        showRecordId = intent.getStringExtra("sroom_show_record_id");
        targetId = intent.getStringExtra("targetid");//目标用户的ID
        recordId = intent.getStringExtra("recordid");

        playType = intent.getStringExtra("Roomplaytype");
        roomId = intent.getStringExtra("RoomID");
        recordType = intent.getStringExtra("sroom_record_type");
        // A missing or empty record type falls back to LIVE, which share passes on to ShareHelper.
        if (TextUtils.isEmpty(recordType))
            recordType = "LIVE";
        // messageList is the adapter's backing list, while messages is a separate buffer that
        // loadMessages clears.
        messageList = new ArrayList<>();
        messages = new ArrayList<>();
        chatAdapter = new MessageAdapter2(messageList, this);
        mLvChat.setAdapter(chatAdapter);
    }

    @OnClick(R.id.mIvLivingUserIcon)
    void showAttDialog() {
        showAttention();
    }


    @OnClick(R.id.mImgBtnLivingShare)
    public void share() {
        new ShareHelper().prepareShare(mbtn_star_share, this, roomId, recordType, targetId, loginInfo);
    }


    private void toggleRankPanel() {
        // Visibility is read once, so both branches and the right-settings line below act on the
        // state before the toggle.
        int visibility = mRlLivintRank.getVisibility();
        // The panel spans the screen width at 300 dp high; at 3x density that is 900 px. initViews
        // must already have set screenWidth.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, DensityUtil.dpToPx(this, 300));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mRlLivintRank.setVisibility(View.VISIBLE);
            // Showing makes the panel visible first and then slides it up by 300 dp over 500 ms,
            // with the bottom-aligned params handed to RankRestoreListener.
            SlideAnimations.slideView(mRlLivintRank, 0, 0, 0, -DensityUtil.dpToPx(this, 300), 500, new RankRestoreListener(this, params));
        } else if (visibility == View.VISIBLE) {
            // Hiding gives the params a -300 dp bottom margin and slides the panel down 300 dp,
            // handing the params to RankHideListener.
            params.setMargins(0, 0, 0, DensityUtil.dpToPx(this, -300));
            SlideAnimations.slideView(mRlLivintRank, 0, 0, 0, DensityUtil.dpToPx(this, 300), 500, new RankHideListener(this, params));
        }
        // Follows the old state: a GONE panel being shown hides the right settings, while a
        // VISIBLE or INVISIBLE panel being hidden shows them.
        mRlRightSetting.setVisibility(visibility != View.GONE ? View.VISIBLE : View.GONE);
    }


    private void initViews() {
        mLlBufferingIndicator.setVisibility(View.VISIBLE);
        mTvTitleName.setText("直播回放");
        refreshLayout = (SwipyRefreshLayout) findViewById(R.id.swiperefreshlayout);
        mRlLivintRank.setVisibility(View.GONE);
        // screenWidth is used by toggleRankPanel for the panel width.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        othersAdapter = new ChatMessageAdapter(this, chatMessages);
        lv_others_message.setAdapter(othersAdapter);

        // Video error, completion, prepared and size events are routed to helper listeners that
        // each hold this activity.
        video_view_rtmp.setOnErrorListener(new PlaybackErrorListener2(this));
        video_view_rtmp.setOnCompletionListener(new PlaybackCompletionListener2(this));
        video_view_rtmp.setOnPreparedListener(new PlaybackPreparedListener2(this));
        video_view_rtmp.setVideoLayout(4);
        video_view_rtmp.setOnVideoSizeChanged(new VideoSizeListener2(this));
        refreshLayout.setColorScheme(2131558698, 2131558429, 2131558428, 2131558423);
        refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

    }

    private void initSeekBar() {
        mSbMediaController.setOnSeekBarChangeListener(new SeekBarListener2(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDanmakuView != null) {
            // mDanmakuView is nulled after this last call, so the guards in onPause and onResume
            // skip it afterwards.
            mDanmakuView.f();
            mDanmakuView = null;
        }
        if (playHandler != null) {
            // Drops pending message 4 and refreshRunnable so that neither runs against a destroyed
            // activity.
            playHandler.removeMessages(4);
            playHandler.removeCallbacks(refreshRunnable);
        }
        if (chatHelper != null) chatHelper.leaveRoom();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDanmakuView != null && mDanmakuView.a()) {
            mDanmakuView.d();
        }
        if (video_view_rtmp != null) {
            // Playback is stopped, not only paused, and onResume does not restart it; timers are
            // cancelled as well.
            video_view_rtmp.pause();
            video_view_rtmp.stopPlayback();
        }
        cancelTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Touches only the danmaku view; video playback is not restarted here.
        if (mDanmakuView != null && mDanmakuView.a() && mDanmakuView.b()) {
            mDanmakuView.e();

        }
    }

    public void showAttention() {
        // ShowRoomUsersHandler receives the result and opens the attention dialog when the error
        // id is 1.
        ShowRoomApi.getHomeUserInfo(String.valueOf(loginInfo.userinfo.userid), targetId, new ShowRoomUsersHandler(this, this));
    }

    final void showSkipDialog() {
        // The negative button carries the ok label and ConfirmClickListener, and the positive
        // button carries close and DialogDismissListener.
        new AlertDialogWrapper.Builder(this)
                .setMessage("主播正在放映室播放视频，是否跳转？")
                .setTitle(R.string.seehowre)
                .setNegativeButton(R.string.ok, new ConfirmClickListener(this))
                .setPositiveButton(R.string.close, new DialogDismissListener(this))
                .show();
    }

    final void showErrorDialog() {
        ToastUtils.showToast(this, R.string.Player_error);
        new AlertDialogWrapper.Builder(this)
                .setMessage(R.string.room_error)
                .setTitle(R.string.seehowre)
                .setNegativeButton(R.string.ok, new DismissOnClickListener(this))
                .setPositiveButton(R.string.close, new FinishOnClickListener2(this))
                .show();
        // Playback stops right after the dialog is shown, without waiting for a choice.
        video_view_rtmp.stopPlayback();
    }

    private void sendGift() {
        // Login info is read fresh from the application here instead of from the activity's
        // loginInfo field.
        LoginGetInfoModel model = ((BscyApplication) getApplicationContext()).getLoginInfo();
        // Sends a batch of 1 against recordId, and ChatJoinCallback announces the gift in chat on
        // success.
        LoveGiftApi.sendLoveBatch(this, currentUserId, 1, recordId, new ChatJoinCallback(this, model));
    }

    private void cancelTimers() {
        // A cancelled Timer cannot schedule again, and nulling both fields makes repeated calls
        // harmless.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_history_boardcast);
        // Keeps the screen on for as long as this window is shown, so playback is not interrupted
        // by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activityRef = new WeakReference<Activity>(this);
        // Order matters: views are bound before readIntentExtras and initViews touch them, and
        // playHandler exists before any code posts to it.
        ButterKnife.bind(this);
        playHandler = new BoardCastHandler(this, this);
        readIntentExtras();
        initViews();
        initDanmaku();
        loadRecordDetail();
        initSeekBar();
    }


    /**
     * Created during instance initialisation, so it exists before onCreate runs; scheduleRefresh
     * posts it.
     */
    Runnable refreshRunnable = new TimeUpdateTask(this);

    public void playVideo(String mp4url) {
        if (video_view_rtmp != null) {
            // The buffering indicator is attached and shown before start so that it covers the
            // initial buffering.
            video_view_rtmp.setMediaBufferingIndicator(mLlBufferingIndicator);
            mLlBufferingIndicator.setVisibility(View.VISIBLE);
            video_view_rtmp.setVideoPath(mp4url);
            video_view_rtmp.start();
        }
    }

    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser loadDanmaku(InputStream in) {
        master.flame.danmaku.danmaku.parser.BaseDanmakuParser config;
        // initDanmaku always passes null, so it gets the AndroidDanmakuConfig parser.
        if (in == null) {
            config = new AndroidDanmakuConfig(this);
        } else {
            master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c.a(
                    master.flame.danmaku.danmaku.loader.a.c.a_3);
            try {
                loader.a(in);
            } catch (IllegalDataException e) {
                e.printStackTrace();
            }
            config = new master.flame.danmaku.danmaku.a.a.b();
            config.load(loader.a());
        }
        return config;
    }

    private void initDanmaku() {
        // Global danmaku settings are applied before the parser is created, and this runs even
        // when no danmaku view was bound.
        DanmakuGlobalConfig.a_3.a(2, 3.0F).a(false).a(5).a(new DanmakuBackgroundRenderer());
        if (mDanmakuView != null) {
            danmakuParser = loadDanmaku(null);
            mDanmakuView.setCallback(new DanmakuListener2(this));
            mDanmakuView.a(danmakuParser);
            mDanmakuView.b(false);
            mDanmakuView.a(true);
        }
    }

    public void exitRoom() {
        // Sends the leave request and finishes right away, without waiting for the response.
        ShowRecordApi.leaveShowRecord(String.valueOf(loginInfo.userinfo.userid), showRecordId, new EmptyResponseHandler2(this, this));
        finish();
    }


}
