/*
 * Runs the viewer side of a live sports room: it plays the stream from the rtmpUrl extra in a
 * VideoView, keeps a DanmakuView overlay, joins a multi-user chat, shows both teams and their
 * members, and lets the user support a team, send gifts and chat. onCreate binds the views, reads
 * the Intent extras, joins the chat room, wires adapters and player listeners, and starts the
 * balance, competition-info and gift-list requests, whose results go to callback classes
 * constructed with this activity. Incoming chat messages pass through dispatchMessage, which turns
 * each recognised type into a what code on uiHandler for LiveRoomHandler to handle. isFullScreen
 * selects between the portrait layout and a landscape one with danmaku and a compact title bar.
 * Playback and a one-second timer run from onResume until onPause.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.MyFundActivity;
import com.minevex.iyobox.activity.UserChatActivity;
import com.minevex.iyobox.adapter.sportsBroad.FullChatRecordAdapter;
import com.minevex.iyobox.adapter.sportsBroad.LiveRoomGiftViewPagerAdapter;
import com.minevex.iyobox.adapter.sportsBroad.SportChatAdapter;
import com.minevex.iyobox.event.SendGiftEvent;
import com.minevex.iyobox.fragment.share.ShareWindow;
import com.minevex.iyobox.httpserver.ChatRecordServer;
import com.minevex.iyobox.httpserver.GiftServer;
import com.minevex.iyobox.httpserver.UserServer;
import com.minevex.iyobox.httpserver.sport.SportServer;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.sportsBroadModel.GameTeamInfoDetailModel;
import com.minevex.iyobox.util.BusProvider;
import com.minevex.iyobox.util.DateUtil;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.ImageLoaderUtil;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.ShareHelper;
import com.minevex.iyobox.util.ToastUtil;
import com.minevex.iyobox.util.expression.ExpressionPanel;
import com.minevex.iyobox.view.HeartFullLayout;
import com.minevex.iyobox.view.sportsBroad.SportChatListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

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
import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.widget.VideoView;

/**
 * @category 篮球频道直播间业务逻辑代码，该类使用ButterKnife注解框架、动态添加widget、
 * MultiUserChat聊天、弹幕播放、SwipyRefreshLayout等
 */
public class SportsGuestLiveRoomActivity extends BaseActivity {
   //------主播离开、上线事件--------
   private static final int SPORT_ROOM_ANCHOR_LEAVE = 315;
   /**
    * dispatchMessage posts both this code and the leave code to uiHandler unchanged as the what
    * value, so the handler sees the same numbers as the chat message types.
    */
   private static final int SPORT_ROOM_ANCHOR_INLINE = 316;

   @Bind(R.id.mLvFullChatRecord) ListView mLvFullChatRecord;

   @Bind(R.id.mScrollView) ScrollView mScrollView;

   @Bind(R.id.mRlVideoPlayerControl) RelativeLayout mRlVideoPlayerControl;

   @Bind(R.id.mIvLiveLoading) ImageView mIvLiveLoading;

   @Bind(R.id.mIvLeftTeamLogo) ImageView mIvLeftTeamLogo;
   @Bind(R.id.mTvLeftTeamName) TextView mTvLeftTeamName;
   @Bind(R.id.mIvSupportLeftTeam) ImageView mIvSupportLeftTeam;
   @Bind(R.id.mTvLeftTeamSupportCount) TextView mTvLeftTeamSupportCount;
   @Bind(R.id.mVLeftTeamSupport) View mVLeftTeamSupport;

   @Bind(R.id.mIvRightTeamLogo) ImageView mIvRightTeamLogo;
   @Bind(R.id.mTvRightTeamName) TextView mTvRightTeamName;
   @Bind(R.id.mIvSupportRightTeam) ImageView mIvSupportRightTeam;
   @Bind(R.id.mTvRightTeamSupportCount) TextView mTvRightTeamSupportCount;
   @Bind(R.id.mVRightTeamSupport) View mVRightTeamSupport;
   @Bind(R.id.mTvGameTitle) TextView mTvGameTitle;

   @Bind(R.id.mIvTeamMembersLeftTeamLogo) ImageView mIvTeamMembersLeftTeamLogo;
   @Bind(R.id.mHsvLeftTeamMembers) HorizontalScrollView mHsvLeftTeamMembers;
   @Bind(R.id.mLlLeftTeamMembers) LinearLayout mLlLeftTeamMembers;

   @Bind(R.id.mIvTeamMembersRightTeamLogo) ImageView mIvTeamMembersRightTeamLogo;
   @Bind(R.id.mHsvRightTeamMembers) HorizontalScrollView mHsvRightTeamMembers;
   @Bind(R.id.mLlRightTeamMembers) LinearLayout mLlRightTeamMembers;

   @Bind(R.id.mLvComments) SportChatListView mLvComments;

   @Bind(R.id.mRlTitleBar) RelativeLayout mRlTitleBar;
   @Bind(R.id.mIvShare) ImageView mIvShare;

