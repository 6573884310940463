/*
 * Runs the host's side of a show-room chat. onCreate inflates the layout, wires views and
 * listeners, reads the logged-in user and room ids from shared preferences and the launching
 * intent, requests gift info and joins the multi-user chat room. Incoming chat messages pass
 * through dispatchMessage: remote ones go to the host activity's RoomMessageListener, and message
 * codes are posted to handler for UI work. Otto bus subscriptions let other components send
 * notices, change participant roles, request the occupant list or make the fragment leave the
 * room. The host activity must implement RoomMessageListener and GiftDataListener, and onDestroy
 * leaves the room and unregisters from the bus.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter2;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GetPlayRoomGiftViewPagerAdapter;
import com.minevex.iyobox.event.ChatEvent;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.event.Marker;
import com.minevex.iyobox.event.NameHolder;
import com.minevex.iyobox.event.NoteHolder;
import com.minevex.iyobox.event.Placeholder;
import com.minevex.iyobox.event.PriceInfo;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.SmackException.NoResponseException;
import org.jivesoftware.smack.SmackException.NotConnectedException;
import org.jivesoftware.smack.XMPPException.XMPPErrorException;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

public class HosterShowRoomChatFragment extends bscyFragment {

    private Button voiceButton;
    private String status;
    ImageView avatarView;
    RelativeLayout giftPanel;
    ViewPager giftPager;
    RelativeLayout heartPanel;
    TextView countText;
    /**
     * Indexed in step with giftNames: when giftNames[i] is matched, dispatchMessage adds the score
     * of gifts.get(i) and increments its amount. Both must therefore share order, and gifts must
     * be at least as long as giftNames.
     */
    List<BroastGetGiftModel.Resgift> gifts;
    GetPlayRoomGiftViewPagerAdapter giftAdapter;
    String[] giftNames;
    String[] giftLabels;
    Bitmap[] giftBitmaps;
    /**
     * Running total of spec scores from remote gift messages (type 114) matched since this
     * fragment was created; starts at 0.
     */
    int score;
    GiftDataListener giftDataListener;
    RelativeLayout rankPanel;

    int unreadCount;
    CirclePageIndicator pageIndicator;
    ImageView pageImage;

    MultiUserChatHelper chatHelper;

    String userId;
    String nickname;
    String avatarUrl;


    private String onlineCount;

    int pendingCount;
    int scrollPosition;
    int lastPosition;

    Message lastMessage;

    SwipyRefreshLayout refreshLayout;

    HeartLayout heartLayout;
    /**
     * Static, so every instance shares it. initData replaces it with a new list, which the
     * MessageAdapter2 displays.
     */
    static List<Message> messages;

    private LoginGetInfoModel loginInfo;
    private String Recordid;
    private TwoPointZoreShowPlayRoomEnterModel enterModel;
    private String  troomId;
    private String roomId;
    private TwoPointZoreStartStudioRoomModel startModel;
    private Intent intent;
    private SharedPreferences prefs;
    private LoginGetInfoModel userLoginInfo;

    long lastTime;
    long startTime;
    long endTime;
    /**
     * Cleared by loadMessages before each history request.
     */
    public ArrayList<Message> messageList;
    ChatRoomCache chatUtil;
    Activity activity;

    /**
     * Assigned to a RoomChatHandler in initData. dispatchMessage posts to it, so messages cannot
     * be dispatched before onCreate has run initData.
     */
    Handler handler;

    private RoomMessageListener listener;
    private View rootView;
    View topView;
    View bottomView;
    ListView listView;
    View inputLayout;
    EditText inputEdit;
    Button sendButton;
    View emojiButton;
    TextView titleText;
    MessageAdapter2 adapter;

    final Object lock = new Object();

    private boolean visible = true;
    int sortIndex = 0;
    boolean autoScroll = true;
    /**
     * Passed unchanged as the order argument of every chat history request in loadMessages.
     */
    String order="0";
    /**
     * Created with the field, so it exists before onCreate runs; initChat posts code 106 to it.
     */
    public Handler uiHandler = new HosterChatHandler(this);


    /**
     * Routes a chat message by type. Remote messages first go to the activity listener. Then type
     * 0 posts code 1, type 302 posts code 3, and type 114 posts code 5 only when remote. All three
     * go to handler, and other types are not posted.
     */
    void dispatchMessage(final Message msg, boolean localMessage) {
        if (!localMessage) {
            listener.onMessage(msg);
        }

         if (msg.getMessagetype() == 0) {
            android.os.Message message = new android.os.Message();
            message.what = 1;
            message.obj = msg;
            handler.sendMessage(message);
        } else if (msg.getMessagetype() == 302) {
            android.os.Message message = new android.os.Message();
            message.what = 3;
            message.obj = msg;
            handler.sendMessage(message);
        }  else if (msg.getMessagetype() == 114 && !localMessage) {
            // The first giftNames entry that occurs anywhere in the text wins, so array order
            // decides between overlapping names. Example: with {"Rose","Car"} and text "sent a
            // Car", i is 1 and obj becomes "Car"; score grows by gifts.get(1)'s spec score and its
            // amount rises by one. With no match, or before giftNames is set, obj stays null but
            // the message is still sent.
            android.os.Message message = new android.os.Message();
            message.what = 5;
            if (giftNames != null) {
                for (int i=0; i<giftNames.length; i++) {
                    if (msg.getMessage().contains(giftNames[i])) {
                        message.obj = giftNames[i];
                        LogUtil.log("giftName[i]", giftNames[i]);
                        score = score + gifts.get(i).getGiftSpecScore();
                        gifts.get(i).setAmount(gifts.get(i).getAmount() + 1);
                        break;
                    }
                }
            }

            handler.sendMessage(message);
        }
    }

    /**
     * Builds the chat helper for this room and user, rejoins, then registers the status and
     * message bridges and signals uiHandler with code 106. roomId and userId must already be set
     * by initData.
     */
    private void initChat(String roomId, String userId) {
        chatHelper = new MultiUserChatHelper(roomId, userId);

        chatHelper.rejoin();

        chatHelper.announceLeave();
        chatHelper.setStatusListener(new RoomMessageBridge(this));
        chatHelper.setMessageCallback(new UserActionBridge(this));
        uiHandler.sendEmptyMessage(106);
    }
    /**
     * Reads the logged-in user from the "NEWLoginUserInfo" preference and the room ids from the
     * launch intent, then sets up the message list, adapter and handler and requests history. It
     * needs findViews to have filled listView. The stored user JSON must parse, because
     * userLoginInfo.userinfo is read without a check.
     */
    private void initData() {
        activity = getActivity();
        messageList = new ArrayList<>();
        prefs = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        prefs.getString("LoginUserInfo", "");
        userLoginInfo = JsonUtil.fromJson(prefs.getString("NEWLoginUserInfo", ""), LoginGetInfoModel.class);
        SharedPreferences setting = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        String jsonData = setting.getString("NEWLoginUserInfo", "");
        if (!TextUtils.isEmpty(jsonData)) {
            loginInfo = JsonUtil.fromJson(jsonData, LoginGetInfoModel.class);
        }

        intent = this.getActivity().getIntent();



        if (intent != null){
            boolean isInvokeStartRoom = intent.getBooleanExtra("isInvokeStartRoom",false);
            // With isInvokeStartRoom false, the DATA extra is read as an enter model; otherwise it
            // is read as a start-studio model. Either way of_room_id becomes roomId and troom_id
            // becomes troomId.
            if (!isInvokeStartRoom){

                enterModel = (TwoPointZoreShowPlayRoomEnterModel) intent.getSerializableExtra("DATA");
                roomId = enterModel.troom_info.of_room_id;
                troomId = String.valueOf(enterModel.troom_info.troom_id);
            }else {
                startModel = (TwoPointZoreStartStudioRoomModel) intent.getSerializableExtra("DATA");
                roomId = startModel.troom_info.of_room_id;
                troomId = String.valueOf(startModel.troom_info.troom_id);

            }
        }

        Recordid = this.getActivity().getIntent().getStringExtra("Recordeid");

        nickname = userLoginInfo.userinfo.nickname;
        avatarUrl = userLoginInfo.userinfo.imgurl;
        userId = String.valueOf(userLoginInfo.userinfo.userid);
        // Keyed by the user id; AudioStorage.release in onDestroy is its counterpart.
        AudioStorage.init(activity, userId);


        chatUtil = new ChatRoomCache();
        messages = new ArrayList<>();
        adapter = new MessageAdapter2(messages, activity, userId);
        listView.setAdapter(adapter);
        handler = new RoomChatHandler(this);
        loadMessages();
    }

    /**
     * Looks up every view from rootView, so onCreate must inflate rootView first. It also reads
     * the "status" extra and attaches the title click listener and the input text watcher.
     */
    private void findViews() {
        status = getActivity().getIntent().getStringExtra("status");
        titleText = (TextView) rootView.findViewById(R.id.showroom_chat_title);
        titleText.setOnClickListener(new EmptyClickListener(this));
        topView = rootView.findViewById(R.id.chat_top_layout);
        bottomView = rootView.findViewById(R.id.chat_bottom_layout);
        listView = (ListView) rootView.findViewById(R.id.chat_list);
        inputLayout = rootView.findViewById(R.id.input_layout);
        inputEdit = (EditText) rootView.findViewById(R.id.chat_edit);
        inputEdit.addTextChangedListener(new InputTextWatcher(this));
        sendButton = (Button) rootView.findViewById(R.id.send_button);
        emojiButton = rootView.findViewById(R.id.emoji_button);
        heartLayout = (HeartLayout) rootView.findViewById(R.id.heartLayout);
        refreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.refreshLayout);

        voiceButton = (Button) rootView.findViewById(R.id.voice_button);

        giftPager = (ViewPager) rootView.findViewById(R.id.showroom_gift_pager);
        pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.showroom_indicator);
        pageImage = (ImageView) rootView.findViewById(R.id.show_room_indicator_arrow);
        giftPanel = (RelativeLayout) rootView.findViewById(R.id.showroom_gift_panel);
        avatarView = (ImageView) rootView.findViewById(R.id.showroom_avatar);
        heartPanel = (RelativeLayout) rootView.findViewById(R.id.showroom_host_panel);
        rankPanel = (RelativeLayout) rootView.findViewById(R.id.showroom_rank_attention);
        countText = (TextView) rootView.findViewById(R.id.showroom_host_count);

    }

    /**
     * Attaches layout observers and touch, click, item and refresh listeners. Every view field it
     * touches must already be filled by findViews.
     */
    private void setListeners() {


        topView.getViewTreeObserver().addOnGlobalLayoutListener(new ChatHeightLayoutListener(this));
        heartPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ChatInputLayoutListener(this));


        inputLayout.getViewTreeObserver();

        rankPanel.setOnClickListener(new HosterChatToggleClickListener(this));
        avatarView.setOnClickListener(new HosterChatHidePanelClickListener(this));
        listView.setOnTouchListener(new HosterChatTouchListener(this));
        sendButton.setOnClickListener(new HosterChatSendClickListener(this));
        listView.setOnItemClickListener(new HosterChatItemClickListener(this));
        voiceButton.setOnTouchListener(new HosterVoiceTouchListener(this));
        refreshLayout.setOnRefreshListener(new HosterChatRefreshListener(this));
    }
    /**
     * Announces a PriceInfo as a system notice with sender id "0", built from the nickname, price
     * and label. Nothing is sent while not joined, or when the label is empty.
     */
    @Subscribe
    public void NotifyWeiXinMessage(PriceInfo priceInfo){

        if (!chatHelper.isJoined())
            return;
        if (priceInfo.label.length() != 0){
            chatHelper.sendNotice(nickname+"获得"+priceInfo.price+"元"+priceInfo.label+"红包", "0", "系统提示", "");
        }
    }

    /**
     * Joins up to 50 occupant user ids with commas and asks ShowRoomApi for their info. The reply
     * reaches UserListResponseHandler later, while this method returns the static roomUsers as it
     * stands at call time.
     */
    public  ShowRoomGetManyUserModel collectOccupants(MultiUserChat chat, String userId) {
        List<String> tempJids = new ArrayList<>();
        List<String> jids = chat.getOccupants();

        // only the first 50 occupants are looked up
        for (int i = 0; i < jids.size(); i++) {
            if (i == 50) {
                break;
            }
            tempJids.add(jids.get(i));
        }

        StringBuffer jidsToParticipantIdsBuffer = new StringBuffer();

        for (int i = 0; i < tempJids.size(); i++) {
            // Each occupant address is split on "/" and the second piece is the user id, so
            // "room@conf/12" and "room@conf/34" give "12,34". An address without "/" throws
            // ArrayIndexOutOfBoundsException.
            String participantUserId = tempJids.get(i).split("/")[1];

            // No comma follows the last id; with no occupants the request carries an empty string.
            if (i == tempJids.size() - 1) {
                jidsToParticipantIdsBuffer.append(participantUserId);
            } else {
                jidsToParticipantIdsBuffer.append(participantUserId + ",");
            }
        }
        ShowRoomApi.getHomeUserInfo(userId, jidsToParticipantIdsBuffer.toString(), new UserListResponseHandler(this, this));
        return  roomUsers;
    }

    /**
     * Refreshes the occupant list only when the chat exists and is joined; otherwise shows the
     * reconnecting toast.
     */
    public void reconnectRoom() {
        if ((chatHelper.chat != null) && (chatHelper.isJoined())) {
            collectOccupants(chatHelper.chat, userId);
        } else {
            ToastUtils.showToast(getActivity(), R.string.reconnecting);
        }
    }

    /**
     * Static, so every instance of this fragment sees the same object.
     */
    static ShowRoomGetManyUserModel roomUsers = new ShowRoomGetManyUserModel();

     /**
      * Same lookup as collectOccupants, but with a caller-supplied comma-separated id list;
      * UserInfoResponseHandler takes the reply.
      */
     public void loadUsersByRoom(String userIdStrs) {
        ShowRoomApi.getHomeUserInfo(userId, userIdStrs, new UserInfoResponseHandler(this, this));
    }

    /**
     * Requests the latest 20 chat records for roomId using the current order. Does nothing when
     * roomId is empty.
     */
    public void loadMessages() {
        if (TextUtils.isEmpty(roomId)) return;
        messageList.clear();
        String pageSize = "20";

        ShowRoomApi.getOfChatRecord(userId, roomId, order, pageSize, new HosterChatHistoryResponseHandler(this, this));

    }


    /**
     * Posts the text on the bus as a UserEntry with code -113.
     */
    public void postUserNotice(String msg) {
       EventBus.getInstance().post(new UserEntry(-113, msg));
    }

    /**
     * Fetches room info for roomId plus the conference domain. If any of the three caught errors
     * occurs, info stays null and nothing is posted; otherwise the occupant count is posted as a
     * NoteHolder string.
     */
    public void refreshOnlineCount() {
        Log.i("666", "touxiang");
        RoomInfo info = null;
        try {
            info = MultiUserChat.getRoomInfo(XmppManager.getConnection(), roomId + AppConfig.conferenceDomain);
        } catch (NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPErrorException e) {
            e.printStackTrace();
        } catch (NotConnectedException e) {
            e.printStackTrace();
        }
        if (info != null) {
            onlineCount = String.valueOf(info.getOccupantsCount());
            Log.i("666", "touxiang:" + onlineCount);
            EventBus.getInstance().post(new NoteHolder(onlineCount));

        }
    }

    /**
     * Broadcasts the holder's name as a system message under this user's id, nickname and avatar.
     * It is skipped until initChat has created the helper.
     */
    @Subscribe
    public void changeVideoSource(NameHolder holder) {
        if (chatHelper != null) {
            chatHelper.sendSystemMessage(holder.getName(), userId, nickname, avatarUrl);
        }
    }

    /**
     * Sends the same gift info request as requestRoomState but hands the reply to
     * GiftListResponseHandler. troomId comes from initData, so onCreate calls this only after
     * initData.
     */
    public void requestRoomInfo() {
        new TelecastRoomApi().getGiftCurrentInfo(userId, "TROOM", "0", troomId, new GiftListResponseHandler(this, this));
    }

    /**
     * Identical request to requestRoomInfo; only the reply handler, GiftCountResponseHandler,
     * differs.
     */
    public void requestRoomState() {
        new TelecastRoomApi().getGiftCurrentInfo(userId, "TROOM", "0", troomId, new GiftCountResponseHandler(this, this));
    }

    /**
     * Same check and action as reconnectRoom, triggered by a Placeholder bus event.
     */
    @Subscribe
    public void getAllUserInRoom(Placeholder placeholder){
        if ((chatHelper.chat != null) && (chatHelper.isJoined())) {
            collectOccupants(chatHelper.chat, userId);
        } else {
            ToastUtils.showToast(getActivity(), R.string.reconnecting);
        }
    }

    /**
     * A Marker event makes the fragment leave the room, once the helper exists.
     */
    @Subscribe
    public void leaveroom(Marker marker){
        if (chatHelper != null)
            chatHelper.leaveRoom();
    }




    /**
     * Casts the activity to both listener interfaces, so attaching to an activity that lacks
     * either one throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        listener = (RoomMessageListener) activity;
        giftDataListener = (GiftDataListener) activity;
        super.onAttach(activity);
    }

    /**
     * The order of steps matters. Views must exist before listeners and initData run, and initData
     * sets troomId and roomId for requestRoomInfo and initChat. The layout is inflated here;
     * onCreateView only returns it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        EventBus.getInstance().register(this);

        rootView = View.inflate(getActivity(), R.layout.activity_showroom_chat, null);
        findViews();
        setListeners();
        initData();
        requestRoomInfo();
        initChat(roomId, userId);
        super.onCreate(savedInstanceState);

        // Pan mode moves the window content for the keyboard instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView;
    }

    /**
     * The listener is detached and the room left only when joined. Bus unregistration pairs with
     * the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatHelper != null && chatHelper.isJoined()) {
            chatHelper.detachMessageListener();
            chatHelper.leaveRoom();
        }

        EventBus.getInstance().unregister(this);
        AudioStorage.release();
        listener = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // visible is cleared both here and in onPause.
        visible = false;
    }

    @Override public void onPause() {
        super.onPause();
        visible = false;
    }

    @Subscribe
    public void onOttoEvent(ListItem event) {

    }

    /**
     * A type 0 event is sent as a notice under this user's identity. Any other type passes the
     * content and type to setParticipantRole. Null events are ignored.
     */
    @Subscribe
    public void onOttoNotifySendMsgEvent(ChatEvent event) {

        if (event != null){
            if (event.getType() == 0){
                chatHelper.sendNotice(event.getContent(), userId, nickname, avatarUrl);

            }else {
                chatHelper.setParticipantRole(event.getContent(),event.getType());
            }
        }


    }

}
