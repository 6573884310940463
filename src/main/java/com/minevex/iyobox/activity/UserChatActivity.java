/*
 * Runs a one-to-one chat screen: it pages stored history out of a local database, sends text and
 * voice messages, and receives incoming ones through a shared chat manager. In onCreate, initViews
 * creates mHandler and the listeners, and initData reads the partner's id and name and builds the
 * list and adapter. Only after that are the chat manager, the profile request and the first
 * history page started, since they use that id and list. Outgoing messages go to a conversation
 * row and a history table, and voice clips are timed from touch down to touch up.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.chat.ChatMessageAdapter;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.chatmodel.ChatHistory;
import com.minevex.iyobox.model.chatmodel.ChatListModel;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.ChatManagerHolder;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.util.face.EmojiPanel;
import com.minevex.iyobox.util.face.EmojiSelectListener;
import com.minevex.iyobox.util.sqlite.ChatDao;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserChatActivity extends BaseActivity {

    LoginGetInfoModel mLoginInfo;
    WeakReference<BaseActivity> mActivityRef;
    @Bind(R.id.swipe)
    SwipyRefreshLayout mSwipeLayout;
    @Bind(R.id.lv_chat)
    ListView mLvChat;
    @Bind(R.id.et_chat)
    EditText mChatContent;
    @Bind(R.id.bt_send)
    Button mBtSend;
    @Bind(R.id.btn_voice)
    ImageView mIvVoice;
    @Bind(R.id.btn_face)
    ImageView mIvKey;
    @Bind(R.id.tv_name)
    TextView mChatName;
    @Bind(R.id.viewPager)
    ViewPager mFaceViewPager;
    @Bind(R.id.chat_indicator)
    CirclePageIndicator chatIndicator;
    @Bind(R.id.bt_face)
    Button mBtFace;
    @Bind(R.id.bt_send_voice)
    Button mSendVoice;
    @Bind(R.id.face_bottom)
    RelativeLayout mFaceBottom;
    @Bind(R.id.img_logo)
    ImageView mLogo;
    @Bind(R.id.rl_back)
    RelativeLayout mBack;

    ChatDao mDatabase;
    long mRecordDuration;//录音时长
    long mRecordStartTime;//录音开始时间
    long mCurrentTime;//当前时间
    ChatManagerHolder mChatMessageManager;
    ShowRoomGetManyUserModel.User mChatUser;
    String mChatUserId;
    boolean mIsRecording;//是否正在录音
    String mChatUserName;
    ChatRoomCache mSoundHelper;
    /**
     * Belongs to this instance only. initData creates it when the screen is created.
     */
    List<Message> messageList;
    ChatMessageAdapter mMessageAdapter;
    EmojiSelectListener mChatListener = new ChatFaceKeyListener(this);
    EmojiPanel mVoiceRecorder;
    boolean mIsCancelled = false;
    private float mTouchY;
    private float mTouchX;
    Handler mHandler;
    private int mHistoryOffset = 0;//历史消息的加载偏移
    private int mPageSize = 10;//每次加载多少条消息
    int mCurrentPage = 0;
    boolean mIsLoading = false;

    /**
     * False until the first history request. That request sets the starting offset from the
     * current list size and then sets this to true.
     */
    boolean mHistoryLoaded;
    List<ShowRoomGetManyUserModel.User> mRoomUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_chat);
        ButterKnife.bind(this);
        mActivityRef = new WeakReference<BaseActivity>(this);
        mLoginInfo = UserChatActivity.this.loginInfo;
        mRoomUsers = new ArrayList<>();

        mDatabase = ChatDao.getInstance(this);
        AudioStorage.init(this, String.valueOf(loginInfo.userinfo.userid));
        initViews();
        initData();
        initChatManager();
        fetchUserInfo();
        // Passing true keeps messages already in the list. On this first call the list is still
        // empty, so the call simply loads the first page.
        requestMessageHistory(true);
    }

    private void initChatManager() {
        mChatMessageManager = ChatManagerHolder.getInstance(this);
        // Uses mChatUserId, so initData must already have read it from the intent.
        mChatMessageManager.getChat(mChatUserId);
        mChatMessageManager.setListener(new ChatMessageListener3(this));
    }

    private void saveChatList(Message message){
        ChatListModel listModel = new ChatListModel();
        listModel.hosterid = String.valueOf(loginInfo.userinfo.userid);
        // Falls back to the name from the intent, and to a null image URL, while the profile
        // request has not yet filled mChatUser.
        listModel.username = mChatUser != null ? mChatUser.getNickName() : mChatUserName;
        listModel.userid = mChatUserId;
        listModel.imageurl = mChatUser != null ? mChatUser.getImgurl() : null;
        listModel.message = message.getMessage();
        listModel.date = message.getTime();
        mDatabase.insertChatList(listModel);
    }
    private void saveChatHistory(Message message){

        // When a conversation row exists, its last message and date are replaced with this
        // message's, which keeps the list screen current.
        ChatListModel listModel = mDatabase.getChatListModel(mChatUserId, String.valueOf(loginInfo.userinfo.userid));
        if (listModel != null){
            listModel.message = message.getMessage();
            listModel.date = message.getTime();
            mDatabase.updateChatList(listModel);
        }
        // The whole message is stored as JSON, and requestMessageHistory parses it back with
        // JsonUtil.fromJson.
        String json = JsonUtil.toJson2(message);
        ChatHistory history = new ChatHistory();
        // fromid and hosterid are both the signed-in user, so every row written here is recorded
        // as sent by this user.
        history.fromid = String.valueOf(loginInfo.userinfo.userid);
        history.message = json;
        history.toid = String.valueOf(mChatUserId);
        history.date = message.getTime();
        history.hosterid = String.valueOf(loginInfo.userinfo.userid);
        mDatabase.insertChatHistory(mChatUserId, history);
    }
    /**
     * Stores a message this user sends: a conversation row is created on the first one.
     */
    void setOperateDataAndRefreshAdapter(Message message) {
        if (mDatabase.getChatListModel(mChatUserId, String.valueOf(loginInfo.userinfo.userid)) == null) {
            saveChatList(message);
        }
        saveChatHistory(message);
    }

    void scrollListToBottom(Message message) {
        mLvChat.setSelection(mLvChat.getCount() - 1);
    }

    void addReceivedMessage(Message message) {
        // Only message types 0 and 302 are forwarded, as handler codes 88 and 110; any other type
        // is dropped here. The message object travels in obj for the handler to read.
        if (message.getMessagetype() == 0) {
            android.os.Message m = new android.os.Message();
            m.what = 88;
            m.obj = message;
            mHandler.sendMessage(m);
        } else if (message.getMessagetype() == 302) {
            android.os.Message m = new android.os.Message();
            m.what = 110;
            m.obj = message;
            mHandler.sendMessage(m);
        }
    }

    void requestMessageHistory(boolean loadmore) {
        // On the first call the offset starts at the number of messages already shown, which is 0
        // when called from onCreate. This keeps rows already on screen from being read again.
        if (!mHistoryLoaded){
            mHistoryOffset = messageList.size();
            mHistoryLoaded = true;
        }
        // Reads at most mPageSize rows for this partner and the signed-in user, starting at
        // mHistoryOffset.
        List<ChatHistory> list = mDatabase.getChatHistory(String.valueOf(mChatUserId), String.valueOf(loginInfo.userinfo.userid), mHistoryOffset, mPageSize);
        if (list != null) {
            // With loadmore false, this page replaces the shown list instead of being added to it.
            if (!loadmore){
                messageList.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                ChatHistory chat = list.get(i);
                Message message = JsonUtil.fromJson(chat.message, Message.class);
                // Each row is inserted at index 0, so the page ends up in reverse read order,
                // above the messages already shown. For example, rows A, B, C read in that order
                // make the list start C, B, A.
                messageList.add(0, message);
            }
            // The offset moves by the full page size, not by the number of rows returned, so it
            // goes 0, then 10, then 20.
            mHistoryOffset += mPageSize;
            mMessageAdapter.notifyDataSetChanged();
            mSwipeLayout.setRefreshing(false);
        }
    }

    private void initViews() {
        mSwipeLayout.setColorScheme(R.color.blue_button_selected, 2131558429, 2131558428, 2131558423);
        mSwipeLayout.setOnRefreshListener(new ChatRefreshListener(this));

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Created before initData and initChatManager, so addReceivedMessage has a handler once
        // the chat manager's listener is set.
        mHandler = new UserChatHandler(this, this);

        mBtSend.setOnClickListener(new ChatSendClickListener(this));
        mBtFace.setOnClickListener(new ChatFaceToggleListener(this));
        mIvVoice.setOnClickListener(new ChatShowKeyboardListener(this));
        mIvKey.setOnClickListener(new ChatShowVoiceListener(this));

        mSendVoice.setOnTouchListener(new UserChatTouchListener(this));
        mChatContent.setOnTouchListener(new UserChatHideFaceListener(this));
        mLvChat.setOnItemClickListener(new UserChatItemClickListener(this));

        mBack.setOnClickListener(new ChatExitClickListener(this));

        mChatContent.setOnEditorActionListener(new ChatEditorActionListener(this));

    }

    private void fetchUserInfo() {

        // The reply goes to ChatUserListResponseHandler. Until it arrives, mChatUser is null and
        // saveChatList uses the name from the intent.
        ShowRoomApi.getHomeUserInfo(String.valueOf(loginInfo.userinfo.userid), mChatUserId, new ChatUserListResponseHandler(this,this));
    }

    private void initData() {
        mChatUserId = getIntent().getStringExtra("userid");
        mChatUserName = getIntent().getStringExtra("username");
        mChatName.setText(mChatUserName);

        mSoundHelper = new ChatRoomCache();

        messageList = new LinkedList<Message>() ;

        mMessageAdapter = new ChatMessageAdapter(this, messageList, mLoginInfo.userinfo.userid,mRoomUsers);
        mLvChat.setAdapter(mMessageAdapter);

    }

    public void hideKeyboard(Context mContext) {
        try {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    public void onVoiceTouchUp(MotionEvent event) {
        mIsCancelled = false;

        // A null event skips the position update, and this also skips the swipe-up check below.
        if (event != null) {
            mTouchX = event.getX();
            mTouchY = event.getY();
        }

        mLogo.setVisibility(View.GONE);

        mCurrentTime = System.currentTimeMillis();
        mRecordDuration = mCurrentTime - mRecordStartTime;
        // Clips under one second are not uploaded. For example, a start at 5000 ms and a release
        // at 5800 ms give 800, so only the toast shows.
        if (mRecordDuration < 1000) {
            ToastUtils.showToastText(this, "说话时间太短");
            AudioStorage.getFile();
        } else if (event != null && mDownY - mTouchY > 50.0f) {
            AudioStorage.getFile();
        } else {
            // AudioStorage.getFile() is called on all three branches. Only this branch passes the
            // file and AudioStorage.fileName to the upload, with the reply going to
            // ChatVoiceResponseHandler.
            File file = AudioStorage.getFile();
            VoiceUploadApi.uploadVoice(AudioStorage.fileName, file, new ChatVoiceResponseHandler(this, this));
        }

    }

    //启动录音计时器
    public void startVoiceTimer(MotionEvent event) {
        // Each call creates a new Timer, and the task runs at once and then every 1000 ms.
        mTimer = new Timer();
        mTimerTask = new ChatTimeoutTask(this);
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    Timer mTimer;
    TimerTask mTimerTask;
    float mDownX;
    /**
     * mDownY is compared with the release position in onVoiceTouchUp to detect a drag upward.
     */
    float mDownY;

    @Override
    protected void onDestroy() {
        // Before the screen goes away, this conversation's unread count is set to 0 in the
        // database.
        ChatListModel listModel = mDatabase.getChatListModel(mChatUserId, String.valueOf(loginInfo.userinfo.userid));
        if (listModel != null){
            listModel.unreadcount = 0;
            mDatabase.updateChatList(listModel);
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