   @Bind(R.id.mRlVideoControl) RelativeLayout mRlVideoControl;
   @Bind(R.id.mTvPlayTime) TextView mTvPlayTime;
   @Bind(R.id.mBtnPlayState) Button mBtnPlayState;
   @Bind(R.id.mSrlRefresh) SwipyRefreshLayout mSrlRefresh;
   @Bind(R.id.mLlSentMessage) LinearLayout mLlSentMessage;
   @Bind(R.id.mViewTouMing) View mViewTouMing;
   @Bind(R.id.mLlGiftList) LinearLayout mLlGiftList;
   @Bind(R.id.mVpGiftList) ViewPager mVpGiftList;
   @Bind(R.id.mCirclePageIndicator) CirclePageIndicator mCirclePageIndicator;
   @Bind(R.id.mTvGiftBalance) TextView mTvGiftBalance;
   @Bind(R.id.mIvGiftUserImage) ImageView mIvGiftUserImage;
   @Bind(R.id.mIvGiftChat) ImageView mIvGiftChat;
   @Bind(R.id.mHeartView) HeartFullLayout mHeartView;
   @Bind(R.id.mFaceViewPager) ViewPager mFaceViewPager;
   @Bind(R.id.chatIndicator) CirclePageIndicator chatIndicator;
   @Bind(R.id.mEtInputMessage) EditText mEtInputMessage;
   @Bind(R.id.mRlFullTitleBar) RelativeLayout mRlFullTitleBar;
   @Bind(R.id.mTvFullGameTitle) TextView mTvFullGameTitle;
   @Bind(R.id.mIvFullDanMu) ImageView mIvFullDanMu;
   @Bind(R.id.mIvFullChat) ImageView mIvFullChat;
   @Bind(R.id.mIvFullCommentInput) ImageView mIvFullCommentInput;
   @Bind(R.id.mIvFullScreen) ImageView mIvFullScreen;
   @Bind(R.id.mTvHostLeaveTiShi) TextView mTvHostLeaveTiShi;
   @Bind(R.id.mIvDanMuImage) ImageView mIvDanMuImage;
   @Bind(R.id.mSrlFullRefresh) SwipyRefreshLayout mSrlFullRefresh;
   @Bind(R.id.mLlChatRecord) LinearLayout mLlChatRecord;
   @Bind(R.id.mRlayoutTwoTeamInfo) RelativeLayout mRlayoutTwoTeamInfo;
   @Bind(R.id.mRlayoutTwoTeamMember) RelativeLayout mRlayoutTwoTeamMember;
   @Bind(R.id.mVideoViewRtmp) VideoView mVideoViewRtmp;
   @Bind(R.id.mDanmakuView) DanmakuView mDanmakuView;
   @Bind(R.id.mTvHostLeaveTip) TextView mTvHostLeaveTip;

   private String nickname;
   private String imgUrl;
   private String roomId;
   private String roomType;
   private String roomUserId;
   /**
    * Read from the oproomid extra. onCreate joins this chat room, and loadChatRecords requests
    * history only when it is non-empty.
    */
   String chatRoomId;
   private String rtmpUrl;
   private String intro;
   private String competitionInfoId;
   private ExpressionPanel expressionPanel;

   WeakReference<Activity> activityRef;

   SportChatAdapter commentAdapter;

   FullChatRecordAdapter fullChatAdapter;

   AlertDialog sendDialog;
   List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo> teamInfos;

   /**
    * Members drawn by refreshTeamMembers. Each member's position in its list is the tag stored on
    * that member's image view.
    */
   List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo.TeamMenberInfo> leftTeamMembers;
   List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo.TeamMenberInfo> rightTeamMembers;
   private List<ImageView> leftMemberImages;
   private List<ImageView> rightMemberImages;

   MultiUserChatHelper chatHelper;

   //-----用户礼物列表-----
   UserGiftModel userGiftModel;
   LiveRoomGiftViewPagerAdapter giftPagerAdapter;
   /**
    * Read by dispatchMessage at the index of the matching entry in giftNames, so it must list
    * gifts in the same order and be at least as long.
    */
   List<UserGiftModel.Allgift> giftList;

   /**
    * Parallel arrays: index i in giftNames, giftBitmaps and giftCodes is meant to describe the
    * same gift, because dispatchMessage and getGiftBitmap look up one array at the index found in
    * another.
    */
   String[] giftNames;
   Bitmap[] giftBitmaps;
   String[] giftCodes;
   String giftName;
   String username;
   int chatUserId;

   //-----聊天消息列表-----
   List<Message> commentMessages;
   List<Message> fullChatMessages;
   /**
    * chatMessageList backs the portrait chat adapter and fullScreenChatMessages backs the
    * landscape one. commentMessages and fullChatMessages are separate lists that loadChatRecords
    * empties before every request.
    */
   List<Message> chatMessageList;
   List<Message> fullScreenChatMessages;

   //-----左右队伍支持相关-----
   int leftSupportVotes;
   int rightSupportVotes;
   /**
    * While true, the support buttons send no request.
    */
   boolean supportLocked = false;
   int leftTeamId;
   int rightTeamId;
   /**
    * Records which side the latest support tap was for.
    */
   boolean leftTeamSelected = true;

   /**
    * Paging cursor sent to the chat record server as a string. loadChatRecords resets it to "0" on
    * refresh and otherwise sends whatever value it currently holds.
    */
   String pageCursor = "0";

   private boolean chatLoading = false;
   /**
    * The user's choice from the full-screen danmaku button. switchToLandscape consults it, so the
    * choice is kept across a return to portrait and back.
    */
   private boolean danmakuVisible = true;

   /**
    * Tracks whether the face pager and its indicator are visible. showExpression,
    * hideExpressionPanel and touchInput change the flag and both views together.
    */
   private boolean expressionShown;

   //------直播开始时间--------
   Date startTime;

   /**
    * Read by updateSystemUi and onBackPressed, so the orientation switches set it before calling
    * updateSystemUi.
    */
   boolean isFullScreen = false;
   float lastTouchX = 0;
   float lastTouchY = 0;

