/*
 * Shows a recorded sports match: it plays back a video with seek bar and gesture control, overlays
 * danmaku, lists the two teams with their members and support counts, and hosts a chat room with
 * comments, expressions and gifts. onCreate builds the lists, the UI handler, views, player, seek
 * bar and gestures, then requests the room record and gift list; each request is given a helper
 * object built from this activity that receives the response. Incoming chat messages go through
 * dispatchMessage, which posts numbered messages to uiHandler instead of touching views.
 * switchToPortrait and switchToLandscape swap the layout in place, and onPause and onResume save
 * and restore playback position and state.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.MyFundActivity;
import com.minevex.iyobox.activity.UserChatActivity;
import com.minevex.iyobox.adapter.sportsBroad.ChatCommentAdapter;
import com.minevex.iyobox.adapter.sportsBroad.ChatRecordAdapter;
import com.minevex.iyobox.adapter.sportsBroad.LiveRoomGiftViewPagerAdapter;
import com.minevex.iyobox.controller.DanmakuRenderer;
import com.minevex.iyobox.event.ChatMessageEvent;
import com.minevex.iyobox.fragment.share.ShareDialogFragment;
import com.minevex.iyobox.httpserver.ChatHistoryApi;
import com.minevex.iyobox.httpserver.ChatRoomApi;
import com.minevex.iyobox.httpserver.GiftApi;
import com.minevex.iyobox.httpserver.sport.ChatApi;
import com.minevex.iyobox.httpserver.sport.CompetitionStateApi;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.sportsBroadModel.GameTeamInfoDetailModel;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.EventBusHelper;
import com.minevex.iyobox.util.ImageLoader;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.MyGestureListener;
import com.minevex.iyobox.util.ShareHelper;
import com.minevex.iyobox.util.ToastUtil;
import com.minevex.iyobox.util.expression.ExpressionPanel;
import com.minevex.iyobox.util.video.VideoPlayerController;
import com.minevex.iyobox.view.HeartFullLayout;
import com.minevex.iyobox.view.VideoProgressView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.a.a_2;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;
import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.widget.VideoView;

public class SportsLiveRoomPlaybackActivity extends BaseActivity {

  @Bind(R.id.rlayout_two_team_info) RelativeLayout mRlayoutTwoTeamInfo;
  // 左侧队伍logo
  @Bind(R.id.iv_left_team_logo) ImageView mIvLeftTeamLogo;
  // 左侧队伍名称
  @Bind(R.id.tv_left_team_name) TextView mTvLeftTeamName;
  // 为左侧队伍应援
  @Bind(R.id.iv_support_left_team) ImageView mIvSupportLeftTeam;
  // 支持的次数
  @Bind(R.id.tv_left_team_support_count) TextView mTvLeftTeamSupportCount;
  @Bind(R.id.v_left_team_support) View mVLeftTeamSupport;

  // 右侧队伍logo
  @Bind(R.id.iv_right_team_logo) ImageView mIvRightTeamLogo;
  // 右侧队伍名称
  @Bind(R.id.tv_right_team_name) TextView mTvRightTeamName;
  // 为右侧队伍应援
  @Bind(R.id.iv_support_right_team) ImageView mIvSupportRightTeam;
  // 支持的次数
  @Bind(R.id.tv_right_team_support_count) TextView mTvRightTeamSupportCount;
  @Bind(R.id.v_right_team_support) View mVRightTeamSupport;

  // 比赛的标题
  @Bind(R.id.tv_game_title) TextView mTvGameTitle;
  // 显示双方的比分
  @Bind(R.id.tv_score_num) TextView mTvScoreNum;

  // 队员人员信息
  @Bind(R.id.rlayout_two_team_member) RelativeLayout mRlayoutTwoTeamMember;
  @Bind(R.id.iv_team_members_left_team_logo) ImageView mIvTeamMembersLeftTeamLogo;
  @Bind(R.id.hsv_left_team_members) HorizontalScrollView mHsvLeftTeamMembers;
  @Bind(R.id.ll_left_team_members) LinearLayout mLlLeftTeamMembers;
  @Bind(R.id.iv_team_members_right_team_logo) ImageView mIvTeamMembersRightTeamLogo;
  @Bind(R.id.hsv_right_team_members) HorizontalScrollView mHsvRightTeamMembers;
  @Bind(R.id.ll_right_team_members) LinearLayout mLlRightTeamMembers;

  // 评论区域
  @Bind(R.id.lv_comments) com.minevex.iyobox.view.sportsBroad.SportChatListView
          mLvComments;

  // 顶部条
  @Bind(R.id.rl_title_bar) RelativeLayout mRlTitleBar;
  @Bind(R.id.iv_share) ImageView mIvShare;

  // 视频控制条
  @Bind(R.id.rl_video_control) RelativeLayout mRlVideoControl;
  @Bind(R.id.sb_media_control) SeekBar mSbMediaControl;
  @Bind(R.id.btn_play_state) Button mBtnPlayState;
  @Bind(R.id.tv_video_play_time) TextView mTvVideoPlayTime;

  // 评论区域刷新控件
  @Bind(R.id.srl_refresh) SwipyRefreshLayout mSrlRefresh;

  @Bind(R.id.rl_video_player_control) RelativeLayout mRlVideoPlayerControl;
  @Bind(R.id.ll_sent_message) LinearLayout mLlSentMessage;
  @Bind(R.id.view_touming) View mViewTouMing;
  // 礼物选择的布局
  @Bind(R.id.ll_gift_list) LinearLayout mLlGiftList;
  @Bind(R.id.vp_gift_list) ViewPager mVpGiftList;
  @Bind(R.id.circlePageIndicator) CirclePageIndicator mCirclePageIndicator;
  @Bind(R.id.tv_gift_balance) TextView mTvGiftBalance;
  @Bind(R.id.iv_gift_user_image) ImageView mIvGiftUserImage;
  @Bind(R.id.iv_gift_chat) ImageView mIvGiftChat;
  @Bind(R.id.heart_layout) HeartFullLayout mHeartView;

  // 发送消息布局
  @Bind(R.id.face_pager_layout) ViewPager mFaceViewPager;
  @Bind(R.id.face_dot_layout) CirclePageIndicator chatIndicator;
  @Bind(R.id.et_input_message) EditText mEtInputMessage;

  // 播放控件
  @Bind(R.id.videoview_rtmp) VideoView mVideoViewRtmp;
  // 点播进度条
  @Bind(R.id.progress_view) VideoProgressView mVideoProgress;
  // 弹幕
  @Bind(R.id.danmaku_view) DanmakuView mDanmakuView;
  @Bind(R.id.iv_danmu_image) ImageView mIvDanMuImage;
  /**
   * Parser handed to the danmaku view; built in initDanmaku and released and cleared in onDestroy.
   */
  private a_2 danmakuParser;

  @Bind(R.id.scrollView) ScrollView mScrollView;
  @Bind(R.id.srl_full_refresh) SwipyRefreshLayout mSrlFullRefresh;
  @Bind(R.id.rl_full_title_bar) RelativeLayout mRlFullTitleBar;
  @Bind(R.id.tv_full_game_title) TextView mTvFullGameTitle;
  @Bind(R.id.iv_full_danmu) ImageView mIvFullDanMu;
  @Bind(R.id.iv_full_share) ImageView mIvFullShare;
  @Bind(R.id.iv_full_chat) ImageView mIvFullChat;
  @Bind(R.id.iv_full_comment_input) ImageView mIvFullCommentInput;
  @Bind(R.id.iv_full_screen) ImageView mIvFullScreen;
  // 评论布局
  @Bind(R.id.lv_full_chat_record) ListView mLvFullChatRecord;
  // 评论区域，当点击chat时候显示
  @Bind(R.id.ll_chat_record) LinearLayout mLlChatRecord;

  private ExpressionPanel expressionPanel;

  /**
   * While true, the support taps send no request.
   */
  boolean supportLocked = false;
  /**
   * Records the side of the most recent support tap.
   */
  boolean supportingLeft=true;
  boolean chatEnabled = false;
  /**
   * Paging cursor for chat history; "0" is the start value that a pull-down refresh resets it to.
   */
  String lastMessageId = "0";
  int leftScore;
  int rightScore;
  int leftTeamId;
  int rightTeamId;
  int chatUserId;
  String chatUsername;
  private boolean expressionShowing;

  ChatCommentAdapter chatAdapter;
  ChatRecordAdapter fullChatAdapter;

  /**
   * 显示在界面上的list
   */
  static List<Message> commentMessages;
  /**
   * Static, so the list is shared by every instance of this activity and outlives any one of them;
   * initLists replaces it with a new list on each onCreate.
   */
  List<Message> chatRecords;
  List<Message> fullChatRecords;
  List<Message> fullChatMessages;

  String gameId;
  String matchId;
  String roomId;
  MultiUserChatHelper chatHelper;

  List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo> teamInfos;

  List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo.TeamMenberInfo> leftTeamMembers;
  List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo.TeamMenberInfo> rightTeamMembers;

  WeakReference<Activity> activityRef;

  LiveRoomGiftViewPagerAdapter giftPagerAdapter;

  Handler uiHandler;

  AlertDialog inputDialog;

  /**
   * Record key read from the launch intent and sent with loadRoomRecord.
   */
  private String roomRecord;

  boolean isFullScreen = false;

  /**
   * 保存视频播放状态
   */
  boolean wasPlaying = true;
  /**
   * Position saved in onPause; onResume seeks back only when it is non-zero, so a pause at the
   * very start or a first resume skips the seek.
   */
  private long playbackPosition;

  int selectedGiftIndex = 0;
  List<UserGiftModel.Allgift> giftList;
  String shareTitle;
  String shareText;
  /**
   * Parallel arrays: one index picks a gift's name, code and image, and dispatchMessage and
   * findGiftImage rely on that alignment.
   */
  String[] giftNames;
  String[] giftCodes;
  Bitmap[] giftImages;
  UserGiftModel userGiftModel;

  /**
   * 是否显示弹幕
   */
  private boolean danmakuEnabled = true;

  MyGestureListener gestureListener;

  VideoPlayerController videoPlayerController;

  float touchX = 0;
  float touchY = 0;


  // 没有数据流时使用空的弹幕解析器
  private a_2 buildDanmakuParser(InputStream in) {
    a_2 parser;
    // initDanmaku, the only caller in this class, passes null, so only the empty parser path runs
    // from here.
    if (in == null) {
      parser = new EmptyDanmakuParser(this);
    } else {
      master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c
              .a(master.flame.danmaku.danmaku.loader.a.c.a_3);
      // A load failure is only printed; the parser is still built from what the loader returns
      // afterwards.
      try {
        loader.a(in);
      } catch (IllegalDataException e) {
        e.printStackTrace();
      }
      parser = new master.flame.danmaku.danmaku.a.a.b();
      parser.a(loader.a());
    }
    return parser;
  }

  String messageRemainder;

  private void supportTeam(int teamId) {
    // The user id, game id and team id are all sent as strings; SupportTeamHandler receives the
    // reply.
    ChatApi.supportTeam(String.valueOf(app.userinfo.userid), gameId,
            String.valueOf(teamId), new SupportTeamHandler(this, this));
  }

  /**
   * 消息分发
   */
  private void dispatchMessage(Message message, boolean isChatSender) {
    // Type 0 is posted twice, first as what 3 and then as what 2, both carrying the same Message;
    // messages posted this way are handled in that order.
    if (message.getMessagetype() == 0) {
      android.os.Message msg1 = new android.os.Message();
      msg1.what = 3;
      msg1.obj = message;
      uiHandler.sendMessage(msg1);

      android.os.Message msg2 = new android.os.Message();
      msg2.obj = message;
      msg2.what = 2;
      uiHandler.sendMessage(msg2);
    } else if (message.getMessagetype() == 112) {
      android.os.Message msg = new android.os.Message();
      msg.what = 7;
      msg.obj = message;
      uiHandler.sendMessage(msg);
    } else if (message.getMessagetype() == 102) {
      uiHandler.sendEmptyMessage(5);
    } else if (message.getMessagetype() == 104) {
      uiHandler.sendEmptyMessage(104);
    } else if (message.getMessagetype() == 114 && !isChatSender) {
      android.os.Message msg = new android.os.Message();
      msg.what = 110;
      if (giftNames != null) {
        // Picks the first gift name contained in the text: with giftNames {"rose", "car"} and text
        // "sent 2 car", obj becomes "car" and arg1 becomes 1. If nothing matches, obj stays null
        // and arg1 keeps the Message default of 0.
        for (int i = 0; i < giftNames.length; i++) {
          if (message.getMessage().contains(giftNames[i])) {
            msg.obj = giftNames[i];
            msg.arg1 = i;
            break;
          }
        }
      } else {
        // Before the gift list is loaded, the handler always gets index 0 and no name.
        msg.arg1 = 0;
      }
      uiHandler.sendMessage(msg);
    } else if (message.getMessagetype() == 315) {
      uiHandler.sendEmptyMessage(315);
    } else if (message.getMessagetype() == 316) {
      uiHandler.sendEmptyMessage(316);
    }
  }

  private void joinChatRoom(String roomId, String userId) {
    // A new helper is created on each call; onDestroy disconnects the one held in chatHelper.
    chatHelper = new MultiUserChatHelper(roomId, userId);
    chatHelper.connect();
    chatHelper.setChatListener(new ChatRoomListener(this));
  }

  private void sendGift(final String giftCode,final String giftName, int giftNum) {
    // matchId, not gameId, identifies where the gift goes; SendGiftHandler keeps the code and name
    // for handling the reply.
    ShareHelper.sendGift(this, String.valueOf(app.userinfo.userid),
            giftCode, giftNum, String.valueOf(matchId),
            new SendGiftHandler(this, giftCode, giftName));
  }

  @Subscribe
  public void onOttoEvent(ChatMessageEvent event) {
    if (event.getType() == 0) {
      if (event.getGiftName() != null) {
        sendGift(event.getGiftCode(),event.getGiftName(), event.getGiftCount());
      }
    }
  }

  final void setPlayButtonState(boolean isPlaying) {
    // true selects ic_play and false selects ic_pause.
    int drawableRes = isPlaying ? R.drawable.ic_play : R.drawable.ic_pause;
    mBtnPlayState.setBackgroundResource(drawableRes);
  }

  private void initLists() {
    // Must run before initViews, whose adapters wrap commentMessages and fullChatMessages;
    // replacing those lists later would leave the adapters holding the old ones.
    leftTeamMembers = new ArrayList<>();
    rightTeamMembers = new ArrayList<>();
    commentMessages = new ArrayList<>();
    fullChatMessages = new ArrayList<>();
    teamInfos = new ArrayList<>();
    chatRecords = new ArrayList<>();
    fullChatRecords = new ArrayList<>();
    giftList = new ArrayList<>();
  }

  private void initIntentData() {
    // roomRecord is null if the extra is missing; it is passed on unchanged to loadRoomRecord.
    roomRecord = getIntent().getStringExtra("userSRoomRecord");

    // The handler must exist before the delayed message below and before any chat message is
    // dispatched, since both post to it.
    uiHandler = new PlaybackHandler(this);

    // 4秒后隐藏控制条
    uiHandler.sendEmptyMessageDelayed(9,4000);

  }

  private void initScrollTouch() {
    mScrollView.setOnTouchListener(new ScrollTouchListener(this));
  }

  private void initViews() {
    mSrlRefresh.setColorScheme(R.color.text_red_pressed, R.color.holo_red_light,
            R.color.holo_red_dark, R.color.holo_orange_light);
    mSrlFullRefresh.setColorScheme(R.color.text_red_pressed,
            R.color.holo_red_light, R.color.holo_red_dark,
            R.color.holo_orange_light);
    // Portrait and landscape lists each get their own refresh listener.
    mSrlRefresh.setOnRefreshListener(new CommentRefreshListener(this));
    mSrlFullRefresh.setOnRefreshListener(new FullChatRefreshListener(this));

    // Each adapter wraps its shared list together with the current user id as a string.
    chatAdapter = new ChatCommentAdapter(this, commentMessages,
            String.valueOf(app.userinfo.userid));

    fullChatAdapter = new ChatRecordAdapter(this, fullChatMessages,
            String.valueOf(app.userinfo.userid));

    mLvComments.setAdapter(chatAdapter);
    mLvFullChatRecord.setAdapter(fullChatAdapter);

    // The dialog's single-line EditText; IME_ACTION_DONE with IME_FLAG_NO_EXTRACT_UI keeps the
    // keyboard from opening a full-screen edit box in landscape.
    final EditText editText = new EditText(this);
    editText.setLayoutParams(
            new ActionBar.LayoutParams(50, 200));
    editText.setMaxLines(1);
    editText.setImeOptions(
            EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    // Built once here and reused by ShowEditInput; the send listener receives the EditText so it
    // can read the typed text.
    inputDialog = new AlertDialog.Builder(this).setPositiveButton("发送",
            new SendDialogClickListener(this, editText))
            .setNegativeButton("取消发送", new CancelSendClickListener(this))
            .setView(editText)
            .create();
    // Cancelling by back key or outside tap goes to its own listener, separate from the negative
    // button.
    inputDialog.setOnCancelListener(new InputDialogCancelListener(this));

    mRlVideoPlayerControl.setOnTouchListener(new VideoControlTouchListener(this));
  }

  private void initPlayer() {
    // The controller is handed the video view together with the seek bar, play button and time
    // label it works with.
    videoPlayerController = new VideoPlayerController(this,
            mVideoViewRtmp, mSbMediaControl, mBtnPlayState,
            mTvVideoPlayTime, true, new PlayerCallback(this));
  }

  private void initSeekBar() {
    // initSeekBar also creates the first gesture listener; onResume builds another each time and
    // onPause releases the one held.
    mSbMediaControl.setOnSeekBarChangeListener(new SeekBarListener(this));
    initGestureListener();
  }

  private void initGestureListener() {
    // onPause and onDestroy release the instance held here.
    gestureListener = new MyGestureListener(this, null,
            new GestureCallback(this));

  }

  final void loadGameTeams() {
    // String.valueOf turns a null gameId into the text "null", which is what gets sent.
    ChatApi.loadTeamInfo(String.valueOf(app.userinfo.userid), String.valueOf(gameId),
            new TeamInfoHandler(this, this));
  }

  final void refreshTeamMembers() {
    // Both rows are rebuilt from scratch, so this can be called again whenever the member lists
    // change.
    mLlLeftTeamMembers.removeAllViews();
    mLlRightTeamMembers.removeAllViews();

    // Each member gets a vertical column: a 50dp avatar, the name, then the UserWork line, with a
    // 15dp left margin before the column.
    for (int i=0;i<leftTeamMembers.size();i++){
      LinearLayout team=new LinearLayout(this);
      team.setOrientation(LinearLayout.VERTICAL);
      LinearLayout.LayoutParams leftLayout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      leftLayout.setMargins(DensityUtil.dip2px(this,15),0,0,0);
      team.setGravity(Gravity.CENTER_HORIZONTAL);
      team.setLayoutParams(leftLayout);

      ImageView head = new ImageView(this);
      LinearLayout.LayoutParams headlayout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      headlayout.width= DensityUtil.dip2px(this,50);
      headlayout.height=DensityUtil.dip2px(this,50);
      head.setLayoutParams(headlayout);
      ImageLoader.displayImage(leftTeamMembers.get(i).UserImg, head);
      // The tag stores the member's index in leftTeamMembers; each avatar gets its own listener
      // instance.
      head.setTag(i);
      head.setOnClickListener(new LeftMemberClickListener(this));

      TextView name=new TextView(this);
      LinearLayout.LayoutParams namePm=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      namePm.setMargins(0, DensityUtil.dip2px(this,5), 0, DensityUtil.dip2px(this,5));
      name.setLayoutParams(namePm);
      name.setTextColor(getResources().getColor(R.color.text_white));
      name.setTextSize(TypedValue.COMPLEX_UNIT_SP,11.0f);
      // Names stay on one line and are capped at 8 ems.
      name.setMaxEms(8);
      name.setSingleLine();
      name.setText(leftTeamMembers.get(i).UserName);

      TextView swipe=new TextView(this);
      swipe.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      swipe.setTextColor(getResources().getColor(R.color.text_white));
      swipe.setTextSize(TypedValue.COMPLEX_UNIT_SP,11.0f);
      swipe.setText(leftTeamMembers.get(i).UserWork);

      team.addView(head);
      team.addView(name);
      team.addView(swipe);
      mLlLeftTeamMembers.addView(team);
    }

    // Same layout as the left loop, filling mLlRightTeamMembers; tags index into rightTeamMembers.
    for (int i=0;i<rightTeamMembers.size();i++){
      LinearLayout team=new LinearLayout(this);
      team.setOrientation(LinearLayout.VERTICAL);
      LinearLayout.LayoutParams leftLayout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      leftLayout.setMargins(DensityUtil.dip2px(this,15),0,0,0);
      team.setGravity(Gravity.CENTER_HORIZONTAL);
      team.setLayoutParams(leftLayout);

      ImageView head = new ImageView(this);
      LinearLayout.LayoutParams headlayout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      headlayout.width= DensityUtil.dip2px(this,50);
      headlayout.height=DensityUtil.dip2px(this,50);
      head.setLayoutParams(headlayout);
      ImageLoader.displayImage(rightTeamMembers.get(i).UserImg, head);
      head.setTag(i);
      head.setOnClickListener(new RightMemberClickListener(this));

      TextView name=new TextView(this);
      LinearLayout.LayoutParams namePm=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      namePm.setMargins(0, DensityUtil.dip2px(this,5), 0, DensityUtil.dip2px(this,5));
      name.setLayoutParams(namePm);
      name.setTextColor(getResources().getColor(R.color.text_white));
      name.setTextSize(TypedValue.COMPLEX_UNIT_SP,11.0f);
      name.setMaxEms(8);
      name.setSingleLine();
      name.setText(rightTeamMembers.get(i).UserName);

      TextView swipe=new TextView(this);
      swipe.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      swipe.setTextColor(getResources().getColor(R.color.text_white));
      swipe.setTextSize(TypedValue.COMPLEX_UNIT_SP,11.0f);
      swipe.setText(rightTeamMembers.get(i).UserWork);

      team.addView(head);
      team.addView(name);
      team.addView(swipe);
      mLlRightTeamMembers.addView(team);
    }
  }

  private void loadRoomRecord() {
    // Sends the user id and the record key from the intent; RoomRecordHandler receives the
    // response.
    CompetitionStateApi.loadRoomRecord(
            String.valueOf(app.userinfo.userid),
            roomRecord,
            new RoomRecordHandler(this, this));
  }

  private void switchToPortrait() {
    // isFullScreen is set before updateSystemUi, which reads it to pick the system UI flags.
    isFullScreen = false;
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    updateSystemUi();
    mVideoViewRtmp.changPortrait();
    mIvFullChat.setVisibility(View.GONE);
    mIvFullCommentInput.setVisibility(View.GONE);
    mIvFullScreen.setVisibility(View.VISIBLE);
    mRlTitleBar.setVisibility(View.VISIBLE);
    RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
    // In portrait the seek bar spans from the play button to the full-screen button; landscape
    // anchors it to the comment button instead, because the full-screen button is hidden there.
    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_full_screen);
    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.btn_play_state);
    mSbMediaControl.setLayoutParams(layoutParams);
    mSrlRefresh.setVisibility(View.VISIBLE);
    mLlSentMessage.setVisibility(View.VISIBLE);
    mRlFullTitleBar.setVisibility(View.GONE);
    // Closes the chat record panel if it was left open in landscape.
    if (mLlChatRecord.getVisibility() == View.VISIBLE) {
      mLlChatRecord.setVisibility(View.GONE);
    }

    if (mDanmakuView!=null) {
      mDanmakuView.h();
    }
    // Restores the scroll area that landscape hides.
    if (mScrollView!=null&&mScrollView.getVisibility()==View.GONE) {
      mScrollView.setVisibility(View.VISIBLE);
    }

    // Reschedules the delayed what 9 message, as on start, so the controls are handled again four
    // seconds after the switch.
    uiHandler.sendEmptyMessageDelayed(9,4000);

  }

  @OnClick(R.id.iv_full_share) public void basketballLiveFullShare() {

    // Sharing does nothing until gameId is known.
    if (!TextUtils.isEmpty(gameId)) {
      new ShareDialogFragment().showShare(mIvFullShare,
              this, matchId,"SPORT",shareTitle,gameId,app);

    }
  }

  @OnClick(R.id.iv_full_danmu) public void basketballLiveFullDanmu() {

    // Chooses by whether the danmaku view is currently shown, then records the choice in
    // danmakuEnabled so switchToLandscape respects it later.
    if (mDanmakuView.isShown()) {
      danmakuEnabled = false;
      mDanmakuView.h();
      mIvFullDanMu.setBackgroundResource(R.drawable.close_bulletscreen);
    } else {
      danmakuEnabled = true;
      mDanmakuView.g();
      mIvFullDanMu.setBackgroundResource(R.drawable.open_bulletscreen);
    }
  }

  /**
   * 打开分享面板
   */
  @OnClick(R.id.iv_share) public void liveShare() {
    if (!TextUtils.isEmpty(gameId)) {
      new ShareDialogFragment().showShare(mIvShare,
              this, matchId,"SPORT",shareTitle,gameId,app);

    }
  }

  final void updateSystemUi() {
    if (isFullScreen) {//全屏
      // The immersive flags exist from API 19; on older versions the system bars are left as they
      // are.
      if (Build.VERSION.SDK_INT >= 19) {
        getWindow().getDecorView().setSystemUiVisibility(View
                .SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      }
    } else {
      if (Build.VERSION.SDK_INT >= 19) {
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
      }
    }
  }

  final void loadScore() {
    ChatRoomApi chatRoomApi = new ChatRoomApi();
    // Uses a fresh ChatRoomApi for each request; ScoreHandler receives the result.
    chatRoomApi.loadUserScore(String.valueOf(app.userinfo.userid),
            new ScoreHandler(this, this));
  }

  private void initDanmaku() {
    // Settings go to the shared global danmaku config before the view is set up.
    DanmakuGlobalConfig.a_3
            .a(2, 3.0f).a(false).a(5)
            .a(new DanmakuRenderer());

    if (mDanmakuView != null) {
      // Starts with the empty parser because no stream is supplied here.
      danmakuParser = buildDanmakuParser(null);
      mDanmakuView.setCallback(new DanmakuCallback(this));

      mDanmakuView.a(danmakuParser);

      mDanmakuView.b(false);
      mDanmakuView.a(true);
    }

    if (mDanmakuView != null) {
      mDanmakuView.h();
    }
  }

  final void hideExpression() {
    // Acts only when the panel is showing, so repeat calls change nothing.
    if (expressionShowing) {
      expressionShowing = false;
      mFaceViewPager.setVisibility(View.GONE);
      chatIndicator.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.iv_full_comment_input) public void ShowEditInput() {
    inputDialog.show();
  }

  @OnClick(R.id.iv_full_chat) public void ShowFullChatRecord() {
    mLlChatRecord.setVisibility(View.VISIBLE);
  }

  public Bitmap findGiftImage(Message message) {
    // 取"个"之后的礼物名称
    int num_index = message.getMessage().lastIndexOf("个");
    // If the text has no 个, lastIndexOf gives -1 and the whole text is used; for "gave 3个rose" the
    // tail is "rose".
    String gift_name = message.getMessage().substring(num_index + 1, message.getMessage().length());
    for (int i = 0;i<giftNames.length;i++){
      // The first gift whose name contains the tail wins: its name is removed from the full text
      // into messageRemainder and the image at the same index is returned. With no match the
      // result is null and messageRemainder keeps its previous value.
      if (giftNames[i].contains(gift_name)) {
        messageRemainder = message.getMessage().replace(giftNames[i], "");
        return giftImages[i];
      }

    }
    return null;
  }

  public void switchToLandscape() {
    isFullScreen = true;
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    updateSystemUi();
    mVideoViewRtmp.changLandScape();
    mIvFullChat.setVisibility(View.VISIBLE);
    mIvFullCommentInput.setVisibility(View.VISIBLE);
    mIvFullScreen.setVisibility(View.GONE);
    mRlTitleBar.setVisibility(View.GONE);
    RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_full_comment_input);
    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.btn_play_state);
    mSbMediaControl.setLayoutParams(layoutParams);

    // Danmaku comes back in landscape only if the user has not turned it off.
    if (danmakuEnabled && mDanmakuView != null) {
      mDanmakuView.g();
    }
    mSrlRefresh.setVisibility(View.GONE);
    mLlSentMessage.setVisibility(View.GONE);

    mRlFullTitleBar.setVisibility(View.VISIBLE);
    if (mScrollView!=null) {
      mScrollView.setVisibility(View.GONE);
    }
    uiHandler.sendEmptyMessageDelayed(9,4000);
  }

  public void seekVideo(String position) {
    if (videoPlayerController != null) {
      // Seeks using the position string and the current duration, then starts playback even if it
      // was paused.
      videoPlayerController.seekTo(position, mVideoViewRtmp.getDuration());
      videoPlayerController.play();
    }
  }

  @OnClick(R.id.iv_back) public void backFinishActivity() {
    finish();
  }

  public void loadChatMessages(final boolean fromPullDown) {
    // A pull-down restarts from message id "0"; otherwise the stored cursor is reused.
    if (fromPullDown) {
      lastMessageId = "0";
    }

    if (!TextUtils.isEmpty(roomId)) {
      // Both record lists are emptied before the request; the handler is told whether this was a
      // pull-down, and each page asks for 20 messages.
      chatRecords.clear();
      fullChatRecords.clear();
      ChatHistoryApi.loadHistory(String.valueOf(app.userinfo.userid),
              roomId,lastMessageId, "20",
              new ChatHistoryHandler(this, this, fromPullDown));
    }
  }

  @OnClick(R.id.iv_full_screen) public void changeFullScreen() {
    // The expression panel and keyboard are closed before rotating.
    hideExpression();
    hideKeyboard();
    switchToLandscape();
  }

  @OnClick(R.id.iv_full_screen_off) public void changeVerticalScreen() {
    switchToPortrait();
  }

  public void loadGiftList() {
    new GiftApi().loadGifts(String.valueOf(app.userinfo.userid),
            new GiftListHandler(this, this));
  }

  @OnClick(R.id.btn_gift_topup) public void giftTopUp() {
    Intent intent = new Intent(this, MyFundActivity.class);
    intent.putExtra("charge", "charge");
    startActivity(intent);
  }

  @OnClick(R.id.iv_gift_chat) public void goToChatRoom() {
    Intent intent = new Intent(this, UserChatActivity.class);
    // chatUserId is an int sent as its decimal string; it is 0 until something sets it.
    intent.putExtra("userid", String.valueOf(chatUserId));
    intent.putExtra("username", chatUsername);
    startActivity(intent);
  }

  @OnClick(R.id.view_touming) public void hideGiftList() {
    // The overlay, gift list and heart layout are closed together, only while the overlay is
    // showing.
    if (mViewTouMing.getVisibility() == View.VISIBLE) {
      mViewTouMing.setVisibility(View.GONE);
      mLlGiftList.setVisibility(View.GONE);
      mHeartView.setVisibility(View.GONE);
    }
  }

  @Override public void onBackPressed() {
    // Back in landscape returns to portrait instead of closing the activity.
    if (isFullScreen) {
      switchToPortrait();
    } else {
      finish();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sports_live_room_playback);
    // Views are bound before any init step touches them.
    ButterKnife.bind(this);
    EventBusHelper.getInstance().register(this);

    activityRef = new WeakReference<>(this);

    // Order matters: lists before views because adapters wrap them, handler before any delayed
    // message, and views before the player and seek bar that use them.
    initLists();
    initIntentData();
    initViews();
    initPlayer();
    initSeekBar();
    loadRoomRecord();
    initDanmaku();
    loadGiftList();
    initScrollTouch();
  }

  @Override protected void onDestroy() {
    // Danmaku is handled before super.onDestroy; views are unbound right after it, and the later
    // steps here do not touch view fields.
    if (mDanmakuView != null) {
      mDanmakuView.f();
    }
    super.onDestroy();
    ButterKnife.unbind(this);
    EventBusHelper.getInstance().unregister(this);
    if (uiHandler != null) {
      // Drops every pending handler message, including the delayed what 9, so none arrive after
      // the views are unbound.
      uiHandler.removeCallbacksAndMessages(null);
    }
    if (danmakuParser != null) {
      danmakuParser.f();
      danmakuParser = null;
    }
    if (videoPlayerController != null) {
      videoPlayerController.release();
      videoPlayerController = null;
    }
    if (gestureListener != null) {
      gestureListener.release();
      gestureListener = null;
    }
    if (chatHelper != null) {
      chatHelper.disconnect();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    // State is read before the controller pauses, so wasPlaying reflects whether the video was
    // running when the user left.
    wasPlaying = mVideoViewRtmp.isPlaying();
    playbackPosition = mVideoViewRtmp.getCurrentPosition();
    if (gestureListener != null) {
      gestureListener.release();
    }
    if (mDanmakuView!=null&&mDanmakuView.a()) {
      mDanmakuView.d();
    }
    if (videoPlayerController != null) {
      videoPlayerController.pause();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if (mDanmakuView!=null&&mDanmakuView.a() && mDanmakuView.b()) {
      mDanmakuView.e();
    }
    initGestureListener();
    updateSystemUi();

    if (playbackPosition != 0 && mVideoViewRtmp != null) {
      mVideoViewRtmp.seekTo(playbackPosition);
      if (wasPlaying) {
        // Playback restarts only if it was running at pause time.
        videoPlayerController.play();
      }
    }
  }

  @OnClick(R.id.btn_play_state) public void playState() {
    if (mVideoViewRtmp.isPlaying()) {
      setPlayButtonState(false);
    } else {
      setPlayButtonState(true);
    }
  }

  @OnClick(R.id.et_send_message) public void sentMessage() {
    //发送消息
    if (chatHelper != null && chatHelper.isConnected()){
      if (!TextUtils.isEmpty(mEtInputMessage.getText().toString().trim())) {
        chatHelper.sendMessage(mEtInputMessage.getText().toString(),String.valueOf(app.userinfo.userid),app.userinfo.nickname,app.userinfo.imgurl);
        // After sending, the field is cleared, the keyboard hidden and the expression panel
        // closed.
        mEtInputMessage.setText("");
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mEtInputMessage.getWindowToken(), 0);
        hideExpression();
      } else {
        ToastUtil.show(SportsLiveRoomPlaybackActivity.this, "不能发送空消息");
      }
    }else{
      ToastUtil.show(SportsLiveRoomPlaybackActivity.this, "未连接到聊天服务器,请重新进入房间");
    }
  }

  @OnClick(R.id.et_chat_face) public void showExpression() {
    // The panel is created on the first tap and reused afterwards.
    if (expressionPanel == null) {
      expressionPanel =
              new ExpressionPanel(this, mFaceViewPager, chatIndicator);
      expressionPanel
              .setOnSelectListener(new ExpressionSelectListener(this));
    }
    if (expressionShowing) {
      expressionShowing = false;
      mFaceViewPager.setVisibility(View.GONE);
      chatIndicator.setVisibility(View.GONE);
    } else {
      expressionShowing = true;
      mFaceViewPager.setVisibility(View.VISIBLE);
      chatIndicator.setVisibility(View.VISIBLE);
      // Opening the panel also hides the keyboard.
      hideKeyboard();
    }
  }

  @OnClick(R.id.iv_support_left_team) public void supportLeftTeam() {
    // While supportLocked is true no request is sent; otherwise the count label is recoloured
    // before the request goes out.
    if (!supportLocked) {
      supportingLeft=true;
      mTvLeftTeamSupportCount.setTextColor(getResources().getColor(R.color.home_head));
      supportTeam(leftTeamId);
    }
  }

  @OnClick(R.id.iv_support_right_team) public void supportRightTeam() {
    supportingLeft=false;
    if (!supportLocked) {
      // The right side uses the button_save colour, the left uses home_head.
      mTvRightTeamSupportCount.setTextColor(getResources().getColor(R.color.button_save));
      supportTeam(rightTeamId);
    }
  }

  @OnTouch(R.id.et_input_message) public boolean touchInput() {
    // Touching the input closes the expression panel; returning false lets the EditText handle the
    // touch as usual.
    expressionShowing = false;
    mFaceViewPager.setVisibility(View.GONE);
    chatIndicator.setVisibility(View.GONE);
    return false;
  }

}
