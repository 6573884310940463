/*
 * Shows a scheduled match between two teams, with team headers, member strips, a praise bar, a
 * chat room and a gift panel. onCreate binds views, reads the competition id from the intent and
 * requests competition details; refreshUi then fills the screen from gameTeamInfo and teamInfos
 * and starts chat and gift loading. Incoming chat messages pass from the MultiUserChatHelper
 * listener to dispatchMessage, which turns them into android.os.Message objects for
 * ChatMessageHandler. An Otto ChatMessageEvent starts a chat-room join, and clicks reach the
 * handlers through the ButterKnife binding. Several handlers index teamInfos at 0 and 1, so they
 * need both teams loaded first.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.minevex.iyobox.adapter.sportsBroad.LiveRoomGiftViewPagerAdapter;
import com.minevex.iyobox.event.ChatMessageEvent;
import com.minevex.iyobox.httpserver.ChatRoomApi;
import com.minevex.iyobox.httpserver.ChatHistoryApi;
import com.minevex.iyobox.httpserver.GiftApi;
import com.minevex.iyobox.httpserver.sports.ChatApi;
import com.minevex.iyobox.httpserver.sports.CompetitionStateApi;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.sportsBroadModel.GameTeamInfoDetailModel;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.EventBusHelper;
import com.minevex.iyobox.util.ImageLoader;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.ToastUtil;
import com.minevex.iyobox.util.UserDataHelper;
import com.minevex.iyobox.util.expression.ExpressionPanel;
import com.minevex.iyobox.util.sports.DateFormatUtil;
import com.minevex.iyobox.util.sports.SupportBarUtil;
import com.minevex.iyobox.view.HeartFullLayout;
import com.minevex.iyobox.view.sportsBroad.SportChatListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约观赛界面
 */
public class MakeAnAppointmentGamesActivity extends BaseActivity {

    /**
     * Weak handle to this activity, set in onCreate, so holders of it do not keep a finished
     * screen alive.
     */
    private WeakReference<Activity> activityRef;