   /**
    * Created in readIntentExtras and set to null in onDestroy after its pending messages are
    * removed. Chat events and the delayed what 9 reach the UI through it.
    */
   Handler uiHandler;

   private TimerTask playbackTimerTask;
   /**
    * Both fields are non-null only between startTimer and stopTimer. startTimer's null check
    * relies on this to avoid scheduling a second timer.
    */
   private Timer playbackTimer;

   private a_2 danmakuParser;

   /**
    * Running total of points from other users' gift messages. dispatchMessage adds the matched
    * gift's spec score, or 1 when no gift name matches.
    */
   private int giftScore;
   /**
    * With a null stream this returns an EmptyDanmakuParser. Otherwise the stream is fed to a
    * loader and a new parser is built from the loader's result. An IllegalDataException while
    * loading is printed and swallowed, so a parser is still returned. initDanmaku passes null, so
    * that call takes the empty branch.
    */
   private a_2 createDanmakuParser(InputStream stream) {
      if (stream == null) {
         return new EmptyDanmakuParser(this);
      }

      master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c.a(
            master.flame.danmaku.danmaku.loader.a.c.a_3);
      try {
         loader.a(stream);
      } catch (IllegalDataException e) {
         e.printStackTrace();
      }
      a_2 parser = new master.flame.danmaku.danmaku.a.a.b();
      parser.a(loader.a());
      return parser;
   }

   //---------------支持所选队伍----------------------------------------------
   private void loadSupportCount(int teamId) {
      // Sends SportServer.supportTeam a request for teamId, together with the current user id and
      // competitionInfoId. SupportTeamCallback receives the response.
      SportServer.supportTeam(String.valueOf(loginInfo.userinfo.userid), competitionInfoId, String.valueOf(teamId),
            new SupportTeamCallback(this, this));
   }

   //---------------在MultiChat获得新的聊天信息后,进行分发处理---------------------------
   private void dispatchMessage(Message chatMessage, boolean isSelf) {
      // Maps chat message types to uiHandler what codes. Type 0 and type 114 are forwarded only
      // when another user sent them, and types not listed here are dropped.
      if (chatMessage.getMessagetype() == 0 && !isSelf) {
         // Another user's chat text is posted twice, first as what 3 and then as what 2, both
         // carrying the same Message. Handler queues them in that order.
         android.os.Message redrawMessage = new android.os.Message();
         redrawMessage.what = 3;
         redrawMessage.obj = chatMessage;
         uiHandler.sendMessage(redrawMessage);

         android.os.Message androidMessage = new android.os.Message();
         androidMessage.obj = chatMessage;
         androidMessage.what = 2;
         uiHandler.sendMessage(androidMessage);
      } else if (chatMessage.getMessagetype() == 112) {
         android.os.Message message = new android.os.Message();
         message.what = 7;
         message.obj = chatMessage;
         uiHandler.sendMessage(message);
      } else if (chatMessage.getMessagetype() == 102) {
         uiHandler.sendEmptyMessage(5);

      } else if (chatMessage.getMessagetype() == 104) {
         uiHandler.sendEmptyMessage(104);
      } else if (chatMessage.getMessagetype() == 114 && !isSelf) {
         android.os.Message message = new android.os.Message();
         message.what = 110;

         // Scans gift names in index order and the first one contained in the text wins. For
         // example, with names "rose" at 0 and "rose bouquet" at 1, a message mentioning "rose
         // bouquet" matches index 0, so arg1 is 0 and giftList.get(0)'s score is added.
         if (giftNames != null) {
            int i = 0;
            for (; i < giftNames.length; i++) {
               if (chatMessage.getMessage().contains(giftNames[i])) {
                  message.obj = giftNames[i];
                  message.arg1 = i;

                  // giftList is read at the index found in giftNames, which is why the two must
                  // line up.
                  giftScore += giftList.get(i).getGiftSpecScore();

                  break;
               }
            }
            // 未匹配到礼物名称时按1分计
            if (i == giftNames.length) {
               giftScore += 1;
            }
         } else {
            // Without a gift name table the message still goes out, with arg1 0 and no obj, and
            // giftScore is left unchanged.
            message.arg1 = 0;
         }

         uiHandler.sendMessage(message);
      } else if (chatMessage.getMessagetype() == SPORT_ROOM_ANCHOR_LEAVE) {
         uiHandler.sendEmptyMessage(SPORT_ROOM_ANCHOR_LEAVE);
      } else if (chatMessage.getMessagetype() == SPORT_ROOM_ANCHOR_INLINE) {
         uiHandler.sendEmptyMessage(SPORT_ROOM_ANCHOR_INLINE);
      }
   }

   //---------------加入聊天室----------------------------------------------
   private void initChatHelper(String roomId, String userId) {
      // Overwrites chatHelper without leaving the previous room; joinChatIfOther calls leave
      // before calling this. The message listener is attached after join returns.
      chatHelper = new MultiUserChatHelper(roomId, userId);
      chatHelper.join();
      chatHelper.setOnMessageListener(new ChatMessageListener(this));
   }

   //---------------发送礼物----------------------------------------------
   private void sendGift(String giftCode, String giftname, int price) {
      // Sends a quantity of 1 of giftCode to roomId for the current user. SendGiftCallback is
      // given the code and name so it can use them when the result comes back.
      ShareHelper.sendGift(this, String.valueOf(loginInfo.userinfo.userid), giftCode, 1, String.valueOf(roomId), new SendGiftCallback(this, giftCode, giftname));
   }

