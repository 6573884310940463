/*
 * Runs the room screen for the host of a show room. It plays on-demand videos in an ijk VideoView,
 * can lay a live RTMP camera view over them, and reports play state to the server through
 * TelecastRoomApi calls. onCreate binds the views, registers with the otto-based EventBus and
 * builds the controllers. It then reads the room from the launch Intent and starts a 30-second
 * refresh timer; onDestroy restores the saved volumes and unregisters. Server replies come back in
 * callback objects that are given this activity, and many UI changes go through mRoomHandler
 * message codes. Chat arrives through onMessage, room users and counts through @Subscribe methods,
 * and the WeChat red-envelope flow through ActivityApi and ShareSDK, whose results come back to
 * handleMessage via UIHandler.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.EpisodeNumberAdapter;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.PopuWindowsAdapter;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.TwoPointZeroPageAdapter;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.VideoGroupAdapter;
import com.minevex.iyobox.controller.ControlListView;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.controller.ScrollListView;
import com.minevex.iyobox.httpserver.FavoriteApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.MyCollectionModel;
import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;
import com.minevex.iyobox.model.showplayroom.GroudVideoIdModel;
import com.minevex.iyobox.model.showplayroom.OnlinePeopleModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.model.weiXinModel.SecondWeiXinModel;
import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.DateUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.MyGestureListener;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.NumberAbbreviator;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.SlideAnimations;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.ViewPositionUtils;
import com.minevex.iyobox.util.api.ShareInvitationSender;
import com.minevex.iyobox.util.player.RtmpController;
import com.minevex.iyobox.util.player.VideoPlayerController;
import com.minevex.iyobox.util.sign.ActivityApi;
import com.minevex.iyobox.view.ConfirmDialog;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.VideoProgressView;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;
import com.mob.tools.utils.UIHandler;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.TabPageIndicator;

import io.cine.android.BroadcastView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import tv.danmaku.ijk.media.widget.VideoView;

/**
 * Each implemented interface has one entry point here. Handler.Callback is handleMessage for the
 * UIHandler codes, OnClickListener is onClick for the views registered in initViews, and
 * OnTouchListener is onTouch for mVideoPlayer. PlatformActionListener is onComplete, onError and
 * onCancel for WeChat authorization. The room listeners are onMessage and onGiftDataReady.
 */