    @Bind(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @Bind(R.id.hsv_left_team_members)
    HorizontalScrollView mHsvLeftTeamMembers;
    @Bind(R.id.ll_left_team_membere)
    LinearLayout mLlLeftTeamMembers;
    @Bind(R.id.hsv_right_team_members)
    HorizontalScrollView mHsvRightTeamMembers;
    @Bind(R.id.ll_right_team_member)
    LinearLayout mLlRightTeamMembers;
    @Bind(R.id.lv_play_now_live_room_communication)
    SportChatListView mLvComments ;
    @Bind(R.id.sv_make_an_appointment)
    ScrollView mScrollView;
    @Bind(R.id.srl_refresh)
    SwipyRefreshLayout mSrlRefresh;
    @Bind(R.id.ll_send_message_layout)
    LinearLayout mLlSentMessage;
    @Bind(R.id.view_touming)
    View mViewTouMing;
    @Bind(R.id.ll_lvgiftlist_layout)
    LinearLayout mLlGiftList;
    @Bind(R.id.vp_viewpager)
    ViewPager mVpGiftList;
    @Bind(R.id.indicator)
    CirclePageIndicator mCirclePageIndicator;//礼物展示界面圆点
    @Bind(R.id.iv_gift_member_log)
    ImageView mIvGifrUserLogo;//礼物聊天界面用户头像
    @Bind(R.id.tv_gift_beans)
    TextView mTvGifeBeans; //礼物聊天界面用户礼豆
    @Bind(R.id.iv_dialog_gift_chat)
    ImageView mIvDialogGiftChat; //对话框聊天按钮
    @Bind(R.id.btn_send_messages)
    Button mBtnSendMessage ;//发送信息按钮
    @Bind(R.id.view_Pager)
    ViewPager mFaceViewPager;//表情ViewPager
    @Bind(R.id.indicator_chat)
    CirclePageIndicator chatIndicator;
    @Bind(R.id.et_comment_input)
    EditText mEtInputMessage;
    @Bind(R.id.tv_game_start_time)
    TextView mTvGameStartTime;
    @Bind(R.id.iv_liva_room_team_title_login)
    ImageView mIvLeftTeamLogo;//左侧车标
    @Bind(R.id.tv_live_room_hn)
    TextView mTvLeftTeamName;//左侧车队名称
    @Bind(R.id.iv_game_state)
    ImageView mIvGameState;//主播状态,模拟状态
    @Bind(R.id.iv_live_room_kh_login)
    ImageView mIvRightTeamLogo;//右侧车标
    @Bind(R.id.tv_live_room_kh)
    TextView mTvRightTeamName;//右侧车队名字
    @Bind(R.id.tv_live_room_team_title)
    TextView mTvGamesTitle;//直播的赛事名称
    @Bind(R.id.iv_dian_zan_left)
    ImageView mIvDianZanLeftTeam;//赞左侧车队
    @Bind(R.id.tv_dian_zan_left_num)
    TextView mTvLeftTeamDianzZanNum;//赞左侧的人数
    @Bind(R.id.view_bar_chart_red)
    View mVLeftTeamSupport;//点赞bar左侧的红色条
    @Bind(R.id.iv_dian_zan_right)
    ImageView mIvDianZanRightTeam;//点赞右侧车队
    @Bind(R.id.tv_dian_zan_right_num)
    TextView mTvRightTEamDianZanNum;//赞右侧的人数
    @Bind(R.id.iv_left_team_logo)
    ImageView mIvLeftTeamLogoMembers;//左侧车队的车标
    @Bind(R.id.iv_right_team_logo)
    ImageView mIvRightTeamLogoMembers;//右侧车队车标
    @Bind(R.id.heart_full_layout)
    HeartFullLayout mHeartView;
    @Bind(R.id.rl_team_info_layout_two)
    RelativeLayout mRlayoutTwoTeamInfo;
    @Bind(R.id.rl_team_info_layout_three)
    RelativeLayout mRlayoutTwoMember;




    /**
     * Alias of this, used as the Context for some calls and as the callback owner.
     */
    Activity self = this;
    /**
     * Running total of gift scores seen in other users' gift messages; dispatchMessage adds the
     * matched gift's score, or 1 when no keyword matches.
     */
    private int giftScoreTotal;
    /**
     * Read from the "CompetitionInfoID" intent extra in initData, defaulting to 0, and sent with
     * every competition, praise and state request.
     */
    private int competitionId;//赛事ID
    GameTeamInfoDetailModel gameTeamInfo;//所有的赛事信息
    List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo> teamInfos;//两个队的信息
    List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo.TeamMenberInfo> leftMembers;//左侧所有的队员信息
    List<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo.TeamMenberInfo> rightMembers;//右侧所有的客户队员
    String[] cachedNames;

    /**
     * Passed to the chat-room join request and to UserChatActivity in giftChat.
     */
    int chatUserId; // 用户id，用于跳转聊天
    String chatUserName;

    /**
     * Set from competition data before refreshUi connects; switchChatRoom overwrites it when the
     * server announces a new room.
     */
    String chatRoomId; // 聊天室id

    int userId; // 本人的userid
    /**
     * While false, refreshUi creates the comment adapter, connects the chat room and loads
     * comments; this activity never sets it to true itself.
     */
    boolean chatInitialized = false;//聊天是否已初始化
    /**
     * Records which side the latest praise click was for; it is set before the praise request is
     * sent.
     */
    boolean supportingLeftTeam = true;//是否是支持左边的队伍
    private UserDataHelper userDataHelper;

    // 聊天消息列表
    List<Message> messages;

    // 评论列表
    List<Message> comments;

    // 最后一条信息
    Message lastMessage;

    // 加载评论的cursor
    String pageCursor = "0";
    /**
     * Receives posted messages with what 1 for normal chat and what 110 for gifts; created in
     * initData before any chat connection exists.
     */
    ChatMessageHandler messageHandler; // 消息处理器

    // 聊天相关
    MultiUserChatHelper chatHelper;
    ChatCommentAdapter commentAdapter; // 评论列表的Adapter
    LiveRoomGiftViewPagerAdapter giftPagerAdapter; // 礼物列表的Adapter
    UserGiftModel userGift;
    List<UserGiftModel.Allgift> giftList;
    /**
     * Read with the same index as giftList in dispatchMessage, so entry i must describe the same
     * gift as giftList.get(i).
     */
    String[] giftKeywords;
    Bitmap[] giftBitmaps;//礼物界面的礼物槽
    // 表情盘
    private ExpressionPanel expressionPanel;

    // 表情盘是否显示
    private boolean expressionShown;

    float offsetX = 0;
    float offsetY = 0;


    /**
     * Order matters: views are bound before the title is set, and initData runs before
     * loadCompetitionInfo because the request uses userId and competitionId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_makeanappointment);
        ButterKnife.bind(this);
        // Registration lets onOttoEvent receive ChatMessageEvent; onDestroy unregisters it to
        // match.
        EventBusHelper.getInstance().register(this);
        activityRef = new WeakReference<Activity>(self);
        mTvTitleBar.setText("预约观赛");
        initData();
        loadCompetitionInfo();
        initScrollListener();
    }

    /**
     * Unregisters from the bus, releases bound views and closes the chat connection if one was
     * ever opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        ButterKnife.unbind(this);
        // chatHelper stays null until the first connectChatRoom call, which happens only after
        // competition data arrives.
        if (chatHelper != null) {
            chatHelper.disconnect();
        }
    }

    /**
     * otto总线通信方法
     *
     * @param event
     */
    @Subscribe
    public void onOttoEvent(ChatMessageEvent event) {
        // Only type 0 events with a non-null room key lead to a join request; all other events are
        // ignored here.
        if (event.getType() == 0) {
            if (event.getChatRoomKey() != null) {
                loadChatRoomInfo(event.getChatRoomId(), event.getChatRoomKey(), event.getChatRoomType());
            }
        }
    }


    /**
     * 顶端退出
     */
    public void pagerReturn(View view) {
        // Closes this screen; the View parameter gives it the signature of a click handler.
        finish();
    }



    /**
     * 发送消息
     */
    @OnClick(R.id.btn_send_messages)
    public void sendMessage() {

        // Sends only over a live connection; the trimmed text decides emptiness but the untrimmed
        // text is sent, so " hi " goes out with its spaces while "   " is rejected.
        if (chatHelper != null && chatHelper.isConnected()) {
            if (!TextUtils.isEmpty(mEtInputMessage.getText().toString().trim())) {

                chatHelper.sendMessage(mEtInputMessage.getText().toString(), String
                                .valueOf(loginUser.userinfo.userid),
                        loginUser.userinfo.nickname,
                        loginUser.userinfo.imgurl);
                // After sending, the input is cleared, the soft keyboard is hidden and the
                // expression panel is closed.
                mEtInputMessage.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtInputMessage.getWindowToken(),
                        0); // 隐藏软键盘
                hideExpressionPanel();
            } else {
                ToastUtil.show(this, "不能发送空消息");
            }

        } else {
            ToastUtil.show(this, "未连接到聊天服务器,请重新进入房间");
        }
    }