   //---------------房间号不同时加入新的聊天室----------------------------------------------
   final void joinChatIfOther(String roomId, String userId) {

      // The roomId parameter shadows the field, so the two arguments are compared with each other
      // and not with this activity's roomId. When they differ, the current room is left and the
      // room named by userId is joined as the logged-in user. For example, ("7", "9") joins room
      // "9", while ("9", "9") changes nothing. roomId must not be null.
      if (!roomId.equals(userId)) {

         if (chatHelper != null) chatHelper.leave();
         initChatHelper(userId, String.valueOf(loginInfo.userinfo.userid));
      }
   }

   private void setPlayIcon(boolean play) {
      int resId = play ? 2130837964 : 2130837965;
      mBtnPlayState.setBackgroundResource(resId);
   }

   private void initLists() {
      // Must run before setupViews, which hands chatMessageList and fullScreenChatMessages to the
      // chat adapters.
      commentMessages = new ArrayList<>();
      fullChatMessages = new ArrayList<>();
      chatMessageList = new ArrayList<>();
      fullScreenChatMessages = new ArrayList<>();

      teamInfos = new ArrayList<>();
      leftTeamMembers = new ArrayList<>();
      leftMemberImages = new ArrayList<>();
      rightMemberImages = new ArrayList<>();
      rightTeamMembers = new ArrayList<>();


      giftList = new ArrayList<>();
   }

   private void readIntentExtras() {
      nickname = getIntent().getStringExtra("nickname");
      imgUrl = getIntent().getStringExtra("imgurl");
      roomId = getIntent().getStringExtra("RoomID");
      roomType = getIntent().getStringExtra("sroom_type");
      roomUserId = getIntent().getStringExtra("roomUserId");
      chatRoomId = getIntent().getStringExtra("oproomid");
      String start = getIntent().getStringExtra("start_time");
      rtmpUrl = getIntent().getStringExtra("rtmpUrl");
      intro = getIntent().getStringExtra("intro");
      competitionInfoId = getIntent().getStringExtra("competitionInfoID");

      // When start_time is missing or empty, startTime stays null.
      if (!TextUtils.isEmpty(start)) {
         //直播开始时间
         startTime = DateUtil.parse(start);
      }
      // uiHandler exists only from here on. onCreate calls this method before initChatHelper, so
      // chat messages have a handler to be posted to. The delayed what 9 is posted again 4000 ms
      // after each orientation switch.
      uiHandler = new LiveRoomHandler(this);
      uiHandler.sendEmptyMessageDelayed(9, 4000);

   }

   private void setScrollTouchListener() {
      mScrollView.setOnTouchListener(new ScrollTouchListener(this));
   }

   //---------------获取比赛信息----------------------------------------------
   final void loadCompetitionInfo() {
      // Requests competition data for competitionInfoId for the current user.
      // CompetitionInfoCallback receives the result.
      SportServer.getCompetitionInfo(String.valueOf(loginInfo.userinfo.userid), competitionInfoId, new CompetitionInfoCallback(this, this));
   }

   private void setupViews() {
      mTvFullGameTitle.setText(intro);
      //------设置刷新主题--------
      mSrlRefresh.setColorScheme(2131558700,
            2131558429, 2131558428,
            2131558423);
      // Both refresh layouts get the same four color resource ids.
      mSrlFullRefresh.setColorScheme(2131558700,
            2131558429, 2131558428,
            2131558423);
      //------添加刷新监听--------
      mSrlRefresh.setOnRefreshListener(new ChatRefreshListener(this));
      mSrlFullRefresh.setOnRefreshListener(new FullChatRefreshListener(this));
      //---------------设置聊天列表适配器----------------------------------------------
      commentAdapter = new SportChatAdapter(
            this, chatMessageList, String.valueOf(loginInfo.userinfo.userid));
      // Both chat adapters receive the current user id as a string along with their message list.
      fullChatAdapter = new FullChatRecordAdapter(
            this, fullScreenChatMessages, String.valueOf(loginInfo.userinfo.userid));

      mLvComments.setAdapter(commentAdapter);
      mLvFullChatRecord.setAdapter(fullChatAdapter);

      //---------------发送对话框处理----------------------------------------------
      EditText editText = new EditText(this);
      // The dialog's input is a single-line EditText sized 50 by 200 pixels.
      ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(50, 200);
      editText.setLayoutParams(layoutParams);
      editText.setMaxLines(1);
      // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from taking over the screen with its own
      // full-screen editor in landscape. IME_ACTION_DONE labels the enter key "Done".
      editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
      // The positive button's listener is given the dialog's EditText so it can read what was
      // typed. Cancelling the dialog goes to SendDialogCancelListener.
      sendDialog = new AlertDialog.Builder(SportsGuestLiveRoomActivity.this).setPositiveButton("发送",
            new SendDialogPositiveListener(this, editText))
            .setNegativeButton("取消发送", new SendDialogNegativeListener(this)).setView(editText).create();

      sendDialog.setOnCancelListener(new SendDialogCancelListener(this));

      // 发生错误监听
      mVideoViewRtmp.setOnErrorListener(new VideoErrorListener(this));

      // 准备完成监听
      mVideoViewRtmp.setOnPreparedListener(new VideoPreparedListener(this));

      // 播放信息监听
      mVideoViewRtmp.setOnInfoListener(new VideoInfoListener(this));

      // 设置视频布局
      mVideoViewRtmp.setVideoLayout(4);
      // Size changes and touches on the video are handled by listener classes built from this
      // activity.
      mVideoViewRtmp.setOnVideoSizeChanged(new VideoSizeChangedListener(this));
      mVideoViewRtmp.setOnTouchListener(new VideoTouchListener(this));
   }

