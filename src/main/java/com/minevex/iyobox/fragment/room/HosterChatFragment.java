/*
 * Runs the chat panel of a live show room over an XMPP multi-user chat. onCreate inflates the
 * layout, binds views, attaches listeners, reads the login info and intent extras, builds the
 * message list, optionally loads history, requests gift info and then joins the room; this order
 * matters because each step uses fields set by the one before, for example initChat needs
 * openfireRoomId and myId from initData. Incoming chat messages go through dispatchMessage, which
 * reports live ones to the host activity and posts typed what-codes to uiHandler. Otto events
 * arriving through EventBus switch rooms, send notices, change participant roles, list occupants
 * and leave the room.
 */
package com.minevex.iyobox.fragment.room;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.event.ChatEvent;
import com.minevex.iyobox.event.Marker;
import com.minevex.iyobox.event.NameHolder;
import com.minevex.iyobox.event.NoteHolder;
import com.minevex.iyobox.event.Placeholder;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel.Resgift;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

public class HosterChatFragment extends bscyFragment
{
	final Object lock = new Object();
	/**
	 * Static, so every instance shares it; initData replaces it with a fresh list each time, and
	 * the adapter wraps that list.
	 */
	static List<Message> messages;
	/**
	 * Static and shared; fetchRoomUsers returns this object as soon as it has started the
	 * user-info request.
	 */
	static ShowRoomGetManyUserModel manyUsers = new ShowRoomGetManyUserModel();
	MessageAdapter2 adapter;
	private boolean visible = true;
	private LoginGetInfoModel loginInfo;
	private String status;
	private String recordId;
	private String roomId;
	int unreadCount = 0;
	long pressStartTime, pressEndTime, pressDuration;
	int onlineCount;
	boolean scrollToEnd = true;
	/**
	 * Paging offset sent to the chat-record request, which asks for pages of 20 messages.
	 */
	String chatOffset = "0";
	public Handler handler = new HosterChatHandler(this);

	ImageView toggleIcon;
	Button voiceButton;
	ImageView modeIcon;
	RelativeLayout voiceLayout;
	ViewPager giftPager;
	RelativeLayout inputBarLayout;
	TextView chatroomTitleText;
	List<Resgift> giftList;
	/**
	 * Indexed in step with giftList: dispatchMessage assumes that giftNames[j] names the gift at
	 * giftList.get(j).
	 */
	String[] giftNames;
	String[] giftIconUrls;
	Bitmap[] giftBitmaps;
	/**
	 * Running total of the spec scores of gifts matched in live type-114 messages.
	 */
	int giftScore;
	GiftListListener giftListListener;
	int giftIndex;
	RelativeLayout bottomBar;
	CirclePageIndicator pageIndicator;
	ImageView giftIcon;
	MultiUserChatHelper chatHelper;
	String myId;
	String nickname;
	String imageUrl;
	private String occupantCount;
	int topHeight;
	int bottomHeight;
	/**
	 * Height that applyTargetHeight gives the chat container.
	 */
	int targetHeight;
	int firstTopHeight;
	Message lastMessage;
	SwipyRefreshLayout refreshLayout;
	HeartLayout heartLayout;
	long startTime;
	long endTime;
	long lastTime;
	public ArrayList<Message> chatMessages;
	ChatRoomCache chatRoomCache;
	Activity activity;
	private View rootView;
	View chatTopView;
	View chatContainer;
	ListView listView;
	View inputBar;
	EditText inputEdit;
	Button sendButton;
	View voiceView;
	TextView titleText;
	private String fragmentId;
	private String roomIdArg;
	private String openfireRoomId;

	/**
	 * The ID and ROOMID arguments are read back into fragmentId and roomIdArg in onCreate.
	 */
	public static final bscyFragment newInstance(String ID, String ROOMID)
	{
		bscyFragment f = new HosterChatFragment();
		Bundle bdl = new Bundle();
		bdl.putString("ID", ID);
		bdl.putString("ROOMID", ROOMID);
		f.setArguments(bdl);
		return f;
	}

