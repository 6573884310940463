/*
 * Runs the chat panel beside a recorded video: it joins a chat room when an event names a new room
 * id, pages that room's history over HTTP, sends text, gifts and custom messages, and routes
 * incoming messages to ChatHandler and the host activity. The setup order matters: onAttach casts
 * the activity to the two callback types, onCreate reads the record ids and registers on the event
 * bus before initComponents creates the lists and handler, and onCreateView binds the views.
 * chatHelper is set by joinChatRoom, and every send path checks it for null first.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ViewPagerAdapter.GiftViewPagerAdapter;
import com.minevex.iyobox.adapter.MessageAdapter2;
import com.minevex.iyobox.event.CaptionHolder;
import com.minevex.iyobox.event.Marker;
import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.event.TextCount;
import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.gift.UserGiftModel.Allgift;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.KeyboardUtil;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.LoveGiftApi;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class VideoHistoryRecordChat extends bscyFragment {

    private final String logTag = "VideoHistoryRecordChat";
    /**
     * Starts as "0", so a TextCount event whose text is "0" counts as the current room and joins
     * nothing.
     */
    private String roomId = "0";
    MessageAdapter2 messageAdapter;
    /**
     * Cast from the attaching activity in onAttach; dispatchMessage hands it only live messages.
     */
    private  MessageCallback chatHost;
    GiftListCallback hostCallback;
    MultiUserChatHelper chatHelper;
    /**
     * Running total shown in mImgSendHeart: updateHeartCount replaces it on a room switch, and
     * live gift messages add to it in dispatchMessage.
     */
    int heartCount;

    private View rootView;

    @Bind(R.id.mLvMessage)
    ListView mLvMessage;    // 聊天室列表

    @Bind(R.id.mEdtxtInput)
    EditText mEdtxtInput;   // 输入框
    @Bind(R.id.mBtnSend)
    Button mBtnSend;        // 发送按钮
    @Bind(R.id.mImgSendHeart)
    TextView mImgSendHeart;
    @Bind(R.id.mFlHeartView)
    HeartLayout mFlHeartView;   // 飘心层

    ChatHandler messageHandler;
    public ArrayList<Message> historyMessages;

    /**
     * Does nothing before a room is joined. Text is sent with the current user's id, nickname and
     * image URL; empty text only shows a tip. In both cases the keyboard is hidden and the field
     * cleared.
     */
    @OnClick(R.id.mBtnSend)
    void sendMessage() {
        if (chatHelper != null) {
            String inputtext = mEdtxtInput.getText().toString();
            if (!TextUtils.isEmpty(inputtext)) {
                chatHelper.sendTypedMessage(
                        inputtext,
                        String.valueOf(AppGlobal.userinfo.userid),
                        AppGlobal.userinfo.nickname,
                        AppGlobal.userinfo.imgurl);
            } else {
                ToastUtils.showLongToast(getActivity(), R.string.chat_user_tip);
            }

            KeyboardUtil.hideKeyboard(mEdtxtInput, getActivity());
            mEdtxtInput.setText("");
        }
    }

    @OnClick(R.id.heartSendView)
    void sendHeart() {
    }

    ImageView heartButton;
    Button sendHeartButton;

    ImageView giftIcon;
    TextView giftCountLabel;
    RelativeLayout giftPanel;
    RelativeLayout bottomPanel;
    RelativeLayout inputPanel;
    ImageView giftButton;
    RelativeLayout headerPanel;
    private TextView giftLabel;

    SwipyRefreshLayout refreshLayout;

    ViewPager giftPager;
    RelativeLayout topPanel;
    GiftViewPagerAdapter giftPagerAdapter;

    UserGiftModel userGiftModel;
    List<Allgift> giftList;
    Bitmap[] giftBitmaps;
    String[] giftUrls;
    /**
     * Read in parallel with giftList: dispatchMessage uses the index of a matched name to read
     * giftList's score, so entry i of both must be the same gift.
     */
    String[] giftNames;

    /**
     * Saved by muteAudio and read by restoreAudio, so a restoreAudio call before any muteAudio
     * sets the volume to 0.
     */
    private double originalVolume;  // 调音量
    private AudioManager audioManager;
    public ArrayList<Message> messages;
    Message clickedMessage;
    long elapsedTime;

    long startTime, endTime;
    float downX, downY, moveX, moveY;
    int layoutHeight;
    int referenceHeight;
    boolean firstLayout = true;

    /**
     * 加入聊天室、历史消息
     *
     * @param roomId       聊天室id
     * @param muiltUserJid 用户id
     */
    private void joinChatRoom(String roomId, String muiltUserJid) {
        chatHelper = new MultiUserChatHelper(roomId, muiltUserJid);
        chatHelper.setStatusListener(new ChatMessageListener(this));
        // Passes 0 with the MAXSTANZAS history type; past messages are loaded separately by
        // reloadHistory.
        chatHelper.joinWithHistory(MultiUserChatHelper.HISTORY_TYPE.MAXSTANZAS, 0);
        chatHelper.setMessageCallback(new EmptyChatInputListener(this));
        // Reset so the first history request for the new room does not continue from the previous
        // room's lastMessageId.
        lastMessageId = "0";
        reloadHistory();
    }

    /**
     * The request itself always sends a count of 1 and the current record id; giftSpecKey and
     * giftNum are only handed to GiftSendCallback together with giftId.
     */
    private void sendGift(String giftId, String giftSpecKey, int giftNum) {
        if (chatHelper != null) {
            LoveGiftApi.sendGiftPackBatch(getActivity(), String.valueOf(AppGlobal.userinfo.userid), giftId, 1, currentRecordId, new GiftSendCallback(this, giftSpecKey, giftNum, giftId));
        } else {
            ToastUtils.showToast(getActivity(), R.string.toast_sever_fail);
        }
    }

    String lastMessageId = "0";

    /**
     * Clears historyMessages, then asks for history with lastMessageId and a page size of "20". It
     * needs initComponents to have created the list. ChatHistoryResponseHandler handles the reply.
     */
    final void reloadHistory() {
        historyMessages.clear();
        ShowRoomApi.getOfChatRecord(String.valueOf(AppGlobal.userinfo.userid), roomId, lastMessageId, "20", new ChatHistoryResponseHandler(this, this));
    }

    /**
     * Saves the current music volume and sets it to 0. With volume 7, originalVolume becomes 7.0
     * and restoreAudio later writes 7 back. Flag 0 means no volume UI is shown.
     */
    public void muteAudio() {
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (originalVolume * (0.0f)), 0);
    }

    public void restoreAudio() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (originalVolume * (1f)), 0);
    }


    /**
     * Unbinding nulls the five fields set by the binder, so code touching them after this finds
     * null until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Pairs with the register call in onCreate and with AudioStorage.init in onCreateView.
        EventBus.getInstance().unregister(this);
        AudioStorage.release();
    }

    public void loadRoomInfo() {
        new PurchaseApi().getUserInfo(String.valueOf(AppGlobal.userinfo.userid), new UserInfoResponseHandler(this, this));
    }

    private void updateHeartCount(int total) {
        Log.i("1111", "mRoomHeartCount2" + total);
        mImgSendHeart.setText(String.valueOf(total));
        heartCount = total;
    }

    /**
     * Routes one chat message by type. Live messages go to the host activity first. Type 0 goes to
     * messageHandler through createMessage with code 1, for live and history messages alike. Live
     * type 114 posts what 5 and updates heartCount. Live type 302 posts what 109 with the message.
     * Other live types reach only the host, and other history messages are dropped.
     */
    void dispatchMessage(Message chatMessage, boolean isHistoryMsg) {
        if (!isHistoryMsg) {
            chatHost.onMessageReceived(chatMessage);
        }

        if (chatMessage.getMessagetype() == 0) {
            android.os.Message msg = messageHandler.createMessage(1, chatMessage);
            messageHandler.sendMessage(msg);
        }
        // The first gift name, in array order, that appears in the text wins. With names {"Rose",
        // "Car"} and the text "sent a Car", index is 1, obj is "Car" and heartCount grows by
        // giftList.get(1)'s spec score.
        if (chatMessage.getMessagetype() == 114 && !isHistoryMsg) {
            int index;
            android.os.Message msg = new android.os.Message();
            msg.what = 5;
            if (giftNames != null) {
                for (index = 0; index < giftNames.length; index++) {
                    if (chatMessage.getMessage().contains(giftNames[index])) {
                        msg.obj = giftNames[index];
                        msg.arg1 = index;

                        heartCount = heartCount + giftList.get(msg.arg1).getGiftSpecScore();

                        break;
                    }
                }
                // No gift name matched: count the message as a single heart
                if (index == giftNames.length) {
                    heartCount = heartCount + 1;
                }
            } else {
                // Before gift names are loaded, the message goes out with arg1 0 and no obj, and
                // heartCount is unchanged.
                msg.arg1 = 0;
            }
            messageHandler.sendMessage(msg);
        }
        if (chatMessage.getMessagetype() == 302 && !isHistoryMsg) {
            android.os.Message msg = new android.os.Message();
            msg.what = 109;
            msg.obj = chatMessage;
            messageHandler.sendMessage(msg);
        }
    }

    ChatRoomCache roomState;

    String recordId;

    private void loadGiftList() {
        String userid = String.valueOf(AppGlobal.userinfo.userid);
        new ServerApi().getUserGift(userid, new GiftListResponseHandler(this, this));
    }

    /**
     * Called from onCreate ahead of the room info and gift list requests, so the lists, handler
     * and audio manager already exist when those start.
     */
    private void initComponents() {
        audioManager = (AudioManager) getActivity().getSystemService(getActivity().AUDIO_SERVICE);

        messages = new ArrayList<>();
        historyMessages = new ArrayList<>();
        messageHandler = new ChatHandler(this, this);
        roomState = new ChatRoomCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied against the container.
        rootView = inflater.inflate(R.layout.fragment_up, null);
        ButterKnife.bind(this, rootView);
        AudioStorage.init(getActivity(), String.valueOf(AppGlobal.userinfo.userid));

        bindViews();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordId = getArguments().getString("recordId");
            currentRecordId = getArguments().getString("currentRecordId");
        }
        EventBus.getInstance().register(this);

        initComponents();
        loadRoomInfo();
        loadGiftList();
    }

    private void bindViews() {
        // The adapter wraps the messages list created in initComponents, so initComponents must
        // have run before this.
        messageAdapter = new MessageAdapter2(messages, getActivity());
        mLvMessage.setAdapter(messageAdapter);

        heartButton = (ImageView) rootView.findViewById(R.id.heartButton);
        heartButton.setTag("1");
        refreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.chat_refresh_layout);
        sendHeartButton = (Button) rootView.findViewById(R.id.sendHeartButton);
        giftIcon = (ImageView) rootView.findViewById(R.id.givePresentIcon);
        giftPanel = (RelativeLayout) rootView.findViewById(R.id.presentPanel);
        bottomPanel = (RelativeLayout) rootView.findViewById(R.id.bottomPanel);
        inputPanel = (RelativeLayout) rootView.findViewById(R.id.inputPanel);
        giftButton = (ImageView) rootView.findViewById(R.id.presentInputButton);
        headerPanel = (RelativeLayout) rootView.findViewById(R.id.giftHeaderPanel);
        giftPager = (ViewPager) rootView.findViewById(R.id.giftPager);
        topPanel = (RelativeLayout) rootView.findViewById(R.id.topPanel);
        giftLabel = (TextView) rootView.findViewById(R.id.presentLabel);
        giftCountLabel = (TextView) rootView.findViewById(R.id.princessLabel);

        heartButton.setOnClickListener(new ChatModeToggleListener(this));
        inputPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ChatLayoutListener(this));
        bottomPanel.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
        giftButton.setOnClickListener(new ShowInputClickListener(this));
        giftLabel.setOnClickListener(new MyFundClickListener(this));
        mLvMessage.setOnTouchListener(new TouchHidePanelListener(this));
        refreshLayout.setOnRefreshListener(new ChatRefreshListener(this));
        sendHeartButton.setOnTouchListener(new RecordTouchListener(this));
        mLvMessage.setOnItemClickListener(new ChatItemClickListener(this));

    }

    private String currentRecordId;

    /**
     * The framework recreates fragments through this no-argument constructor; the ids then come
     * back from the arguments in onCreate.
     */
    public VideoHistoryRecordChat() {
        super();
    }

    /**
     * recordId is fixed here. currentRecordId can later be replaced by CaptionHolder events. Both
     * are kept in the arguments, so a recreated fragment reads them back in onCreate.
     */
    public VideoHistoryRecordChat(String recordId, String currentRecordId) {
        super();
        this.recordId = recordId;
        this.currentRecordId = currentRecordId;
        Bundle args = new Bundle();
        args.putString("recordId", recordId);
        args.putString("currentRecordId", currentRecordId);
        setArguments(args);
    }


    @Subscribe
    public void updateRecordID(CaptionHolder recordId) {
        this.currentRecordId = recordId.getCaption();
    }

    @Subscribe
    public void changChatRoomEvent(TextCount textCount) {
        Log.i("1111", "opid" + textCount.text);
            if (!roomId.equals(textCount.text)) {
                roomId = textCount.text;
                if (chatHelper != null) {
                    messageHandler.sendEmptyMessage(2);
                    chatHelper.leaveRoom();
                }
                joinChatRoom(roomId, String.valueOf(AppGlobal.userinfo.userid));
                updateHeartCount(textCount.count);
            }
    }

    @Subscribe
    public void leaveroom(Marker marker) {
        if (chatHelper != null) {
            chatHelper.leaveRoom();
        }
    }
    @Override
    public void onAttach(Activity activity) {
        // The activity must implement both MessageCallback and GiftListCallback, or these casts
        // throw ClassCastException during attach.
        chatHost = (MessageCallback) activity;
        hostCallback = (GiftListCallback) activity;
        super.onAttach(activity);
    }
    @Subscribe
    public void onOttoEvent(ShowRecord showRecord) {
        // Type 0 sends a gift, type 302 sends a custom message, and any other type sends the
        // record name as text. Before a room is joined, each shows the server-fail toast.
        if (showRecord.getType() == 0) {
            if (chatHelper != null) {
                // The record's thumbnail URL is passed as the gift id, its name as the spec key
                // and its count as the gift number.
                sendGift(showRecord.getThumbnailUrl(), showRecord.getName(), showRecord.getCount());
            } else {
                ToastUtils.showToast(getActivity(), R.string.toast_sever_fail);
            }
        } else if (chatHelper == null) {
            ToastUtils.showToast(getActivity(), R.string.toast_sever_fail);
        } else if (showRecord.getType() == 302) {
            // Sent as type 302 with the record title and its time cast to int, along with the
            // user's id, nickname and image URL.
            chatHelper.sendCustomMessage(String.valueOf(AppGlobal.userinfo.userid),
                    AppGlobal.userinfo.nickname,
                    AppGlobal.userinfo.imgurl,
                    302,
                    showRecord.getTitle(),
                    (int) showRecord.getTime(),
                    0
            );
        } else {
            chatHelper.sendTypedMessage(showRecord.getName(), String.valueOf(AppGlobal.userinfo.userid), AppGlobal.userinfo.nickname, AppGlobal.userinfo.imgurl);
        }
    }

}