   final void refreshTeamMembers() {
      // The view is rebuilt from scratch on each call: the containers and image lists are emptied
      // first, so repeated calls do not stack duplicate members.
      mLlLeftTeamMembers.removeAllViews();
      mLlRightTeamMembers.removeAllViews();

      if (leftMemberImages.size() > 0) leftMemberImages.clear();
      if (rightMemberImages.size() > 0) rightMemberImages.clear();

      //-----添加左侧队员信息--------
      for (int i = 0; i < leftTeamMembers.size(); i++) {
         LinearLayout.LayoutParams memberMainParam = new LinearLayout.LayoutParams(
               LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         // Each member column has a 15 dp left margin. DensityUtil.dip2px converts dp to pixels
         // for the current screen.
         memberMainParam.setMargins(DensityUtil.dip2px(this, 15),
               0, 0, 0);

         LinearLayout memberLayout = new LinearLayout(this);
         memberLayout.setOrientation(LinearLayout.VERTICAL);
         memberLayout.setGravity(Gravity.CENTER_HORIZONTAL);
         memberLayout.setLayoutParams(memberMainParam);

         //-----添加球员图片--------
         ImageView memberImage = new ImageView(this);
         LinearLayout.LayoutParams memberImageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         memberImageParam.width = DensityUtil.dip2px(this, 50);
         memberImageParam.height = DensityUtil.dip2px(this, 50);
         memberImage.setLayoutParams(memberImageParam);

         ImageLoaderUtil.displayImage(leftTeamMembers.get(i).UserImg, memberImage);

         // The tag is the member's index in leftTeamMembers. A click can therefore be mapped back
         // to a member only while the list matches what was drawn.
         memberImage.setTag(i);
         memberImage.setOnClickListener(new LeftMemberClickListener(this));

         //-----添加球员姓名--------
         TextView memberName = new TextView(this);
         LinearLayout.LayoutParams memberNameParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         memberNameParam.setMargins(0, DensityUtil.dip2px(this, 5),
               0, DensityUtil.dip2px(this, 5));
         memberName.setLayoutParams(memberNameParam);
         memberName.setTextColor(getResources().getColor(2131558759));
         memberName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
         // Names are cut to one line no wider than 8 ems so long names do not widen the column.
         memberName.setMaxEms(8);
         memberName.setSingleLine();
         memberName.setText(leftTeamMembers.get(i).UserName);

         //-----添加球员职责--------
         TextView memberduty = new TextView(this);
         LinearLayout.LayoutParams memberDutyParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         memberduty.setLayoutParams(memberDutyParam);
         memberduty.setTextColor(getResources().getColor(2131558759));
         memberduty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
         memberduty.setText(leftTeamMembers.get(i).UserWork);

         memberLayout.addView(memberImage);
         memberLayout.addView(memberName);
         memberLayout.addView(memberduty);
         mLlLeftTeamMembers.addView(memberLayout);
      }

      //-----添加右侧队员信息--------
      for (int i = 0; i < rightTeamMembers.size(); i++) {
         LinearLayout.LayoutParams memberMainParam = new LinearLayout.LayoutParams(
               LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         memberMainParam.setMargins(DensityUtil.dip2px(this, 15),
               0, 0, 0);

         LinearLayout memberLayout = new LinearLayout(this);
         memberLayout.setOrientation(LinearLayout.VERTICAL);
         memberLayout.setGravity(Gravity.CENTER_HORIZONTAL);
         memberLayout.setLayoutParams(memberMainParam);

         //-----添加球员图片--------
         ImageView memberImage = new ImageView(this);

         LinearLayout.LayoutParams memberImageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         memberImageParam.width = DensityUtil.dip2px(this, 50);
         memberImageParam.height = DensityUtil.dip2px(this, 50);

         memberImage.setLayoutParams(memberImageParam);

         ImageLoaderUtil.displayImage(rightTeamMembers.get(i).UserImg, memberImage);

         memberImage.setTag(i);
         memberImage.setOnClickListener(new RightMemberClickListener(this));

         //-----添加球员姓名--------
         TextView memberName = new TextView(this);
         LinearLayout.LayoutParams memberNameParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         memberNameParam.setMargins(0, DensityUtil.dip2px(this, 5),
               0, DensityUtil.dip2px(this, 5));
         memberName.setLayoutParams(memberNameParam);
         memberName.setTextColor(getResources().getColor(2131558759));
         memberName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
         memberName.setMaxEms(8);
         memberName.setSingleLine();
         memberName.setText(rightTeamMembers.get(i).UserName);

         //-----添加球员职责--------
         TextView memberduty = new TextView(this);
         LinearLayout.LayoutParams memberDutyParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         memberduty.setLayoutParams(memberDutyParam);
         memberduty.setTextColor(getResources().getColor(2131558759));
         memberduty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
         memberduty.setText(rightTeamMembers.get(i).UserWork);

         memberLayout.addView(memberImage);
         memberLayout.addView(memberName);
         memberLayout.addView(memberduty);
         mLlRightTeamMembers.addView(memberLayout);
      }
   }

   final void updateSystemUi() {

      if (isFullScreen) {
         // Immersive sticky mode hides the status and navigation bars and lays the content out
         // beneath them. A swipe shows the bars only for a short time. Below KitKat no flags are
         // set.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
         }
      } else {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag set for full screen.
            int uiFlags = View.SYSTEM_UI_FLAG_VISIBLE;
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
         }
      }
   }