	/**
	 * Record (history) messages are not reported to the activity and never add to the gift score,
	 * so replaying history does not count gifts twice. Type 0 goes to uiHandler as what 1, type
	 * 302 as what 3, and a live type 114 as what 5; other types reach only the activity callback.
	 */
	void dispatchMessage(Message msg, boolean isRecordMsg)
	{
		// 根据消息向监听器转发消息
		if (!isRecordMsg) {
			messageCallback.onMessage(msg);
		}

		if (msg.getMessagetype() == 0) {
			android.os.Message otto = new android.os.Message();
			otto.what = 1;
			otto.obj = msg;
			uiHandler.sendMessage(otto);
		} else if (msg.getMessagetype() == 302)
		{

			android.os.Message otto = new android.os.Message();
			otto.what = 3;
			otto.obj = msg;
			uiHandler.sendMessage(otto);
		} else if (msg.getMessagetype() == 114 && !isRecordMsg) // 统计积分
		{
			android.os.Message otto = new android.os.Message();
			otto.what = 5;
			// Example: with giftNames {"Rose","Car"} and a message containing "Car", obj becomes
			// "Car", giftScore grows by giftList.get(1)'s spec score and that gift's amount goes
			// up by 1. The break means only the first matching name counts. With no match, obj
			// stays null but what 5 is still sent.
			if (giftNames != null) {
				for (int j = 0; j < giftNames.length; j++) {
					if (msg.getMessage().contains(giftNames[j])) {
						otto.obj = giftNames[j];
						giftScore += giftList.get(j).getGiftSpecScore();
						giftList.get(j).setAmount(giftList.get(j).getAmount() + 1);
						break;
					}
				}
			}
			uiHandler.sendMessage(otto);
		}
	}

	/**
	 * 初始化聊天环境
	 * 
	 * @param openfireroomid
	 * @param mUserId
	 */
	private void initChat(String openfireroomid, String mUserId)
	{
		// Each call builds a new helper that replaces the previous one; onOttoEvent leaves the old
		// room before calling this. After the listeners are set, message 106 is posted to handler.
		chatHelper = new MultiUserChatHelper(openfireroomid, mUserId);
		chatHelper.rejoin();
		chatHelper.announceLeave();
		chatHelper.setStatusListener(new MessageReceiverListener(this));
		chatHelper.setMessageCallback(new UserEventListener(this));
		handler.sendEmptyMessage(106);
	}

	private void initData()
	{
		activity = getActivity();
		chatMessages = new ArrayList<Message>();
		// Reads the stored login JSON; when it is empty, loginInfo stays null.
		String result = activity.getSharedPreferences("config", Context.MODE_PRIVATE).getString("NEWLoginUserInfo", "");
		if (!TextUtils.isEmpty(result)) {
			loginInfo = JsonUtil.fromJson(result, LoginGetInfoModel.class);
		}
		// All of these come from the launching intent and may be null when an extra is absent.
		openfireRoomId = activity.getIntent().getStringExtra("oproomid");
		myId = getActivity().getIntent().getStringExtra("myID");
		roomId = getActivity().getIntent().getStringExtra("RoomID");
		recordId = getActivity().getIntent().getStringExtra("Recordeid");
		nickname = getActivity().getIntent().getStringExtra("nickname");
		imageUrl = getActivity().getIntent().getStringExtra("imgurl");
		// 初始化信息缓存
		AudioStorage.init(activity, myId);
		chatRoomCache = new ChatRoomCache();
		// 初始化消息列表
		messages = new ArrayList<Message>();
		adapter = new MessageAdapter2(messages, activity);
		listView.setAdapter(adapter);
		// 初始化显示处理消息的句柄
		uiHandler = new HosterChatUiHandler(this);
		// status is set by initViews; history is loaded only when status is non-empty and not
		// "WU".
		if (!TextUtils.isEmpty(status) && !status.equals("WU")) {
			// 调入历史消息记录
			loadChatRecord();
		}
	}