public class TwoPointZeroHosterShowPlayRoom extends BaseActivity implements Handler.Callback, View.OnClickListener,
        View.OnTouchListener, PlatformActionListener, com.minevex.iyobox.fragment.showplayroom.RoomMessageListener,
        com.minevex.iyobox.fragment.showplayroom.GiftDataListener {
    /**
     * Codes that handleMessage switches on. onError, onCancel and onComplete post them through
     * UIHandler with this activity as the callback, so the three values must stay distinct.
     */
    private static final int HANDLE_LOW_WIFI = 10086111;
    private static final int WECHAT_APP_NOT_INSTALLED = 100861113;
    private static final int HANDLE_AUTH_WECHAT_BUSINESS_FAILED = 1008611135;

    MessageAdapter mChatAdapter;
    /**
     * Holds the dialog built in initViews around mMessageInput. The full-screen send-text button
     * shows it; its positive button goes to SendMessageClickListener.
     */
    AlertDialog mExitDialog;
    EditText mMessageInput;
    /**
     * Drives mRtmpPlayer. It is created in initRoomData and started in initPlayer. The
     * picture-in-picture switches start and stop its recording, and it is destroyed on back from
     * an open room and in onDestroy.
     */
    RtmpController mPlayerController;
    WeakReference<BaseActivity> selfRef;
    Context selfContext;
    ChatRoomCache appUtils;
    String extraMessage;
    ShowRoomGetManyUserModel roomUsersModel;
    /**
     * Scratch result for addOnlineUser; each call resets it before scanning roomUsers.
     */
    boolean userAlreadyAdded;
    String chatMessageText;  // Parsed chat content text
    PieceOfSingleModel pieceModel;
    List<TheStudioRoomModel.TroomvideolistEntity> studioVideoList;
    ConfirmDialog collectionDialog;
    private List<Integer> selectedIndexes;
    /**
     * Passed to EpisodeNumberAdapter. The group and video change handlers clear it and refill it
     * with a single entry, so at most one episode is marked as selected. onCreate creates it
     * before initViews hands it to the adapter.
     */
    List<Integer> selectedEpisodeFlags;
    /**
     * Video height captured just before going to landscape. It is the fallback for centring the
     * portrait pause icon when currentVideoHeight is still 0.
     */
    int portraitVideoHeight;
    WaitProgressDialog mWaitDialog;
    /**
     * Paired with mRefreshTimer; both are null while the refresh timer is stopped.
     */
    private TimerTask mRefreshTask;
    /**
     * Filled by onGiftDataReady. giftNames and giftBitmaps line up by index with each other, and
     * getMessageBitmap relies on that.
     */
    private List<BroastGetGiftModel.Resgift> giftList;
    String[] giftNames;
    Bitmap[] giftBitmaps;
    Message currentMessage;
    VideoPlayerController mPlayControl;
    TelecastRoomApi mRoomHttp;
    /**
     * Captured in initRoomData. Every orientation check in this activity reads its orientation
     * field rather than asking the resources again.
     */
    private Configuration currentConfig;
    /**
     * Rebuilt on every orientation change, with the width that suits the new orientation, before
     * it is applied.
     */
    private RelativeLayout.LayoutParams videoLayoutParams;
    private ViewGroup.LayoutParams seekBarLayoutParams;
    private String telecastNumber;
    String showRoomId;
    private Intent launchIntent;
    private TwoPointZoreShowPlayRoomEnterModel enterModel;
    private TwoPointZoreStartStudioRoomModel startStudioModel;
    /**
     * Created in initRoomData. It receives the codes posted by dispatchMessage, onTouch, onResume
     * and NotifyChangeVideoGroupModel. onPause drops all of its pending messages.
     */
    UiMessageHandler mRoomHandler;
    MessageAdapter fullChatAdapter;
    ShowRoomChatEntity chatEntity;
    private BaseDanmakuParser mDanmakuParser;
    private String ofRoomId;
    /**
     * RTMP streaming URL
     */
    private String rtmpUrl;
    int playProgress;
    /**
     * Pause icon height and width
     */
    private int pauseIconHeight;
    private int pauseIconWidth;
    /**
     * Recorded in initAudio and written back in onDestroy, so the music and voice-call volumes
     * leave the room as they were found.
     */
    private int savedMusicVolume;
    private int savedVoiceCallVolume;
    String sourceKey;
    /**
     * Filled from the enter model in initRoomData, which calls addAll on it. onCreate must
     * therefore create the list before initRoomData runs.
     */
    private List<TwoPointZoreShowPlayRoomEnterModel.VideoListInfo> videoListInfos;
    private int totalEpisodeNums;
    private int videoListCount;
    private PopuWindowsAdapter popupAdapter;
    PopupWindow popupWindow;
    private TwoPointZeroPageAdapter pageAdapter;
    AudioManager mAudioManager;
    /**
     * Music volume taken before toggleVoiceOutput lowers it; the second toggle writes it back.
     */
    private int originalVolume;
    private Timer mRefreshTimer;
    List<SeriesModel.VideolistinfoBean> seriesVideoList;
    /**
     * Starts as the server's 1-based episode number, with 0 mapped to 1. clickNextVideo overwrites
     * it with the 0-based index of the current video in seriesVideoList.
     */
    int curEpisodeNum;
    String enterVideoId;
    String playVideoGroupId;
    private String roomVideoGroupId;
    private String intentVideoGroupId;
    boolean isGroupSwitch;
    int videoStatusCode;
    SeriesModel seriesModel;
    /**
     * Paired with mHeartbeatTimer; stopHeartbeat cancels both and sets both to null.
     */
    private TimerTask mHeartbeatTask;
    /**
     * Taken from mPlayerController right after start in initPlayer, so it is only set once the
     * RTMP controller has started.
     */
    private Handler mPlayerHandler;
    String startVideoId;
    int videoStatus;
    int videoPlayTime;
    String currentVideoId;
    String videoDetail;
    int playIndex;
    int seekIndex;
    SlideAnimations slideAnimations;
    private MyGestureListener mGestureListener;
    /**
     * Online users shown as avatars. addOnlineUser and updateRoomUsersData stop adding at 50
     * entries, but initRoomUsersData copies the server list without that cap.
     */
    List<ShowRoomGetManyUserModel.User> roomUsers;
    OnlinePeopleModel onlinePeople;
    HongBaoMessageHandler hongBaoHandler;
    SecondWeiXinModel secondWeiXinInfo;
    /**
     * Token reused with firstWeiXinInfo when handleMessage sends the red envelope after WeChat
     * authorization completes.
     */
    String redEnvelopeToken;
    FirstWeiXinModel firstWeiXinInfo;
    List<GroudVideoIdModel.TroomvideolistBean> groupVideoIds;
    List<PieceOfSingleModel.TroomvideolistBean> pieceVideoList;
    EpisodeNumberAdapter episodeAdapter;
    @Bind(R.id.twopointzeromainroomactivity_btn_change_Screen)
    Button mBtnChangeScreen;
    @Bind(R.id.twopointzeromainroomactivity_btn_danmu)
    Button mBtnDanmu;
    @Bind(R.id.twopointzeromainroomactivity_ibtn_back)
    ImageButton mBtnExitRoom;
    @Bind(R.id.twopointzeromainroomactivity_ibtn_full_back)
    ImageButton mBtnFullBack;
    @Bind(R.id.twopointzeromainroomactivity_btn_share)
    Button mBtnFullShare;
    @Bind(R.id.twopointzeromainroomactivity_btn_next)
    Button mBtnNextVideo;
    @Bind(R.id.play_btn_pickup_chat)
    Button mBtnPickupChat;
    @Bind(R.id.player_btn_playOrPause)
    Button mBtnPlayOrPause;
    @Bind(R.id.twopointzeromainroomactivity_img_alluser_left)
    ImageView mBtnSearchAllUser;
    @Bind(R.id.iv_full_send_text)
    ImageButton mBtnSendText;
    @Bind(R.id.activity_bscy_play_btn_vivew_chat_record)
    Button mBtnShowChatRecord;
    @Bind(R.id.twopointzeromainroomactivity_Collection_include)
    View mCollectionView;
    @Bind(R.id.danmakuview)
    master.flame.danmaku.a.y mDanmakuView;
    @Bind(R.id.twopointzeromainroomactivity_fl_loading)
    FrameLayout mDelautLoadImg;
    @Bind(R.id.twopointzeromainroomactivity_edDoorPrice)
    EditText mEtDoorPrice;
    @Bind(R.id.twopointzeromainroomactivity_evMiMa)
    EditText mEtMiMa;
    @Bind(R.id.twopointzeromainroomactivity_evBianJi_JianJie)
    EditText mEvBianJi_JianJie;
    @Bind(R.id.twopointzeromainroomactivity_include_fansrank)
    View mFansRank;
    @Bind(R.id.twopointzeromainroomactivity_fr_lVideoLayout)
    RelativeLayout mFrLyaout;
    @Bind(R.id.list_full_chat_record)
    ListView mFullChatRecord;
    @Bind(2131624222)
    SwipyRefreshLayout mFullChatlistRefresh;
    @Bind(R.id.twopointzeromainroomactivity_ibtn_full_gift)
    ImageButton mFullGift;
    @Bind(2131624397)
    RelativeLayout mFullTileBar;
    @Bind(R.id.activity_bscy_play_ll_gift_gallery)
    LinearLayout mGiftGallery;
    @Bind(R.id.twopointzeromainroomactivity_grid_view_info)
    GridView mGvVideoInfo;
    @Bind(R.id.twopointzeromanroomactivity_gv_video)
    GridView mGvXuanJi;
    @Bind(R.id.play_heart)
    HeartLayout mHeartView;
    @Bind(R.id.twopointzeromainroomactivity_im_Up_Down_X)
    ImageView mImDownSelect;
    @Bind(R.id.twopointzeromainroomactivity_im_hongbao)
    ImageView mImHongBao;
    @Bind(R.id.twopointzeromainroomactivity_im_open_huaZhongHua)
    ImageView mImHuaZhongHuaSet;
    @Bind(R.id.twopointzeromainroomactivity_kai_qi_danmu)
    ImageView mImKaiQiDanMu;
    @Bind(R.id.twopointzeromainroomactivity_kai_qi_huazhonghua)
    ImageView mImKaiQiHuaZhongHua;
    @Bind(R.id.twopointzeromainroomactivity_iv_video_source)
    ImageView mImVideoSource;
    @Bind(R.id.sb_more_voice)
    ImageButton mImgBtnVoice;
    @Bind(R.id.twopointzeromainroomactivity_item_pian_dan_lv)
    RelativeLayout mItemPianDanLv;
    @Bind(R.id.twopointzeromainroomactivity_item_setting_hoster)
    RelativeLayout mItemSettingHoster;
    @Bind(R.id.twopointzeromainroomactivity_iv_Full_Play_Pause)
    ImageView mIvHorPause;
    @Bind(R.id.twopointzeromainroomactivity_rank_null)
    ImageView mIvRankNull;
    @Bind(R.id.twopointzeromainroomactivity_iv_Small_Play_Pause)
    ImageView mIvVerPause;
    @Bind(R.id.twopointzeromainroomactivity_rl_uninvite)
    RelativeLayout mLUninvitedContent;
    @Bind(R.id.twopointzeromainroomactivity_list_pianDan)
    ControlListView mListPianDan;
    @Bind(R.id.twopointzeromainroomactivity_llAllUserView)
    LinearLayout mLlAllUsersView;
    @Bind(R.id.twopointzeromainroomactivity_btn_danmuPhoto)
    ImageView mLvDanmuPhoto;
    @Bind(R.id.play_list_my_full_chat_list)
    ListView mMyFullChatList;
    @Bind(R.id.list_play_full_chat_list)
    ListView mOthersFullChatList;
    @Bind(R.id.twopointzeromainroomactivity_include_new_plot)
    View mPlotDetail;
    @Bind(R.id.twopointzeromainroomactivity_rlAllUserSListContraller)
    RelativeLayout mRlAllUserSListContraller;
    @Bind(R.id.twopointzeromainroomactivity_rl_collection_null)
    RelativeLayout mRlCollectionNull;
    @Bind(R.id.twopointzeromainroomactivity_rlDoor)
    RelativeLayout mRlDoor;
    @Bind(R.id.player_rl_full_chat_content)
    RelativeLayout mRlFullChatContent;
    @Bind(R.id.twopointzeromainroomactivity_rlMiMa)
    RelativeLayout mRlMiMa;
    @Bind(R.id.player_rl_media_contr)
    RelativeLayout mRlProMediaContr;
    @Bind(R.id.twopointzeromainroomactivity_rItem_right_menu)
    RelativeLayout mRlRightMenu;
    @Bind(R.id.rl_voice_menu)
    RelativeLayout mRlVoiceMenu;
    @Bind(R.id.twopointzeromainroomactivity_rlayoutDelall)
    RelativeLayout mRlayoutDelAll;
    @Bind(R.id.twopointzeromainroomactivity_rtmpplayer)
    BroadcastView mRtmpPlayer;
    @Bind(R.id.twopointzeromainroomactivity_sListView_fansrank)
    ScrollListView mSListViewFansRank;
    @Bind(R.id.player_sb_controller)
    SeekBar mSbController;
    @Bind(R.id.twopointzeromainroomactivity_include_setting)
    View mSetting;
    @Bind(R.id.twopointzeromainroomactivity_slUserList)
    HorizontalScrollView mSlUserList;
    @Bind(R.id.twopointzeromainroomactivity_indicator_tabs)
    TabPageIndicator mTndicator;
    @Bind(R.id.twopointzeromainroomactivity_tv_all_user_count)
    TextView mTvAllUserCount;
    @Bind(R.id.twopointzeromainroomactivity_tv_openorclose_camera)
    TextView mTvCameraCloseOrOpen;
    @Bind(R.id.twopointzeromainroomactivity_tv_video_name)
    TextView mTvCurPlayVideoName;
    @Bind(R.id.twopointzeromainroomactivity_tv_video_derector)
    TextView mTvDirector;
    @Bind(R.id.twopointzeromainroomactivity_tv_downWhat)
    TextView mTvDownWhat;
    @Bind(R.id.activity_bscy_play_tv_full_activity_name)
    TextView mTvFullVideoName;
    @Bind(R.id.twopointzeromainroomactivity_tv_YingPianJieShao)
    TextView mTvIntroductionToThe;
    @Bind(R.id.twopointzeromainroomactivity_tvMingCheng)
    EditText mTvMingCheng;
    @Bind(R.id.twopointzeromainroomactivity_fan_null)
    TextView mTvNoFans;
    @Bind(R.id.twopointzeromainroomactivity_include_set_plot)
    View mTvSetPlot;
    @Bind(R.id.twopointzeromainroomactivity_tv_video_zhuyan)
    TextView mTvStarring;
    @Bind(R.id.twopointzeromanroomactivity_tv_video_title)
    TextView mTvTitleXuanJi;
    @Bind(R.id.twopointzeromainroomactivity_tv_video_leixing)
    TextView mTvVideoLeiXing;
    @Bind(R.id.twopointzeromainroomactivity_videoName)
    TextView mTvVideoName;
    @Bind(R.id.twopointzeromainroomactivity_player)
    VideoView mVideoPlayer;
    @Bind(R.id.twopointzeromainroomactivity_custom_boot_progress)
    VideoProgressView mVideoProgress;
    @Bind(R.id.player_tv_time)
    TextView mVideoTime;
    @Bind(R.id.twopointzeromainroomactivity_vp_contantva)
    ViewPager mVpTabs;
    @Bind(R.id.twopointzeromainroomactivity_include_xuanji)
    View mXuanJi;
    List<Integer> pendingSelectIndexes;
    String roomName;
    String pieceVideoId;
    @Bind(R.id.activity_bscy_play_rl_gift_bg)
    RelativeLayout rlGiftBg;
    VideoGroupAdapter playRoomInfoAdapter;
    @Bind(R.id.bar_player_voice)
    VerticalBar sb_player_voice;
    TelecastRoomFansListModel telecastFansList;
    TextVoiceMessageAdapter chatAdapterMain;
    /**
     * onClick and onBackPressed read this together with isPipPlaying. Only when both are true does
     * leaving show mWaitDialog and tear down the stream instead of calling finish.
     */
    boolean isRoomOpen = false;
    boolean isPipPlaying = false;// true while the picture-in-picture live stream is on
    /**
     * Passed unchanged to TwoPointZeroPageAdapter and to every ShareInvitationSender call.
     */
    private final int landscapeFlag = 1;
    /**
     * Alternates on each click of the dropdown arrow. A click made while it is false only sets it
     * back to true and does not show the popup.
     */
    private boolean downOpen = true;
    String videoGroupName = null;
    String pendingVideoName = null;
    String pendingVideoUrl = null;
    int videoGroupTotal = 0;
    boolean isMyMessage = false;
    private final int maxUsersLimit = 10;
    int downloadIndex = 0;
    /**
     * Room introduction
     */
    String roomIntro = "";
    /**
     * Picture-in-picture status
     */
    String pipStatus = "";
    /**
     * Room name
     */
    String roomNameInput = "";
    /**
     * Room password
     */
    String roomPassword = "";
    /**
     * Admission fee
     */
    String doorPrice = "";
    boolean userStartedPlay = true;
    /**
     * Set from the settings and quick switches. completeSetting compares it with the visibility of
     * mRtmpPlayer to decide whether the live view must be started or stopped. initPlayer flips it
     * to false when the room starts with picture-in-picture "OFF".
     */
    private boolean isPipEnabled = true;
    private boolean isPipFirstOpen = true;
    private final String logTag = "HosterShowPlayRoom";
    public ArrayList<Message> chatMessages = new ArrayList<>();
    boolean isFirstLoad = true;
    List<MyCollectionModel.VideoGroupList> collectionList = new ArrayList<>();
    /**
     * 0 sends "TROOM" to the fans list request; any other value sends "HISTORY". The number itself
     * goes along as the second argument.
     */
    private int historyMode = 0;
    private String selectedDownloadValue = "";
    /**
     * Parallel to downloadLabels. completeSetting finds the label shown in mTvDownWhat and takes
     * the value at the same index.
     */
    String[] downloadValues = new String[]{"", "", ""};
    public String[] downloadLabels = new String[]{"", "", ""};
    ArrayList<Message> myChatMessages = new ArrayList<>();
    ArrayList<Message> otherChatMessages = new ArrayList<>();
    ArrayList<Message> fullChatMessages = new ArrayList<>();
    boolean isInitialLoad = true;
    private boolean isLandscape = false;
    private boolean voiceMuted = false;
    boolean autoPlayGroup = true;
    boolean firstLoadGift = true;
    /**
     * 1 after switching to portrait and 0 after switching to landscape. onResume re-applies
     * landscape full screen for 0 or 6.
     */
    private int orientationMode = 1;
    private boolean isDownloadTaskCreated = false;
    /**
     * Version value sent with every chat-history request in refreshChatMessages.
     */
    String lastRoomVersion = "0";
    boolean videoLoaded = false;
    private boolean rotateCache = true;
    int currentVideoWidth = 0;
    int currentVideoHeight = 0;
    /**
     * Count string taken from RoomPeopleCountEvent; updateUserCount puts "0" back when it is
     * empty.
     */
    private String onlineCountText = "0";
    private int pageIndex = 1;
    String videoGroupId = "0";
    int videoGroupIndex = 0;
    boolean isFirstPlay = true;
    int playToCurIndex = 0;
    boolean needSwitchGroup = true;
    private Timer mHeartbeatTimer = null;
    String hongBaoTime = "0";
    /**
     * 2 after switchToLandscape and 1 after a portrait switch. A portrait touch in onTouch also
     * sets it to 2. It is passed to both WeiXinDialog constructions.
     */
    int screenMode = 2;
    int lastTouchX, lastTouchY, videoLength, startPosition, playState, playPosition, pendingPlayState, errorRetryCount,
            seekPosition, playerWidth;
    boolean touchToggle, useHd, playFromStart, resumeAfterSeek, playStateInitialized, pendingSeek, closeRequested,
            mRtmpIsConnect, playFirstVideo = true;
    String hdUrl, superClearUrl;
    Dialog closingDialog;
    List<Integer> videoStatusList = new ArrayList<>();

    final void refreshChatMessages() {
        // Skips the request when ofRoomId is empty. It clears chatMessages first so the reply
        // fills the list from scratch; 20 is sent as the record count and lastRoomVersion as the
        // starting version.
        if (!TextUtils.isEmpty(ofRoomId)) {
            chatMessages.clear();
            ShowRoomApi.getOfChatRecord(String.valueOf(loginInfo.userinfo.userid), ofRoomId, lastRoomVersion, "20",
                    new ChatHistoryCallback(this, this));
        }
    }

    final void reloadRoomUsers() {
        // Called from onRestart, so play status and users are fetched again after the activity
        // comes back from being stopped. mRoomHttp must already exist, which initRoomData ensures.
        mRoomHttp.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid), showRoomId,
                new PlayStatusCallback(this, this));
    }

    private void showExitDialog() {
        // Opened by choice 7 of NotifyShowView. The negative button goes to CloseRoomClickListener
        // and the positive one only to DismissClickListener.
        new AlertDialogWrapper.Builder(this).setMessage("").setTitle(2131165461)
                .setNegativeButton(2131165205, new CloseRoomClickListener(this))
                .setPositiveButton(2131165418, new DismissClickListener(this)).show();
    }

    private void stopVoiceOutput() {
        // Together with startVoiceOutput, keeps voiceMuted and the voice icon in step with the
        // call made on mRtmpPlayer. After stopVoiceOutput voiceMuted is false and the icon is
        // btj_live_vol_no.
        voiceMuted = false;
        mRtmpPlayer.d();
        mImgBtnVoice.setBackgroundResource(R.drawable.btj_live_vol_no);
    }

    private void startVoiceOutput() {
        // After this voiceMuted is true and the icon is btj_live_vol_on; toggleVoiceOutput reads
        // the flag to choose its branch.
        mRtmpPlayer.c();
        voiceMuted = true;
        mImgBtnVoice.setBackgroundResource(R.drawable.btj_live_vol_on);
    }

    private void toggleVoiceOutput() {
        // Does nothing unless mRtmpPlayer.a() is true. Otherwise the flag chooses between lowering
        // the music volume and starting voice, or restoring the volume and stopping it.
        if (mRtmpPlayer.a()) {
            if (!voiceMuted) {
                // Lower the media volume while voice is being sent
                originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Keeps a fifth of the current volume, truncated: a music volume of 15 becomes
                // (int) 3.0 = 3, and a volume of 4 becomes (int) 0.8 = 0. Flag 0 changes the level
                // without showing the system volume UI.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (originalVolume * 0.2), 0);
                ToastUtils.showToastText(this, "\u5f00\u59cb\u4f20\u8f93\u8bed\u97f3");
                startVoiceOutput();
            } else {
                // Writes back the level saved when voice started. If originalVolume was last set
                // elsewhere, such as initAudio, that value is what returns.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
                ToastUtils.showToastText(this, "");
                stopVoiceOutput();
            }
        }
    }

    private void startRefreshTimer() {
        // The null check makes repeated calls harmless. onCreate and the onResume that follows
        // both call this, and only one timer results. The first run is after 30 s, then every 30
        // s.
        if (mRefreshTimer == null) {
            mRefreshTimer = new Timer();
            mRefreshTask = new RefreshTimerTask(this);
            mRefreshTimer.schedule(mRefreshTask, 30000L, 30000L);
        }
    }

    private void stopRefreshTimer() {
        // Both references are set to null because a cancelled java.util.Timer cannot schedule
        // again. startRefreshTimer then builds a fresh timer and task on the next onResume.
        if (mRefreshTask != null) {
            mRefreshTask.cancel();
            mRefreshTask = null;
        }
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
    }

    final void checkNetworkAndStart() {
        // Any network type other than 4 or 5 is treated as mobile. The user must confirm in a
        // dialog, whose negative button continues through InitPlayClickListener and whose positive
        // button finishes.
        int network = NetworkUtils.getNetworkType(this);
        boolean mobileNetwork = (network == 4 || network == 5) ? false : true;
        if (mobileNetwork) {
            new AlertDialogWrapper.Builder(this).setMessage(2131165417).setTitle(2131165461)
                    .setNegativeButton(2131165395, new InitPlayClickListener(this))
                    .setPositiveButton(2131165340, new FinishClickListener(this)).show();
        } else {
            initPlayControl();
            // "0" means the room started without a video. In that case the favourite list and the
            // current group are loaded instead of a single video.
            if (!startVideoId.equals("0")) {
                autoPlayGroup = false;
                loadVideoById(startVideoId);
            } else {
                loadFavoriteList();
                firstLoadGift = false;
            }
            Log.i("HosterShowPlayRoom", "mShowRoomID" + showRoomId);
        }
    }

    private void loadFansRank() {
        TelecastRoomApi apiHolder = new TelecastRoomApi();
        // For example, historyMode 0 sends type "TROOM" and "0"; historyMode 2 sends "HISTORY" and
        // "2". showRoomId identifies the room in both cases.
        String historyType = historyMode != 0 ? "HISTORY" : "TROOM";
        apiHolder.getFansList(String.valueOf(loginInfo.userinfo.userid), historyType, String.valueOf(historyMode),
                showRoomId, new FansListCallback(this, this));
    }

    final void loadCollection() {
        // Asks for the first page of up to 100 favourite video groups; CollectionDataHandler
        // receives them.
        FavoriteApi.getFavoriteVideoList(loginInfo.userinfo.userid, 100, 1, new CollectionDataHandler(this, this));
    }

    private void checkNetworkAndEnter() {
        // Same network test as checkNetworkAndStart. On the non-mobile path it goes straight to
        // leaveRoom, which requests the series of playVideoGroupId.
        int network = NetworkUtils.getNetworkType(this);
        boolean mobileNetwork = (network == 4 || network == 5) ? false : true;
        if (mobileNetwork) {
            new AlertDialogWrapper.Builder(this).setMessage(2131165417).setTitle(2131165461)
                    .setNegativeButton(2131165395, new ReloadDialogClickListener(this))
                    .setPositiveButton(2131165340, new FinishClickListener(this)).show();
        } else {
            leaveRoom();
        }
    }

    private void loadRoomDetail() {
        // Sends only the user and room ids; TelecastStatusCheckHandler handles the reply.
        TelecastRoomVideoApi.getPlayStatusInfo(
                String.valueOf(loginInfo.userinfo.userid), showRoomId, new TelecastStatusCheckHandler(this, this));
    }

    private BaseDanmakuParser createDanmakuParser(InputStream stream) {
        BaseDanmakuParser parser;
        // initDanmaku always passes null, so in practice the parser comes from
        // DanmakuDisplayerFactory.
        if (stream == null) {
            parser = new DanmakuDisplayerFactory(this);
        } else {
            master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c
                    .a(master.flame.danmaku.danmaku.loader.a.c.a_3);
            // An IllegalDataException is only printed, so a parser is still built and returned
            // when the stream is malformed.
            try {
                loader.a(stream);
            } catch (IllegalDataException e) {
                e.printStackTrace();
            }
            parser = new master.flame.danmaku.danmaku.a.a.b();
            parser.load(loader.a());
        }
        return parser;
    }

    void switchSeries(SeriesModel model, boolean requireConfirm) {
        // Checks the room's play status first. The confirm flag and target model ride along in
        // PlayStatusResponseHandler, so the switch is decided only once the reply arrives.
        mRoomHttp.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid), showRoomId,
                new PlayStatusResponseHandler(this, this, requireConfirm, model));
    }

    void postRoomEvent(String event, int eventType) {
        // Every room event becomes a ChatEvent on the shared EventBus, and the type number tells
        // subscribers how to read the string. Callers here use 111 for play state and 104 and 312
        // for other events.
        EventBus.getInstance().post(new com.minevex.iyobox.event.ChatEvent(event, eventType));
    }

    void playVideo(String videoLink, int index, int fromIndex, int position, boolean playThen) {
        // Reports the new video to the server before playing. The handler gets the same index,
        // fromIndex, link, position and playThen, so it can carry on once the server answers. For
        // example, NotifyChangeVideoGroupModel sends index 1, fromIndex "0" and position 1 with
        // playThen true.
        mRoomHttp.updatePlayStatus(String.valueOf(loginInfo.userinfo.userid), showRoomId, videoLink, sourceKey, index,
                position, String.valueOf(fromIndex), videoGroupTotal,
                new UpdateStudioStateHandler(this, this, index, fromIndex, videoLink, position, playThen));
    }

    void deleteCollection(String videoGroupId, int type, ConfirmDialog dialog) {
        // The confirm dialog is handed on to DeleteCollectionHandler together with the group id
        // and operation type.
        FavoriteApi.operateFavoriteVideo(loginInfo.userinfo.userid, videoGroupId, type,
                new DeleteCollectionHandler(this, this, dialog));
    }

    final void switchVideo(String videoId, boolean requireConfirm) {
        // Looks up the video's source before switching; the video id and confirm flag travel with
        // VideoSourceHandler.
        mRoomHttp.getVideoSourceInfo(String.valueOf(loginInfo.userinfo.userid), showRoomId, videoId,
                new VideoSourceHandler(this, this, videoId, requireConfirm));
    }

    private boolean isUserInChat(String userId) {
        // Linear scan of the chat list comparing user ids as strings. It returns true at the first
        // match and false when chatEntity has not been set yet.
        boolean found = false;
        if (chatEntity != null) {
            for (int i = 0; i < chatEntity.getChatlist().size(); i++) {
                if (userId.equals(String.valueOf(chatEntity.getChatlist().get(i).getUserid()))) {
                    return true;
                }
            }
            return found;
        }
        return found;
    }

    final void startHeartbeat() {
        // Schedules ElapsedTimeTask once, 1 s later, with no repeat period. The timer field stays
        // set after that run, so further calls do nothing until stopHeartbeat clears it.
        if (mHeartbeatTimer == null) {
            mHeartbeatTimer = new Timer();
            mHeartbeatTask = new ElapsedTimeTask(this);
            mHeartbeatTimer.schedule(mHeartbeatTask, 1000L);
        }
    }

    private void stopHeartbeat() {
        // Cancels the task before the timer and sets both to null, so startHeartbeat can schedule
        // again; onDestroy calls this.
        if (mHeartbeatTask != null) {
            mHeartbeatTask.cancel();
            mHeartbeatTask = null;
        }
        if (mHeartbeatTimer != null) {
            mHeartbeatTimer.cancel();
            mHeartbeatTimer = null;
        }
    }

    private void initRoomData() {
        // Creates mPlayerController, mRoomHandler and mRoomHttp. initViews, initPlayer and every
        // request helper depend on them, which is why onCreate calls this first among those.
        seriesVideoList = new ArrayList<>();
        slideAnimations = new SlideAnimations();
        launchIntent = getIntent();
        appUtils = new ChatRoomCache();
        mPlayerController = new RtmpController();
        mRoomHandler = new UiMessageHandler(this, this);
        mRoomHttp = new TelecastRoomApi();
        currentConfig = getResources().getConfiguration();
        // Without an Intent, neither branch runs and showRoomId, rtmpUrl and the other room fields
        // stay unset.
        if (launchIntent != null) {
            sourceKey = launchIntent.getStringExtra("soure_key");
            if (!launchIntent.getBooleanExtra("isInvokeStartRoom", false)) {
                // Entering an already opened room
                launchIntent.getBooleanExtra("ischangeVideoID", false);
                Log.i("HosterShowPlayRoom", "isInvokeStartRoomtrue");
                enterModel = (TwoPointZoreShowPlayRoomEnterModel) launchIntent.getSerializableExtra("DATA");
                // The Intent's source key wins. Only when it is empty is the one from the room's
                // current video source used.
                if (TextUtils.isEmpty(sourceKey) && !TextUtils.isEmpty(
                        String.valueOf(enterModel.troom_info.troom_video_info.video_soure_info.soure_key))) {
                    sourceKey = enterModel.troom_info.troom_video_info.video_soure_info.soure_key;
                }
                showRoomId = String.valueOf(enterModel.troom_info.troom_id);
                telecastNumber = String.valueOf(enterModel.troom_info.telecast_number);
                roomName = enterModel.troom_info.troom_name;
                ofRoomId = enterModel.troom_info.of_room_id;
                rtmpUrl = enterModel.troom_info.rtmp_url;
                videoStatus = enterModel.troom_info.troom_video_info.video_status;
                videoPlayTime = enterModel.troom_info.troom_video_info.video_play_time;
                int video_status = enterModel.troom_info.troom_video_info.video_status;
                videoStatusCode = enterModel.troom_info.troom_video_info.video_status;
                pipStatus = enterModel.troom_info.troom_pip_status;
                enterVideoId = String.valueOf(enterModel.troom_info.troom_video_info.video_id);
                roomVideoGroupId = String.valueOf(enterModel.troom_info.troom_video_info.video_group_id);
                intentVideoGroupId = launchIntent.getStringExtra("VideoGroupId");
                videoListInfos.addAll(enterModel.videolistinfo);
                totalEpisodeNums = enterModel.totalepisodesnums;
                videoListCount = enterModel.videolistcount;
                // Keeps the room's own group when the Intent names that group, or when the room's
                // video id equals the Intent's group id. For example, room group "12" with Intent
                // "12" keeps "12" and the server's episode number, with 0 becoming 1. An Intent of
                // "30" switches to group "30" at episode 1, sets isGroupSwitch and forces
                // videoStatusCode to 1.
                if (enterVideoId.equals(intentVideoGroupId) || intentVideoGroupId.equals(roomVideoGroupId)) {
                    playVideoGroupId = roomVideoGroupId;
                    curEpisodeNum = enterModel.troom_info.troom_video_info.cur_episodes_nums;
                    curEpisodeNum = curEpisodeNum == 0 ? 1 : curEpisodeNum;
                    isGroupSwitch = false;
                    needSwitchGroup = false;
                } else {
                    playVideoGroupId = intentVideoGroupId;
                    curEpisodeNum = 1;
                    isGroupSwitch = true;
                    videoStatusCode = 1;
                }
                // The room detail request and the network check are sent one after the other.
                // Their replies can arrive in any order.
                loadRoomDetail();
                // Check the network environment before loading the video group
                checkNetworkAndEnter();
            } else {
                // The room has just been started
                Log.i("HosterShowPlayRoom", "isInvokeStartRoomfalse");
                launchIntent.getBooleanExtra("ischangeVideoID", false);
                startStudioModel = (TwoPointZoreStartStudioRoomModel) launchIntent.getSerializableExtra("DATA");
                showRoomId = String.valueOf(startStudioModel.troom_info.troom_id);
                telecastNumber = String.valueOf(startStudioModel.troom_info.telecast_number);
                roomName = startStudioModel.troom_info.troom_name;
                ofRoomId = startStudioModel.troom_info.of_room_id;
                rtmpUrl = startStudioModel.troom_info.rtmp_url;
                startVideoId = String.valueOf(startStudioModel.troom_info.troom_video_info.video_id);
                videoStatus = startStudioModel.troom_info.troom_video_info.video_status;
                videoPlayTime = startStudioModel.troom_info.troom_video_info.video_play_time;
                pipStatus = startStudioModel.troom_info.pipstatus;
                int video_status = startStudioModel.troom_info.troom_video_info.video_status;
                startVideoId = String.valueOf(startStudioModel.troom_info.troom_video_info.video_id);
                curEpisodeNum = startStudioModel.troom_info.troom_video_info.cur_episodes_nums;
                curEpisodeNum = curEpisodeNum == 0 ? 1 : curEpisodeNum;
                playVideoGroupId = String.valueOf(startStudioModel.troom_info.troom_video_info.video_group_id);
                isGroupSwitch = false;
                loadRoomDetail();
                checkNetworkAndEnter();
                // currentVideoId is only taken from the start model when the video status is 1 or
                // 2; for other statuses it stays unset.
                if (video_status == 1 || video_status == 2) {
                    currentVideoId = String.valueOf(startStudioModel.troom_info.troom_video_info.video_id);
                }
            }
        }
        // Runs for both branches: the chat-entity request, then danmaku setup.
        loadRoomUsersOnline();
        initDanmaku();
    }

    private void initGestureListener() {
        // Rebuilt in onResume because onPause releases the previous listener; onTouch forwards
        // every event to whichever instance is current.
        mGestureListener = new MyGestureListener(this, null, new VoiceProgressListener(this));
    }

    private void initViews() {
        // Full screen chat record adapter
        if (fullChatAdapter == null) {
            // Created only once, so a second call keeps the existing adapter bound to
            // fullChatMessages.
            fullChatAdapter = new MessageAdapter(this, fullChatMessages);
            mFullChatRecord.setAdapter(fullChatAdapter);
        }
        // The size of the portrait pause icon is measured once here. The pause-icon placement code
        // uses it, and falls back to the live view size when both values are 0.
        pauseIconHeight = ViewPositionUtils.getViewHeight(mIvVerPause);
        pauseIconWidth = ViewPositionUtils.getViewWidth(mIvVerPause);
        mImKaiQiDanMu.setOnClickListener(this);
        mImKaiQiHuaZhongHua.setOnClickListener(this);
        mSListViewFansRank.setOnItemClickListener(new FansItemClickListener(this));
        mGvVideoInfo.setOnItemClickListener(new VideoGroupItemClickListener(this));
        mGvVideoInfo.setOnItemLongClickListener(new VideoGroupItemLongClickListener(this));
        // NotifyChangeVideoGroupModel and NotifyChangeVideoModel later clear and refill these same
        // list objects in place rather than replacing them, and then call notifyDataSetChanged.
        episodeAdapter = new EpisodeNumberAdapter(this, seriesVideoList, selectedEpisodeFlags,
                new RoomAdapterListener(this));
        mGvXuanJi.setAdapter(episodeAdapter);
        mGvXuanJi.setOnItemClickListener(new PlaylistItemClickListener(this));
        mTvTitleXuanJi.setText("");
        // Needs showRoomId and launchIntent, so initRoomData must already have run. The start and
        // enter models are both passed, and only the one matching isInvokeStartRoom was filled.
        pageAdapter = new TwoPointZeroPageAdapter(landscapeFlag, getSupportFragmentManager(), this, showRoomId,
                launchIntent.getBooleanExtra("isInvokeStartRoom", false), startStudioModel, enterModel);
        mVpTabs.setAdapter(pageAdapter);
        // Keeps two pages on each side of the current tab alive, so the three tabs are not rebuilt
        // while swiping.
        mVpTabs.setOffscreenPageLimit(2);
        mTndicator.setViewPager(mVpTabs);
        mBtnChangeScreen.setOnClickListener(this);
        mBtnFullBack.setOnClickListener(this);
        mBtnShowChatRecord.setOnClickListener(this);
        mBtnSendText.setOnClickListener(this);
        mBtnDanmu.setOnClickListener(this);
        // onClick casts this tag to Boolean, so it has to be set before the danmaku switch can be
        // clicked.
        mImKaiQiDanMu.setTag(false);
        mRlFullChatContent.setOnClickListener(this);
        mBtnPickupChat.setOnClickListener(this);
        mBtnExitRoom.setOnClickListener(this);
        mVideoPlayer.setOnTouchListener(this);
        mImgBtnVoice.setOnClickListener(this);
        // Full screen chat record refresh
        mFullChatlistRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        // Text input for sending messages
        mMessageInput = new EditText(this);
        // Built in code rather than inflated: one line, IME action Done and no extract UI, so
        // landscape input does not open a full-screen editor.
        mMessageInput.setLayoutParams(new ActionBar.LayoutParams(50, 200));
        mMessageInput.setMaxLines(1);
        mMessageInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        mExitDialog = new AlertDialog.Builder(this)
                .setPositiveButton("", new SendMessageClickListener(this))
                .setNegativeButton("", new DismissDialogListener(this)).setView(mMessageInput).create();
        mFullChatRecord.setOnItemClickListener(new EpisodeItemClickListener(this));
        mFullGift.setOnClickListener(new FullscreenClickListener(this));
        // Seek completion, hong bao touches and live-view touches each get their own listener
        // object constructed with this activity.
        mVideoPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
        mImHongBao.setOnTouchListener(new VoiceButtonTouchListener(this));
        // Live view drag events
        mRtmpPlayer.setOnTouchListener(new DragTouchListener(this));
    }

    final void refreshGiftGallery() {
        // Rebuilds the strip from giftList and puts a divider between items but not after the
        // last. Three gifts give five child views. giftList must already have been set by
        // onGiftDataReady.
        mGiftGallery.removeAllViews();
        for (int i = 0; i < giftList.size(); i++) {
            View view = View.inflate(this, R.layout.item_chat_view_gallery, null);
            ImageView mImGiftPhoto = (ImageView) view.findViewById(R.id.im_gift_photo);
            TextView mTvGiftWeight = (TextView) view.findViewById(R.id.tv_gift_weight);
            TextView mTvGiftWeightW = (TextView) view.findViewById(R.id.tv_gift_weight_w);
            TextView mTvGiftCount = (TextView) view.findViewById(R.id.tv_gift_count);
            ImageLoaderHelper.displayImage(mImGiftPhoto, giftList.get(i).getGiftSpecLogo());
            mTvGiftWeight.setText(giftList.get(i).getGiftSpecScore() + "");
            mTvGiftWeightW.setText("" + NumberFormatter.formatCount(giftList.get(i).getGiftSpecScore()) + "");
            // A zero amount leaves the count text empty instead of showing a formatted 0.
            if (giftList.get(i).getAmount() == 0) {
                mTvGiftCount.setText("");
            } else {
                mTvGiftCount.setText("" + NumberFormatter.formatCount(giftList.get(i).getAmount()));
            }
            mGiftGallery.addView(view);
            if (i < giftList.size() - 1) {
                ImageView segment = new ImageView(this);
                segment.setBackgroundResource(R.drawable.shuxian);
                mGiftGallery.addView(segment);
            }
        }
    }

    final void initPlayControl() {
        // Called from onCreate and again from checkNetworkAndStart; each call replaces
        // mPlayControl with a new controller on the same views.
        mPlayControl = new VideoPlayerController(this, mVideoPlayer, mSbController, mBtnPlayOrPause, mVideoTime,
                true, new PlayerEventListener(this));
    }

    private void initPlayer() {
        // Starts the RTMP controller on mRtmpPlayer with rtmpUrl and a size of 480 by 428.
        // mPlayerHandler can only be read after this call.
        mPlayerController.start(this, mRtmpPlayer, rtmpUrl, 480, 428, new RtmpEventListener(this));
        mPlayerHandler = mPlayerController.handler;
        // Any picture-in-picture status other than "OFF" starts voice output straight away. "OFF"
        // flips isPipEnabled and hides both the live view and its voice button.
        if (!"OFF".equals(pipStatus)) {
            startVoiceOutput();
        } else {
            isPipEnabled = !isPipEnabled;
            mImHuaZhongHuaSet.setBackgroundResource(R.drawable.shape_bg_zb_set_on);
            mImKaiQiHuaZhongHua.setBackgroundResource(R.drawable.shape_bg_zb_set_on);
            // The live view is hidden while picture-in-picture is off
            mRtmpPlayer.setVisibility(View.INVISIBLE);
            mImgBtnVoice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Switches between portrait and landscape
     */
    private void changeScreenOrientation() {
        // The orientation captured in currentConfig selects the branch: portrait goes to landscape
        // through switchToLandscape, and anything else restores the portrait layout.
        if (currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitVideoHeight = mVideoPlayer.getHeight();
            switchToLandscape();
        } else {
            screenMode = 1;
            mBtnDanmu.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Portrait puts the video full width at 200 dp high and the seek bar at 270 dp wide;
            // landscape uses 540 dp for the seek bar.
            videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenWidth,
                    DensityUtil2.dpToPx(this, 200.0F));
            seekBarLayoutParams = mSbController.getLayoutParams();
            seekBarLayoutParams.width = DensityUtil2.dpToPx(this, 270.0F);
            mRlVoiceMenu.setVisibility(View.GONE);
            mRlRightMenu.setVisibility(View.GONE);
            mFullTileBar.setVisibility(View.GONE);
            mBtnShowChatRecord.setVisibility(View.GONE);
            mBtnExitRoom.setVisibility(View.VISIBLE);
            mMyFullChatList.setVisibility(View.GONE);
            mFullChatRecord.setVisibility(View.GONE);
            mOthersFullChatList.setVisibility(View.GONE);
            mRlAllUserSListContraller.setVisibility(View.GONE);
            mSlUserList.setVisibility(View.GONE);
            // Hide the gift box
            rlGiftBg.setVisibility(View.GONE);
            // Hide the hearts
            mHeartView.setVisibility(View.GONE);
            // Hide the danmaku
            mDanmakuView.h();
            mBtnChangeScreen.setBackgroundDrawable(getResources().getDrawable(R.drawable.change_hor));
            mVideoPlayer.setLayoutParams(videoLayoutParams);
            mVideoPlayer.changPortrait();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
            // Passing 0 to addRule removes that rule. The live view moves from the left edge it
            // had in landscape to the right edge.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mRtmpPlayer.setLayoutParams(layoutParams);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationMode = 1;
            // Uses the known video height when both dimensions are known, otherwise the 200 dp
            // default height.
            if (currentVideoWidth != 0 && currentVideoHeight != 0) {
                setLoadingSize(AppConfig.screenWidth, currentVideoHeight);
            } else {
                setLoadingSize(AppConfig.screenWidth, DensityUtil2.dpToPx(this, 200.0F));
            }
            if (mIvHorPause.getVisibility() == View.VISIBLE) {
                LogUtil.info("setLayoutY-changeScreenOrientation",
                        "videoheight:" + mVideoPlayer.getVideoHeight() + ",height:" + mVideoPlayer.getHeight()
                                + ",mCurVideoHeight:" + currentVideoHeight);
                int y;
                int x;
                // Centres the icon on the video. With currentVideoHeight 600, icon height 80,
                // screen width 1080 and icon width 80, y = 300 - 40 = 260 and x = 540 - 40 = 500.
                // If currentVideoHeight is 0, portraitVideoHeight is used instead.
                if (pauseIconHeight != 0 && pauseIconWidth != 0) {
                    y = currentVideoHeight != 0 ? currentVideoHeight / 2 - pauseIconHeight / 2
                            : portraitVideoHeight / 2 - pauseIconHeight / 2;
                    x = AppConfig.screenWidth / 2 - pauseIconWidth / 2;
                } else {
                    y = currentVideoHeight / 2 - mIvVerPause.getHeight() / 2;
                    x = AppConfig.screenWidth / 2 / 2 - mIvVerPause.getWidth() / 2;
                }
                ViewPositionUtils.setPosition(mIvVerPause, x, y, 0, 0);
                mIvVerPause.setVisibility(View.VISIBLE);
                mIvHorPause.setVisibility(View.GONE);
            } else {
                mIvVerPause.setVisibility(View.GONE);
                mIvHorPause.setVisibility(View.GONE);
            }
        }
        // Runs for both directions and puts the live view and its voice button back at their
        // layout positions.
        mRtmpPlayer.setTranslationX(0);
        mRtmpPlayer.setTranslationY(0);
        mImgBtnVoice.setTranslationX(0);
        mImgBtnVoice.setTranslationY(0);
        // seekBarLayoutParams was refreshed in whichever branch ran, so the width for the new
        // orientation is applied here.
        mSbController.setLayoutParams(seekBarLayoutParams);
    }

    private void switchToLandscape() {
        // onClick also calls this when picture-in-picture is switched off.
        screenMode = 2;
        mBtnDanmu.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // In landscape the video takes the screen height as its width and fills the parent
        // vertically.
        videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenHeight,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        seekBarLayoutParams = mSbController.getLayoutParams();
        seekBarLayoutParams.width = DensityUtil2.dpToPx(this, 540.0F);
        mRlVoiceMenu.setVisibility(View.VISIBLE);
        mRlRightMenu.setVisibility(View.VISIBLE);
        mFullTileBar.setVisibility(View.VISIBLE);
        mBtnShowChatRecord.setVisibility(View.VISIBLE);
        mMyFullChatList.setVisibility(View.VISIBLE);
        mFullChatRecord.setVisibility(View.VISIBLE);
        mOthersFullChatList.setVisibility(View.VISIBLE);
        mHeartView.setVisibility(View.VISIBLE);
        mRlAllUserSListContraller.setVisibility(View.VISIBLE);
        mSlUserList.setVisibility(View.VISIBLE);
        mBtnExitRoom.setVisibility(View.GONE);
        mVideoPlayer.setLayoutParams(videoLayoutParams);
        mVideoPlayer.changLandScape();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
        // Mirror of the portrait rule: the live view is pinned to the left edge, and the
        // right-edge rule is removed with 0.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        mRtmpPlayer.setLayoutParams(layoutParams);
        // Show the danmaku
        mDanmakuView.g();
        mBtnChangeScreen.setBackgroundDrawable(getResources().getDrawable(R.drawable.change_ver));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        orientationMode = 0;
        // Width and height are given as screen height and screen width because the display is
        // turned.
        setLoadingSize(AppConfig.screenHeight, AppConfig.screenWidth);
        // A visible portrait pause icon becomes the landscape one, so a paused video still shows
        // it after the turn.
        if (mIvVerPause.getVisibility() == View.VISIBLE) {
            mIvVerPause.setVisibility(View.GONE);
            mIvHorPause.setVisibility(View.VISIBLE);
        } else {
            mIvVerPause.setVisibility(View.GONE);
            mIvHorPause.setVisibility(View.GONE);
        }
    }

    final void sendVideoState() {
        // Posts "updateVideoState,<1 or 0>,<position>" as type 111. A playing video at 45000 gives
        // "updateVideoState,1,45000", and no player gives "updateVideoState,0,0".
        if (mVideoPlayer != null) {
            postRoomEvent("updateVideoState," + (mVideoPlayer.isPlaying() ? 1 : 0) + ","
                    + mVideoPlayer.getCurrentPosition(), 111);
        } else {
            postRoomEvent("updateVideoState,0,0", 111);
        }
    }

    void loadRoomUsersOnline() {
        // The user id is sent both as sender and as user; ChatEntityResponseHandler handles the
        // reply.
        mRoomHttp.sendChat(String.valueOf(loginInfo.userinfo.userid),
                String.valueOf(loginInfo.userinfo.userid), showRoomId, new ChatEntityResponseHandler(this, this));
    }

    private void initDanmaku() {
        mDanmakuView = (master.flame.danmaku.a.y) findViewById(R.id.danmakuview);
        // The global danmaku config is set before the parser and callback are attached to the
        // view.
        DanmakuGlobalConfig.a_3.a(2, 3.0F).a(false).a(20).a(new DanmakuBackgroundRenderer());
        if (mDanmakuView != null) {
            mDanmakuParser = createDanmakuParser((InputStream) null);
            mDanmakuView.setCallback(new DanmakuEventListener(this));
            mDanmakuView.a(mDanmakuParser);
            mDanmakuView.b(false);
            mDanmakuView.a(true);
        }
        // Danmaku is hidden until turned on
        mDanmakuView.h();
    }

    /**
     * Close button in the plot details
     */
    @OnClick(R.id.twopointzeromainroomactivity_im_back)
    void Back_Plot() {
        // Plays the slide-out animation, then hides the plot panel at once.
        mPlotDetail.setAnimation(slideAnimations.createSlideOutToRight());
        mPlotDetail.setVisibility(View.GONE);
    }

    /**
     * Switch the video group
     */
    @com.squareup.otto.Subscribe
    public void NotifyChangeVideoGroupID(com.minevex.iyobox.event.play.NextVideoGroupEvent event) {
        // Receives the NextVideoGroupEvent that clickNextVideo posts. It loads the group with
        // naturalPlay false, remembers the id and sets autoPlayGroup.
        loadVideoGroup(event.videoGroupId, false);
        videoGroupId = event.videoGroupId;
        autoPlayGroup = true;
    }

    /**
     * Switch to another video group
     */
    @com.squareup.otto.Subscribe
    public void NotifyChangeVideoGroupModel(com.minevex.iyobox.data.extra.SeriesInfo info) {
        // Takes total, source key, name and group id from the event before the first video is
        // reported, because playVideo sends sourceKey and videoGroupTotal.
        videoGroupTotal = info.total;
        sourceKey = info.sourceKey;
        videoGroupName = info.name;
        videoGroupId = info.groupId;
        if (seriesVideoList.size() > 0) {
            seriesVideoList.clear();
        }
        if (selectedEpisodeFlags.size() > 0) {
            selectedEpisodeFlags.clear();
        }
        // The first episode is marked as selected, matching index 1 in the playVideo call below.
        selectedEpisodeFlags.add(1);
        seriesVideoList.addAll(info.videos);
        episodeAdapter.notifyDataSetChanged();
        currentVideoId = info.videoId;
        videoDetail = info.description;
        // Message 10 goes to mRoomHandler before the server update is sent.
        mRoomHandler.sendEmptyMessage(10);
        playVideo(info.videoId, 1, 0, 1, true);
    }

    /**
     * Switch to another video of the current group
     */
    @com.squareup.otto.Subscribe
    public void NotifyChangeVideoModel(com.minevex.iyobox.data.extra.OptionInfo info) {
        // Marks only the chosen position, then asks switchVideo to look the video up with
        // confirmation required.
        if (selectedEpisodeFlags.size() > 0) {
            selectedEpisodeFlags.clear();
        }
        selectedEpisodeFlags.add(info.position);
        episodeAdapter.notifyDataSetChanged();
        switchVideo(info.videoId, true);
    }

    /**
     * A studio video was deleted
     *
     * @param poDelStuInfo studio video data
     */
    @com.squareup.otto.Subscribe
    public void NotifyDetelePianDanStudioInfo(com.minevex.iyobox.event.DeletedVideoHolder poDelStuInfo) {
        // Replaces the list contents with the list from the event, then posts event 312 with an
        // empty text.
        if (studioVideoList.size() != 0) {
            studioVideoList.clear();
        }
        studioVideoList.addAll(poDelStuInfo.deletedVideo.ListVideoInfo);
        postRoomEvent("", 312);
    }

    /**
     * Play the selected video
     */
    @com.squareup.otto.Subscribe
    public void NotifyPianDanStudioInfo(com.minevex.iyobox.event.VideoHolder poSelStuInfo) {
        // Stores the id in pieceVideoId and plays it with toServer true and naturalPlay false.
        playVideo(pieceVideoId = poSelStuInfo.video.getVideoID(), true, false);
    }

    /**
     * Chat voice finished: restore the video volume
     */
    @com.squareup.otto.Subscribe
    public void NotifyPlayVoiceEndModel(com.minevex.iyobox.data.extra.CheckedState poLeaModel) {
        // Full video volume again, after NotifyPlayVoiceStartModel lowered it to 0.2.
        mVideoPlayer.setMediaVolume(1.0F);
    }

    /**
     * Chat voice started: lower the video volume
     */
    @com.squareup.otto.Subscribe
    public void NotifyPlayVoiceStartModel(com.minevex.iyobox.data.extra.VisibilityState poStaModel) {
        mVideoPlayer.setMediaVolume(0.2F);
    }

    /**
     * Shows a view chosen from the menu
     */
    @com.squareup.otto.Subscribe
    public void NotifyShowView(com.minevex.iyobox.event.CountHolder event) {
        // Each menu number opens one panel or action: 1 fans rank, 2 invitation, 3 settings, 4
        // favourites, 5 episodes, 6 plot request, 7 exit dialog. Any other number is ignored.
        switch (event.count) {
            case 1:
                mFansRank.startAnimation(slideAnimations.createSlideInFromRight());
                mFansRank.setVisibility(View.VISIBLE);
                // Fans and favourites are requested every time their panel opens, so they show
                // fresh data.
                loadFansRank();
                break;
            case 2:
                ShareInvitationSender.sendInvitation(this, roomName, loginInfo, mVpTabs, showRoomId, telecastNumber,
                        "vertical", landscapeFlag);
                break;
            case 3:
                mSetting.startAnimation(slideAnimations.createSlideInFromRight());
                mSetting.setVisibility(View.VISIBLE);
                break;
            case 4:
                mCollectionView.startAnimation(slideAnimations.createSlideInFromRight());
                mCollectionView.setVisibility(View.VISIBLE);
                loadCollection();
                break;
            case 5:
                mXuanJi.startAnimation(slideAnimations.createSlideInFromRight());
                mXuanJi.setVisibility(View.VISIBLE);
                break;
            case 6:
                com.minevex.iyobox.httpserver.video.TelecastRoomApi.getScenario(showRoomId,
                        String.valueOf(loginInfo.userinfo.userid), currentVideoId,
                        new PlotDetailCallback(this, this));
                break;
            case 7:
                showExitDialog();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.twopointzeromainroomactivity_im_hongbao)
    void SendHongBao() {
        // Does nothing until firstWeiXinInfo has at least one activity, and only the first
        // activity is checked.
        if (firstWeiXinInfo != null && firstWeiXinInfo.ActivityList.size() != 0) {
            // Compares hongBaoTime, which is "0" until something sets it, with the activity's
            // start and end times. Before the window or after it, a toast shows the part of that
            // time after its first space. Only inside the window does the WeiXinDialog open.
            if (!DateUtil.isTimestampAfter(hongBaoTime, firstWeiXinInfo.ActivityList.get(0).ActivityCommandSTime)) {
                ToastUtils.showToastText(this,
                        "" + firstWeiXinInfo.ActivityList.get(0).ActivityCommandSTime.split(" ")[1] + "");
            } else if (!DateUtil.isTimestampBefore(hongBaoTime,
                    firstWeiXinInfo.ActivityList.get(0).ActivityCommandETime)) {
                ToastUtils.showToastText(this,
                        "" + firstWeiXinInfo.ActivityList.get(0).ActivityCommandETime.split(" ")[1] + "");
            } else {
                new WeiXinDialog(this, screenMode, new InputDialogResultListener(this));
            }
        }
    }

    public void addToStack() {
        // Requests the red-envelope activity list for this room with the session key;
        // ActivityInfoCallback receives it.
        ActivityApi.getActivityList(showRoomId, "2", "2", sessionKey, String.valueOf(loginInfo.userinfo.userid),
                "RedEnvelope", new ActivityInfoCallback(this, this));
    }

    /**
     * Sets the size of the loading placeholder
     */
    public void setLoadingSize(int width, int height) {
        // Edits the existing LayoutParams in place; no setLayoutParams call follows here.
        mDelautLoadImg.getLayoutParams().width = width;
        mDelautLoadImg.getLayoutParams().height = height;
    }

    public void changeSeries(int videoGroupId, boolean requireConfirm, SeriesModel model) {
        // Only the room, user, group and source key are filled; the other four fields go as empty
        // strings.
        TelecastRoomVideoApi.updatePlayStatus(showRoomId, String.valueOf(loginInfo.userinfo.userid),
                String.valueOf(videoGroupId), sourceKey, "", "", "", "",
                new UpdateVideoHandler(this, this, requireConfirm, model));
    }

    @Override
    public void onMessage(Message message) {
        // Room messages from the listener interface all go through dispatchMessage.
        dispatchMessage(message);
    }

    public void addOnlineUser(ShowRoomGetManyUserModel.User user) {
        // Adds the user only while fewer than 50 are listed and no entry has the same user id.
        // With 50 users the call changes nothing; with a duplicate, the avatars are not rebuilt.
        userAlreadyAdded = false;
        if (roomUsers.size() < 50) {
            for (int i = 0; i < roomUsers.size(); i++) {
                if (roomUsers.get(i).getUserID() == user.getUserID()) {
                    userAlreadyAdded = true;
                }
            }
            if (!userAlreadyAdded) {
                roomUsers.add(user);
                refreshUserAvatars();
            }
        }
    }

    public void sendRedEnvelopeRequest(FirstWeiXinModel model, String token) {
        // Always reads the first activity of the model; the model and token travel with WeChat
        // login callback for the next step.
        ActivityApi.verifyCommand(model.ActivityList.get(0).ActivityCODE, model.ActivityList.get(0).ActivityKEY,
                model.ActivityList.get(0).ActivityONO, "2", "2", token, sessionKey,
                String.valueOf(loginInfo.userinfo.userid), new WeiXinLoginCallback(this, this, model, token));
    }

    public void shareToWeChat(FirstWeiXinModel model, String amount, String verificationCode) {
        // Only a command with state 2 and issue 1 continues to WeChat; any other combination opens
        // WeiXinDialog again.
        if (2 == secondWeiXinInfo.CommandInfo.CommandState && 1 == secondWeiXinInfo.CommandInfo.CommandIssue) {
            // With neither a device id nor an open id, ShareSDK authorization runs first, and its
            // outcome comes back to onComplete, onError or onCancel. Otherwise the envelope is
            // sent straight away, with the open id when present.
            if (TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(secondWeiXinInfo.WeiXinInfo.WeiXinOpenID)) {
                // Authorize with WeChat first
                Platform weChat = ShareSDK.getPlatform(this, Wechat.NAME);
                weChat.setPlatformActionListener(this);
                weChat.SSOSetting(false);
                weChat.authorize();
            } else if (!TextUtils.isEmpty(secondWeiXinInfo.WeiXinInfo.WeiXinOpenID)) {
                sendWeiXinRedEnvelope(model, amount, verificationCode);
            } else {
                sendWeiXinRedEnvelope(model, amount, deviceId);
            }
        } else {
            new WeiXinDialog(this, screenMode, new WeiXinDialogCallback(this, model));
        }
    }

    public void submitRedEnvelope(ThirdWeiXinModel model, String token) {
        // The user id is sent twice, along with room, telecast number, token and the envelope's
        // name, amount and tag; WeiXinShareHandler gets the token.
        ActivityApi.getRedPacketInfo(String.valueOf(loginInfo.userinfo.userid),
                String.valueOf(loginInfo.userinfo.userid), showRoomId, telecastNumber, token,
                model.RedEnvelopeInfo.RedEnvelopeName, String.valueOf(model.RedEnvelopeInfo.RedEnvelopeMoney),
                model.RedEnvelopeInfo.RedEnvelopeTag, new WeiXinShareHandler(this, this, token));
    }

    public void loadVideoById(String videoId) {
        Log.i("HosterShowPlayRoom", "initVideoID" + videoId);
        // "0" stands for no video, so no source lookup is made.
        if (!videoId.equals("0")) {
            mRoomHttp.getVideoSourceInfo(String.valueOf(loginInfo.userinfo.userid), showRoomId, videoId,
                    new InitVideoUrlCallback(this, this, videoId));
        }
    }

    public void sendVideoPlayRequest(String videoId, int index, int groupIndex, String groupModelId, int position) {
        // Reports a play position to the server; unlike playVideo, the reply handler gets no extra
        // state.
        mRoomHttp.updatePlayStatus(String.valueOf(loginInfo.userinfo.userid), showRoomId, videoId, sourceKey, index,
                groupIndex, groupModelId, position, new UpdateVideoStatusCallback(this, this));
    }

    public void loadVideoGroup(String groupId, boolean naturalPlay) {
        // Fetches the whole series of a group; naturalPlay is handed to SeriesResponseHandler to
        // decide how the reply is played.
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.getVideoListByGroup(groupId,
                String.valueOf(loginInfo.userinfo.userid), "", new SeriesResponseHandler(this, this, naturalPlay));
    }

    public void playVideo(String videoId, boolean toServer, boolean naturalPlay) {
        Log.i("VIDEOPLAYROOM", "videoID:" + videoId + ",isComitServer:" + toServer + ",isCellectChange:"
                + naturalPlay);
        Log.i("VIDEOPLAYROOM", "mShowRoomID:" + showRoomId + "userID" + String.valueOf(loginInfo.userinfo.userid));
        // Looks up the source first; the reply handler decides from toServer and naturalPlay
        // whether to report the change and how to play it.
        mRoomHttp.getVideoSourceInfo(String.valueOf(loginInfo.userinfo.userid), showRoomId, videoId,
                new VideoChangeCallback(this, this, naturalPlay, videoId, toServer));
    }

    @Override
    public void onGiftDataReady(List<BroastGetGiftModel.Resgift> data, String[] names, Bitmap[] bitmaps, int count) {
        // The previous list is cleared before the reference is replaced. The names and bitmaps
        // arrays are taken as given and must line up by index.
        if (giftList != null) {
            giftList.clear();
        }
        giftList = data;
        giftNames = names;
        giftBitmaps = bitmaps;
    }

    public void dispatchMessage(Message message) {
        // Types 0 and 302 are chat. An own message posts code 2 at once and code 3 after 3 s. A
        // sender in the chat list posts 4 at once and 5 after 5 s. Type 0 also posts 1. A type 0
        // message from yourself while in the chat list posts 2, 4 and 1 at once, then 3 and 5
        // later.
        if (message.getMessagetype() == 0 || message.getMessagetype() == 302) {
            // Own messages
            if (loginInfo.userinfo.userid == message.getUserid()) {
                isMyMessage = true;
                android.os.Message m = mRoomHandler.createMessage(2, message);
                mRoomHandler.sendMessage(m);
                android.os.Message delayedMsg = mRoomHandler.createMessage(3, message);
                mRoomHandler.sendMessageDelayed(delayedMsg, 3000L);
            } else {
                isMyMessage = false;
            }
            // Messages of users in the chat list
            if (isUserInChat(String.valueOf(message.getUserid()))) {
                android.os.Message m = mRoomHandler.createMessage(4, message);
                mRoomHandler.sendMessage(m);
                android.os.Message delayedMsg = mRoomHandler.createMessage(5, message);
                mRoomHandler.sendMessageDelayed(delayedMsg, 5000L);
            }
            if (message.getMessagetype() != 302 && message.getMessagetype() != 111) {
                android.os.Message m = mRoomHandler.createMessage(1, message);
                mRoomHandler.sendMessage(m);
            }
        } else if (message.getMessagetype() == 114) {
            // Gift message
            android.os.Message m = new android.os.Message();
            // Gift messages post code 106. obj holds the first gift name found in the text, or
            // stays null when none matches or the names are not loaded yet.
            m.what = 106;
            if (giftNames != null) {
                for (int i = 0; i < giftNames.length; i++) {
                    if (message.getMessage().contains(giftNames[i])) {
                        m.obj = giftNames[i];
                        break;
                    }
                }
            }
            mRoomHandler.sendMessage(m);
        } else if (message.getMessagetype() == 0) {
            android.os.Message m = mRoomHandler.createMessage(1, message);
            mRoomHandler.sendMessage(m);
        }
    }

    public void sendWeiXinRedEnvelope(FirstWeiXinModel model, String token, String openId) {
        // Uses the first activity and the AppConfig sender, wishing and act name;
        // ThirdWeiXinHandler handles the result.
        ActivityApi.getCommandRedEnvelope(model.ActivityList.get(0).ActivityCODE,
                model.ActivityList.get(0).ActivityKEY, model.ActivityList.get(0).ActivityONO, "2", "2", token,
                sessionKey, String.valueOf(loginInfo.userinfo.userid), openId, "", "", "",
                AppConfig.redEnvelopeSender, AppConfig.redEnvelopeWishing, AppConfig.redEnvelopeActName, "",
                new ThirdWeiXinHandler(this, this));
    }

    public void removeRoomUser(String mUserID) {
        // Removes the first user whose id matches as a string, rebuilds the avatars and stops. An
        // unknown id changes nothing.
        if (roomUsers != null && roomUsers.size() > 0) {
            for (int i = 0; i < roomUsers.size(); i++) {
                if (mUserID.equals(String.valueOf(roomUsers.get(i).getUserID()))) {
                    roomUsers.remove(i);
                    refreshUserAvatars();
                    return;
                }
            }
        }
    }

    /**
     * Finds the gift image named in a chat message and keeps the remaining text in chatMessageText
     */
    public Bitmap getMessageBitmap(Message mChatMessage) {
        int starIndex = mChatMessage.getMessage().lastIndexOf("");
        String sDel = mChatMessage.getMessage().substring(starIndex + 1, mChatMessage.getMessage().length());
        // The first gift name that contains the text taken from the message wins. That name is
        // removed from the message into chatMessageText and the bitmap at the same index is
        // returned. The result is null when nothing matches or no gift data has arrived.
        if (giftNames != null) {
            for (int i = 0; i < giftNames.length; i++) {
                if (giftNames[i].contains(sDel)) {
                    chatMessageText = mChatMessage.getMessage().replace(giftNames[i], "");
                    return giftBitmaps[i];
                }
            }
        }
        return null;
    }

    public void loadUserInfo(String userId) {
        // Sends the given user id with the own id and two empty strings; TelecastAddHandler keeps
        // the user id for its reply.
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.operateVideoGroup(userId,
                String.valueOf(loginInfo.userinfo.userid), "", "", new TelecastAddHandler(this, this, userId));
    }

    public void updateRoomState(boolean changed) {
        // Sends every stored setting in one request, so fields left unchanged go out with their
        // earlier values. changed is passed to RoomSetResponseHandler.
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.resetRoom(showRoomId,
                String.valueOf(loginInfo.userinfo.userid), telecastNumber, roomNameInput, selectedDownloadValue, "",
                roomPassword, doorPrice, roomIntro, pipStatus, String.valueOf(loginInfo.userinfo.userid),
                new RoomSetResponseHandler(this, this, changed));
    }

    @OnClick(R.id.twopointzeromainroomactivity_btn_next)
    void clickNextVideo() {
        // Finds the 0-based index of the current video. If it is not in the list, curEpisodeNum
        // keeps whatever value it had.
        for (int i = 0; i < seriesVideoList.size(); i++) {
            if (currentVideoId.equals(String.valueOf(seriesVideoList.get(i).getVideoID()))) {
                curEpisodeNum = i;
                break;
            }
        }
        // With 5 episodes and the current one at index 2, DurationBox 3 is posted. At index 4, 5 >
        // 5 fails and the search moves on to the next group.
        if (seriesVideoList.size() > curEpisodeNum + 1) {
            LogUtil.debug("ShowPlayStudioV2", "" + (curEpisodeNum + 1));
            com.minevex.iyobox.data.extra.DurationBox episodeEvent =
                    new com.minevex.iyobox.data.extra.DurationBox();
            episodeEvent.duration = curEpisodeNum + 1;
            EventBus.getInstance().post(episodeEvent);
        } else {
            // videoGroupIndex ends at the last group whose id matches videoGroupId. The
            // NextVideoGroupEvent for the following group reaches NotifyChangeVideoGroupID; past
            // the last group a toast is shown instead.
            for (int i = 0; i < pieceVideoList.size(); i++) {
                if (videoGroupId.equals(String.valueOf(pieceVideoList.get(i).getVideoGroupID()))) {
                    videoGroupIndex = i;
                }
            }
            if (pieceVideoList.size() > videoGroupIndex + 1) {
                LogUtil.debug("ShowPlayStudioV2",
                        "videoFinish-\u64ad\u653e\u4e0b\u4e2a\u89c6\u9891" + (videoGroupIndex + 1));
                com.minevex.iyobox.event.play.NextVideoGroupEvent groupEvent =
                        new com.minevex.iyobox.event.play.NextVideoGroupEvent();
                groupEvent.videoGroupId = String.valueOf(pieceVideoList.get(videoGroupIndex + 1).getVideoGroupID());
                EventBus.getInstance().post(groupEvent);
            } else {
                ToastUtils.showToastText(this, "\u6ca1\u6709\u4e0b\u4e00\u4e2a\u89c6\u9891\u4e86\uff01");
            }
        }
    }

    @OnClick(R.id.twopointzeromainroomactivity_tv_openorclose_camera)
    void close_or_open_camera() {
        // Only stops recording; the live view stays as it is.
        mPlayerController.stopRecording();
    }

    @OnClick(R.id.twopointzeromainroomactivity_rl_shezhi_wancheng)
    void complete() {
        // Plays the slide-out animation and hides the settings panel without saving anything.
        mSetting.startAnimation(slideAnimations.createSlideOutToRight());
        mSetting.setVisibility(View.GONE);
    }

    /**
     * Saves the room settings
     */
    @OnClick(R.id.twopointzeromainroomactivity_rl_shezhi_wancheng)
    void completeSetting() {
        // An empty field keeps the value saved before, so clearing a field does not clear the
        // setting.
        boolean bSelect = true;
        if (!TextUtils.isEmpty(mTvMingCheng.getText().toString())) {
            roomNameInput = mTvMingCheng.getText().toString();
        }
        if (!TextUtils.isEmpty(mEtMiMa.getText().toString())) {
            roomPassword = mEtMiMa.getText().toString();
        }
        if (!TextUtils.isEmpty(mEtDoorPrice.getText().toString())) {
            doorPrice = mEtDoorPrice.getText().toString();
        }
        if (!TextUtils.isEmpty(mEvBianJi_JianJie.getText().toString())) {
            roomIntro = mEvBianJi_JianJie.getText().toString();
        }
        // Only a real change of the live view counts. Enabled but hidden starts recording and
        // voice; disabled but visible stops them. Where the view already matches the switch,
        // bSelect becomes false.
        if (isPipEnabled) {
            if (mRtmpPlayer.getVisibility() == View.INVISIBLE) {
                pipStatus = "";
                mRtmpPlayer.setVisibility(View.VISIBLE);
                isPipPlaying = true;
                mPlayerController.startRecording();
                startVoiceOutput();
                voiceMuted = true;
                mImgBtnVoice.setVisibility(View.VISIBLE);
            } else {
                bSelect = false;
            }
        } else if (mRtmpPlayer.getVisibility() == View.VISIBLE) {
            pipStatus = "";
            isPipPlaying = false;
            mRtmpPlayer.setVisibility(View.INVISIBLE);
            mImgBtnVoice.setVisibility(View.INVISIBLE);
            stopVoiceOutput();
            mPlayerController.stopRecording();
            mPlayerController.pauseStream();
        } else {
            bSelect = false;
        }
        // Takes the value paired with the first label equal to the shown text. If no label
        // matches, the earlier selection is kept.
        for (int i = 0; i < downloadLabels.length; i++) {
            if (downloadLabels[i].equals(mTvDownWhat.getText().toString())) {
                selectedDownloadValue = downloadValues[i];
                break;
            }
        }
        updateRoomState(bSelect);
    }

    /**
     * Shows or hides the pause icon for the given play state
     */
    public void updatePauseIcon(boolean playing) {
        // While playing, both icons are hidden. When paused, the portrait icon is centred on the
        // video the same way changeScreenOrientation does it, or the landscape icon is shown.
        LogUtil.debug("ShowPlayStudioV2", "");
        if (!playing) {
            if (currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                LogUtil.info("setLayoutY-changestate",
                        "videoheight:" + mVideoPlayer.getVideoHeight() + ",height:" + mVideoPlayer.getHeight());
                int y;
                int x;
                if (pauseIconHeight != 0 && pauseIconWidth != 0) {
                    y = currentVideoHeight != 0 ? currentVideoHeight / 2 - pauseIconHeight / 2
                            : portraitVideoHeight / 2 - pauseIconHeight / 2;
                    x = AppConfig.screenWidth / 2 - pauseIconWidth / 2;
                } else {
                    y = currentVideoHeight / 2 - mIvVerPause.getHeight() / 2;
                    x = AppConfig.screenWidth / 2 / 2 - mIvVerPause.getWidth() / 2;
                }
                ViewPositionUtils.setPosition(mIvVerPause, x, y, 0, 0);
                mIvVerPause.setVisibility(View.VISIBLE);
                mIvHorPause.setVisibility(View.GONE);
            } else {
                mIvVerPause.setVisibility(View.GONE);
                mIvHorPause.setVisibility(View.VISIBLE);
            }
        } else {
            mIvVerPause.setVisibility(View.GONE);
            mIvHorPause.setVisibility(View.GONE);
        }
    }

    /**
     * Delete all collection records
     */
    @OnClick(R.id.twopointzeromainroomactivity_rlayoutDelall)
    public void deleteAll() {
        // The confirm dialog has no title bar; ClearCallback runs the deletion when it is
        // confirmed.
        collectionDialog = new ConfirmDialog(this, "\u6e05\u7a7a\u6240\u6709\u6536\u85cf\u8bb0\u5f55",
                new ClearCallback(this));
        collectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        collectionDialog.show();
    }

    public void loadFavoriteList() {
        // The play status and current group requests go out together, and nothing here orders
        // their replies.
        TelecastRoomVideoApi.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid),
                showRoomId, new TelecastStatusResponseHandler(this, this));
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.getCurrentVideoGroup(String.valueOf(loginInfo.userinfo.userid), showRoomId,
                new PieceOfSingleResponseHandler(this, this));
    }

    /**
     * Close the fans ranking
     */
    @OnClick(R.id.twopointzeromainroomactivity_im_goback)
    void fansRankBack() {
        // Slides the fans panel out and hides it; the list is reloaded the next time it opens.
        mFansRank.startAnimation(slideAnimations.createSlideOutToRight());
        mFansRank.setVisibility(View.GONE);
    }

    public void loadGiftAndChat() {
        // Sent on every onResume, so gift and chat data are fetched again after each return to the
        // screen.
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.getCurrentVideoGroup(String.valueOf(loginInfo.userinfo.userid), showRoomId,
                new PieceListHandler(this, this));
    }

    /**
     * Initialise the audio
     */
    public void initAudio() {
        // The volume bar's maximum is the stream maximum, so each step of the bar is one system
        // volume step. sb_player_voice must already be bound by ButterKnife.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        sb_player_voice.setMax(maxVolume);
        // Save the volumes to restore them on exit
        savedVoiceCallVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        savedMusicVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        sb_player_voice.setProgress(savedMusicVolume);
        sb_player_voice.setOnSeekBarChangeListener(new VolumeBarListener(this));
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        // Handles the codes posted from the ShareSDK callbacks. The authorization code both shows
        // a toast and sends the red envelope with deviceId as the open id. Returning false tells
        // the calling handler the message was not consumed.
        switch (msg.what) {
            case HANDLE_LOW_WIFI:
                ToastUtils.showToast(this, R.string.hongbao_bad_network);
                break;
            case WECHAT_APP_NOT_INSTALLED:
                ToastUtils.showToast(this, R.string.wechat_app_not_installed);
                break;
            case HANDLE_AUTH_WECHAT_BUSINESS_FAILED:
                ToastUtils.showToast(this, R.string.hongbao_get_business_failure);
                sendWeiXinRedEnvelope(firstWeiXinInfo, redEnvelopeToken, deviceId);
                break;
            default:
                break;
        }
        return false;
    }

    @OnClick(R.id.twopointzeromainroomactivity_iv_Full_Play_Pause)
    void horStartPlayVideo() {
        // Marks the play as user started before the controller starts again.
        userStartedPlay = true;
        mPlayControl.start();
    }

    /**
     * Shows the number of users online
     */
    public void updateUserCount() {
        // Adds the server's extra online count when onlinePeople has arrived, otherwise 0.
        // NumberAbbreviator formats the sum of that and onlineCountText.
        int addCount = 0;
        if (onlinePeople != null) {
            addCount = onlinePeople.additionalInfo.onlineusersadd;
        }
        if (TextUtils.isEmpty(onlineCountText)) {
            onlineCountText = "0";
        }
        mTvAllUserCount.setText(NumberAbbreviator.addAbbreviated(onlineCountText, addCount));
    }

    @OnClick(R.id.twopointzeromainroomactivity_im_collection_back)
    void imcollectback() {
        // Hides the favourites panel with the slide-out animation.
        mCollectionView.startAnimation(slideAnimations.createSlideOutToRight());
        mCollectionView.setVisibility(View.GONE);
    }

    /**
     * Turns picture-in-picture on or off in the settings
     */
    @OnClick(R.id.twopointzeromainroomactivity_im_open_huaZhongHua)
    void imhuazhonghuaset() {
        // Only flips the flag and the two switch images. The live view changes when
        // completeSetting saves the settings.
        isPipEnabled = !isPipEnabled;
        if (isPipEnabled) {
            mImHuaZhongHuaSet.setBackgroundResource(R.drawable.shape_bg_zb_set_off);
            mImKaiQiHuaZhongHua.setBackgroundResource(R.drawable.shape_bg_zb_set_off);
        } else {
            mImHuaZhongHuaSet.setBackgroundResource(R.drawable.shape_bg_zb_set_on);
            mImKaiQiHuaZhongHua.setBackgroundResource(R.drawable.shape_bg_zb_set_on);
        }
    }

    @OnClick(R.id.twopointzeromainroomactivity_im_setting_back)
    void imsettingback() {
        // Closes the settings panel; values typed there are kept only after completeSetting.
        mSetting.startAnimation(slideAnimations.createSlideOutToRight());
        mSetting.setVisibility(View.GONE);
    }

    @OnClick(R.id.twopointzeromainroomactivity_im_xuanji_back)
    void imxuanjiback() {
        // Hides the episode panel with the slide-out animation.
        mXuanJi.startAnimation(slideAnimations.createSlideOutToRight());
        mXuanJi.setVisibility(View.GONE);
    }

    @com.squareup.otto.Subscribe
    public void initRoomUsersData(ShowRoomGetManyUserModel model) {
        // Clears the avatar row at once and replaces roomUsers with the server list. The extra
        // online data is then requested through loadRoomUsers.
        roomUsersModel = model;
        mLlAllUsersView.removeAllViews();
        if (roomUsers.size() > 0) {
            roomUsers.clear();
        }
        roomUsers.addAll(roomUsersModel.getUserList());
        loadRoomUsers();
    }

    public void loadRoomUsers() {
        // OnlinePeopleCallback receives the extra online users and counts for this room.
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.getAdditionalData(String.valueOf(loginInfo.userinfo.userid),
                showRoomId, new OnlinePeopleCallback(this, this));
    }

    public void refreshUserAvatars() {
        // Two passes, first roomUsers and then the users added by the server when errorid is 1.
        // Both stop once the row holds 50 views: 45 room users and 10 added ones show 45 + 5 = 50.
        // Each click listener gets the index in its own list.
        mLlAllUsersView.removeAllViews();
        if (roomUsers != null && roomUsers.size() > 0) {
            for (int i = 0; i < roomUsers.size(); i++) {
                ImageView mImageView = new ImageView(this);
                mImageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dpToPx(this, 40.0F),
                        DensityUtil2.dpToPx(this, 40.0F)));
                mImageView.setClickable(true);
                ImageLoaderHelper.displayMediumImage(roomUsers.get(i).getImgurl(), mImageView);
                mImageView.setOnClickListener(new UserAttClickListener(this, i));
                if (mLlAllUsersView == null || mLlAllUsersView.getChildCount() >= 50) {
                    break;
                }
                mLlAllUsersView.addView(mImageView);
            }
        }
        // Users added by the server
        if (onlinePeople != null && onlinePeople.errorid == 1) {
            for (int i = 0; i < onlinePeople.adduserlist.size(); i++) {
                ImageView mImageView = new ImageView(this);
                mImageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dpToPx(this, 40.0F),
                        DensityUtil2.dpToPx(this, 40.0F)));
                mImageView.setClickable(true);
                ImageLoaderHelper.displayMediumImage(onlinePeople.adduserlist.get(i).userimg, mImageView);
                mImageView.setOnClickListener(new AddUserAttClickListener(this, i));
                if (mLlAllUsersView == null || mLlAllUsersView.getChildCount() >= 50) {
                    break;
                }
                mLlAllUsersView.addView(mImageView);
            }
        }
        updateUserCount();
    }

    public void initPopupWindow() {
        // The list is inflated without a parent and the window wraps its content;
        // DownWhatItemClickListener handles picks.
        View contentView = getLayoutInflater().inflate(R.layout.popuwindows, null);
        ListView mainMenuListView = (ListView) contentView.findViewById(R.id.list_pop);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupAdapter = new PopuWindowsAdapter(this);
        mainMenuListView.setAdapter(popupAdapter);
        mainMenuListView.setOnItemClickListener(new DownWhatItemClickListener(this));
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.trans));
        // The popup needs a background to be dismissed by outside touches
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void leaveRoom() {
        // Asks for the video list of playVideoGroupId and hands the reply to SeriesInfoHandler.
        com.minevex.iyobox.httpserver.video.TelecastRoomApi.getVideoListByGroup(playVideoGroupId,
                String.valueOf(loginInfo.userinfo.userid), "", new SeriesInfoHandler(this, this));
    }

    @Override
    @TargetApi(16)
    public void onBackPressed() {
        // Resets the host settings bar and restores the gift and send buttons before either
        // orientation branch runs.
        mItemSettingHoster.setVisibility(View.GONE);
        mFullGift.setVisibility(View.VISIBLE);
        mBtnSendText.setVisibility(View.VISIBLE);
        if (currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait with an open room and a live view, the stream is stopped and destroyed
            // behind a wait dialog and finish is not called; otherwise the activity finishes.
            if (isPipPlaying && isRoomOpen) {
                mWaitDialog = new WaitProgressDialog(this);
                mWaitDialog.show();
                // Stop and release the live stream
                mPlayerController.stopRecording();
                mPlayerController.pauseStream();
                Log.i("IMediaPlayerText", "" + (mPlayerController != null));
                if (mPlayerController != null) {
                    mPlayerController.destroy();
                }
            } else {
                finish();
            }
        } else {
            // Landscape back returns to portrait like changeScreenOrientation. It also hides the
            // full chat panel and leaves the live view's translation as it was.
            screenMode = 1;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoLayoutParams = new RelativeLayout.LayoutParams(AppConfig.screenWidth,
                    DensityUtil2.dpToPx(this, 200.0F));
            seekBarLayoutParams = mSbController.getLayoutParams();
            seekBarLayoutParams.width = DensityUtil2.dpToPx(this, 270.0F);
            mRlVoiceMenu.setVisibility(View.GONE);
            mRlRightMenu.setVisibility(View.GONE);
            mFullTileBar.setVisibility(View.GONE);
            mBtnShowChatRecord.setVisibility(View.GONE);
            mRlFullChatContent.setVisibility(View.GONE);
            mMyFullChatList.setVisibility(View.GONE);
            mFullChatRecord.setVisibility(View.GONE);
            mOthersFullChatList.setVisibility(View.GONE);
            mRlAllUserSListContraller.setVisibility(View.GONE);
            mSlUserList.setVisibility(View.GONE);
            // Hide the gift box
            rlGiftBg.setVisibility(View.GONE);
            // Hide the hearts
            mHeartView.setVisibility(View.GONE);
            mBtnExitRoom.setVisibility(View.VISIBLE);
            // Hide the danmaku
            mDanmakuView.h();
            mBtnChangeScreen.setBackground(getResources().getDrawable(R.drawable.change_hor));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRtmpPlayer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mRtmpPlayer.setLayoutParams(layoutParams);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationMode = 1;
            mVideoPlayer.setLayoutParams(videoLayoutParams);
            mVideoPlayer.changPortrait();
            mSbController.setLayoutParams(seekBarLayoutParams);
            if (mIvHorPause.getVisibility() == View.VISIBLE) {
                LogUtil.info("setLayoutY-onBackPressed",
                        "videoheight:" + mVideoPlayer.getVideoHeight() + ",height:" + mVideoPlayer.getHeight());
                int y;
                int x;
                if (pauseIconHeight != 0 && pauseIconWidth != 0) {
                    y = currentVideoHeight != 0 ? currentVideoHeight / 2 - pauseIconHeight / 2
                            : portraitVideoHeight / 2 - pauseIconHeight / 2;
                    x = AppConfig.screenWidth / 2 - pauseIconWidth / 2;
                } else {
                    y = currentVideoHeight / 2 - mIvVerPause.getHeight() / 2;
                    x = AppConfig.screenWidth / 2 / 2 - mIvVerPause.getWidth() / 2;
                }
                ViewPositionUtils.setPosition(mIvVerPause, x, y, 0, 0);
                mIvVerPause.setVisibility(View.VISIBLE);
                mIvHorPause.setVisibility(View.GONE);
            } else {
                mIvVerPause.setVisibility(View.GONE);
                mIvHorPause.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Only a cancelled user-info action posts WECHAT_APP_NOT_INSTALLED; other actions are
        // ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(WECHAT_APP_NOT_INSTALLED, this);
        }
    }

    @Override
    public void onClick(View view) {
        // Each case of the switch handles one view id registered with setOnClickListener(this) in
        // initViews.
        switch (view.getId()) {
            case R.id.activity_bscy_play_btn_vivew_chat_record:
                mRlFullChatContent.setVisibility(View.VISIBLE);
                mBtnShowChatRecord.setVisibility(View.GONE);
                mOthersFullChatList.setVisibility(View.GONE);
                break;
            case R.id.play_btn_pickup_chat:
                mRlFullChatContent.setVisibility(View.GONE);
                mBtnShowChatRecord.setVisibility(View.VISIBLE);
                mOthersFullChatList.setVisibility(View.VISIBLE);
                break;
            case R.id.sb_more_voice:
                toggleVoiceOutput();
                break;
            case R.id.twopointzeromainroomactivity_ibtn_back:
                // Same teardown as back in portrait: with a live view in an open room, the stream
                // is stopped behind mWaitDialog; otherwise the activity finishes.
                if (isPipPlaying && isRoomOpen) {
                    mWaitDialog = new WaitProgressDialog(this);
                    mWaitDialog.show();
                    mPlayerController.stopRecording();
                    mPlayerController.pauseStream();
                    if (mPlayerController != null) {
                        mPlayerController.destroy();
                    }
                    break;
                }
                finish();
                break;
            case R.id.iv_full_send_text:
                mExitDialog.show();
                break;
            case R.id.twopointzeromainroomactivity_ibtn_full_back:
            case R.id.twopointzeromainroomactivity_btn_change_Screen:
                changeScreenOrientation();
                break;
            case R.id.twopointzeromainroomactivity_btn_danmu:
                mItemSettingHoster.setVisibility(View.VISIBLE);
                mBtnFullShare.setVisibility(View.GONE);
                mRlVoiceMenu.setVisibility(View.GONE);
                mFullTileBar.setVisibility(View.GONE);
                mRlRightMenu.setVisibility(View.GONE);
                mBtnShowChatRecord.setVisibility(View.GONE);
                mRlProMediaContr.setVisibility(View.GONE);
                break;
            case R.id.twopointzeromainroomactivity_kai_qi_danmu:
                // The tag holds the switch state: false turns danmaku on and stores true, true
                // turns it off and stores false.
                if (!(Boolean) mImKaiQiDanMu.getTag()) {
                    mDanmakuView.g();
                    mImKaiQiDanMu.setTag(true);
                    mImKaiQiDanMu.setBackgroundResource(R.drawable.shape_bg_zb_set_off);
                    break;
                }
                mDanmakuView.h();
                mImKaiQiDanMu.setTag(false);
                mImKaiQiDanMu.setBackgroundResource(R.drawable.shape_bg_zb_set_on);
                break;
            case R.id.twopointzeromainroomactivity_kai_qi_huazhonghua:
                // The quick switch applies the change at once and then saves it with
                // updateRoomState(true). Turning it on also clears isPipFirstOpen; turning it off
                // also calls switchToLandscape.
                isPipEnabled = !isPipEnabled;
                if (isPipEnabled) {
                    pipStatus = "";
                    isPipFirstOpen = false;
                    mRtmpPlayer.setVisibility(View.VISIBLE);
                    isPipPlaying = true;
                    mPlayerController.startRecording();
                    startVoiceOutput();
                    voiceMuted = true;
                    mImKaiQiHuaZhongHua.setBackgroundResource(R.drawable.shape_bg_zb_set_off);
                    mImHuaZhongHuaSet.setBackgroundResource(R.drawable.shape_bg_zb_set_off);
                    mImgBtnVoice.setVisibility(View.VISIBLE);
                } else {
                    mImKaiQiHuaZhongHua.setBackgroundResource(R.drawable.shape_bg_zb_set_on);
                    mImHuaZhongHuaSet.setBackgroundResource(R.drawable.shape_bg_zb_set_on);
                    pipStatus = "";
                    isPipPlaying = false;
                    mRtmpPlayer.setVisibility(View.INVISIBLE);
                    mImgBtnVoice.setVisibility(View.INVISIBLE);
                    stopVoiceOutput();
                    mPlayerController.stopRecording();
                    mPlayerController.pauseStream();
                    switchToLandscape();
                }
                updateRoomState(true);
                break;
            default:
                break;
        }
    }

    /**
     * WeChat authorization succeeded
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Stores the WeChat user id from the platform database in deviceId. The posted code then
        // makes handleMessage send the envelope with it.
        deviceId = platform.getDb().getUserId();
        UIHandler.sendEmptyMessage(HANDLE_AUTH_WECHAT_BUSINESS_FAILED, this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The camera handler gets message 1 only while the live view is playing.
        if (mRtmpPlayer != null && isPipPlaying) {
            mRtmpPlayer.getCameraHandler().sendEmptyMessage(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the lists must exist before initRoomData fills them, initRoomData
        // must come before initViews and initPlayer, and the timer and user loads come last.
        // FLAG_KEEP_SCREEN_ON keeps the display on during play.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_point_zero_hoster_show_play_room);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        EventBus.getInstance().register(this);
        selectedIndexes = new ArrayList<>();
        selectedEpisodeFlags = new ArrayList<>();
        studioVideoList = new ArrayList<>();
        groupVideoIds = new ArrayList<>();
        roomUsers = new ArrayList<>();
        pendingSelectIndexes = new ArrayList<>();
        videoListInfos = new ArrayList<>();
        pieceVideoList = new ArrayList<>();
        selfRef = new WeakReference<>(this);
        selfContext = this;
        hongBaoHandler = new HongBaoMessageHandler(this, this);
        initPlayControl();
        initGestureListener();
        initRoomData();
        addToStack();
        initPopupWindow();
        initViews();
        initPlayer();
        initAudio();
        refreshChatMessages();
        startRefreshTimer();
        loadRoomUsers();
    }

    @Override
    protected void onDestroy() {
        // Removes "WEIXINOPENID" from the "config" preferences, then restores the two volumes
        // saved in initAudio.
        getSharedPreferences("config", Context.MODE_PRIVATE).edit().remove("WEIXINOPENID").apply();
        originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
        mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVoiceCallVolume, 0);
        // Release the danmaku resources
        if (mDanmakuView != null) {
            mDanmakuView.f();
        }
        // Releases the player timer, RTMP controller, heartbeat and gesture listener before
        // unbinding views and leaving the EventBus.
        if (mPlayControl != null) {
            mPlayControl.stopProgressTimer();
        }
        if (mPlayerController != null) {
            mPlayerController.destroy();
        }
        stopHeartbeat();
        if (mGestureListener != null) {
            mGestureListener.release();
        }
        ButterKnife.unbind(this);
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Matches the exception by simple class name. A missing WeChat client goes to
        // hongBaoHandler, and any other error shows the bad-network toast.
        if (throwable.getClass().getSimpleName().contains("WechatClientNotExistException")) {
            hongBaoHandler.sendEmptyMessage(10008611);
        } else {
            UIHandler.sendEmptyMessage(HANDLE_LOW_WIFI, this);
        }
        throwable.printStackTrace();
    }

    @Override
    protected void onPause() {
        // Drops every pending mRoomHandler message, including the delayed hide and clear messages,
        // stops a running live view, stops the timer and posts event 104.
        super.onPause();
        if (mRoomHandler != null) {
            mRoomHandler.removeCallbacksAndMessages(null);
        }
        if (isPipPlaying) {
            mPlayerController.stopRecording();
            mPlayerController.pauseStream();
        }
        stopRefreshTimer();
        if (mGestureListener != null) {
            mGestureListener.release();
        }
        postRoomEvent("", 104);
    }

    @Override
    protected void onRestart() {
        // Only reloads play status; onResume still runs after this and rebuilds the rest.
        super.onRestart();
        Log.i("HosterShowPlayRoom", "Activity_onRestart");
        reloadRoomUsers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds what onPause released, also after a pause that does not stop the activity.
        initGestureListener();
        startRefreshTimer();
        if (studioVideoList.size() != 0) {
            studioVideoList.clear();
        }
        loadGiftAndChat();
        // Any status other than "OFF" restarts recording and marks the live view as playing.
        if (!"OFF".equals(pipStatus)) {
            mPlayerController.startRecording();
            isPipPlaying = true;
        } else {
            isPipPlaying = false;
        }
        mRoomHandler.sendEmptyMessageDelayed(16, 700L);
        // Re-applies full-screen landscape if the activity was left in landscape.
        if (orientationMode == 0 || orientationMode == 6) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // A visible pause icon means the video was paused, so it is paused again instead of
        // resuming by itself.
        if (mIvHorPause.getVisibility() == View.VISIBLE || mIvVerPause.getVisibility() == View.VISIBLE) {
            mPlayControl.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touch handling only acts on ACTION_DOWN; every event then goes to mGestureListener and
        // its result is returned.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A portrait tap toggles the media controls. When they become visible, message 11
                // is scheduled to run 4 s later; an earlier pending one is removed first.
                if (currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    screenMode = 2;
                    mRlProMediaContr.setVisibility(
                            mRlProMediaContr.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                    mRoomHandler.removeMessages(11);
                    if (mRlProMediaContr.getVisibility() == View.VISIBLE) {
                        mRoomHandler.sendEmptyMessageDelayed(11, 4000L);
                    }
                    break;
                }
                int shareVisibility = mBtnFullShare.getVisibility();
                int giftVisibility = rlGiftBg.getVisibility();
                int settingVisibility = mItemSettingHoster.getVisibility();
                // Both blocks read the same shareVisibility taken before any change, so running
                // both gives one toggle. If share was visible, both set the bars GONE. An open
                // gift box is only closed.
                if (giftVisibility == View.GONE) {
                    mBtnFullShare.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlVoiceMenu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mFullTileBar.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlProMediaContr.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlRightMenu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mBtnShowChatRecord.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mSlUserList.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlAllUserSListContraller.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRoomHandler.removeMessages(12);
                    if (mBtnFullShare.getVisibility() == View.VISIBLE) {
                        mRoomHandler.sendEmptyMessageDelayed(12, 4000L);
                    }
                } else {
                    rlGiftBg.setVisibility(View.GONE);
                }
                if (settingVisibility == View.GONE) {
                    mBtnFullShare.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlVoiceMenu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mFullTileBar.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlProMediaContr.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlRightMenu.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mBtnShowChatRecord.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mSlUserList.setVisibility(shareVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mRlAllUserSListContraller.setVisibility(shareVisibility != View.VISIBLE ? View.VISIBLE : View.GONE);
                    mRoomHandler.removeMessages(12);
                    if (mBtnFullShare.getVisibility() == View.VISIBLE) {
                        mRoomHandler.sendEmptyMessageDelayed(12, 4000L);
                    }
                    break;
                }
                // With the host settings bar open, the tap only closes it.
                mItemSettingHoster.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return mGestureListener.onTouchEvent(event);
    }

    @OnClick(R.id.twopointzeromainroomactivity_im_Up_Down_X)
    void setmImDownSelect() {
        // Shows the dropdown under the arrow only when downOpen is true. The next click only
        // resets the flag; the popup itself closes on an outside touch.
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.trans));
        if (popupWindow != null && downOpen) {
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            popupWindow.showAsDropDown(mImDownSelect);
            downOpen = false;
        } else {
            downOpen = true;
        }
    }

    @OnClick(R.id.twopointzeromainroomactivity_btn_share)
    void share_cut() {
        // Landscape invitation; the portrait buttons send "vertical" instead.
        ShareInvitationSender.sendInvitation(this, roomName, loginInfo, mVpTabs, showRoomId, telecastNumber,
                "landscape", landscapeFlag);
    }

    /**
     * Keeps the number of users online up to date
     */
    @com.squareup.otto.Subscribe
    public void updateRoomPeopleCount(com.minevex.iyobox.event.RoomPeopleCountEvent holder) {
        // Stores the pushed count and recomputes the shown total with the server's extra users.
        onlineCountText = holder.getCount();
        updateUserCount();
    }

    @com.squareup.otto.Subscribe
    public void updateRoomUsersData(com.minevex.iyobox.event.RoomUserEvent userEntry) {
        // Type -112 adds a user while fewer than 50 are listed, and -113 removes one by id; other
        // types are ignored.
        if (userEntry.getType() == -112 && roomUsers != null && roomUsers.size() < 50) {
            addOnlineUser(userEntry.getUser());
        } else if (userEntry.getType() == -113) {
            removeRoomUser(userEntry.getUserId());
        }
    }

    @com.squareup.otto.Subscribe
    public void updateVideoList(com.minevex.iyobox.event.DeletedVideoWrapper event) {
        // Deleted videos only post event 312 with an empty text.
        postRoomEvent("", 312);
    }

    @OnClick(R.id.twopointzeromainroomactivity_iv_Small_Play_Pause)
    void verSartPlayVideo() {
        // Portrait counterpart of horStartPlayVideo.
        userStartedPlay = true;
        mPlayControl.start();
    }

    @OnClick(R.id.twopointzeromainroomactivity_rl_uninvite)
    void yaoqing() {
        // Portrait invitation with the same room data as the menu choice 2.
        ShareInvitationSender.sendInvitation(this, roomName, loginInfo, mVpTabs, showRoomId, telecastNumber,
                "vertical", landscapeFlag);
    }
}