    /**
     * 显示表情
     */
    @OnClick(R.id.iv_add_expression)
    public void showExpression() {

        // The expression panel is built once, on first use, over the face pager and its indicator.
        if (expressionPanel == null) {
            expressionPanel = new ExpressionPanel(this, mFaceViewPager,
                    chatIndicator);
            expressionPanel.setOnExpressionListener(new ExpressionEventListener(this));
        }

        // Toggles between hidden and shown; showing the panel hides the soft keyboard so both do
        // not cover the chat at once.
        if (expressionShown) {
            expressionShown = false;
            mFaceViewPager.setVisibility(View.GONE);
            chatIndicator.setVisibility(View.GONE);
        } else {
            expressionShown = true;
            mFaceViewPager.setVisibility(View.VISIBLE);
            chatIndicator.setVisibility(View.VISIBLE);
            hideSoftKeyboard();
        }
    }
    /* 点赞左侧车队 */
    @OnClick(R.id.iv_dian_zan_left)
    public void supportLeftTeam() {
        // Marks the left side, colours its count red and sends a praise for teamInfos.get(0);
        // teamInfos must already hold at least two entries.
        supportingLeftTeam=true;
        mTvLeftTeamDianzZanNum.setTextColor(getResources().getColor(R.color.Red));
        supportTeam(teamInfos.get(0).TeamID);
    }
    /* 点赞右侧车队 */
    @OnClick(R.id.iv_dian_zan_right)
    public void supportRightTeam() {
        // Right-side counterpart: colours the right count and praises teamInfos.get(1).
        supportingLeftTeam=false;
        mTvRightTEamDianZanNum.setTextColor(getResources().getColor(R.color.DodgerBlue));
        supportTeam(teamInfos.get(1).TeamID);
    }

