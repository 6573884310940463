/*
 * One-to-one chat screen over an XMPP connection, with a text box, a voice recorder and an emoji
 * grid. onCreate sizes the list and input areas from the screen size and wires the listeners. If a
 * selectid extra is present it fetches that user's info, and in every case it posts a
 * message-state update to the server. History is a Gson-encoded message list kept in the
 * yoyosinglechat preferences: loadLocalHistory, receiveMessage and saveHistory key it by
 * user.getOpfireID(), while loadHistory keys it by its argument. initChat adds the packet listener
 * and onDestroy removes it.
 */
package com.minevex.iyobox.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.playRoom.PlayerActivity;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.XmppManager;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.PacketListener;

public class SingleChatActivity extends BaseActivity {
    private MessageAdapterHandler messageHandler;
    RelativeLayout rootLayout;
    RelativeLayout chatLayout;
    TextView titleView;
    RelativeLayout listContainer;
    ListView chatList;
    private ImageView keyboardToggle;
    ImageView recordButton;
    ImageView emojiToggle;
    EditText inputEdit;
    ImageView recordToggle;
    RelativeLayout inputContainer;
    Button talkButton;
    Button emojiButton;
    Button sendButton;
    GridView emojiGrid;
    RelativeLayout bottomLayout;
    int screenHeight;
    int screenWidth;
    /**
     * Holds one drawable id per grid cell. initEmojis fills it by reflection, and any slot whose
     * lookup fails stays 0.
     */
    int[] emojiResIds = new int[18];
    int emojiPage;
    int sentCount = 0;
    int failCount = 0;
    String extraName = "";
    boolean recording = false;

    ChatManager chatManager;
    Chat chat;
    Message currentMessage;
    /**
     * The in-memory history. The load methods assign a new list to this field, so any reference
     * held elsewhere goes stale after a load.
     */
    List<Message> messages = new ArrayList<>();
    User user;
    LoginGetInfoModel loginInfo7;
    int emojiGridHeight, panelHeight, recordState, voiceDuration;
    AudioManager audioManager;
    SharedPreferences preferences;
    MediaPlayer mediaPlayer;
    MediaRecorder mediaRecorder;
    HttpUtils httpUtils;

