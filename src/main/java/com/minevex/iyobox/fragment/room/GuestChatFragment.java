/*
 * Runs the chat panel of a show room for a guest user. onCreate builds the view once and wires the
 * views and listener objects. It reads the room and user ids from the host Activity's Intent,
 * requests the user's gift list and joins the XMPP multi-user chat through MultiUserChatHelper.
 * Chat messages reach dispatchMessage, which picks a Handler message code by message type, and a
 * type-102 message moves the fragment into another chat room. Otto EventBus events trigger gift
 * and love sends, song requests, notices, occupant lookups and leaving the room. onCreateView
 * returns the same rootView every time and re-requests the gift score and the balance.
 */
package com.minevex.iyobox.fragment.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter2;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GiftViewPagerAdapter;
import com.minevex.iyobox.event.Marker;
import com.minevex.iyobox.event.NoteHolder;
import com.minevex.iyobox.event.Placeholder;
import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LoveGiftApi;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.view.HeartLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

/**
 * Most fields are package-private, and every listener and callback object is built with this
 * fragment passed to its constructor.
 */
public class GuestChatFragment extends Fragment {
    /**
     * 房间ID
     */
    private String roomId;
    private String roomUserId;
    Context appContext;
    /**
     * Read from the Intent extra "oproomid" and replaced by switchRoom. When it is empty,
     * loadMessages skips the history request. refreshOnlineCount appends
     * AppConfig.conferenceDomain to it to form the room address.
     */
    private String openfireRoomId;// 留言Room ID
    /**
     * 共用的变量
     */
    private View rootView;
    /**
     * Cleared by loadMessages before each history request; the adapter is bound to roomMessages
     * instead.
     */
    public ArrayList<Message> messages;
    /**
     * Static, so all instances of this fragment share it; initData assigns a new list each time
     * and binds the adapter to it.
     */
    static List<Message> roomMessages;
    private AudioManager audioManager;
    /**
     * Music stream level saved by muteVolume and written back by restoreVolume.
     */
    private double savedVolume;
    /**
     * 控件的变量
     */
    MessageAdapter2 chatAdapter;
    ListView chatList;
    EditText messageInput;
    ImageView toggleView;
    Button voiceButton, sendButton; // 按钮
    ImageView voiceIcon;// 录音时显示的话筒图标
    RelativeLayout closeArea, giftContainer, bottomBar;
    private RelativeLayout giftPanel;
    HeartLayout heartLayout;
    LoveGiftApi roomApi;
    /**
     * 标记变量
     */
    ShowRoomGetManyUserModel userModel; // 用户头像里面的信息
    /**
     * Filled in by adjustListHeight and restoreListHeight; restoreListHeight uses fullHeight as
     * the middle view's height.
     */
    int topHeight, bottomHeight, fullHeight;
    MultiUserChatHelper chatHelper;
    /**
     * From the Intent extra "Recordeid". When it is empty, sendGiftRequest sends gift packs and
     * love goes through sendLoveToUser. When it is set, gift requests do nothing and love goes
     * through sendLoveBatch.
     */
    private String recordId;
    private String onlineCount;
    // 录音时长
    long duration;
    private float touchX;
    private float touchY;
    /**
     * 时间相关
     */
    long recordStartTime;
    long currentTime;
    Timer timer;
    TimerTask timerTask;
    /**
     * 节奏榜相关
     */
    int giftScore;// 礼物积分
    int pendingCount;
    private TextView giftCountText;
    TextView giftPriceText, balanceText;
    UserGiftModel userGift;
    /**
     * giftNames[i] must line up with allGifts.get(i), because dispatchMessage reads the score by
     * the same index.
     */
    String[] giftNames, giftIds;
    List<UserGiftModel.Allgift> allGifts;
    Bitmap[] giftBitmaps;
    /**
     * 初始化变量
     */
    boolean autoScroll = true;
    int pageIndex;
    Activity activity;
    /**
     * 礼物盒相关的代码：
     */
    ImageView giftIcon;// 礼物的图标
    ImageView backButton;
    ViewPager giftPager;
    GiftViewPagerAdapter giftAdapter;
    CirclePageIndicator pageIndicator;