    /**
     * 点击输入框时隐藏表情盘
     */
    @OnTouch(R.id.et_comment_input)
    public boolean touchInput() {
        // Touching the input hides the expression panel; returning false leaves the touch
        // unconsumed so the EditText still gains focus and opens the keyboard.
        expressionShown = false;
        mFaceViewPager.setVisibility(View.GONE);
        chatIndicator.setVisibility(View.GONE);
        return false;
    }


    /**
     *  点赞 ---进度条更新
     *
     * @param teamId
     */
    private void supportTeam(int teamId) {
        // All ids travel as strings; TeamSupportCallback handles the response.
        ChatApi.praiseTeam(String.valueOf(loginUser.userinfo.userid), String.valueOf(competitionId), String.valueOf(teamId), new TeamSupportCallback(this, this));
    }

    /**
     * 消息分发器
     *
     * @param message
     * @param self
     */
    private void dispatchMessage(Message message, boolean self) {
        // Type 102 announces a room change whose body is the new room id; messages from this user
        // are skipped so it does not reconnect itself.
        if (message.getMessagetype() == 102) {
            if (!self) {
                switchChatRoom(chatRoomId, message.getMessage());
            }
        } else if (message.getMessagetype() == 0) {
            // 普通消息
            android.os.Message msg = new android.os.Message();
            // Normal messages (type 0) are posted with what 1, whatever their sender.
            msg.what = 1;
            msg.obj = message;
            messageHandler.sendMessage(msg);
        } else if (message.getMessagetype() == 114) {
            // 礼物消息
            if (!self) {
                // Gift messages (type 114) from others are posted with what 110 after the gift is
                // identified.
                android.os.Message msg = new android.os.Message();
                msg.what = 110;
                if (giftKeywords != null) {
                    // Takes the first keyword contained in the message text: with keywords
                    // ["a","b"] and text "got b", obj becomes "b", arg1 becomes 1 and the total
                    // grows by giftList.get(1)'s score.
                    for (int i = 0; i < giftKeywords.length; i++) {
                        if (message.getMessage().contains(giftKeywords[i])) {
                            msg.obj = giftKeywords[i];
                            msg.arg1 = i;
                            int t = giftScoreTotal; // 记录总分数
                            giftScoreTotal = t
                                    + giftList.get(i).getGiftSpecScore();
                            break;
                        }
                    }
                    // No keyword matched, so obj stays null and the total grows by 1 instead.
                    if (msg.obj == null) {
                        giftScoreTotal++;
                    }
                } else {
                    // With no keyword list loaded yet, the gift is posted with arg1 0 and a null
                    // obj. Message types other than 0, 102 and 114 are dropped.
                    msg.arg1 = 0;
                }
                messageHandler.sendMessage(msg);
            }
        }
    }

    /**
     * 连接聊天室
     */
    private void connectChatRoom(String chatRoomId, String chatRoomKey) {
        // Builds a new helper for each connection and replaces the previous reference; the
        // listener is attached after connect is called.
        chatHelper = new MultiUserChatHelper(chatRoomId, chatRoomKey);
        chatHelper.connect();
        chatHelper.setOnMessageListener(new ChatConnectListener(this));
    }

    /**
     * 加载聊天室信息
     *
     * @param chatRoomId
     * @param chatRoomKey
     */
    private void loadChatRoomInfo(String chatRoomId, String chatRoomKey,
                                  int chatRoomType) {
        // The join request carries this user's id, chatUserId, the room id and the constant 1;
        // ChatRoomJoinCallback receives the room id and key to use once the join succeeds.
        ChatRoomApi.joinChatRoom(
                String.valueOf(loginUser.userinfo.userid),
                String.valueOf(chatUserId), chatRoomId, 1,
                new ChatRoomJoinCallback(this, self, chatRoomId, chatRoomKey));
    }

    /**
     * 切换聊天室
     *
     * @param newChatRoomId
     */
    private void switchChatRoom(String oldChatRoomId, String newChatRoomId) {
        // chatRoomId is updated first, so it follows the server even when the ids match; a
        // reconnect happens only when the id actually changes.
        this.chatRoomId = newChatRoomId;
        if (!oldChatRoomId.equals(newChatRoomId)) {
            // 只有切换的聊天室不是原聊天室的时候才需要切换
            if (chatHelper.isConnected()) {
                chatHelper.disconnect();
            }
            // The reconnect uses this user's id as the second argument, as refreshUi does;
            // chatHelper must exist, which holds because this runs from its own message listener.
            connectChatRoom(newChatRoomId, String.valueOf(userId));
        }
    }