	private void initViews()
	{
		// Read here rather than in initData because initData needs it straight away.
		status = getActivity().getIntent().getStringExtra("status");
		titleText = (TextView) rootView.findViewById(R.id.show_room_toptitle);
		titleText.setOnClickListener(new ShowMessageClickListener(this));

		chatTopView = rootView.findViewById(R.id.fragment_showroom_chat_top);
		chatContainer = rootView.findViewById(R.id.chat_container_layout);

		listView = (ListView) rootView.findViewById(R.id.chat_list);
		inputBar = rootView.findViewById(R.id.show_room_bottom_input_layout);
		inputEdit = (EditText) rootView.findViewById(R.id.input_edittext);

		sendButton = (Button) rootView.findViewById(R.id.confirm_btn_textview);
		voiceView = rootView.findViewById(R.id.voice_image_view);
		heartLayout = (HeartLayout) rootView.findViewById(R.id.heart_layout);

		toggleIcon = (ImageView) rootView.findViewById(R.id.show_room_chat_help_imageview);
		toggleIcon.setTag("1");

		refreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipy_refresh_layout);
		voiceButton = (Button) rootView.findViewById(R.id.voice_text_btn);

		giftPager = (ViewPager) rootView.findViewById(R.id.gift_pager);
		pageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.gift_page_indicator);
		giftIcon = (ImageView) rootView.findViewById(R.id.show_room_msg_send_gift);
		voiceLayout = (RelativeLayout) rootView.findViewById(R.id.voice_input_layout);
		modeIcon = (ImageView) rootView.findViewById(R.id.show_room_chat_voice_imageview);

		inputBarLayout = (RelativeLayout) rootView.findViewById(R.id.input_bar_layout);
		bottomBar = (RelativeLayout) rootView.findViewById(R.id.show_room_bottom_edit_layout);
		chatroomTitleText = (TextView) rootView.findViewById(R.id.chatroom_title_textview);
	}

	private void initListeners()
	{
		// 注册高度监听
		chatTopView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this));

		inputBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new HosterChatLayoutListener(this));

		inputBar.getViewTreeObserver().addOnGlobalLayoutListener(new HosterChatKeyboardListener(this));

		bottomBar.setOnClickListener(new HosterChatInputShowListener(this));

		modeIcon.setOnClickListener(new HosterChatVoiceShowListener(this));

		listView.setOnTouchListener(new HosterChatTouchListener(this));

		sendButton.setOnClickListener(new HosterChatSendListener(this));

		listView.setOnItemClickListener(new HosterChatItemClickListener(this));

		toggleIcon.setOnClickListener(new HosterChatModeToggleListener(this));

		// The mode toggle ignores clicks at first; its listener is attached, but the view starts
		// unclickable.
		toggleIcon.setClickable(false);

		voiceButton.setOnTouchListener(new HosterChatVoiceTouchListener(this));

		refreshLayout.setOnRefreshListener(new HosterChatRefreshListener(this));
	}

	Handler uiHandler;

	/**
	 * 监听指定聊天室中用户并返回数组
	 * 
	 * @param chat
	 */
	public ShowRoomGetManyUserModel fetchRoomUsers(MultiUserChat chat, final String userId)
	{
		List<String> participants = new ArrayList<String>();
		List<String> users = chat.getOccupants(); // 返回指定聊天室userid
		// Takes at most the first 15 occupants; for example, 20 occupants yield 15 entries.
		for (int i = 0;; i++) {
			if (i >= users.size() || i == 15) {
				break;
			}
			participants.add(users.get(i));
		}

		StringBuffer s = new StringBuffer();
		for (int i = 0; i < participants.size(); i++) {
			// Each occupant address has the user id after the "/", so "room@conf/123" gives "123".
			// The ids are joined with commas and no trailing comma, for example "123,456".
			String _userid = participants.get(i).split("/")[1];
			if (i == (participants.size() - 1)) {
				s.append(_userid);
			} else {
				s.append(_userid + ",");
			}
		}
		// 获取聊天室在线用户的信息
		ShowRoomApi.getHomeUserInfo(userId, s.toString(), new UserListResponseHandler(this, this));
		return manyUsers;
	}

	/**
	 * 计算评论框与键盘自适应变化高度
	 */
	public void updateBottomHeight()
	{
		// Skips the work while the views are not bound. The container gets whatever space the
		// input bar leaves: a top view of 1000 px and an input bar of 120 px give 880 px.
		if (chatTopView == null || inputBar == null) {
			return;
		}
		topHeight = chatTopView.getHeight();
		bottomHeight = inputBar.getHeight();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topHeight - bottomHeight);
		chatContainer.setLayoutParams(params);
	}

	public void fetchUserInfo(final String userId)
	{
		ShowRoomApi.getHomeUserInfo(myId, userId, new UserInfoResponseHandler(this, this));
	}

	/**
	 * Refreshes the measured topHeight and bottomHeight fields, but sizes the container only from
	 * targetHeight.
	 */
	public void applyTargetHeight()
	{
		if (chatTopView == null || inputBar == null) {
			return;
		}
		topHeight = chatTopView.getHeight();
		bottomHeight = inputBar.getHeight();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, targetHeight);
		chatContainer.setLayoutParams(params);
	}

	/*
	 * 发送用户进入聊天室状态
	 */
	public void postUserEntry(String type)
	{
		// -113 is the fixed code under which the entry state is posted, together with the given
		// type.
		EventBus.getDefault().post(new UserEntry(-113, type));
	}

	public void checkUsers()
	{
		// The occupant list is fetched only when a room object exists and has been joined;
		// otherwise the user is shown a wait message.
		if (chatHelper.chat != null && chatHelper.isJoined()) {
			// 返回聊天室中的所有人
			fetchRoomUsers(chatHelper.chat, myId);
		} else {
			ToastUtils.showToast(getActivity(), R.string.msg_wait);
		}
	}

	@Subscribe
	public void changeVideoSource(NameHolder event)
	{
		if (chatHelper != null) {
			// Turns a NameHolder event into a system message in the room, tagged with the user's
			// id, nickname and image.
			chatHelper.sendSystemMessage(event.getName(), myId, nickname, imageUrl);
		}
	}

	/*
	 * 装载历史记录消息
	 */
	public void loadChatRecord()
	{
		Log.i("1111", "OpenfireRoomID2222" + openfireRoomId);
		if (!TextUtils.isEmpty(openfireRoomId)) {
			// chatMessages is emptied before each page request, so it holds only the page
			// currently being loaded.
			chatMessages.clear();
			ShowRoomApi.getOfChatRecord(myId, openfireRoomId, chatOffset, "20", new ChatRecordResponseHandler(this, this));
		}
	}

	public void updateOccupantCount()
	{
		RoomInfo info = null;
		try {
			// The room address is openfireRoomId followed by the conference domain. Each listed
			// failure is printed and leaves info null, in which case no count is posted.
			info = MultiUserChat.getRoomInfo(XmppManager.getConnection(), openfireRoomId + AppConfig.conferenceDomain);
		} catch (SmackException.NoResponseException e) {
			e.printStackTrace();
		} catch (XMPPException.XMPPErrorException e) {
			e.printStackTrace();
		} catch (SmackException.NotConnectedException e) {
			e.printStackTrace();
		}
		if (info != null) {
			// 聊天室当前在线总人数
			occupantCount = String.valueOf(info.getOccupantsCount());
			// Passes the occupant count on as a string inside a NoteHolder event.
			EventBus.getDefault().post(new NoteHolder(occupantCount));
		}
	}

	public void loadGiftInfo()
	{
		ServerApi api = new ServerApi();
		// Gift info is requested per user and show room; the handler receives this fragment.
		api.getShowRoomCurrentGiftInfo(myId, roomId, new GiftListResponseHandler(this, this));
	}

	@Subscribe
	public void getAllUserInRoom(Placeholder event)
	{
		// Does the same as checkUsers, but is triggered by a Placeholder event.
		if (chatHelper.chat != null && chatHelper.isJoined()) {
			// 获取聊天室中所有人
			fetchRoomUsers(chatHelper.chat, myId);
		} else {
			ToastUtils.showToast(getActivity(), R.string.msg_wait);
		}
	}

	@Subscribe
	public void leaveroom(Marker event)
	{
		if (chatHelper != null) {
			chatHelper.leaveRoom();
		}
	}

	private MessageCallback2 messageCallback;

	/**
	 * 聊天页面与Activity通信接口，转发消息上报
	 * 
	 * @param activity
	 */
	@Override
	public void onAttach(Activity activity)
	{
		// The host activity must implement both MessageCallback2 and GiftListListener, or these
		// casts throw ClassCastException.
		messageCallback = (MessageCallback2) activity;
		giftListListener = (GiftListListener) activity;
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Registered in onCreate and unregistered in onDestroy, so the Otto subscribers receive
		// events for the whole life of the fragment, even while its view is destroyed.
		EventBus.getDefault().register(this);
		// The root view is inflated here, not in onCreateView, so initViews and the later steps
		// can use it before any view is requested.
		rootView = View.inflate(this.getActivity(), R.layout.fragment_showroom_chat, null);
		fragmentId = getArguments().getString("ID");
		roomIdArg = getArguments().getString("ROOMID");
		// 聊天页面基础视图设定
		initViews();
		// 聊天页面点击事件监听
		initListeners();
		// 聊天列表及隐藏数据初始化
		initData();
		loadGiftInfo();
		// 装载聊天室以与服务器相接
		initChat(openfireRoomId, myId);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Returns the view built once in onCreate instead of inflating a new one.
		return rootView;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Leaves only a room that has been joined; the message listener is removed before leaving.
		if (chatHelper != null && chatHelper.isJoined()) {
			chatHelper.detachMessageListener();
			// 离开聊天室
			chatHelper.leaveRoom();
		}
		EventBus.getDefault().unregister(this);
		AudioStorage.release();
		// Cleared so that the fragment no longer holds the activity it was attached to.
		messageCallback = null;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		visible = false;
	}

	/**
	 * 切换聊天房间
	 * 
	 * @param event
	 */
	@Subscribe
	public void onOttoEvent(ListItem event)
	{
		// Only position 0 does anything, and only when its category names a room different from
		// the current one. When the event is not selected, roles 101 and 102 are first set on the
		// old room for the cover URL and the category. The fragment then leaves the old room if it
		// had joined it, and joins the new one.
		switch (event.getPosition()) {
			case 0:
				// 通过前期传参获取聊天室ID（openfireRoomID）
				String category = event.getCategory();
				if (!openfireRoomId.equals(category)) {
					openfireRoomId = category;
					// 设置参与者
					if (!event.isSelected()) {
						chatHelper.setParticipantRole(event.getCoverUrl(), 101);
						chatHelper.setParticipantRole(event.getCategory(), 102);
					}
					// 离开某个聊天室
					if (chatHelper.isJoined()) {
						chatHelper.leaveRoom();
					}
					// 跳转至另外一个聊天室
					initChat(category, myId);
				}
				break;
			case 1:
				break;
			default:
				break;
		}
	}

	/**
	 * 发送聊天室消息
	 * 
	 * @param event
	 */
	@Subscribe
	public void onOttoNotifySendMsgEvent(ChatEvent event)
	{
		if (event != null) {
			// Type 0 sends a notice to the room; any other type is passed as the role code for the
			// participant named in the content.
			if (event.getType() == 0) { // 发送公告消息
				chatHelper.sendNotice(event.getContent(), myId, nickname, imageUrl);
			} else { // 设置参与者
				chatHelper.setParticipantRole(event.getContent(), event.getType());
			}
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Marks the chat as not visible; onDestroyView clears the same flag.
		visible = false;
	}
}
