/*
 * Runs the host side of a live video broadcast: it publishes the camera stream, joins the
 * broadcast's chat room, and shows chat, danmaku comments, gifts, viewer avatars and a fans
 * ranking over the video. onCreate reads room and user ids from the launching Intent, joins the
 * chat room, and sets up views, the stream publisher and the danmaku view before showing a
 * BroadCastTimeDialog. Chat and gift messages go through dispatchChatMessage, which posts numbered
 * messages to messageHandler; mainHandler receives delayed messages queued here, so both handlers
 * must exist before those calls. startBroadcast and stopBroadcast keep isBroadcasting in step with
 * the publisher, and startBroadcast also starts two Timers. onPause stops the publisher, and
 * onDestroy stops the timers and leaves the chat room.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ChatMessageAdapter;
import com.minevex.iyobox.adapter.LivingRankAdapter;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.fragment.share.ShareHelper;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.ChatMessage;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.model.GetfansbyUserId;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.room.ShowRoomOnlinePeopleModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.MessageCallback2;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.SlideAnimations;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.view.BroadCastTimeDialog;
import com.minevex.iyobox.view.HeartLayout;
import com.viewpagerindicator.CirclePageIndicator;

import io.cine.android.BroadcastView;
import io.cine.android.streaming.AspectFrameLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

public class StarBrocastActivity extends BaseActivity implements MessageCallback2 {
    /**
     * True only between a publisher start in startBroadcast and a stop in stopBroadcast or
     * onPause. Both of those check it, so the publisher is started or stopped at most once per
     * session.
     */
    public boolean isBroadcasting = false;

    /**
     * Created in initFromIntent. joinChatRoom queues a delayed message on it, so initFromIntent
     * has to run first. onDestroy removes its pending messages 0, -1 and -111.
     */
    Handler mainHandler;
    /**
     * Created in initViews and fed by dispatchChatMessage with message codes 2, 3, 4 and -114.
     * Code 4 is queued 7 seconds late and is removed in onDestroy.
     */
    Handler messageHandler;

    @Bind(R.id.video_view_rtmp)
    BroadcastView video_view_rtmp;

    XmppManager connectionManager;

    MultiUserChatHelper chatHelper;
    @Bind(R.id.lv_others_message)
    ListView lv_others_message;
    ChatMessageAdapter messageAdapter;
    /**
     * Backing list of messageAdapter; initViews gives the adapter this same list.
     */
    ArrayList<ChatMessage> chatMessages 		= new ArrayList<>();
    /**
     * Written by getGiftBitmap: the last matched gift message with the gift name taken out.
     */
    String leftMessage;

    private String videoId;

    String roomId;
    String myUserId;
    /**
     * oproomId is the room joined in onCreate. restartBroadcast moves the chat to newOproomId when
     * the two differ, and refreshOnlineCount always counts the occupants of newOproomId.
     */
    private String oproomId;
    private String newOproomId;
    private String nickname;
    private String roomUserId;
    private String imgUrl;
    private String intro;

    @Bind(R.id.rl_title)
    RelativeLayout rl_title;
    @Bind(R.id.iv_defalut_load)
    ImageView iv_defalut_load;
    @Bind(R.id.btn_tile_return)
    ImageButton btn_tile_return;
    boolean isFirstLoad = true;

    HorizontalScrollView scrollView;
    private ImageView ivBack;
    private TextView tvOnlineCount;
    private LinearLayout llUserAvatars;
    ImageView ivGiftBackground;
    private RelativeLayout rlBottom;
    CirclePageIndicator pageIndicator;

    /**
     * Both models are filled by response handlers; refreshUserAvatars draws a model's users only
     * when its error id is 1.
     */
    ShowRoomOnlinePeopleModel onlinePeopleModel;
    ShowRoomGetManyUserModel manyUserModel;

    private int screenWidth;
    private int screenHeight;

    private ServerApi httpApi = new ServerApi();
    private int heartCount = 0;

    /**
     * Each Timer is paired with its task. The start methods return early while the Timer field is
     * set, and the stop methods null both fields so a later start creates fresh ones, because a
     * cancelled Timer cannot schedule again.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    private Timer heartTimer;
    private TimerTask heartTask;

    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuContext;

    @Bind(R.id.danmaku)
    master.flame.danmaku.a.y mDanmakuView;
    private  String sroomType;
    private  String roomPlayType;
    @Bind(R.id.mImgVHosterHeader)
    ImageView mImgVHosterHeader;
    @Bind(R.id.mTxtVTitle)
    TextView mTxtVTitle;
    @Bind(R.id.mRlstarActivity)
    RelativeLayout mRlstarActivity;
    @Bind(R.id.mRlLivintRank)
    LinearLayout mRlLivintRank;
    @Bind(R.id.mBtnLivingRankClose)
    Button mBtnLivingRankClose;
    @Bind(R.id.mLvRank)
    ListView mLvRank;
    //分享
    @Bind(R.id.mbtn_satr_share)
    ImageButton mbtn_satr_share;
    @Bind(R.id.mTvSendmsg)
    TextView mTvSendmsg;
    @Bind(R.id.mRlRightSetting)
    RelativeLayout mRlRightSetting;
    @Bind(R.id.mImgBtnDanmaku)
    ImageButton mImgBtnDanmaku;
    private String shareRoomId;
    private LoginGetInfoModel storedLoginInfo;
    @Bind(R.id.mImgBtnRank)
    ImageButton mImgBtnRank;
    @Bind(R.id.mTvTime)
    TextView mTvTime;
    @Bind(R.id.mAspectFrameLayout)
    AspectFrameLayout mAspectFrameLayout;
    @Bind(R.id.mBtnChangeCamera)
    ImageButton mBtnChangeCamera;
    @Bind(R.id.mTvHeartCount)
    TextView mTvHeartCount;
    @Bind(R.id.mHeartView)
    HeartLayout mHeartView;
    @Bind(R.id.mRlGift)
    RelativeLayout mRlGift;
    @Bind(R.id.mSendGiftGrid)
    ViewPager mSendGiftGrid;
    /**
     * giftItems, giftNames and giftBitmaps are read by a shared index: entry i of giftNames
     * belongs to giftItems.get(i) and to giftBitmaps[i].
     */
    List<CurBroastGiftModel.Resgift> giftItems;
    String[] giftNames;
    String[] giftKeys;
    Bitmap[] giftBitmaps;
    /**
     * Running total of the special score of each gift matched in dispatchChatMessage.
     */
    int giftScore;

    /**
     * Reset on every startBroadcast call and formatted as the duration in showLiveEndedDialog.
     */
    Date liveStartTime;

    @Override
    public void onPacket(Packet packet) {
    }

    /**
     * Blocks the calling thread for 500 ms; an interruption just ends the wait early. onOttoEvent
     * uses it between stopping the stream and finishing.
     */
    final void sleepHalfSecond() {
        try {
            Thread.sleep(500);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a comma-separated list of at most 50 occupant names and sends it with id to
     * getHomeUserInfo; ManyUserResponseHandler takes the reply.
     */
    public void uploadOccupants(MultiUserChat muc,String id){
        List<String> occupants=null;
        List<String> occupantsOk=new ArrayList();

        occupants= muc.getOccupants();
        int max = occupants.size();
        String name;

        // at most 50 occupants are reported
        for(int i=0;i<max;i++) {
            if(i==50){
                break;
            }
            name=occupants.get(i);
            occupantsOk.add(name);
        }

        StringBuffer stringBuffer= new StringBuffer();
        for (int i = 0, nameCount=occupantsOk.size(); i < nameCount ; i++) {
            // Keeps the text after the first '/' of each occupant string, up to any second '/'.
            // For example, occupants "room/u1" and "room/u2" give "u1,u2".
            String string = occupantsOk.get(i).split("/")[1];
            if(i == nameCount -1){//最后一个元素后不加逗号
                stringBuffer.append(string);
            }else{
                stringBuffer.append(string + ",");
            }
        }

        ShowRoomApi.getHomeUserInfo(id, stringBuffer.toString(), new ManyUserResponseHandler(this,this));

    }

    final void loadRoomUsers(){
        ShowRoomApi.getShowRoomAdditionalData(myUserId,roomId,new OnlinePeopleResponseHandler(this,this));
    }

    /**
     * Shows the dialog whenever getNetworkTypeCode returns anything other than 4 or 5.
     */
    private void showNetworkWarning() {
        int type=NetworkUtils.getNetworkTypeCode(this);
        boolean isGallary = (type  == 4) || (type  == 5);
        if(!isGallary) {
            AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(this);
            builder
                    .setMessage(R.string.app_name)
                    .setTitle(R.string.agree_notice)
                    .setNegativeButton(R.string.xiazai_quit, new DismissAndFinishListener(this))
                    .setPositiveButton(R.string.agree_quit, new DialogDismissListener3(this))
                    .show();
        }
    }

    /**
     * A null stream returns a DanmakuParserFactory built on this activity, which is the only case
     * initDanmaku uses. With a stream, the stream is passed to the loader from the factory call,
     * and a load error is only printed. The loader's result is then loaded into a new parser,
     * which is returned.
     */
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser loadDanmakuContext(InputStream stream) {
        master.flame.danmaku.danmaku.parser.BaseDanmakuParser config;
        if (stream == null) {
            DanmakuParserFactory parser = new DanmakuParserFactory(this);
            config=parser;
        } else {
            master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c.a(master.flame.danmaku.danmaku.loader.a.c.a_3);
            try {
                loader.a(stream);
            } catch (IllegalDataException e) {
                e.printStackTrace();
            }
            config=new master.flame.danmaku.danmaku.a.a.b();
            config.load(loader.a());
        }
        return config;
    }

    /**
     * Reads the danmaku view's own visibility. VISIBLE hides it, while GONE or INVISIBLE shows it,
     * and in each case the button background and the toast are switched to match the new state.
     */
    private void toggleDanmaku(View view) {
        int state = mDanmakuView.getView().getVisibility();
        if (state != View.GONE&&state!=View.INVISIBLE) {
            mDanmakuView.setVisibility(View.GONE);
            view.setBackgroundResource(R.drawable.danmaku_icon);
            ToastUtils.showToast(StarBrocastActivity.this, R.string.open_danmaku_failed);
        } else {
            mDanmakuView.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.danmuku_open_icon);
            ToastUtils.showToast(StarBrocastActivity.this, R.string.open_danmaku_success);
        }
    }

    /**
     * Does nothing when FansListCount is 0 or less. Otherwise the fan fields are copied into one
     * GetfansbyUserId, and RankID gets 1..FansListCount; for example, a count of 3 gives [1, 2,
     * 3]. A new adapter then replaces the list's adapter.
     */
    void showFansRank(GetRoomStatisticsModel model) {
        if (model.FansListCount > 0) {
            GetfansbyUserId rank = new GetfansbyUserId();
            rank.UserID = model.FansID;
            rank.NickName = model.FansName;
            rank.Imgurl = model.FansImgUrl;
            rank.SendYoDoCount = model.FansSendYodoCount;
            rank.Sex = model.FansSex;
            ArrayList<Integer> ranks = new ArrayList<Integer>();
            for (int i = 0; i < model.FansListCount; i++)
                ranks.add(i + 1);
            rank.RankID = ranks;
            LivingRankAdapter adapter = new LivingRankAdapter(this, rank);
            mLvRank.setAdapter(adapter);
        }
    }

    /**
     * Starts a background connection only when the shared XmppManager is not connected, using the
     * app's op id and the stored password. It does not wait for that connection before creating
     * the chat helper for the room. The -111 message is queued 5 seconds later on mainHandler,
     * which therefore has to be set first.
     */
    void joinChatRoom(String roomId, String userID) {
        connectionManager = XmppManager.getInstance(this);
        if(!connectionManager.isConnected()) {
            String username =  ((BscyApplication) getApplicationContext()).getOpId();
            String password = loginInfo.userinfo.pwd;
            connectionManager.setCredentials(username, password);
            (new Thread(new XmppConnectRunnable(this))).start();
        }
        chatHelper = new MultiUserChatHelper(roomId, userID);
        chatHelper.rejoin();
        chatHelper.announceLeave();
        chatHelper.setStatusListener(new ChatMessageListener2(this));
        chatHelper.setMessageCallback(new BroadcastStateListener(this));
        mainHandler.sendEmptyMessageDelayed(-111, 5000);
    }

    /**
     * Moves the chat from oproomId to newOproomId when they differ, then starts the publisher and
     * the timers again.
     */
    final void restartBroadcast(String veduserId, String videoID, String pass, String flag , String classtype, String sex) {
        switchChatRoom(oproomId, newOproomId);
        startBroadcast();
    }

    /**
     * Sends an entity/action pair for myUserId to the server's operation log; the lifecycle
     * methods pass their own names as the entity.
     */
    private void reportUserAction(String entity, String action){
        ServerApi.recordOperation(myUserId, entity, action, new RawResponseHandler(this,this));
    }

    /**
     * Does nothing when both names are equal. Otherwise it sets role 112 for the new room, leaves
     * the old room only if joined, and joins the new room, which replaces chatHelper.
     */
    private void switchChatRoom(String oldRoom, String newRoom) {
        if(!oldRoom.equals(newRoom)) {
            chatHelper.setParticipantRole(newRoom, 112);
            if (chatHelper.isJoined())
                chatHelper.leaveRoom();
            joinChatRoom(newRoom, myUserId);
        }
    }

    /**
     * Runs ElapsedTimeTask right away and then every second; a second call while the timer exists
     * is ignored.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) return;
        refreshTimer = new Timer();
        refreshTask = new ElapsedTimeTask(this);
        refreshTimer.schedule(refreshTask, 0, 1000);
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    /**
     * Same pattern as startRefreshTimer, but runs PeriodicRefreshTask every 3 seconds.
     */
    private void startHeartTimer() {
        if (heartTimer != null) return;
        heartTimer = new Timer();
        heartTask = new PeriodicRefreshTask(this);
        heartTimer.schedule(heartTask, 0, 3000);
    }

    private void stopHeartTimer() {
        if (heartTimer != null) {
            heartTimer.cancel();
            heartTimer = null;
        }
        if (heartTask != null) {
            heartTask.cancel();
            heartTask = null;
        }
    }

    /**
     * Reads room and user ids from the launching Intent and the stored login info from the private
     * "config" preferences. It then creates mainHandler, which joinChatRoom needs.
     */
    private void initFromIntent() {
        Intent i =getIntent();
        roomId = i.getStringExtra("RoomID");
        myUserId = i.getStringExtra("myID");
        videoId = i.getStringExtra("VideoID");
        oproomId=i.getStringExtra("oproomid");
        newOproomId=i.getStringExtra("newoproomid");
        nickname = i.getStringExtra("nickname");
        imgUrl=i.getStringExtra("imgurl");
        roomUserId = i.getStringExtra("roomUserId");
        intro = i.getStringExtra("intro");
        final SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        String userInfoJson = preferences.getString("NEWLoginUserInfo", "wuxiao");
        if(userInfoJson != null) {
            storedLoginInfo = JsonUtil.fromJson(userInfoJson, LoginGetInfoModel.class);
        }
        mainHandler = new BroadcastHandler(this, this);
    }

    /**
     * Builds the publish settings as Intent extras: the URL from the launching Intent's "rtmpUrl"
     * extra, plus each configured value that is not -1 or null. The frame keeps 480/640 = 0.75,
     * matching the 640 by 480 size given to the view. Any exception is printed, and the remaining
     * setup steps are skipped.
     */
    private void initVideoPublisher() {
        new io.cine.android.u();
        try {
            io.cine.android.k videoConfig = new io.cine.android.k();
            videoConfig.a(640);
            videoConfig.b(480);
            videoConfig.a("front");
            Intent inoutData =new Intent();
            String publish_url=getIntent().getStringExtra("rtmpUrl");
            inoutData.putExtra("PUBLISH_URL", publish_url);
            if (videoConfig.a() != -1) {
                inoutData.putExtra("WIDTH", videoConfig.a());
            }
            if (videoConfig.b() != -1) {
                inoutData.putExtra("HEIGHT", videoConfig.b());
            }
            if (videoConfig.c() != null) {
                inoutData.putExtra("ORIENTATION", videoConfig.c());
            }
            if (videoConfig.d() != null) {
                inoutData.putExtra("CAMERA", videoConfig.d());
            }
            if (videoConfig.e() != -1) {
                inoutData.putExtra("LAYOUT", videoConfig.e());
            }
            double aspectRatio = 480 * 1.0 / 640;
            mAspectFrameLayout.setAspectRatio(aspectRatio);
            video_view_rtmp.a(this, new EmptyCallback(this));
            video_view_rtmp.a(inoutData.getExtras());
            video_view_rtmp.a(3);
            video_view_rtmp.a(640, 480);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void exitRoom(){
        showExitDialog();
    }

    /**
     * The publisher starts only when the view exists and is not already broadcasting.
     * liveStartTime is reset and both timer starts are called on every call, though the timer
     * starts return early if already running.
     */
    public void startBroadcast(){
        reportUserAction("StarBrocastActivity-startBrocast", "isBroCast:"+isBroadcasting);
        if(video_view_rtmp != null && !isBroadcasting){
            video_view_rtmp.b();
            isBroadcasting = true;
        }
        liveStartTime = new Date();
        startRefreshTimer();
        startHeartTimer();
    }

    /**
     * Only while broadcasting, it stops the publisher, sets role 108 and sends the stop notice
     * with the host's id, nickname and image. onPause clears isBroadcasting, so a call after
     * onPause skips all of this apart from the log entry.
     */
    public void stopBroadcast(){
        reportUserAction("StarBrocastActivity-stopBrocast", "isBroCast:"+isBroadcasting);
        if(video_view_rtmp != null && isBroadcasting){
            video_view_rtmp.e();
            isBroadcasting = false;
            chatHelper.setParticipantRole("TheGuestStopVideo", 108);
            chatHelper.sendNotice(getResources().getString(R.string.myanchor_stop), roomUserId, nickname, imgUrl);
        }
    }

    /**
     * Both the back press and the return button reach this dialog through exitRoom.
     */
    public void showExitDialog(){
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(this);
        builder
                .setMessage("是否关闭直播？")
                .setTitle(R.string.agree_notice)
                .setNegativeButton(R.string.cancel, new DismissClickListener2(this))
                .setPositiveButton(R.string.ok, new ConfirmClickListener(this))
                .show();
    }

    /**
     * Stores the room id, room type and play type that share() passes to the share helper.
     */
    public void addToStack() {
        Intent i = getIntent();
        shareRoomId = i.getStringExtra("RoomID");
        sroomType = i.getStringExtra("sroom_type");
        roomPlayType =i.getStringExtra("Roomplaytype");

    }

    public void loadOnlinePeople(){
        ServerApi api=new ServerApi();
        api.getRoomStatistics(myUserId, "SROOM", roomId, "", new StatisticsResponseHandler(this,this));
    }

    /**
     * Requests more user info only once manyUserModel holds a list with fewer than 50 users;
     * roomId is passed as the second argument.
     */
    public void loadUserList(String roomId){
        if (manyUserModel!=null&&manyUserModel.getUserList()!=null&&manyUserModel.getUserList().size()<50)
            ShowRoomApi.getHomeUserInfo(myUserId,roomId,new AddUserResponseHandler(this,this));
    }

    /**
     * Does nothing before manyUserModel is loaded. Only the first user whose id string equals userId is
     * removed, then the strip is redrawn.
     */
    public void removeUser(String userId){
        if (manyUserModel!=null&&manyUserModel.getUserList()!=null&&manyUserModel.getUserList().size()>0) {
            for(int i=0;i<manyUserModel.getUserList().size();i++){
                String uId=String.valueOf(manyUserModel.getUserList().get(i).getUserID());
                if(userId.equals(uId)){
                    // Removing by index and returning at once avoids continuing the loop over the
                    // shifted list.
                    manyUserModel.getUserList().remove(i);
                    refreshUserAvatars();
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds the avatar strip from scratch: first the users of manyUserModel, then the added
     * users of onlinePeopleModel. Each user gets a 40dp square image with a click listener holding
     * its index. Both loops share the 50-view limit, so with 45 users from the first list, only 5
     * from the second are shown. The online count is refreshed last.
     */
    public void refreshUserAvatars(){
        llUserAvatars.removeAllViews();

        if (!(manyUserModel == null || manyUserModel.getErrorID() != 1)) {
            for (int index = 0; index < manyUserModel.getUserList().size(); index++) {
                ImageView imageView = new ImageView(StarBrocastActivity.this);
                LinearLayout.LayoutParams pramas = new LinearLayout.LayoutParams(DensityUtil2.dpToPx(StarBrocastActivity.this, 40), DensityUtil2.dpToPx(StarBrocastActivity.this, 40));
                imageView.setLayoutParams(pramas);
                imageView.setClickable(true);
                ImageLoaderHelper.displayLargeImage(manyUserModel.getUserList().get(index).getImgurl(), imageView);
                imageView.setOnClickListener(new UserAttentionClickListener3(this, index));
                if (llUserAvatars != null && llUserAvatars.getChildCount() < 50) {
                    llUserAvatars.addView(imageView);
                } else {
                    break;
                }
            }
        }
        if (!(onlinePeopleModel == null || onlinePeopleModel.getErrorid() != 1)) {
            for (int index = 0; index < onlinePeopleModel.getAdduserlist().size(); index++) {
                ImageView imageView = new ImageView(StarBrocastActivity.this);
                LinearLayout.LayoutParams pramas = new LinearLayout.LayoutParams(DensityUtil2.dpToPx(StarBrocastActivity.this, 40), DensityUtil2.dpToPx(StarBrocastActivity.this, 40));
                imageView.setLayoutParams(pramas);
                imageView.setClickable(true);
                ImageLoaderHelper.displayLargeImage(onlinePeopleModel.getAdduserlist().get(index).getUserimg(), imageView);
                imageView.setOnClickListener(new OnlineUserAttentionClickListener2(this, index));
                if (llUserAvatars != null && llUserAvatars.getChildCount() < 50) {
                    llUserAvatars.addView(imageView);
                } else {
                    break;
                }
            }
        }
        refreshOnlineCount();
    }

    /**
     * Asks the XMPP server for the room info of newOproomId in the conference domain. Any of the
     * three Smack errors leaves roomInfo null and the text unchanged. With a valid
     * onlinePeopleModel, the shown count is its added users plus the occupants, e.g. 3 + 5 shows
     * 8; otherwise it is just the occupant count.
     */
    public void refreshOnlineCount() {
        RoomInfo roomInfo=null;
        try {
            roomInfo = MultiUserChat.getRoomInfo(XmppManager.getConnection(), this.newOproomId + AppConfig.conferenceDomain);
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }

        if (onlinePeopleModel != null && onlinePeopleModel.getErrorid() == 1&&roomInfo!=null) {
            tvOnlineCount.setText(String.valueOf(onlinePeopleModel.getAdditionalInfo().getOnlineusersadd()+roomInfo.getOccupantsCount()));
        } else if(roomInfo!=null) {
            tvOnlineCount.setText(String.valueOf(roomInfo.getOccupantsCount()));
        }
    }

    /**
     * Requests the room's current gift info for the logged-in user; GiftListResponseHandler2 takes
     * the reply.
     */
    public void loadRoomStatistics(){
        ServerApi api=new ServerApi();
        api.getShowRoomCurrentGiftInfo(String.valueOf(loginInfo.userinfo.userid), roomId, new GiftListResponseHandler2(this,this));
    }

    /**
     * History messages are ignored. A type 0 message is posted three times: code 3 with a
     * ChatMessage at once, code 4 with the same ChatMessage after 7 seconds, and code 2 with the
     * raw message. A type 114 message posts code -114 with the first gift name found in its text,
     * adding that gift's special score to giftScore and one to its amount. If nothing matches or
     * giftNames is not loaded, obj stays null.
     */
    public void dispatchChatMessage(Message msg, boolean fromHistory){
        if(msg.getMessagetype() == 0 && !fromHistory){
            ChatMessage cm = new ChatMessage(0, 1, msg.getUsername(), msg.getPhoto(), "", "", msg.getMessage(), false, true, TimeFormatUtil.formatTime(msg.getTime()));

            android.os.Message dm = new android.os.Message();
            dm.what = 3;
            dm.obj = cm;
            messageHandler.sendMessage(dm);

            android.os.Message rm = new android.os.Message();
            rm.what = 4;
            rm.obj = cm;
            messageHandler.sendMessageDelayed(rm, 7000);

            android.os.Message m = new android.os.Message();
            m.obj = msg;
            m.what = 2;
            messageHandler.sendMessage(m);
        }
        else if(msg.getMessagetype() == 114 && !fromHistory){
            android.os.Message m = new android.os.Message();
            m.what = -114;
            if(giftNames!=null){
                for (int i = 0; i < giftNames.length; i++) {
                    if (msg.getMessage().contains(giftNames[i])) {
                        m.obj = giftNames[i];
                        giftScore += giftItems.get(i).getGiftSpecScore();
                        giftItems.get(i).setAmount(giftItems.get(i).getAmount()+1);
                        break;
                    }
                }
            }
            messageHandler.sendMessage(m);
        }
    }

    /**
     * Requires giftNames. The text after the last "个" is taken as the gift name; for example,
     * "x3个Rose" gives "Rose", and with no "个" the whole text is used. It returns the bitmap of the
     * first gift name containing that text and stores the message without that name in
     * leftMessage. When nothing matches, it returns null and leaves leftMessage unchanged.
     */
    public Bitmap getGiftBitmap(Message msg){
        Bitmap bmp = null;
        int pre = msg.getMessage().lastIndexOf("个");
        String giftName = msg.getMessage().substring(pre + 1, msg.getMessage().length());
        for(int i=0; i< giftNames.length; i++){
            if(giftNames[i].contains(giftName)){
                leftMessage = msg.getMessage().replace(giftNames[i], "");
                bmp = giftBitmaps[i];
                break;
            }
        }
        return bmp;
    }

    /**
     * Back does not leave directly; it goes through the exit confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        reportUserAction("StarBrocastActivity-onBackPressed", "");
        exitRoom();
    }

    /**
     * Order matters. Views are bound before any use, and the Intent data and mainHandler are set
     * before joining the chat room. initViews creates messageHandler and the avatar views that
     * later responses fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_broadcast);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registration lets onOttoEvent receive ListItem events; onDestroy unregisters.
        EventBus.getInstance().register(this);
        ButterKnife.bind(this);
        addToStack();
        initFromIntent();
        joinChatRoom(oproomId, myUserId);
        initViews();
        initVideoPublisher();
        initDanmaku();
        showTimeDialog();
        loadRoomStatistics();
        showNetworkWarning();
        reportUserAction("StarBrocastActivity-onCreate", "");
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        reportUserAction("StarBrocastActivity-onDestroy", "");
        if(mainHandler != null){
            mainHandler.removeMessages(0);
            mainHandler.removeMessages(-1);
            mainHandler.removeMessages(-111);
        }
        if(messageHandler != null)
            messageHandler.removeMessages(4);
        EventBus.getInstance().unregister(this);

        if(video_view_rtmp != null)
            video_view_rtmp.h();

        // The publisher is stopped before ButterKnife.unbind, because stopBroadcast checks
        // video_view_rtmp, which unbind sets to null.
        stopBroadcast();
        ButterKnife.unbind(this);
        stopRefreshTimer();
        stopHeartTimer();
        chatHelper.setParticipantRole("", 104);
        chatHelper.leaveRoom();
    }

    @Subscribe
    public void onOttoEvent(ListItem item) {
        if (item.getPosition() == 1) {
            stopBroadcast();
            sleepHalfSecond();
            finish();
        } else if (item.getPosition() == 0){
            restartBroadcast(myUserId, roomId, "LIVE", "OP", "10000", "T");
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        if(chatHelper != null)
            chatHelper.setParticipantRole("", 315);

        if(video_view_rtmp != null){
            if(isBroadcasting){
                video_view_rtmp.e();
                isBroadcasting = false;
            }
            video_view_rtmp.onPause();
        }
        reportUserAction("StarBrocastActivity-onPause", "isBroCast:"+isBroadcasting);
    }


    boolean cameraOpened = false;
    @Override
    protected void onResume(){
        super.onResume();
        if(chatHelper != null) {
            chatHelper.setParticipantRole("", 316);
        }
        if(video_view_rtmp != null){
            if(!video_view_rtmp.g()) {
                DialogUtils.showTextDialog(this, "无法打开摄像头，请检查是否给应用开启了摄像头权限", new DialogYesClickListener(this));
                cameraOpened = false;
            } else {
                cameraOpened = true;
            }
        }
        reportUserAction("StarBrocastActivity-onResume", "mIsOpenCamera:"+cameraOpened);

        if(video_view_rtmp != null){
            if(!isBroadcasting) {
                video_view_rtmp.postDelayed(new VideoPlayStartTask(this), 3000);
            }
        }
    }

    @OnClick(R.id.mImgBtnRank)
    void clickRank(){
        toggleRankPanel();
    }

    /**
     * The panel params use a height of 300dp and the screen width. A hidden panel is shown, slid
     * by -300dp over 500 ms, and statistics are requested. A visible panel is slid by +300dp, with
     * a -300dp bottom margin in the params handed to the listener. The right settings are hidden
     * only when the panel was GONE before the toggle: opening from GONE hides them, and closing
     * shows them again.
     */
    private void toggleRankPanel() {
        int visibility = mRlLivintRank.getVisibility();
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(screenWidth, DensityUtil.dpToPx(this, 300));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if(visibility==View.INVISIBLE||visibility==View.GONE) {
            mRlLivintRank.setVisibility(View.VISIBLE);
            SlideAnimations.slideView(mRlLivintRank, 0, 0, 0, -DensityUtil.dpToPx(this, 300), 500, new RankAnimationRestoreListener(this,params));
            loadOnlinePeople();
        }else if(visibility==View.VISIBLE){
            params.setMargins(0, 0, 0, DensityUtil.dpToPx(this, -300));
            SlideAnimations.slideView(mRlLivintRank, 0, 0, 0, DensityUtil.dpToPx(this, 300),500,new RankAnimationHideListener(this,params));
        }
        mRlRightSetting.setVisibility(visibility==View.GONE?View.GONE:View.VISIBLE);
    }

    private  void switchCamera(){
        if(video_view_rtmp != null){
           video_view_rtmp.f();
        }
    }

    /**
     * Sends the end-room request for this user and room; ShowEndResponseHandler takes the reply.
     */
    final void loadRoomDetails(){
        new ShowRoomApi().endShowRoom(myUserId,roomId,new ShowEndResponseHandler(this,this));
    }

    /**
     * The duration text is formatted from liveStartTime, as set by the latest startBroadcast.
     */
    final void showLiveEndedDialog(){
        DialogUtils.showTextDialog(this,"直播已经结束，直播时长："+ TimeFormatUtil.formatTime(liveStartTime), new DialogConfirmDismissListener(this));
    }

    /**
     * Hides the rank panel at start and fills the host header from stored login info when present.
     * The strip, online count, gift background and indicator views are looked up by id here, since
     * ButterKnife does not bind them. Touches on the video and the chat list each get their own
     * listener.
     */
    private void initViews() {
        mRlLivintRank.setVisibility(View.GONE);
        if(storedLoginInfo!=null){
            ImageLoaderHelper.displayLargeImage(storedLoginInfo.userinfo.imgurl,mImgVHosterHeader);
            mTxtVTitle.setText(storedLoginInfo.userinfo.nickname+"正在直播");
        }
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        messageHandler = new StarBrocastMessageHandler(this, this);
        messageAdapter = new ChatMessageAdapter(this, chatMessages);
        lv_others_message.setAdapter(messageAdapter);
        scrollView=(HorizontalScrollView) findViewById(R.id.activity_way_checkpoint_list_scrollView);
        ivBack=(ImageView) findViewById(R.id.activity_way_checkpoint_list_iv_back);
        tvOnlineCount=(TextView) findViewById(R.id.activity_way_checkpoint_list_tv_online_count);
        llUserAvatars=(LinearLayout) findViewById(R.id.activity_way_checkpoint_list_ll_user_avatars);
        rlBottom=(RelativeLayout) findViewById(R.id.activity_way_checkpoint_list_rl_bottom);
        pageIndicator=(CirclePageIndicator) findViewById(R.id.activity_way_checkpoint_list_indicator);
        ivGiftBackground= (ImageView) findViewById(R.id.activity_way_checkpoint_list_iv_gift_panel_background);

        ivBack.setOnClickListener(new ToggleVisibilityClickListener2(this));

        video_view_rtmp.setOnTouchListener(new GiftPanelTouchListener2(this));
        lv_others_message.setOnTouchListener(new GiftPanelTouchDismissListener(this));

    }

    /**
     * Sets the global danmaku options first, then builds the parser and hands it to the view.
     */
    private void initDanmaku() {
        DanmakuGlobalConfig.a_3.a(2, 3.0f).a(false).a(5).a(new
                DanmakuBackgroundRenderer());
        if (mDanmakuView != null) {
            danmakuContext = loadDanmakuContext(null);
            mDanmakuView.setCallback(new DanmakuCallback(this));
            mDanmakuView.a(danmakuContext);
            mDanmakuView.b(false);
            mDanmakuView.a(true);
        }
    }

    /**
     * Opens the gift panel by making its container, page grid, indicator and background visible;
     * nothing is sent here.
     */
    @OnClick(R.id.mImgBtnSendHeart)
    void sendheart(){
        mRlGift.setVisibility(View.VISIBLE);
        mSendGiftGrid.setVisibility(View.VISIBLE);
        pageIndicator.setVisibility(View.VISIBLE);
        ivGiftBackground.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.mbtn_satr_share)
    void share(){
        ShareHelper shareHelper= new ShareHelper();
        shareHelper.prepareShare(mbtn_satr_share,this,shareRoomId,sroomType,"0",loginInfo);
    }

    /**
     * Empty input only shows a toast. Otherwise the field is cleared and the keyboard hidden
     * before the text is sent through chatHelper as the logged-in user.
     */
    @OnClick(R.id.mBtnSendMsg)
    void clickSendMsg() {
        String msg = mTvSendmsg.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(this,R.string.msg_empty);
            return;
        } else {
            mTvSendmsg.setText("");
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mTvSendmsg.getWindowToken(), 0);
            chatHelper.sendNotice(msg , String.valueOf(loginInfo.userinfo.userid), loginInfo.userinfo.nickname, loginInfo.userinfo.imgurl);
        }
    }

    @OnClick(R.id.mImgBtnDanmaku)
    void  clickDisplayDanmaku(){
        toggleDanmaku(mImgBtnDanmaku);
    }

    /**
     * Toggles rather than only closing, so if the panel is already hidden it opens again.
     */
    @OnClick(R.id.mBtnLivingRankClose)
    void clickRankCloseBtn() {
        toggleRankPanel();
    }

    @OnClick(R.id.btn_tile_return)
    void clickReturnBtn() {
        exitRoom();
    }

    @OnClick(R.id.mBtnChangeCamera)
    void changeCamera() {
        switchCamera();
    }

    private void showTimeDialog(){
        new BroadCastTimeDialog(this)
                .setTimeListener(new StartLiveClickListener(this))
                .show();
    }
}