    private void initData() {
        // Fills every list and helper that later callbacks and handlers use, so it must run before
        // any request is sent.
        userId = loginUser.userinfo.userid;
        teamInfos = new ArrayList<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo>();
        leftMembers = new ArrayList<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo.TeamMenberInfo>();
        rightMembers = new ArrayList<GameTeamInfoDetailModel.CompetitionInfo.TeamInfo.TeamMenberInfo>();
        competitionId = getIntent().getIntExtra("CompetitionInfoID", 0);
        userDataHelper = new UserDataHelper();
        messages = new ArrayList<Message>();
        comments = new ArrayList<Message>();
        giftList = new ArrayList<UserGiftModel.Allgift>();
        messageHandler = new ChatMessageHandler(this, this);
    }

    private void initScrollListener() {
        // Touch handling on the outer scroll view is left to ScrollTouchListener.
        mScrollView.setOnTouchListener(new ScrollTouchListener(this));
    }

    /**
     * 加载比赛信息
     */
    final void loadCompetitionInfo() {
        // Starts the screen's main load; CompetitionInfoCallback receives the details.
        ChatApi.getCompetitionDetail(String.valueOf(userId), String.valueOf(competitionId), new CompetitionInfoCallback(this, this));
    }

    /**
     * 刷新UI
     */
    final void refreshUi() {
        // Clearing focus and making the comment list unfocusable keep the input and list from
        // taking focus while the content is rebuilt.
        mEtInputMessage.clearFocus();
        mLvComments.setFocusable(false);
        if(!chatInitialized){
            commentAdapter = new ChatCommentAdapter(this, comments,String.valueOf(userId));
            mLvComments.setAdapter(commentAdapter);
            connectChatRoom(chatRoomId, String.valueOf(userId));
            loadComments();
        }
        // Rebuilds both member strips from leftMembers and rightMembers before the header fields
        // are filled.
        addTeamMembers();
        //添加界面显示文字内容
        mTvGameStartTime.setText(DateFormatUtil.formatDate(gameTeamInfo.competitionInfo.CompetitionStartTime));
        /**
         * 添加左侧车队
         */
        ImageLoader.displayImage(mIvLeftTeamLogo,teamInfos.get(0).TeamLogo);
        // Index 0 of teamInfos is the left team and index 1 the right throughout this screen.
        mTvLeftTeamName.setText(teamInfos.get(0).TeamName);

        //赛事的状态，IsPreset为0时可切换
        if (gameTeamInfo.competitionInfo.IsPreset==0){
            // With IsPreset 0 the state control is enabled; otherwise only its drawable changes,
            // and changeGameState checks the same flag again before sending anything.
            mIvGameState.setBackgroundResource(R.drawable.zhibo211);
            mIvGameState.setEnabled(true);
        }else {
            mIvGameState.setBackgroundResource(R.drawable.zhibo22);
        }

        /**
         * 右侧车队
         */
          ImageLoader.displayImage(mIvRightTeamLogo,teamInfos.get(1).TeamLogo);
          mTvRightTeamName.setText(teamInfos.get(1).TeamName);
        /**
         * 显示赛事
         */
        mTvGamesTitle.setText(gameTeamInfo.competitionInfo.CompetitionTitle);

        /**
         * 判断是否点赞：0 没有赞，1已经赞
         */
        if (teamInfos.get(0).IsPraise==0&&teamInfos.get(1).IsPraise==0){
            // Neither team praised: both plain drawables are shown and both buttons keep their
            // current enabled state.
            mIvDianZanLeftTeam.setBackgroundResource(R.drawable.zan_bg_red);
            mIvDianZanRightTeam.setBackgroundResource(R.drawable.zan_bg_blue);
        }else {
            // Once either team is praised, the praised side is highlighted (left when team 0 has
            // IsPraise 1, otherwise right) and both buttons are disabled, allowing one praise per
            // user.
            if (teamInfos.get(0).IsPraise==1){
                mIvDianZanLeftTeam.setBackgroundResource(R.drawable.zan_bg_red_true);
                mIvDianZanRightTeam.setBackgroundResource(R.drawable.zan_bg_blue);
                mTvLeftTeamDianzZanNum.setTextColor(getResources().getColor(R.color.Red));
            }else {
                mIvDianZanLeftTeam.setBackgroundResource(R.drawable.zan_bg_red);
                mIvDianZanRightTeam.setBackgroundResource(R.drawable.zan_bg_blue_true);
                mTvRightTEamDianZanNum.setTextColor(getResources().getColor(R.color.DodgerBlue));
            }
            mIvDianZanLeftTeam.setEnabled(false);
            mIvDianZanRightTeam.setEnabled(false);
        }
        /**
         * 赛事点赞数量
         */
        mTvLeftTeamDianzZanNum.setText(String.valueOf(teamInfos.get(0).PraiseNum));
        mTvRightTEamDianZanNum.setText(String.valueOf(teamInfos.get(1).PraiseNum));
        // The red bar is sized from the two praise counts by SupportBarUtil.
        SupportBarUtil.updateBar(this,teamInfos.get(0).PraiseNum,teamInfos.get(1).PraiseNum,mVLeftTeamSupport);//支持进度条

        // The refresh colours and listener are set again on every refreshUi call, replacing the
        // previous listener.
        mSrlRefresh.setColorScheme(R.color.Orange, R.color.skyblue, R.color.green, R.color.teal);
        mSrlRefresh.setOnRefreshListener(new RefreshListener(this));
        // Gifts are loaded last, after the team data the screen shows is in place.
        loadUserGifts();
    }