   private void switchToPortrait() {
      // isFullScreen is set first because updateSystemUi reads it.
      isFullScreen = false;
      updateSystemUi();

      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      mVideoViewRtmp.changPortrait();

      // A video height of 0 means no frame size is known yet, so the player is given a fixed
      // full-width, 200 dp tall area.
      if (mVideoViewRtmp.getVideoHeight() == 0) {
         RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
               (FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 200));
         mVideoViewRtmp.setLayoutParams(layoutParams);
      }

      mIvFullChat.setVisibility(View.GONE);
      mIvFullCommentInput.setVisibility(View.GONE);
      mIvFullScreen.setVisibility(View.VISIBLE);

      mRlTitleBar.setVisibility(View.VISIBLE);
      mRlVideoControl.setVisibility(View.VISIBLE);
      mSrlRefresh.setVisibility(View.VISIBLE);
      mLlSentMessage.setVisibility(View.VISIBLE);
      mRlFullTitleBar.setVisibility(View.GONE);

      if (mLlChatRecord.getVisibility() == View.VISIBLE) {
         mLlChatRecord.setVisibility(View.GONE);
      }

      // The danmaku layer is set to GONE in portrait, and mDanmakuView.h() is called as well.
      mDanmakuView.setVisibility(View.GONE);

      mDanmakuView.h();

      uiHandler.sendEmptyMessageDelayed(9, 4000);