    @SuppressWarnings("unchecked")
    final void loadLocalHistory() {
        preferences = getSharedPreferences("yoyosinglechat",
                Context.MODE_PRIVATE);
        String messageString = preferences.getString(
                user.getOpfireID(), "noresult");
        if (!messageString.equals("noresult")) {
            Gson gson = new Gson();
            // The Type from the token tells Gson which element type the decoded list should have.
            messages = gson.fromJson(messageString,
                    new MessageListTypeToken(this).getType());
            messageHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Registers packetListener with a null filter, so it receives every packet on the shared
     * connection. It then opens a chat with user.getOpfireID(), so user must be set before this
     * runs.
     */
    final void initChat() {
        chatManager = ChatManager.getInstanceFor(XmppManager.getConnection());
        XmppManager.getConnection().addPacketListener(packetListener, null);
        chat = chatManager.createChat(user.getOpfireID() + "", null);
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.rlChatRoot);
        inputContainer = (RelativeLayout) findViewById(R.id.rlOppositeXmppId);
        chatLayout = (RelativeLayout) findViewById(R.id.rlTopChat);
        titleView = (TextView) findViewById(R.id.tv_talk_title);
        listContainer = (RelativeLayout) findViewById(R.id.content_lay);
        chatList = (ListView) findViewById(R.id.chat_list);
        recordButton = (ImageView) findViewById(R.id.chat_mode_voice);
        emojiToggle = (ImageView) findViewById(R.id.chat_mode_emo);
        emojiGrid = (GridView) findViewById(R.id.gridview);
        bottomLayout = (RelativeLayout) findViewById(R.id.chat_bottom_lay);
        initEmojis();
        // Worked example: on a screen 1920 pixels tall, the bottom area is 1920/10 + 160 = 352
        // pixels and the list area is 1920 - 352 = 1568, so together they fill the screen height.
        int bottomHeight = screenHeight / 10 + 160;
        LayoutParams listParams = new LayoutParams(screenWidth,
                screenHeight - bottomHeight);
        // Anchors the list container below the rlChatRoot view.
        listParams.addRule(RelativeLayout.BELOW, R.id.rlChatRoot);
        listContainer.setLayoutParams(listParams);
        listContainer.postInvalidate();
        LayoutParams inputParams = new LayoutParams(screenWidth,
                screenHeight / 10 + 160);
        inputContainer.setLayoutParams(inputParams);
        inputContainer.postInvalidate();

        // Global layout listeners fire on every layout pass of their view tree, not just once.
        emojiGrid.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        chatList.getViewTreeObserver().addOnGlobalLayoutListener(new SingleChatLayoutListener(this));
        recordButton.setOnClickListener(new SingleChatEmojiToggleListener(this));
        emojiGrid.setOnItemClickListener(new SingleChatEmojiItemClickListener(this));
        keyboardToggle = (ImageView) findViewById(R.id.chat_mode_voice);
        keyboardToggle.setOnClickListener(new SingleChatHideKeyboardListener(this));
        emojiToggle.setOnClickListener(new SingleChatGiftClickListener(this));
        inputEdit = (EditText) findViewById(R.id.edit_text);
        inputEdit.setOnClickListener(new SingleChatInputFocusListener(this));
        recordToggle = (ImageView) findViewById(R.id.voice_img);
        // touchListener is a field initializer, so it already exists when onCreate calls
        // initViews.
        recordToggle.setOnTouchListener(touchListener);

        talkButton = (Button) findViewById(R.id.talk_btn);
        emojiButton = (Button) findViewById(R.id.emoji_btn);
        emojiButton.setOnClickListener(new SendButtonClickListener(this));
        sendButton = (Button) findViewById(R.id.send_btn);
        talkButton.setOnClickListener(new SwitchToVoiceListener(this));
        sendButton.setOnClickListener(new SwitchToTextListener(this));
        inputEdit.addTextChangedListener(new ChatInputWatcher(this));
        chatLayout.setOnClickListener(new OpenUserMessageListener(this));
    }

    /**
     * Looks up the drawables f000 to f017 by reflection on R.drawable, zero-padding the index to
     * three digits. It then shows them in a six-column grid, which gives three rows of six.
     */
    private void initEmojis() {
        List<Map<String, Object>> emojis = new ArrayList<>();

        for (int i = 0; i < emojiResIds.length; i++) {
            try {
                if (i < 10) {
                    Field field = R.drawable.class.getDeclaredField("f00" + i);
                    // field.get on a static field ignores its argument. The int value is boxed,
                    // turned into text and parsed back into an int.
                    int resourceId = Integer.parseInt(field.get(R.drawable.class).toString());
                    emojiResIds[i] = resourceId;
                } else if (i < 100) {
                    Field field = R.drawable.class.getDeclaredField("f0" + i);
                    int resourceId = Integer.parseInt(field.get(R.drawable.class).toString());
                    emojiResIds[i] = resourceId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, Object> emojiItem = new HashMap<>();
            emojiItem.put("image", emojiResIds[i]);
            emojis.add(emojiItem);
        }
        // SimpleAdapter maps each item's image value into the R.id.image view of the cell layout.
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, emojis, R.layout.item_emoji_grid_bg, new String[]{"image"}, new int[]{R.id.image});
        emojiGrid.setAdapter(simpleAdapter);
        emojiGrid.setNumColumns(6);
        emojiGrid.setBackgroundColor(Color.rgb(214, 211, 214));
        emojiGrid.setHorizontalSpacing(1);
        emojiGrid.setVerticalSpacing(1);
    }

    /**
     * Posts the file at PlayerActivity.tempAudioPath as the str body part to InsertSounds.ashx
     * with a 5000 ms connection timeout. The auth query value is SignUtil.sign over UserID= plus
     * loginInfo7's user id, so loginInfo7 must be set before this runs. SendVoiceCallback handles
     * the reply.
     */
    public void uploadVoice() {
        File file = new File(PlayerActivity.tempAudioPath);
        System.out.println(file.length());
        RequestParams params = new RequestParams();
        params.addBodyParameter("str", file);
        HttpUtils utils = new HttpUtils(5000);
        String authString = "UserID=" + loginInfo7.userinfo.userid;
        String auth = SignUtil.sign(authString);
        utils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, AppConfig.iyotvServerUrl + "/InsertSounds.ashx"
                + "?auth=" + auth, params, new SendVoiceCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, and setFeatureInt after it, for
        // the custom title bar to take effect.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_chat);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.tittle_bar);
        // The handler must exist before any history load, because every load path signals it.
        messageHandler = new MessageAdapterHandler(this, this);
        // Screen size in pixels, read before initViews because that method sizes its layouts from
        // these two values.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Intent selectIntent = getIntent();
        // -200 marks a missing selectid. Only a real id triggers GetUserInfo, which is signed over
        // UserID and the same timestamp t that the URL carries.
        int selectid = selectIntent.getIntExtra("selectid", -200);
        extraName = selectIntent.getStringExtra("");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        initViews();
        if (selectid != -200) {
            httpUtils = new HttpUtils();
            long time = System.currentTimeMillis();
            String authString = "UserID=" + selectid + "&t=" + time;
            String auth = SignUtil.sign(authString);
            httpUtils.send(
                    com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
                    AppConfig.iyotvServerUrl + "/GetUserInfo.ashx?UserID="
                            + selectid + "&auth=" + auth + "&t=" + time, new UserInfoCallback2(this));
        }
        // This request is sent even when selectid is -200, and msgID is -8888 when its extra is
        // missing. authString is both the signed text and the query string, so the parameters and
        // the signature cover the same values.
        int msgID = selectIntent.getIntExtra("selectmsgid", -8888);
        String authString = "UserID=" + selectid + "&MSGID=" + msgID + "&t=" + System.currentTimeMillis();
        String sign = SignUtil.sign(authString);
        HttpUtil.requestWithCallback(AppConfig.iyotvServerUrl + "/UPDATEMSGSSTATE.ashx?"
                + authString + "&auth=" + sign, new JsonResponseHandler(this));


    }


    /**
     * Field initializers run at construction, before onCreate, so these listeners and the handler
     * exist by the time initViews and initChat use them.
     */
    PacketListener packetListener = new SingleChatPacketListener(this);
    View.OnTouchListener touchListener = new VoiceRecordTouchListener(this);

    Handler uiHandler = new LayoutHandler(this);


    /**
     * Unlike loadLocalHistory, this clears the list first and always signals the handler. An id
     * with no stored history therefore ends up showing an empty list.
     */
    public void loadHistory(String id) {
        messages.clear();
        preferences = getSharedPreferences("yoyosinglechat",
                Context.MODE_PRIVATE);
        String messageString = preferences.getString(
                id, "noresult");
        if (!messageString.equals("noresult")) {
            Gson gson = new Gson();
            messages = gson.fromJson(messageString,
                    new HistoryTypeToken(this).getType());
        }
        messageHandler.sendEmptyMessage(0);
    }

    /**
     * Parses the incoming JSON into a Message, appends it, and rewrites the whole history under
     * user.getOpfireID(). commit writes synchronously, and no refresh message is sent here.
     */
    public void receiveMessage(String message) {
        currentMessage = JsonUtil.fromJson(message, Message.class);
        messages.add(currentMessage);
        preferences = getSharedPreferences("yoyosinglechat",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(messages);
        editor.putString(user.getOpfireID(), json);
        editor.commit();
    }

    /**
     * Uses the same encoding and key as receiveMessage, so a later loadLocalHistory, or a
     * loadHistory with that id, reads it back.
     */
    public void saveHistory() {
        preferences = getSharedPreferences("yoyosinglechat",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        Gson gson = new Gson();
        String history = gson.toJson(messages);
        editor.putString(user.getOpfireID(), history);
        editor.commit();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void hideEmojiGrid() {
        if (emojiGrid.getVisibility() == View.VISIBLE) {
            emojiGrid.setVisibility(View.VISIBLE);
            int bottomHeight = screenHeight / 10 + 160;
            LayoutParams listParams = new LayoutParams(screenWidth,
                    screenHeight - bottomHeight);
            listParams.addRule(RelativeLayout.BELOW, R.id.rlChatRoot);
            listContainer.setLayoutParams(listParams);
            listContainer.postInvalidate();
            LayoutParams inputParams = new LayoutParams(screenWidth,
                    screenHeight / 10);
            inputContainer.setLayoutParams(inputParams);
            inputContainer.postInvalidate();
            emojiGrid.setVisibility(View.GONE);
            bottomLayout.setPaddingRelative(0, 0, 0, 0);
        }
    }

    public void showEmojiGrid() {
        // Acts only when the grid is GONE, not when it is INVISIBLE. The showing itself is left to
        // uiHandler's what-0 message, which runs on a later pass of the main looper.
        if (emojiGrid.getVisibility() == View.GONE) {
            uiHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener that initChat added. Otherwise the shared connection would keep
        // delivering packets to this activity and keep it reachable.
        XmppManager.getConnection().removePacketListener(packetListener);
        super.onDestroy();
    }

}