    /**
     * 动态添加队员信息
     */
    private void addTeamMembers() {
        /**
         * 添加左侧车队成员
         */
        int leftTeamNum = leftMembers.size();
        // Both strips are emptied before either loop runs, so repeated refreshes do not duplicate
        // members.
        mLlLeftTeamMembers.removeAllViews();//重置左侧界面
        mLlRightTeamMembers.removeAllViews();//重置右侧界面
        // Each member becomes a vertical column with a 15dp left margin: a 50dp avatar, a
        // single-line name capped at 8 ems and the UserWork text, all white at 11sp.
        for (int i =0; i<leftTeamNum; i++) {
            LinearLayout llLayout = new LinearLayout(this);
            llLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutLeft = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutLeft.setMargins(DensityUtil.dip2px(this, 15), 0, 0, 0);
            llLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            llLayout.setLayoutParams(layoutLeft);
            // 添加头像
            ImageView ivCircleImageView = new ImageView(this);
            LinearLayout.LayoutParams imLeft = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            imLeft.width = DensityUtil.dip2px(this, 50);
            imLeft.height = DensityUtil.dip2px(this, 50);
            ivCircleImageView.setLayoutParams(imLeft);
            ImageLoader.displayImage(ivCircleImageView,leftMembers.get(i).UserImg);
            // The tag holds the member's index so LeftMemberClickListener can look the member up
            // in leftMembers.
            ivCircleImageView.setTag(i);//队员的位置
            ivCircleImageView.setOnClickListener(new LeftMemberClickListener(this));
            // 添加车手名字
            TextView tvName = new TextView(this);
            LinearLayout.LayoutParams tvLeft = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            tvLeft.setMargins(0, DensityUtil.dip2px(this, 5), 0, DensityUtil.dip2px(this, 5));
            tvName.setLayoutParams(tvLeft);
            tvName.setTextColor(getResources().getColor(R.color.white));
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvName.setMaxEms(8);
            tvName.setSingleLine();
            tvName.setText(leftMembers.get(i).UserName);
            // 添加车手的职业
            TextView tvCarKind = new TextView(this);
            LinearLayout.LayoutParams ttLeft = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tvCarKind.setLayoutParams(ttLeft);
            tvCarKind.setTextColor(getResources().getColor(R.color.white));
            tvCarKind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvCarKind.setText(leftMembers.get(i).UserWork);

            /**
             * 添加到主列表
             */

            llLayout.addView(ivCircleImageView);
            llLayout.addView(tvName);
            llLayout.addView(tvCarKind);
            mLlLeftTeamMembers.addView(llLayout);

        }
        /**
         * 添加右侧车队的成员
         */
        int rightTeamNum = rightMembers.size();
        // Same column layout for the right team, built from rightMembers.
        for (int i =0; i<rightTeamNum; i++) {
            LinearLayout llLayout = new LinearLayout(this);
            llLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutRight = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutRight.setMargins(DensityUtil.dip2px(this, 15), 0, 0, 0);
            llLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            llLayout.setLayoutParams(layoutRight);
            // 添加头像
            ImageView ivCircleImageView = new ImageView(this);
            LinearLayout.LayoutParams imRight = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            imRight.width = DensityUtil.dip2px(this, 50);
            imRight.height = DensityUtil.dip2px(this, 50);
            ivCircleImageView.setLayoutParams(imRight);
            // Index tag read by RightMemberClickListener against rightMembers.
            ivCircleImageView.setTag(i);//队员的位置
            ImageLoader.displayImage(ivCircleImageView,rightMembers.get(i).UserImg);
            ivCircleImageView.setOnClickListener(new RightMemberClickListener(this));
            // 添加车手名字
            TextView tvName = new TextView(this);
            LinearLayout.LayoutParams tvRight = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tvRight.setMargins(0, DensityUtil.dip2px(this, 5), 0, DensityUtil.dip2px(this, 5));
            tvName.setLayoutParams(tvRight);
            tvName.setTextColor(getResources().getColor(R.color.white));
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvName.setMaxEms(8);
            tvName.setSingleLine();
            tvName.setText(rightMembers.get(i).UserName);
            // 添加车手的职业
            TextView tvCarKind = new TextView(this);
            LinearLayout.LayoutParams ttRight = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tvCarKind.setLayoutParams(ttRight);
            tvCarKind.setTextColor(getResources().getColor(R.color.white));
            tvCarKind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvCarKind.setText(rightMembers.get(i).UserWork);
            llLayout.addView(ivCircleImageView);
            llLayout.addView(tvName);
            llLayout.addView(tvCarKind);
            mLlRightTeamMembers.addView(llLayout);
        }
    }

