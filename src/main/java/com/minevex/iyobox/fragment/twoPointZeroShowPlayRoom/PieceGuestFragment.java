/*
 * Drives the guest side of a studio room screen. onCreateView binds the views and registers on the
 * Otto bus. It then reads the room id and one of two serialized room models from the arguments,
 * choosing by the isFirst flag, fills the header, and starts the fans-list and guest-user
 * requests. Bus events later refresh the episode count, intro text, video group and ticket income.
 * Button clicks either post IndexBox or CountHolder events back onto the bus or send a follow
 * request. Response handlers are built with this fragment passed in twice. onDestroy unbinds the
 * views and unregisters from the bus, which undoes the setup done in onCreateView.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.video.VideoListAdapter;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.data.extra.IndexBox;
import com.minevex.iyobox.data.extra.NamedCount;
import com.minevex.iyobox.data.extra.TitleSubtitle;
import com.minevex.iyobox.event.CountHolder;
import com.minevex.iyobox.event.DescriptionHolder;
import com.minevex.iyobox.event.GuestVideoStateHolder;
import com.minevex.iyobox.event.VideoStateHolder;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesInfoModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TroomVideoListBeanModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PieceGuestFragment extends bscyFragment {
    @Bind(value = R.id.gv_video)
    ScrollGridView mGvVideo;
    @Bind(value = R.id.rl_zheng_zai_yan_bo)
    RelativeLayout mRlZhengZaiYanBo;
    @Bind(value = R.id.tv_playing)
    TextView mTvPlaying;
    @Bind(value = R.id.im_title)
    ImageView mImTitle;
    @Bind(value = R.id.tv_tishi)
    TextView mTvTiShi;
    @Bind(value = R.id.rl_click_series)
    RelativeLayout mRlClickSeries;
    @Bind(value = R.id.textView4_fdsf)
    TextView mTvEpisodeCount;
    @Bind(value = R.id.piece_num)
    TextView mPieceNum;
    @Bind(value = R.id.swipe_refresh_msgs)
    SwipyRefreshLayout mSwipeRefreshMsgs;

    /**
     * Tapping the follow icon sends the follow request through followUser, which also shows a wait
     * dialog.
     */
    @OnClick(R.id.im_ad_foucs)
    void ADD_friends() {
        this.followUser();
    }

    @Bind(value = R.id.im_ad_foucs)
    ImageView mImAddFoucus;
    @Bind(value = R.id.tv_get_money)
    TextView mTvGetMoney;
    @Bind(value = R.id.tv_show_play_room)
    TextView mTvShowPlayRoom;
    @Bind(value = R.id.contain)
    RelativeLayout mContain;

    @Bind(value = R.id.ly_xuan_ji)
    LinearLayout mLyXuanJi;

    @Bind(value = R.id.tv_message)
    TextView mTvMessage;
    @Bind(value = R.id.rl_down)
    RelativeLayout mRlDown;


    /**
     * messageHidden is passed in as isVisible, so true means the panel is shown. The field starts
     * false, matching the collapsed panel that initViews sets up. The first tap flips it to true
     * and opens the panel, and the next tap closes it.
     */
    @OnClick(R.id.rl_down)
    void DownAndHidden() {
        messageHidden = !messageHidden;
        setMessagePanelVisible(messageHidden);
    }

    @Bind(value = R.id.im_close)
    ImageView mImClose;
    @Bind(value = R.id.rl_message)
    RelativeLayout mRlMessage;

    /**
     * Reloads the current video group, then shows the event's count. Only zero is replaced, by 1,
     * so a count of 0 displays "1" and a count of 5 displays "5".
     */
    @Subscribe
    public void NotifyGuestPianListUpdateModel(NamedCount namedCount) {
        loadCurrentVideoGroup();
        pieceNum = namedCount.count;
        if (pieceNum == 0) {
            pieceNum = 1;
        }
        mPieceNum.setText(String.valueOf(pieceNum));
        mTvPlaying.setText("正在演播：" + namedCount.name);
    }

    /**
     * Shows the subtitle as the intro text and makes both intro views visible again, reversing the
     * GONE state that onCreateView sets when there is no intro.
     */
    @Subscribe
    public void NotifyIntroductionModel(TitleSubtitle titleSubtitle) {
        mTvMessage.setText(titleSubtitle.subtitle);
        mTvMessage.setVisibility(View.VISIBLE);
        mRlJianJie.setVisibility(View.VISIBLE);
    }

    @Bind(value = R.id.rl_jian_jie)
    RelativeLayout mRlJianJie;
    PieceOfSingleModel pieceModel;
    String rankId, playingName;
    int retryMessage = 2;
    List<SeriesInfoModel> seriesList;
    List<TroomVideoListBeanModel> videoList;
    VideoListAdapter videoAdapter;
    /**
     * 房间进入的时候 拿到的数据的实体类
     */
    private TwoPointZoreShowPlayRoomEnterModel enterModel;

    /**
     * 创建房间的时候返回的实体类
     */
    private TwoPointZoreStartStudioRoomModel startStudioModel;
    /**
     * 群组id
     */
    private String troomId;
    /**
     * Holds the most recent description received by updateTickerPay. It is kept only so it can be
     * shown in mTvGetMoney.
     */
    private String ticketIncome;
    /**
     * These four animations are created in initAnimations, which initViews calls from
     * onCreateView.
     */
    TranslateAnimation slideInFromRight, slideOutToRight, slideInFromTop, slideOutToTop;
    public int modeOne = 1;
    public int modeTwo = 2;
    private int offset = 0;
    private int retryCount = 0;
    /**
     * true means the message panel is currently open, not hidden, because DownAndHidden passes
     * this value straight into setMessagePanelVisible.
     */
    private boolean messageHidden = false;

    /**
     * inviteIndex and closeIndex are the values YAO_QING and closeGuestStudio put into the
     * IndexBox they post.
     */
    private int inviteIndex = 1;
    private int closeIndex = 3;
    private int secondaryIndex = 2;
    /**
     * Episode count shown in mPieceNum. Every assignment in this class replaces 0 with 1, so the
     * display starts at one.
     */
    int pieceNum = 1;
    /**
     * 是否是首次进入按钮
     */
    private boolean isFirst;
    int guestUserId;
    String guestName;
    String extraInfo;

    /**
     * Both state events lead to the same video-group refresh through refreshVideoGroup.
     */
    @Subscribe
    public void NotifyPianDanStudioState(VideoStateHolder videoStateHolder) {
        refreshVideoGroup();
    }

    @Subscribe
    public void NotifyStudioGuestVideo(GuestVideoStateHolder guestVideoStateHolder) {
        refreshVideoGroup();
    }

    /**
     * Posts an IndexBox carrying inviteIndex (1) on the shared bus, where any IndexBox subscriber
     * receives it.
     */
    @OnClick(R.id.suc_yao_qing)
    void YAO_QING() {
        IndexBox indexBox = new IndexBox();
        /**
         * 邀请嘉宾
         */
        indexBox.index = inviteIndex;
        EventBus.getInstance().post(indexBox);
    }

    /**
     * Both models are always put into the arguments, but onCreateView reads only the start model
     * when isFirst is true and only the enter model otherwise. The model that matches isFirst must
     * therefore not be null.
     */
    public static bscyFragment newInstance(String guestTroomId, TwoPointZoreStartStudioRoomModel twoPointZoreStartStudioRoomModel, TwoPointZoreShowPlayRoomEnterModel twoPointZoreShowPlayRoomEnterModel, boolean isFirst) {
        bscyFragment fragment = new PieceGuestFragment();
        Bundle args = new Bundle();
        args.putBoolean("mIsFirst", isFirst);
        args.putSerializable("TwoPointZoreShowPlayRoomEnterModel", twoPointZoreShowPlayRoomEnterModel);
        args.putSerializable("TwoPointZoreStartStudioRoomModel", twoPointZoreStartStudioRoomModel);
        args.putString("GuestTroomId", guestTroomId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Depends on troomId, which is set only in onCreateView, so it must not be called before the
     * view is created.
     */
    final void loadPlayStatus() {
        TelecastRoomVideoApi.getPlayStatusInfo(String.valueOf(AppGlobal.userinfo.userid), troomId, new GuestPlayStatusResponseHandler(this, this));
    }

    /**
     * Makes the same call as refreshVideoGroup but sends the response to
     * GuestPieceRetryResponseHandler instead of GuestPieceListResponseHandler.
     */
    private void loadCurrentVideoGroup() {
        TelecastRoomApi.getCurrentVideoGroup(String.valueOf(AppGlobal.userinfo.userid), troomId, new GuestPieceRetryResponseHandler(this, this));
    }

    public void loadFansList() {
        TelecastRoomApi.getFansList(String.valueOf(AppGlobal.userinfo.userid), troomId, new GuestRankResponseHandler(this, this));
    }

    /**
     * Sent unchanged as the third argument of setConcernUser in followUser. Nothing in this class
     * assigns it after its initial "T".
     */
    String followStatus = "T";

    ShowRoomGetManyUserModel followUserModel;

    /**
     * Keeps the panel visibility and the arrow icon in step: the down icon goes with the open
     * panel and the up icon with the hidden one.
     */
    public void setMessagePanelVisible(boolean isVisible) {
        if (isVisible) {
            mRlMessage.setVisibility(View.VISIBLE);
            mImClose.setImageResource(R.mipmap.ic_roomdetail_msg_down);
        } else {
            mRlMessage.setVisibility(View.GONE);
            mImClose.setImageResource(R.mipmap.ic_roomdetail_msg_up);
        }
    }

    GuestVideoListHandler handler;

    /**
     * Stores the handler in a field. onCreateView calls this last, after the views and arguments
     * are set up.
     */
    public void initPieceGuestListener() {
        handler = new GuestVideoListHandler(this, this);
    }

    public void refreshVideoGroup() {
        TelecastRoomApi.getCurrentVideoGroup(String.valueOf(AppGlobal.userinfo.userid), troomId, new GuestPieceListResponseHandler(this, this));
    }

    /**
     * refreshList and updateEpisodes are thin entry points that forward to loadPlayStatus and
     * refreshVideoGroup.
     */
    void refreshList() {
        loadPlayStatus();
    }

    void updateEpisodes() {
        refreshVideoGroup();
    }

    /**
     * Posts an IndexBox carrying closeIndex (3) on the bus, following the same pattern as
     * YAO_QING.
     */
    @OnClick(R.id.close_guest_studio)
    void closeGuestStudio() {
        IndexBox indexBox = new IndexBox();
        /**
         * 关闭嘉宾连线直播间
         */
        indexBox.index = closeIndex;
        EventBus.getInstance().post(indexBox);
    }

    com.minevex.iyobox.httpserver.TelecastRoomApi telecastRoomApi;

    /**
     * The horizontal pair is measured against the view's own width, so 1.0 means one full width to
     * the right. The vertical pair is measured against the parent's height, so -1.0 means one
     * parent height above. All four animations run for 700 ms.
     */
    public void initAnimations() {
        slideInFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );

        slideOutToRight = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        slideInFromRight.setDuration(700);
        slideOutToRight.setDuration(700);

        slideInFromTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );

        slideOutToTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f
        );

        slideInFromTop.setDuration(700);
        slideOutToTop.setDuration(700);
    }

    /**
     * Must run after ButterKnife.bind because it uses bound views. It starts the lists empty and
     * collapses the message panel to match messageHidden being false.
     */
    public void initViews() {
        mSwipeRefreshMsgs.setOnRefreshListener(new GuestSwipeRefreshListener(this));
        seriesList = new ArrayList<>();
        videoList = new ArrayList<>();
        initAnimations();
        mRlMessage.setVisibility(View.GONE);
        mImClose.setImageResource(R.mipmap.ic_roomdetail_msg_up);

        getActivity().getLayoutInflater().inflate(R.layout.layout_listview_gridview_footer, null);
    }

    /**
     * Uses guestUserId, which onCreateView sets from the chosen model before calling this.
     */
    public void loadHomeUserInfo() {
        ShowRoomApi.getHomeUserInfo(String.valueOf(AppGlobal.userinfo.userid), String.valueOf(guestUserId), new GuestFollowStatusResponseHandler(this, this));
    }

    /**
     * The wait dialog is shown before the request is sent and is handed to the response handler
     * along with the fragment.
     */
    public void followUser() {
        WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(getActivity());
        ConcernApi.setConcernUser(String.valueOf(AppGlobal.userinfo.userid), String.valueOf(guestUserId), followStatus, new GuestFollowToggleResponseHandler(this, this, waitDialog));
    }

    /**
     * Order matters here. Views are bound before any field is touched, and the bus is registered
     * before any request is started. troomId and guestUserId are filled from the arguments before
     * the requests that use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mFm = inflater.inflate(R.layout.fm_guest_video, container, false);
        ButterKnife.bind(this, mFm);
        EventBus.getInstance().register(this);
        fragmentRef = new WeakReference<>(this);
        telecastRoomApi = new com.minevex.iyobox.httpserver.TelecastRoomApi();
        troomId = getArguments().getString("GuestTroomId");
        isFirst = getArguments().getBoolean("mIsFirst");
        // On first entry the start-room model supplies the data and the intro is hidden. Otherwise
        // the enter-room model is used and the intro is shown only if it is non-empty.
        if (isFirst) {
            startStudioModel = (TwoPointZoreStartStudioRoomModel) getArguments().getSerializable("TwoPointZoreStartStudioRoomModel");
            // 第一次进来
            pieceNum = startStudioModel.troom_info.troom_video_info.cur_episodes_nums;
            if (pieceNum == 0) {
                pieceNum = 1;
            }
            mPieceNum.setText(String.valueOf(pieceNum));
            guestUserId = startStudioModel.user_info.user_id;
            if (!TextUtils.isEmpty(startStudioModel.user_info.user_avatar)) {
                ImageLoaderHelper.showImage(mImTitle, startStudioModel.user_info.user_avatar);
            }
            // The title is the room name if there is one, otherwise the user's name plus a studio
            // suffix. If both are empty, the title keeps whatever text the layout gives it.
            if (!TextUtils.isEmpty(startStudioModel.troom_info.troom_name)) {
                mTvShowPlayRoom.setText(startStudioModel.troom_info.troom_name);
            } else {
                if (!TextUtils.isEmpty(startStudioModel.user_info.user_name)) {
                    mTvShowPlayRoom.setText(startStudioModel.user_info.user_name + "的演播室");
                }
            }
            // The intro stays hidden until a TitleSubtitle event arrives and
            // NotifyIntroductionModel shows it.
            mTvMessage.setVisibility(View.GONE);
            mRlJianJie.setVisibility(View.GONE);
        } else {
            enterModel = (TwoPointZoreShowPlayRoomEnterModel) getArguments().getSerializable("TwoPointZoreShowPlayRoomEnterModel");
            guestUserId = enterModel.user_info.user_id;
            pieceNum = enterModel.troom_info.troom_video_info.cur_episodes_nums;
            if (pieceNum == 0) {
                pieceNum = 1;
            }
            mPieceNum.setText(String.valueOf(pieceNum));

            if (!TextUtils.isEmpty(enterModel.user_info.user_avatar)) {
                ImageLoaderHelper.showImage(mImTitle, enterModel.user_info.user_avatar);
            }
            if (!TextUtils.isEmpty(enterModel.troom_info.troom_name)) {
                mTvShowPlayRoom.setText(enterModel.troom_info.troom_name);
            } else {
                if (!TextUtils.isEmpty(enterModel.user_info.user_name)) {
                    mTvShowPlayRoom.setText(enterModel.user_info.user_name + "的演播室");
                }
            }
            if (!TextUtils.isEmpty(enterModel.troom_info.telecast_intro)) {
                mTvMessage.setText(enterModel.troom_info.telecast_intro);
            } else {
                mTvMessage.setVisibility(View.GONE);
                mRlJianJie.setVisibility(View.GONE);
            }
        }
        loadFansList();
        initViews();
        loadHomeUserInfo();
        initPieceGuestListener();
        return mFm;
    }

    /**
     * Unregistering stops further subscriber calls. After unbind, the bound view fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getInstance().unregister(this);
    }

    /**
     * Posts a CountHolder whose count is 6 on the bus.
     */
    @OnClick(R.id.suc_plot)
    void plot() {
        CountHolder countHolder = new CountHolder();
        countHolder.count = 6;
        EventBus.getInstance().post(countHolder);
    }

    /**
     * Stores the event's description and shows it between a label prefix and a unit suffix, so a
     * description of "120" is shown between those two texts.
     */
    @Subscribe
    public void updateTickerPay(DescriptionHolder descriptionHolder) {
        ticketIncome = descriptionHolder.getDescription();
        mTvGetMoney.setText("门票收入：" + ticketIncome + "豆");
    }

    /**
     * Weak reference to this fragment, assigned in onCreateView.
     */
    private WeakReference<bscyFragment> fragmentRef;
}