      // Undoes the hiding of mScrollView done in switchToLandscape.
      if(mScrollView != null && mScrollView.getVisibility() == View.GONE){
         mScrollView.setVisibility(View.VISIBLE);
      }
   }

   private void loadGiftBalance() {
      // BalanceCallback receives the user's balance.
      new UserServer().getUserBalance(String.valueOf(loginInfo.userinfo.userid), new BalanceCallback(
            this, this));
   }

   private void initDanmaku() {
      // Sets global danmaku settings through DanmakuGlobalConfig, passing a DanmakuConfigProxy
      // from this app.
      DanmakuGlobalConfig.a_3.a(2, 3.0f).a(false).a(5).a
            (new com.minevex.iyobox.controller.DanmakuConfigProxy());

      if (mDanmakuView != null) {
         // The parser is kept in danmakuParser so onDestroy can release it.
         danmakuParser = createDanmakuParser(null);
         mDanmakuView.setCallback(new DanmakuCallback(this));
         mDanmakuView.a(danmakuParser);
         mDanmakuView.b(false);
         mDanmakuView.a(true);
      }
      if (mDanmakuView != null) mDanmakuView.h();
   }

   private void startTimer() {
      // Does nothing while a timer already exists. Otherwise PlayTimeTask runs at once and then
      // every 1000 ms on the Timer's background thread.
      if (playbackTimer == null) {
         playbackTimer = new Timer();
         playbackTimerTask = new PlayTimeTask(this);
         playbackTimer.schedule(playbackTimerTask, 0, 1000);
      }
   }

   private void stopTimer() {
      // A cancelled java.util.Timer cannot schedule again and a TimerTask cannot be rescheduled,
      // so both are dropped here and startTimer creates fresh ones.
      if (playbackTimer != null) {
         playbackTimer.cancel();
         playbackTimer = null;
      }
      if (playbackTimerTask != null) {
         playbackTimerTask.cancel();
         playbackTimerTask = null;
      }
   }

   final void showHostLeaveDialog(){

      // Shows a toast from a string resource, builds a dialog from resource ids with
      // HostLeaveConfirmListener as a button listener, then stops playback if the video view is
      // still bound.
      ToastUtil.show(this, 2131165484);

      new AlertDialogWrapper.Builder(this)
            .a(2131165380)
            .b(2131165487)
            .b(2131165438, new HostLeaveConfirmListener(this))
            .b();

      if(mVideoViewRtmp != null) {
         mVideoViewRtmp.stopPlayback();
      }
   }

   final void hideExpressionPanel(){
      // Does nothing when the panel is already hidden.
      if(expressionShown) {
         expressionShown = false;
         mFaceViewPager.setVisibility(View.GONE);
         chatIndicator.setVisibility(View.GONE);
      }
   }


   @OnClick(R.id.mIvFullCommentInput)
   public void ShowEditInput() {
      sendDialog.show();
   }


   @OnClick(R.id.mIvFullChat)
   public void ShowFullChatRecord() {
      // The chat record panel opened here is hidden again by switchToPortrait.
      mLlChatRecord.setVisibility(View.VISIBLE);
   }

   @OnTouch(R.id.mEtInputMessage)
   public boolean touchInput() {
      expressionShown = false;
      mFaceViewPager.setVisibility(View.GONE);
      chatIndicator.setVisibility(View.GONE);
      return false;
   }

   public Bitmap getGiftBitmap(Message message) {
      // Takes the text after the last "个", or the whole message when there is none, and returns
      // the bitmap of the first gift name containing it. It also stores the message with that name
      // removed in giftName. For example, "sent 1个Ball" gives the tail "Ball"; if giftNames[2] is
      // "Ball", giftName becomes "sent 1个" and giftBitmaps[2] is returned. An empty tail is
      // contained in every name, so it matches index 0. The result is null when no name matches.
      int index = message.getMessage().lastIndexOf("个");
      String str = message.getMessage().substring(index + 1,
            message.getMessage().length());
      for (int i = 0; i < giftNames.length; i++) {
         if (giftNames[i].contains(str)) {
            giftName = message.getMessage().replace(giftNames[i], "");
            return giftBitmaps[i];
         }
      }
      return null;
   }

   public void switchToLandscape(){
      // Mirrors switchToPortrait: the flag is set before updateSystemUi, then the landscape
      // controls are shown and the portrait ones hidden.
      isFullScreen = true;
      updateSystemUi();

      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      mVideoViewRtmp.changLandScape();

      mIvFullChat.setVisibility(View.VISIBLE);
      mIvFullCommentInput.setVisibility(View.VISIBLE);
      mIvFullScreen.setVisibility(View.GONE);
      mDanmakuView.setVisibility(View.VISIBLE);
      mRlTitleBar.setVisibility(View.GONE);
      mRlVideoControl.setVisibility(View.GONE);
      mSrlRefresh.setVisibility(View.GONE);
      mLlSentMessage.setVisibility(View.GONE);
      mRlFullTitleBar.setVisibility(View.VISIBLE);
      uiHandler.sendEmptyMessageDelayed(9, 4000);
      if(mScrollView != null){
         mScrollView.setVisibility(View.GONE);
      }

      // isShown is true only when the view and all its ancestors are visible. The g() call is
      // chosen when the user left danmaku on and the view is not yet shown; otherwise h() is
      // called.
      if(danmakuVisible && (!mDanmakuView.isShown())) {
         mDanmakuView.g();
      }else{
         mDanmakuView.h();
      }
   }

   //---------------返回按钮结束活动----------------------------------------------
   @OnClick(R.id.mIvBack)
   public void backFinishActivity() {
      finish();
   }

   @OnClick(R.id.mIvFullDanMu)
   public void basketballLiveFullDanmu() {

      // The branch follows the view's current visibility, and the choice is saved in
      // danmakuVisible for the next switch to landscape. The button background switches between
      // two drawable ids.
      if (mDanmakuView.isShown()) {
         danmakuVisible = false;
         mDanmakuView.h();
         mIvFullDanMu.setBackgroundResource(2130837956);
      } else {
         danmakuVisible = true;
         mDanmakuView.g();
         mIvFullDanMu.setBackgroundResource(2130837955);
      }
   }

   @OnClick(R.id.mIvFullShare)
   public void basketballLiveFullShare() {
      // Opens only when a competition id is known, anchored on mIvShare, with the room, the
      // "SPORT" type and the room owner.
      if(!TextUtils.isEmpty(competitionInfoId))
         new ShareWindow().show(mIvShare,this,roomId,"SPORT",roomUserId,competitionInfoId,loginInfo);
   }

   public void loadChatRecords(boolean refresh) {
      // Requests 20 records from pageCursor, only when a chat room id is known. On refresh the
      // cursor returns to "0"; otherwise the current cursor is sent. ChatRecordsCallback is told
      // whether this was a refresh.
      if (refresh) pageCursor = "0";
      if (!TextUtils.isEmpty(chatRoomId)) {
         commentMessages.clear();
         fullChatMessages.clear();
         ChatRecordServer.getChatRecords(String.valueOf(loginInfo.userinfo.userid),
               chatRoomId, pageCursor, "20", new ChatRecordsCallback(this, this, refresh));
      }
   }

   @OnClick(R.id.mIvFullScreen)
   public void changeFullScreen() {
      // The expression panel and keyboard are closed before rotating, so they are not left open
      // over the landscape layout.
      hideExpressionPanel();
      hideSoftKeyboard();
      switchToLandscape();
   }

   @OnClick(R.id.mBtnPlayState)
   public void changePlayState() {
      // Pausing also stops the timer. Resuming sets the play icon first and then goes through
      // startPlayback, which sets the URI again.
      if (mVideoViewRtmp.isPlaying()) {
         mVideoViewRtmp.pause();
         setPlayIcon(false);

         stopTimer();
      } else {
         setPlayIcon(true);
         startPlayback();
      }
   }

   @OnClick(R.id.mIvFullRetract)
   public void changeVerticalScreen() {
      switchToPortrait();
   }

   public void loadGiftList() {
      // GiftListCallback receives the gift list.
      GiftServer giftListServer = new GiftServer();
      giftListServer.getGiftList(String.valueOf(loginInfo.userinfo.userid),
            new GiftListCallback(this, this));
   }

   @OnClick(2131624285)
   public void giftTopUp() {
      // Opens MyFundActivity with the "charge" extra.
      Intent intent = new Intent(this, MyFundActivity.class);
      intent.putExtra("charge", "charge");
      startActivity(intent);
   }

   @OnClick(R.id.mIvGiftChat)
   public void goToChatRoom() {
      // Opens a private chat with chatUserId, passed as a string, and username.
      Intent intent = new Intent(this, UserChatActivity.class);
      intent.putExtra("userid", String.valueOf(chatUserId));
      intent.putExtra("username", username);
      startActivity(intent);
   }

   public void startPlayback() {
      // Does nothing while the view is unbound or no stream URL was passed. Otherwise the video
      // URI is set anew on each call before start, and the timer is started.
      if(mVideoViewRtmp != null && !TextUtils.isEmpty(rtmpUrl)){
         mVideoViewRtmp.setVideoURI(Uri.parse(rtmpUrl));
         mVideoViewRtmp.start();
         startTimer();
      }
   }

   @OnClick(R.id.mViewTouMing)
   public void hideGiftList() {
      // The overlay, the gift list and the heart view are hidden together, and only while the
      // overlay is visible.
      if(mViewTouMing.getVisibility() == View.VISIBLE){
         mViewTouMing.setVisibility(View.GONE);
         mLlGiftList.setVisibility(View.GONE);
         mHeartView.setVisibility(View.GONE);
      }
   }

   @Override public void onBackPressed() {
      // In full screen, back returns to portrait instead of closing the room.
      if(isFullScreen){
         switchToPortrait();
      }else{
         finish();
      }
   }

   @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(2130903126);
      // Views must be bound before any method below touches them.
      ButterKnife.bind(this);
      BusProvider.getInstance().register(this);
      activityRef = new WeakReference<Activity>(this);
      // Lists come first because setupViews hands them to adapters.
      initLists();
      //读取传递进来的数据
      readIntentExtras();
      //-----设置用于接收房间消息--------
      initChatHelper(chatRoomId, String.valueOf(loginInfo.userinfo.userid));
      // setupViews runs after readIntentExtras because it uses intro and after initLists because
      // it uses the lists.
      setupViews();
      loadGiftBalance();
      loadCompetitionInfo();
      //-----初始化弹幕--------
      initDanmaku();
      //-----加载礼物列表--------
      loadGiftList();
      // Touches on the scroll view are handled by ScrollTouchListener.
      setScrollTouchListener();
   }

   @Override
   protected void onDestroy() {
      // The danmaku view's f() call must come before ButterKnife.unbind, which sets mDanmakuView
      // to null.
      if (mDanmakuView != null) {
         // dont forget release!
         mDanmakuView.f();
      }
      super.onDestroy();
      ButterKnife.unbind(this);
      BusProvider.getInstance().unregister(this);
      stopTimer();
      if (uiHandler != null) {
         // Removes pending messages, including the delayed what 9, so none run after the views are
         // unbound.
         uiHandler.removeCallbacksAndMessages(null);
         uiHandler = null;
      }

      if (danmakuParser != null) {
         danmakuParser.f();
         danmakuParser = null;
      }
      // Leaves the chat room joined in onCreate or by joinChatIfOther.
      if (chatHelper != null) chatHelper.leave();

   }

   @Subscribe
   public void onOttoEvent(SendGiftEvent event) {
      // Only events of type 0 that carry a gift name lead to a gift request.
      if (event.getType() == 0 && event.getGiftName() != null) {
         sendGift(event.getGiftCode(), event.getGiftName(), event.getPrice());
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Playback and the timer stop while the activity is in the background. onResume starts them
      // again.
      mVideoViewRtmp.pause();
      stopTimer();
   }

   @Override protected void onResume() {
      super.onResume();
      // Reapplies the system UI flags that match isFullScreen.
      startPlayback();
      updateSystemUi();
   }

   //---------------发送直播间聊天信息----------------------------------------------
   @OnClick(R.id.mIvSentMessage)
   public void sentMessage() {
      if (chatHelper.isConnected()) {
         // Whitespace-only input is rejected, but the untrimmed text is what gets sent, with the
         // user's id, nickname and image URL.
         if (!TextUtils.isEmpty(mEtInputMessage.getText().toString().trim())) {
            chatHelper.sendMessage(mEtInputMessage.getText()
                  .toString(), String.valueOf(loginInfo.userinfo.userid), loginInfo.userinfo.nickname, loginInfo.userinfo.imgurl);
            mEtInputMessage.setText("");

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the keyboard after sending, using the input's window token.
            imm.hideSoftInputFromWindow(mEtInputMessage.getWindowToken(),0);

            hideExpressionPanel();
         } else {
            ToastUtil.show(this, "不能发送空消息");
         }
      } else {
         ToastUtil.show(this, "未连接到聊天服务器,请重新进入房间");
      }
   }

   @OnClick(R.id.mIvExpression)
   public void showExpression() {
      // The panel is created the first time only, and later calls reuse it.
      if (expressionPanel == null) {
         expressionPanel = new ExpressionPanel(this, mFaceViewPager, chatIndicator);
         expressionPanel.setOnExpressionClickListener(new ExpressionClickListener(this));
      }

      if (expressionShown) {
         expressionShown = false;
         mFaceViewPager.setVisibility(View.GONE);
         chatIndicator.setVisibility(View.GONE);
      } else {
         expressionShown = true;
         mFaceViewPager.setVisibility(View.VISIBLE);
         chatIndicator.setVisibility(View.VISIBLE);
         // The keyboard is closed when the panel opens, so the two do not share the screen.
         hideSoftKeyboard();
      }
   }

   @OnClick(R.id.mIvSupportLeftTeam)
   public void supportLeftTeam(){
      // Both the selection and the request are skipped while support is locked.
      if(!supportLocked) {
         leftTeamSelected = true;
         loadSupportCount(leftTeamId);
      }
   }

   @OnClick(R.id.mIvSupportRightTeam)
   public void supportRightTeam(){
      // leftTeamSelected is set to false whether or not support is locked. The request goes out
      // only when it is not locked.
      leftTeamSelected = false;
      if(!supportLocked) {
         loadSupportCount(rightTeamId);
      }
   }

   @OnClick(R.id.mIvShare)
   public void liveShare(){
      // Same as basketballLiveFullShare: the share window opens only when a competition id is
      // known.
      if(!TextUtils.isEmpty(competitionInfoId))
         new ShareWindow().show(mIvShare,this,roomId,"SPORT",roomUserId,competitionInfoId,loginInfo);
   }
}