    /**
     * 加载评论
     */
    private void loadComments() {
        // Comments are requested for this user's id alone; CommentsCallback receives them.
        ChatRoomApi api = new ChatRoomApi();
        api.getComments(String.valueOf(loginUser.userinfo.userid), new CommentsCallback(this, this));
    }

    /**
     * 隐藏表情盘
     */
    final void hideExpressionPanel() {
        // Does nothing when the panel is already hidden, so it is fine to call after every send.
        if (expressionShown) {
            expressionShown = false;
            mFaceViewPager.setVisibility(View.GONE);
            chatIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 加载消息
     */

    public void loadMessages() {
        // Without a room id no request is made; otherwise the list is cleared first and a page of
        // 20 is requested from pageCursor.
        if (!TextUtils.isEmpty(chatRoomId)) {
            messages.clear();
            ChatHistoryApi.getHistory(String.valueOf(loginUser.userinfo.userid),
                    chatRoomId, pageCursor, "20", new MessagesCallback(this,
                            this));
        }

    }

    /**
     * 切换比赛状态
     */
    @OnClick(R.id.iv_game_state)
 public void changeGameState(){
     // Requests a state change only when IsPreset is 0; gameTeamInfo must already be loaded or
     // this dereference fails.
     if (gameTeamInfo.competitionInfo.IsPreset == 0) {
         CompetitionStateApi.changeState(userId, competitionId, new GameStateCallback(this, this));
     }
 }

    public void loadUserGifts() {
        GiftApi api = new GiftApi();
        // The user's gift list is requested by user id; GiftListCallback receives it.
        api.getUserGifts(String.valueOf(loginUser.userinfo.userid), new GiftListCallback(this, this));
    }

    @OnClick(R.id.iv_dialog_gift_chat)
    public void giftChat() {
        // Opens a private chat with chatUserId, sent as a string, and chatUserName.
        Intent intent = new Intent(this, UserChatActivity.class);
        intent.putExtra("userid", String.valueOf(chatUserId));
        intent.putExtra("username", chatUserName);
        startActivity(intent);
    }

    @OnClick(R.id.tv_gift_top_up)
    public void giftTopUp() {
        // Opens the fund screen with the "charge" extra.
        Intent intent = new Intent(self, MyFundActivity.class);
        intent.putExtra("charge", "charge");
        startActivity(intent);
    }

    @OnClick(R.id.view_touming)
    public void hideGiftList() {
        // The overlay, gift list and heart view are hidden together, and only while the overlay is
        // visible.
        if (mViewTouMing.getVisibility() == View.VISIBLE) {
            mViewTouMing.setVisibility(View.GONE);
            mLlGiftList.setVisibility(View.GONE);
            mHeartView.setVisibility(View.GONE);
        }
    }


}
