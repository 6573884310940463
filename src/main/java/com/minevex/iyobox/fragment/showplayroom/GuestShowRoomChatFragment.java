/*
 * Runs the chat side of a live room. It joins an XMPP multi-user chat through MultiUserChatHelper,
 * routes chat messages by type to the host activity and to a Handler, and lets the user send text,
 * voice clips, gifts and notices. onCreate builds the whole view tree itself and runs findViews,
 * bindListeners and initData in that order, then joins the room, so onCreateView only starts the
 * fans and gift requests and returns the prepared view. HTTP work goes through the project's API
 * helpers, each with a response handler that receives this fragment. The Otto @Subscribe methods
 * react to bus events between the register in onCreate and the unregister in onDestroy. The host
 * activity must implement MessageCallback and GiftsLoadedCallback.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GiftViewPagerAdapter;
import com.minevex.iyobox.adapter.MessageAdapter2;
import com.minevex.iyobox.event.Marker;
import com.minevex.iyobox.event.NoteHolder;
import com.minevex.iyobox.event.Placeholder;
import com.minevex.iyobox.event.PriceInfo;
import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;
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
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.squareup.otto.Subscribe;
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

public class GuestShowRoomChatFragment extends bscyFragment {

    private LoveGiftApi roomOrderHelper;
    String userId;
    /**
     * roomId is the TROOM id that the HTTP calls use. recordId and roomUserId come from the
     * Recordeid and roomUserId Intent extras. An empty recordId switches love and gift requests to
     * their per-room forms.
     */
    private String roomId, recordId, roomUserId, onlineCount;
    MultiUserChatHelper chatHelper;
    ShowRoomGetManyUserModel roomUsers;
    /**
     * Set in onAttach from the host activity. dispatchMessage forwards every message this user did
     * not send to it.
     */
    private MessageCallback messageListener;

    GiftsLoadedCallback activityCallback;
    /**
     * Created in initData as a GuestChatHandler. dispatchMessage and joinChatRoom post to it with
     * what codes 1, 5, 106, 108, 313 and 314.
     */
    Handler uiHandler;
    UserGiftModel userGift; //user's gift
    ChatRoomCache messageCache;
    Context appContext;

    private View rootView;
    View topView, inputPanel, bottomBar;


    ListView chatListView; //chat
    /**
     * Static, so it is shared by every instance of this fragment. initData replaces it with a new
     * list and gives that list to chatAdapter.
     */
    static List<Message> chatMessages;
    MessageAdapter2 chatAdapter;
    public View loadingView;
    EditText inputEdit;
    Button sendButton;

    TextView peopleCountText, hintText;

    Button recordButton;
    private Intent roomIntent;
    private TwoPointZoreShowPlayRoomEnterModel enterRoomModel;//two point zore
    private TwoPointZoreStartStudioRoomModel startRoomModel;//two point zore


    /**
     * 爱心图标
     */
    HeartLayout heartLayout;
    ImageView likeImage;

    TelecastRoomFansListModel fansList;
    public ArrayList<Message> messageList;
    private LoginGetInfoModel loginModel;
    LoginGetInfoModel loginInfo;

    /**
     * 录音计时
     */
    Timer timer;  //计时器
    TimerTask timerTask; //计时器任务
    long startTime;  //开始时间
    long endTime;  //结束时间
    long speechDuration; //录音时间
    boolean isRecording = false;
    /**
     * Where the record button was pressed. stopVoiceRecording compares pressY with releaseY to
     * detect an upward slide.
     */
    float pressX, pressY;
    private float releaseX, releaseY; //记录松开时的坐标
    private double savedVolume; //保存音量
    Activity activity;

    SwipyRefreshLayout refreshLayout;

    ViewPager giftPager;
    CirclePageIndicator pageIndicator;
    ImageView indicatorArrow, backButton, voiceImage;


    RelativeLayout chatLayout, rootLayout, bottomLayout;
    private RelativeLayout giftPanel;
    TextView priceText;

    private int giftPageIndex = 0, giftPageTotal = 0;

    Bitmap[] giftBitmaps;
    List<UserGiftModel.Allgift> allGifts;
    /**
     * dispatchMessage matches giftKeywords by index against allGifts, so entry i of both must
     * describe the same gift.
     */
    String[] giftKeywords, giftNames;
    int currentGiftIndex;
    GiftViewPagerAdapter giftPagerAdapter;
    /**
     * Page of chat history that loadChatHistory requests, sent as text.
     */
    String pageIndex = "0";

    int pendingCount, retryCount, unreadCount;
    /**
     * Grows by the matched gift's spec score, or by 1 for a gift message that matches no keyword.
     */
    int giftScore; //礼物增加的分数
    final Object lock = new Object();
    int counter = 0;
    int viewerCount;
    int perPageCount;
    int faceId;
    Message currentMessage; //当前的消息

    boolean isRunning = false;
    private boolean isViewCreated = false;

    boolean isKeyboardVisible = false;
    private String usernick;
    private String userAvatar;
    boolean canRefresh = true;

    /**
     * xmpp聊天服务器登录后返回的房间号，不是TroomId
     */
    private String openfireRoomId;


    public GuestShowRoomChatFragment() {
    }

    /**
     * 消息分发处理
     */
    void dispatchMessage(Message noteHolder, boolean isSelf) {
        // isSelf marks messages this user sent. They skip the activity callback, the room switch
        // and gift handling, but still reach the handler for types 0, 302, 313 and 314.
        if (!isSelf) {
            messageListener.onMessageReceived(noteHolder);
        }
        // Type 102 carries the new room id in its text and moves the chat there. Type 0 becomes
        // handler what 1, 302 becomes 108, 313 and 314 keep their own codes, and any other type
        // gets no handler message.
        if (noteHolder.getMessagetype() == 102) {
            if (!isSelf) {
                // 房间号改变 换直播间了
                switchRoom(openfireRoomId, noteHolder.getMessage());
            }
        } else if (noteHolder.getMessagetype() == 0) {
            android.os.Message msg = new android.os.Message();
            msg.what = 1;
            msg.obj = noteHolder;
            uiHandler.sendMessage(msg);
        } else if (noteHolder.getMessagetype() == 302) {
            android.os.Message msg = new android.os.Message();
            msg.what = 108;
            msg.obj = noteHolder;
            uiHandler.sendMessage(msg);

        } else if (noteHolder.getMessagetype() == 114 && !isSelf) {
            // 送礼物消息
            android.os.Message msg = new android.os.Message();
            msg.what = 5;

            // Takes the first keyword the text contains: msg.obj is that keyword, arg1 is its
            // index, and giftScore gains that gift's spec score. For example, with keywords {rose,
            // car} and text mentioning car, arg1 is 1 and the car's score is added. If the loop
            // ends with i equal to the length, nothing matched, obj stays null, arg1 stays 0 and
            // giftScore rises by 1.
            if (giftKeywords != null) {
                int i;
                for (i = 0; i < giftKeywords.length; i++) {
                    if (noteHolder.getMessage().contains(giftKeywords[i])) {
                        msg.obj = giftKeywords[i];
                        msg.arg1 = i;
                        giftScore += allGifts.get(i).getGiftSpecScore();
                        break;
                    }
                }
                if (i == giftKeywords.length) {
                    giftScore++;
                }
            } else {
                // Before the gift list is loaded, the handler still gets what 5 with index 0, and
                // the score does not change.
                msg.arg1 = 0;
            }
            uiHandler.sendMessage(msg);

        } else if (noteHolder.getMessagetype() == 313) {
            android.os.Message msg = new android.os.Message();
            msg.what = 313;
            msg.obj = noteHolder;
            uiHandler.sendMessage(msg);

        }else if (noteHolder.getMessagetype() == 314) {
            android.os.Message msg = new android.os.Message();
            msg.what = 314;
            msg.obj = noteHolder;
            uiHandler.sendMessage(msg);

        }
    }

    private void joinChatRoom(String roomId, String userId) {
        // Replaces chatHelper with one for roomId. The status listener is attached before rejoin
        // and the message callback after it. It then posts what 106 and requests the first history
        // page, so uiHandler and messageList from initData must already exist.
        chatHelper = new MultiUserChatHelper(roomId, userId);
        chatHelper.setStatusListener(new GuestChatMessageListener(this));
        chatHelper.rejoin();

        chatHelper.setMessageCallback(new UserActionListener(this));
        uiHandler.sendEmptyMessage(106);
        loadChatHistory();
    }


    private void initData() {
        // Must run after findViews, because it sets chatListView's adapter. It must also run
        // before joinChatRoom, which uses the openfireRoomId, userId, uiHandler and messageList
        // set here.
        activity = getActivity();
        loginModel = appGlobal;
        messageList = new ArrayList<>();
        roomIntent = getActivity().getIntent();
        if (roomIntent != null) {
            // The isInvokeStartRoom flag decides which model class the DATA extra holds. Both
            // models supply the XMPP room id (of_room_id) and the TROOM id.
            if (!roomIntent.getBooleanExtra("isInvokeStartRoom", false)) {
                //表示不是主播自己开的直播房间
                enterRoomModel = (TwoPointZoreShowPlayRoomEnterModel) roomIntent.getSerializableExtra("DATA");
                openfireRoomId = enterRoomModel.troom_info.of_room_id;
                roomId = String.valueOf(enterRoomModel.troom_info.troom_id);
            } else {
                //表示主播自己开的直播房间
                startRoomModel = (TwoPointZoreStartStudioRoomModel) roomIntent.getSerializableExtra("DATA");
                openfireRoomId = startRoomModel.troom_info.of_room_id;
                roomId = String.valueOf(startRoomModel.troom_info.troom_id);
            }
        }

        Intent intent = getActivity().getIntent();
        roomUserId = intent.getStringExtra("roomUserId");
        recordId = intent.getStringExtra("Recordeid");

        AudioStorage.init(activity, String.valueOf(loginModel.userinfo.userid));

        //set user's information
        usernick = loginModel.userinfo.nickname;

        userAvatar = loginModel.userinfo.imgurl;
        userId = String.valueOf(loginModel.userinfo.userid);

        // loginInfo is set only when the config preferences hold non-empty NEWLoginUserInfo JSON.
        // NotifyWeiXinMessage and onOttoEvent read its nickname and avatar, so they depend on that
        // entry.
        SharedPreferences prefs = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        String json = prefs.getString("NEWLoginUserInfo", "");
        if (!TextUtils.isEmpty(json)) {
            loginInfo = JsonUtil.fromJson(json, LoginGetInfoModel.class);
        }

        messageCache = new ChatRoomCache();
        chatMessages = new ArrayList<>();
        chatAdapter = new MessageAdapter2(chatMessages, activity, userId);
        chatListView.setAdapter(chatAdapter);
        uiHandler = new GuestChatHandler(this);
        roomOrderHelper = new LoveGiftApi();
    }


    private void findViews() {
        // Looks every view up in rootView, which onCreate inflates before calling this.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        topView = rootView.findViewById(R.id.mTopView);
        inputPanel = rootView.findViewById(R.id.mInputPanel);
        chatListView = (ListView) rootView.findViewById(R.id.mListViewChatList);
        loadingView = rootView.findViewById(R.id.mLoadingPanel);

        //init text views
        peopleCountText = (TextView) rootView.findViewById(R.id.mPeopleCount);
        inputEdit = (EditText) rootView.findViewById(R.id.mInputEditText);
        inputEdit.addTextChangedListener(new ChatInputWatcher(this));
        sendButton = (Button) rootView.findViewById(R.id.mButtonSendTextMessage);
        bottomBar = rootView.findViewById(R.id.mBottomBar);

        heartLayout = (HeartLayout) rootView.findViewById(R.id.mHeartLayout);
        likeImage = (ImageView) rootView.findViewById(R.id.mRedHeart);
        likeImage.setTag("1");
        likeImage.setClickable(false);
        recordButton = (Button) rootView.findViewById(R.id.mBtnRecord);
        voiceImage = (ImageView) rootView.findViewById(R.id.mVoiceImage);
        refreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.mSwipyRefreshLayout);

        giftPager = (ViewPager) rootView.findViewById(R.id.mGiftPager);
        pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.mIndicator);
        indicatorArrow = (ImageView) rootView.findViewById(R.id.mIndicatorArrow);
        chatLayout = (RelativeLayout) rootView.findViewById(R.id.mChatLayout);
        backButton = (ImageView) rootView.findViewById(R.id.mBackToHome);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.mRootView);
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.mBottomLayout);
        giftPanel = (RelativeLayout) rootView.findViewById(R.id.mGiftPanel);
        priceText = (TextView) rootView.findViewById(R.id.mPrice);
        hintText = (TextView) rootView.findViewById(R.id.mSendHint);
    }


    private void bindListeners() {
        // Needs the views from findViews. These global layout listeners run on every layout pass
        // of the topView and rootLayout trees.
        topView.getViewTreeObserver().
                addOnGlobalLayoutListener(new KeyboardHeightListener(this));
        rootLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new InputAreaLayoutListener(this));
        loadingView.getViewTreeObserver();

        bottomLayout.setOnClickListener(new ChatPanelToggleListener(this));
        backButton.setOnClickListener(new ChatPanelShowListener(this));
        giftPanel.setOnClickListener(new ChargeOpenListener(this));
        //触摸聊天界面触发
        chatListView.setOnTouchListener(new ViewsHideTouchListener(this));

        sendButton.setOnClickListener(new SendMessageClickListener(this));
        chatListView.setOnItemClickListener(new GiftItemClickListener(this));

        likeImage.setOnClickListener(new ChatToggleClickListener(this));
        recordButton.setOnTouchListener(new ChatTouchListener(this));
        //下拉刷新时触发
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * 获取背包礼物资源等
     */
    private void loadUserInfo() {
        ServerApi api = new ServerApi();
        // The gift list reply goes to GiftListResponseHandler2 along with this fragment.
        api.getUserGift(userId, new GiftListResponseHandler2(this, this));
    }

    private void loadRoomHistory() {
        // With no recordId it calls sendLoveToUser for roomId; with a recordId it calls
        // sendLoveBatch for that record. Both calls send a count of 1.
        if (TextUtils.isEmpty(recordId)) {
            LoveGiftApi.sendLoveToUser(getActivity(), userId, 1, roomId,
                    new SeatOnCallback(this));
        } else {
            LoveGiftApi.sendLoveBatch(getActivity(), userId, 1, recordId,
                    new ViewerCountCallback(this));
        }
    }

    /**
     * 加载历史文本聊天记录
     */
    final void loadChatHistory() {

        Log.i("1111", "OpenfireRoomID1" + openfireRoomId);
        // Does nothing while openfireRoomId is empty. Otherwise it clears messageList and then
        // asks for page pageIndex with 20 records, so the reply fills a fresh list.
        if (!TextUtils.isEmpty(openfireRoomId)) {
            messageList.clear();
            ShowRoomApi.getOfChatRecord(userId, openfireRoomId, pageIndex, "20",
                    new ChatRecordResponseHandler(this, this));
        }

    }

    @Subscribe
    public void NotifyWeiXinMessage(PriceInfo priceInfo) {
        // Sends only when the chat is joined and the label is non-empty. For example, price 5 with
        // label X produces the nickname followed by 获得5元X红包 as a system notice. chatHelper must
        // already exist, which joinChatRoom in onCreate ensures.
        if (chatHelper.isJoined() && priceInfo.label.length() != 0) {
            chatHelper.sendNotice(loginInfo.userinfo.nickname + "获得" + priceInfo.price + "元" + priceInfo.label
                    + "红包", "0", "系统提示", "");
        }
    }

    /**
     * 取房间内前50个成员，请求他们的用户信息
     */
    public ShowRoomGetManyUserModel fetchRoomUsers(MultiUserChat multiUserChat,
                                                   String userId) {
        List<String> _userNames = new ArrayList<String>();
        List<String> userNames = multiUserChat.getOccupants();
        // Copies at most the first 50 occupants; the loop stops at i == 50 or at the end of the
        // list.
        for (int i = 0; i < userNames.size() && i != 50; i++) {
            String userName = userNames.get(i);
            _userNames.add(userName);
        }

        StringBuffer userIds = new StringBuffer();
        // Each occupant is split on "/" and the part after the first slash is used as the user id.
        // Ids are joined with commas and no trailing comma, so room@conf/12 and room@conf/34 give
        // "12,34". Every occupant must contain a slash, or index 1 throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < _userNames.size(); i++) {
            String[] nicknames = _userNames.get(i).split("/");
            if (i == _userNames.size() - 1) {
                userIds.append(nicknames[1]);
            } else {
                userIds.append(nicknames[1] + ",");
            }
        }
        ShowRoomApi.getHomeUserInfo(userId, userIds.toString(),
                new RoomUsersResponseHandler(this, this));
        // Returns whatever roomUsers holds when the request call returns; RoomUsersResponseHandler
        // receives this fragment.
        return roomUsers;
    }


    public void refreshRoomMembers() {
        //进行房间成员刷新, XMPP方式
        if (chatHelper.chat != null && chatHelper.isJoined()) {
            fetchRoomUsers(chatHelper.chat, userId);
        } else {
            Toaster.showToast(getActivity(), R.string.network_error);
        }

    }

    public void stopVoiceRecording(MotionEvent event) {
        isRecording = false;
        // The volume lowered for recording is restored before the method decides whether to keep
        // the clip.
        restoreVolume();
        if (event != null) {
            releaseX = event.getX();
            releaseY = event.getY();
        }
        voiceImage.setVisibility(View.GONE);
        endTime = System.currentTimeMillis();
        speechDuration = endTime - startTime; //录音时间
        // Clips under 1000 ms are dropped with a toast. For example, a press at 10,000 ms and a
        // release at 10,800 ms give 800, so the clip is not uploaded.
        if (speechDuration < 1000) {
            Toaster.showToastText(activity, "说话时间太短");
            AudioStorage.getFile();
            return;
        }
        // An upward slide of more than 50 pixels cancels the clip: a press at y 400 and a release
        // at y 320 give 80. A null event skips this check and leaves the previous release point in
        // place.
        if (event != null && (pressY - releaseY) > 50) {
            AudioStorage.getFile();
            return;
        }
        // Only a clip that passed both checks is uploaded, under AudioStorage.fileName.
        File file = AudioStorage.getFile();
        VoiceUploadApi.uploadVoice(AudioStorage.fileName, file,
                new VoiceResponseHandler(this, this));
    }

    /**
     * 发送文本
     */
    public void sendTextMessage(String text) {
        // Passes the text to ShowRoomApi.getHomeUserInfo as its second argument, the same slot
        // fetchRoomUsers fills with ids. RoomUserJoinResponseHandler receives the reply.
        ShowRoomApi.getHomeUserInfo(userId, text, new RoomUserJoinResponseHandler(this, this));
    }

    public void loadOnlineCount() {
        RoomInfo roomInfo = null;
        try {
            // Asks the XMPP server about openfireRoomId joined with AppConfig.conferenceDomain.
            // Each of the three caught exceptions only prints a trace and leaves roomInfo null, so
            // no count is posted.
            roomInfo = MultiUserChat.getRoomInfo(XmppManager.getConnection(),
                    openfireRoomId + AppConfig.conferenceDomain);
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
        if (roomInfo != null) {
            // The occupant count goes out on the bus as text inside a NoteHolder.
            onlineCount = String.valueOf(roomInfo.getOccupantsCount());
            NoteHolder note = new NoteHolder(onlineCount);
            EventBus.getBus().post(note);
        }
    }

    public void startVoiceTimer(MotionEvent event) {
        timer = new Timer();
        timerTask = new CountdownTimerTask(this);
        // Runs CountdownTimerTask at once and then every 1000 ms on the Timer's own thread, not on
        // the UI thread.
        timer.schedule(timerTask, 0, 1000);
    }

    public void notifyTotalPeople(String s) {
        Log.i("totalpeople", "totalpeople：：：：" + s);
        // Posts the count as a UserEntry with code -113.
        EventBus.getBus().post(new UserEntry(-113, s));
    }

    public void loadRoomInfo() {
        TelecastRoomApi ttie = new TelecastRoomApi();
        // Requests the TROOM fans list for roomId; FansListResponseHandler receives the reply
        // along with this fragment.
        ttie.getFansList(userId, "TROOM", "0", roomId,
                new FansListResponseHandler(this, this));
    }

    /**
     * load gift list
     */
    public void loadGiftList() {
        PurchaseApi purchaseApi = new PurchaseApi();
        // The reply goes to UserInfoResponseHandler2 along with this fragment.
        purchaseApi.getUserInfo(userId, new UserInfoResponseHandler2(this, this));
    }

    private AudioManager audioManager;

    public void muteVolume() {
        // Saves the music stream volume and lowers it to 20 percent, truncated: a volume of 7
        // becomes (int) 1.4, which is 1.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                (int) (savedVolume * 0.2), 0);
    }


    public void restoreVolume() {
        // Puts back the level muteVolume saved. savedVolume starts at 0.0, so this expects
        // muteVolume to have run first.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                (int) (savedVolume * 1.0), 0);
    }

    @Subscribe
    public void getAllUserInRoom(Placeholder placeholder) {
        // Bus-triggered member refresh, with the same joined-room guard as refreshRoomMembers.
        if (chatHelper.chat != null && chatHelper.isJoined()) {
            fetchRoomUsers(chatHelper.chat, userId);
        } else {
            Toaster.showToast(getActivity(), R.string.network_error);
        }
    }

    @Subscribe
    public void leaveroom(Marker marker) {
        // The null check lets this event arrive before joinChatRoom has created chatHelper.
        if (chatHelper != null) {
            chatHelper.leaveRoom();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Both casts throw ClassCastException if the activity lacks either interface. They are set
        // before super.onAttach.
        messageListener = (MessageCallback) activity;
        activityCallback = (GiftsLoadedCallback) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with the application context and no parent, so the layout exists here, before
        // onCreateView, and without parent layout params.
        appContext = getActivity().getApplicationContext();
        LayoutInflater layoutInflater = LayoutInflater.from(appContext);
        rootView = layoutInflater.inflate(R.layout.chat_room_fragment, null);
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // From here on the @Subscribe methods can fire, including those that use chatHelper, which
        // exists only after joinChatRoom below.
        EventBus.getBus().register(this);
        // 查找view
        findViews();
        // 绑定listener
        bindListeners();
        // 数据
        initData();
        loadUserInfo();

        // Joining comes last because it needs openfireRoomId, userId and uiHandler from initData.
        joinChatRoom(openfireRoomId, userId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns the view built in onCreate. Each time it runs, it shows the loading panel and
        // starts the fans and gift list requests.
        isViewCreated = true;
        loadRoomInfo();
        loadGiftList();
        loadingView.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further bus events to this fragment; then audio storage is released
        // and the XMPP room is left.
        EventBus.getBus().unregister(this);
        AudioStorage.release();
        chatHelper.leaveRoom();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onOttoEvent(ShowRecord showRecord) {
        // Type 0 with a name places a gift order, and type 0 without a name sends a love request.
        // Type 302 sends a custom message with the title and the time cast to int. Any other type
        // sends the name as a notice.
        if (showRecord.getType() == 0) {
            if (showRecord.getName() != null) {
                // The fourth argument is the record's video URL, which sendRoomOrder receives as
                // its roomUserId parameter.
                sendRoomOrder(showRecord.getThumbnailUrl(), showRecord.getName(),
                        showRecord.getCount(), showRecord.getVideoUrl());
            } else {
                loadRoomHistory();
            }
        } else if (showRecord.getType() == 302) {
            chatHelper.sendCustomMessage(userId,
                    loginInfo.userinfo.nickname,
                    loginInfo.userinfo.imgurl,
                    302,
                    showRecord.getTitle(),
                    (int) showRecord.getTime(),
                    0);
        } else {
            chatHelper.sendNotice(
                    showRecord.getName(),
                    userId,
                    loginInfo.userinfo.nickname,
                    loginInfo.userinfo.imgurl);
        }
    }


    private void sendRoomOrder(String headImgId, String commandType, int doorNumberBuy, String roomUserId) {
        // The roomUserId parameter hides the field of the same name. The order is sent only when
        // recordId is empty; otherwise nothing happens. GiftSendCallback keeps the thumbnail, name
        // and count for when the reply arrives.
        if (TextUtils.isEmpty(recordId)) {
            LoveGiftApi.sendGiftToUser(getActivity(), userId, headImgId, 1,
                    "TROOM", 0, roomId, roomUserId,
                    new GiftSendCallback(this, headImgId, commandType, doorNumberBuy));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void switchRoom(String _openfireRoomId, String newRoomId) {
        // 切换聊天室，房间号方式
        openfireRoomId = newRoomId;
        if (!_openfireRoomId.equals(newRoomId)) {
            if (chatHelper.isJoined()) {
                chatHelper.leaveRoom();
            }
            joinChatRoom(newRoomId, userId);
        }
    }

}