    private boolean created = false;
    LoginGetInfoModel loginInfo;
    private int lastX = 0;
    private int lastY = 0;
    String myId;
    SwipyRefreshLayout refreshLayout;
    TextView titleText;
    /**
     * 语音页面相关变量
     */
    boolean isRecording = false;
    boolean recordCancelled = false;
    /**
     * Press position of the voice button; sendVoiceMessage compares the release Y against startY
     * to detect an upward swipe.
     */
    float startX, startY;
    /**
     * 处理前台显示的messages类
     */
    ChatRoomCache chatUtil;
    private MessageCallback messageCallback;
    GiftListCallback hostListener;
    final Object lock = new Object();
    Handler handler;
    int retryCount = 0;
    boolean ready = false;
    /**
     * Paging offset sent with a page size of "20" when chat history is requested.
     */
    String offset = "0";
    Message currentMessage;

    View inputBar;
    View topView;
    View middleView;

    // 加入到roomId当中
    public View contentView;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus registration and the AudioStorage.init from onCreate and initData.
        // The room is left here rather than in onDestroyView because the chat connection is made
        // once in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AudioStorage.release();
        chatHelper.leaveRoom(); // 从连接池中移除用户的连接
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onAttach(Activity activity) {
        // Both casts throw ClassCastException unless the host Activity implements MessageCallback
        // and GiftListCallback.
        messageCallback = (MessageCallback) activity;
        hostListener = (GiftListCallback) activity;
        super.onAttach(activity);
    }

    // 只调用一次，UI和业务逻辑分离
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取当前的申请资源的app
        appContext = getActivity().getApplicationContext();
        // Built with the application context and no parent, so one view tree lives for the
        // fragment's whole life and onCreateView can return it repeatedly.
        rootView = View.inflate(appContext, R.layout.activity_room_chat, null);
        // 2.注册到EventBus中
        EventBus.getDefault().register(this);
        // The order matters: initViews must come first because bindListeners and initData use the
        // views. initData must run before connectRoom because it creates the handler and the
        // messages list and reads myId and openfireRoomId.
        initViews();
        bindListeners();
        initData();
        loadRoomUsers();
        // 聊天室相关
        connectRoom(openfireRoomId, myId); // 进入更改过房间号的openfire聊天室
    }

    // 被调用多次，onCreateView，onDestroy，然后会再次调用onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called again whenever the view is recreated, so the gift score and balance are refreshed
        // on each call while the returned view stays the same.
        created = true;
        loadRoomInfo();
        loadBalance();
        contentView.setVisibility(View.VISIBLE);//重新设置之前的收拾现场

        return rootView;
    }


    private void connectRoom(String roomId, String nickname) {
        // A new helper replaces any earlier one each time; switchRoom leaves the old room first if
        // it was joined. After the join, the history of the new room is reloaded.
        chatHelper = new MultiUserChatHelper(roomId, nickname);
        chatHelper.setStatusListener(new GuestChatMessageListener(this));
        chatHelper.rejoin();
        chatHelper.setMessageCallback(new ChatUserClickCallback(this));
        handler.sendEmptyMessage(106);
        loadMessages(); //如果没有取得openfireid，不加载聊天记录
    }


    // 房间转换的时候，一次聊天记录也需要更新
    private void switchRoom(String oldroomid, String newroomid) {
        // openfireRoomId is overwritten before the check. With old "a" and new "b", the joined
        // room "a" is left and "b" is connected; with "a" and "a" nothing else happens.
        openfireRoomId = newroomid;
        if (!oldroomid.equals(newroomid)) {
            if (chatHelper.isJoined()) {
                chatHelper.leaveRoom();
            }
            connectRoom(openfireRoomId, myId);
        }
    }


    private void sendGiftRequest(String id, String userId, int count) {
        // Only when recordId is empty; the pack is requested with a quantity of 1 for roomId, and
        // GiftSendCallback receives the gift id and target user.
        if (TextUtils.isEmpty(recordId)) {
            LoveGiftApi.sendGiftPack(this.getActivity(), myId, id, 1, roomId,
                    new GiftSendCallback(this, id, userId));
        }
    }

    /**
     * 1.init打头的代码： 用来初始化业务逻辑位置信息
     */
    private void initData() {
        activity = this.getActivity();

        messages = new ArrayList<Message>();
        Intent intent = this.getActivity().getIntent();

        roomUserId = intent.getStringExtra("roomUserId");
        roomId = intent.getStringExtra("RoomID");// 传进来的最原始ID
        myId = intent.getStringExtra("myID"); // 传进来的用户的Id
        recordId = intent.getStringExtra("Recordeid");
        // 传入用户Id号
        AudioStorage.init(activity, myId);
        openfireRoomId = activity.getIntent().getStringExtra("oproomid");
        // 从SharedPreferences中读取登录信息
        String savedUserInfo = activity.getSharedPreferences("config",
                Activity.MODE_PRIVATE).getString("NEWLoginUserInfo", "");
        if (!TextUtils.isEmpty(savedUserInfo)) {
            loginInfo = JsonUtil.fromJson(savedUserInfo,
                    LoginGetInfoModel.class);
        }
        chatUtil = new ChatRoomCache();
        roomMessages = new ArrayList<Message>();
        chatAdapter = new MessageAdapter2(roomMessages, activity, myId);
        chatList.setAdapter(chatAdapter);
        handler = new ChatMessageHandler(this);
        roomApi = new LoveGiftApi();
    }

    /**
     * 2.initView当中对象是和整个View相关的
     */
    private void initViews() {
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // 高度调整的View
        topView = rootView.findViewById(R.id.top_bar);
        middleView = rootView.findViewById(R.id.room_middle_view);
        chatList = (ListView) rootView.findViewById(R.id.room_chat_list);
        contentView = rootView.findViewById(R.id.room_chat_container);
        titleText = (TextView) rootView.findViewById(R.id.title);
        messageInput = (EditText) rootView.findViewById(R.id.room_message_input);
        sendButton = (Button) rootView.findViewById(R.id.room_send_btn);
        inputBar = rootView.findViewById(R.id.room_input_bar);
        heartLayout = (HeartLayout) rootView
                .findViewById(R.id.heart_layout);
        toggleView = (ImageView) rootView.findViewById(R.id.room_toggle_btn);
        toggleView.setTag("1");
        toggleView.setClickable(false);
        voiceButton = (Button) rootView.findViewById(R.id.room_voice_btn);
        voiceIcon = (ImageView) rootView.findViewById(R.id.room_voice_icon);
        refreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // 礼物的底部
        giftPager = (ViewPager) rootView.findViewById(R.id.room_gift_pager);
        giftContainer = (RelativeLayout) rootView.findViewById(R.id.room_chat_gift_container);
        backButton = (ImageView) rootView.findViewById(R.id.back_btn);
        pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.room_pager_indicator);
        giftIcon = (ImageView) rootView.findViewById(R.id.room_gift_icon);
        bottomBar = (RelativeLayout) rootView.findViewById(R.id.room_chat_bottomBar);
        closeArea = (RelativeLayout) rootView.findViewById(R.id.room_space);

        // 礼物的按钮
        giftCountText = (TextView) rootView
                .findViewById(R.id.room_gift_count_btn);
        giftPanel = (RelativeLayout) rootView.findViewById(R.id.room_giftcount_panel);
        giftPriceText = (TextView) rootView.findViewById(R.id.room_gift_price);

        balanceText = (TextView) rootView.findViewById(R.id.balance);
    }

    /**
     * 3.onKeyListener用来绑定对应的类方法,处理逻辑，由于一般是一次性写，方便管理都在一起
     */
    private void bindListeners() {

        // Global layout listeners run after every layout pass of topView, bottomBar and
        // contentView, so they see size changes as they happen.
        topView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardHeightListener(this));
        bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new InputBarLayoutListener(this));
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GuestChatLayoutListener(this));
        closeArea.setOnClickListener(new GuestChatInputShowListener(this));
        backButton.setOnClickListener(new GuestChatTextModeListener(this));
        giftPanel.setOnClickListener(new GuestChatOpenFundListener(this));
        chatList.setOnTouchListener(new ControlsTouchListener(this));
        sendButton.setOnClickListener(new GuestChatSendClickListener(this));
        chatList.setOnItemClickListener(new GuestChatItemClickListener(this));
        toggleView.setOnClickListener(new TagToggleClickListener(this));
        voiceButton.setOnTouchListener(new ChatTouchListener(this));
        refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /**
     * 3.loadXXX相关，用来加载显示的内容 1.加载用户的礼物信息
     */
    private void loadRoomUsers() {

        // Requests the current user's gift list; GiftListCallback2 receives the result.
        ServerApi server = new ServerApi();
        server.getUserGift(myId, new GiftListCallback2(this, this));
    }

    // 发送表白
    private void loadRoomHistory() {
        // Sends one unit of love: to roomId when there is no recordId, otherwise as a batch for
        // recordId, each with its own response callback.
        if (TextUtils.isEmpty(recordId)) {
            LoveGiftApi.sendLoveToUser(getActivity(), myId, 1, roomId, new GuestChatSendCallback(this));
        } else {
            LoveGiftApi.sendLoveBatch(getActivity(), myId, 1, recordId, new GuestChatIncrementCallback(this));
        }
    }

    final void loadMessages() {
        Log.i("1111", "OpenfireRoomID1" + openfireRoomId);
        // History is only fetched once a chat room id is known; the old page is cleared first,
        // then up to 20 records from offset are requested.
        if (!TextUtils.isEmpty(openfireRoomId)) {
            messages.clear();
            ShowRoomApi.getOfChatRecord(myId,
                    openfireRoomId, offset, "20", new ChatRecordResponseHandler2(this, this));
        }
    }

    // 拼接新的字符串
    public ShowRoomGetManyUserModel uploadOccupants(MultiUserChat multiUserChat, String myId) {
        // 目的是拿到Occupants集合，拼成字符串
        List<String> list = new ArrayList<String>();
        // Takes at most the first 15 occupants. Each occupant string is split on "/" and the part
        // after it is kept, so "r@conf/alice" and "r@conf/bob" become "alice,bob". The method
        // returns the userModel field as it stands, while the lookup result goes to
        // ManyUsersCallback. Each occupant must contain "/", or array[1] throws.
        List<String> occupants = multiUserChat.getOccupants();
        for (int i = 0; i < occupants.size(); i++) {
            if (i == 15) {
                break;
            }
            list.add(occupants.get(i));
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int j = 0; j < list.size(); j++) {
            String userinfo = list.get(j);
            String[] array = userinfo.split("/");
            String info = array[1]; // 拿nickname
            if (j == list.size() - 1) {
                stringBuffer.append(info);
            } else {
                stringBuffer.append(info + ",");
            }
        }
        ShowRoomApi.getHomeUserInfo(myId, stringBuffer.toString(), new ManyUsersCallback(this, this));
        return userModel;
    }

    /**
     * 按照messagetype分别处理不同的消息
     *
     * @param message
     * @param local
     */
    void dispatchMessage(Message message, boolean local) {
        // Messages from others (local false) go to the host callback first. Type 102 carries a
        // room id and only remote ones switch rooms. Type 0 becomes Handler code 1, type 302 code
        // 108, and remote type 114 code 5.
        android.os.Message msg = new android.os.Message();
        if (!local) {
            messageCallback.onMessage(message);
        }
        if (message.getMessagetype() == 102) {
            if (!local) {
                switchRoom(openfireRoomId,
                        message.getMessage());
            }
        } else if (message.getMessagetype() == 0) {
            msg.obj = message;
            msg.what = 1;
            handler.sendMessage(msg);
        } else if (message.getMessagetype() == 302) {
            msg.what = 108;
            msg.obj = message;
            handler.sendMessage(msg);
        } else if (message.getMessagetype() == 114 && !local) {
            msg.what = 5;
            // 需要更新一个总积分这个计数
            if (giftNames != null) {
                // The first gift name found inside the text wins. With giftScore 10 and a match
                // whose spec score is 5, giftScore becomes 15. If nothing matches, the loop ends
                // with i equal to the array length and the score goes up by 1. With no gift names
                // loaded, arg1 is 0, obj stays null and the score is unchanged.
                int i = 0;
                for (i = 0; i < giftNames.length; i++) {
                    if (message.getMessage().contains(giftNames[i])) {
                        msg.obj = giftNames[i];
                        msg.arg1 = i;
                        int initialScore = giftScore;
                        giftScore = initialScore + allGifts.get(i).getGiftSpecScore();
                        break;
                    }
                }
                if (i == giftNames.length) {// 未匹配到礼物名称
                    giftScore++;// 礼物积分+1
                }
            } else {
                msg.arg1 = 0;
            }
            handler.sendMessage(msg);
        }
    }

    public void sendVoiceMessage(MotionEvent event) {

        // event may be null; then the release position is not updated and the swipe-cancel test is
        // skipped.
        isRecording = false; // 确定停止录音

        // 判断取消录音还是发送录音
        // 恢复音量
        restoreVolume();

        if (event != null) {
            touchX = event.getX();
            touchY = event.getY();
        }
        voiceIcon.setVisibility(View.GONE);

        currentTime = System.currentTimeMillis();
        duration = currentTime - recordStartTime;
        // Three outcomes: under 1000 ms shows a toast, and a swipe more than 50 px upward (startY
        // 400, touchY 320 gives 80) takes the file without sending it. Otherwise the recorded file
        // is uploaded under AudioStorage.fileName.
        if (duration < 1000) {

            Toaster.showToastText(activity,
                    "说话时间太短");
            AudioStorage.getFile();
        } else if (event != null && startY - touchY > 50) {
            // 上滑取消录音
            AudioStorage.getFile();
        } else {
            File voiceFile = AudioStorage.getFile();
            VoiceUploadApi.uploadVoice(AudioStorage.fileName,
                    voiceFile, new VoiceCommitResponseHandler(this, this));
        }
    }


    public void sendMessage(String m) {
        // Passes m to getHomeUserInfo as the user list; UserEnterCallback handles the reply.
        ShowRoomApi.getHomeUserInfo(myId, m, new UserEnterCallback(this, this));
    }

    public void postRoomEvent(String content) {
        // Posted with type -113 and the given text.
        EventBus.getDefault().post(new UserEntry(-113, content));
    }

    /**
     * 键盘出现的时候 listview的长度变短
     */
    public void adjustListHeight() {
        // Gives the middle view the top bar height minus the bottom bar height, for example 1200 -
        // 150 = 1050 px.
        if (topView != null && bottomBar != null) {

            topHeight = topView.getHeight();
            bottomHeight = bottomBar.getHeight();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, topHeight
                    - bottomHeight);

            middleView.setLayoutParams(lp);
        }
    }

    // 默认布局的高度
    public void restoreListHeight() {
        // The heights of the top and bottom bars are recorded, but the middle view gets
        // fullHeight.
        if (topView != null && bottomBar != null) {
            topHeight = topView.getHeight();
            bottomHeight = bottomBar.getHeight();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, fullHeight);

            middleView.setLayoutParams(lp);
        }
    }

    /**
     * 录音计时
     *
     * @param event 按下时的事件
     */
    public void startTimer(MotionEvent event) {

        timer = new Timer();
        timerTask = new CountdownTask(this); // 1s 加一个定时器
        // First run is immediate, then once every 1000 ms. Each call creates a new Timer, and the
        // event argument is not used.
        timer.schedule(timerTask, 0, 1000);
    }

    @com.squareup.otto.Subscribe
    public void onOttoEvent(final ShowRecord entry) {
        // Type 0 with a name sends a gift, using the thumbnail URL as the gift id and the name as
        // the target user. Type 0 without a name sends love. Type 302 sends a song request with
        // the title and the time cast to int. Any other type sends a notice. The last two need
        // loginInfo to be loaded.
        if (entry.getType() == 0) { //代表是普通礼物
            if (entry.getName() != null) {
                sendGiftRequest(
                        entry.getThumbnailUrl(),
                        entry.getName(),
                        entry.getCount());
            } else {
                loadRoomHistory(); // 增加表白展示的发送
            }
        } else if (entry.getType() == 302) { //歌名
            // 发布发送点歌的指令
            chatHelper.sendCustomMessage(myId,
                    loginInfo.userinfo.nickname,
                    loginInfo.userinfo.imgurl, 302, entry.getTitle(), (int) entry.getTime(), 0);
        } else {
            chatHelper.sendNotice(entry.getName(), myId, loginInfo.userinfo.nickname, loginInfo.userinfo.imgurl);
        }
    }

    // 获取房间内成员
    public void rejoinRoom() {
        // Only looks up occupants when a chat object exists and is joined; otherwise it shows an
        // error toast.
        if (chatHelper.chat == null || !chatHelper.isJoined()) {
            Toaster.showToast(getActivity(), R.string.get_room_member_error);
        } else {
            uploadOccupants(chatHelper.chat, myId);
        }
    }

    // 查询房间在线人数
    public void refreshOnlineCount() {
        RoomInfo info = null;
        // The room info lookup runs on the calling thread. On any of the three exceptions, info
        // stays null and no count is posted.
        try {
            info = MultiUserChat.getRoomInfo(XmppManager
                    .getConnection(), openfireRoomId + AppConfig.conferenceDomain);
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
        if (info != null) {
            // 获得EventBus的Event，用来更新小图标的在线人数
            onlineCount = String.valueOf(info
                    .getOccupantsCount());
            // The occupant count goes out as a string inside a NoteHolder event.
            EventBus.getDefault().post(new NoteHolder(onlineCount));
        }
    }


    /**
     * 取最新的记录返回来的礼物组合
     **/
    public void loadRoomInfo() {
        ServerApi server = new ServerApi();
        // Asks for the room's current gift info; GiftScoreResponseHandler receives the reply.
        server.getShowRoomCurrentGiftInfo(myId, roomId,
                new GiftScoreResponseHandler(this, this));

    }

    public void loadBalance() {
        PurchaseApi purchase = new PurchaseApi();
        // Requests the user's account info for the balance view; UserInfoResponseHandler2 receives
        // the reply.
        purchase.getUserInfo(myId, new UserInfoResponseHandler2(this, this));
    }

    // 屏蔽声音的处理逻辑
    public void muteVolume() {
        // 备份原来的音量，静音后再恢复
        savedVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        // Multiplying by 0.0 always gives 0, and flag 0 changes the level without showing the
        // system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                (int) (savedVolume * 0.0), 0);
    }

    @com.squareup.otto.Subscribe
    public void getAllUserInRoom(Placeholder s) {
        // Same occupant lookup as rejoinRoom, triggered by a Placeholder event.
        if (chatHelper.chat == null || !chatHelper.isJoined()) {
            Toaster.showToast(getActivity(), R.string.get_room_member_error);
        } else {
            uploadOccupants(chatHelper.chat, myId);
        }
    }

    public void restoreVolume() {
        // 恢复最初的音量设置
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                (int) (savedVolume * 1.0), 0);
    }

    @com.squareup.otto.Subscribe
    public void leaveroom(Marker marker) {
        // Null-checked here, unlike in onDestroy, so a Marker event before the room is joined does
        // nothing.
        if (chatHelper != null) {
            chatHelper.leaveRoom();
        }
    }
}
