/*
 * Runs the host-side panel of a show room. It fills the header, earnings and intro views from the
 * room model passed in its arguments, then keeps the episode list and play state in step with the
 * server and with events on the shared Otto bus. Button taps are not handled here but posted to
 * the bus as CountHolder codes 1 to 7. VideoPage and DurationBox events rebuild seriesVideoList
 * and the episode selector, and the selector posts DurationBox back to this same fragment. Server
 * calls go through response handler objects that receive this fragment, and a PieceHostHandler is
 * messaged after a page of episodes arrives.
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

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.video.PieceVideoAdapter;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.event.CountHolder;
import com.minevex.iyobox.event.DescriptionHolder;
import com.minevex.iyobox.event.VideoStateHolder;
import com.minevex.iyobox.data.extra.DurationBox;
import com.minevex.iyobox.data.extra.MessageBox;
import com.minevex.iyobox.data.extra.TitleSubtitle;
import com.minevex.iyobox.data.extra.VideoPage;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomPlayStatusModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel.VideoListInfo;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel.TroomvideolistBean;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesInfoModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel.VideolistinfoBean;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TroomVideoListBeanModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.EpisodePageSelector;
import com.minevex.iyobox.view.OnIndexSelectedListener;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PieceHosterFragment extends bscyFragment{
    private WeakReference<bscyFragment> fragmentRef;
    @Bind(R.id.gv_video_stalk)
    ScrollGridView mGvVideo;
    @Bind(R.id.tv_show_play_room)
    TextView mTvShowPlayRoom;
    @Bind(R.id.tv_get_money)
    TextView mTvGetMoney;
    @Bind(R.id.contain)
    RelativeLayout mContain;
    @Bind(R.id.fr_xuanji)
    LinearLayout mLyXuanJi;
    @Bind(R.id.tv_message)
    TextView mTvMessage;
    /**
     * Built in initAnimations; each moves the view by one full parent height vertically over 700
     * ms.
     */
    TranslateAnimation slideInFromTop, slideOutToTop;
    @Bind(R.id.rl_down)
    RelativeLayout mRlDown;
    @Bind(R.id.im_close)
    ImageView mImClose;
    @Bind(R.id.rl_message)
    RelativeLayout mRlMessage;
    @Bind(R.id.rl_jianjie)
    RelativeLayout mRlJianjie;
    @Bind(R.id.im_title)
    ImageView mImTitle;
    @Bind(R.id.tv_tishi)
    TextView mTvTiShi;
    /**
     * Fully qualified because the imported TelecastRoomApi is a different class from another
     * package, used only through static calls; this instance is created in onCreateView.
     */
    com.minevex.iyobox.httpserver.TelecastRoomApi httpClient;
    PieceVideoAdapter pieceAdapter;
    /**
     * Read from the arguments; most server calls send it as the room id while their own parameter
     * carries a group, video or source id.
     */
    private String TroomId;
    private boolean mIsFirst;
    /**
     * Episodes of the current group in play order, so index i is episode i + 1; created in
     * initViews and replaced by NotifyHosterPieceModel.
     */
    List<VideolistinfoBean> seriesVideoList;
    List<TroomvideolistBean> pieceVideoList;

    @Bind(R.id.swipe_refresh_msgs)
    SwipyRefreshLayout mSwipeRefreshMsgs;

    public int startIndex = 1;
    public int pageSize = 2;
    List<TroomVideoListBeanModel> troomVideoList;
    ShowPlayRoomPlayStatusModel playStatusModel;
    String videoGroupId;
    @Bind(R.id.tv_playing)
    TextView mTvPlaying;
    @Bind(R.id.rl_zhengzaibo)
    RelativeLayout mRlZhengZaiYanBo;
    String pieceId;
    @Bind(R.id.rl_click_series)
    RelativeLayout mRlClickSeries;
    @Bind(R.id.tv_4fdsf)
    TextView mTvEpisodeCount;
    @Bind(R.id.tv_piece_num)
    TextView mPieceNum;

    private String tickerMoney;

    private int lastRequestIndex = 0;
    private boolean messageVisible = false;
    private TwoPointZoreStartStudioRoomModel startStudioModel;
    private TwoPointZoreShowPlayRoomEnterModel enterModel;
    TranslateAnimation slideInFromRight, slideOutToRight;
    /**
     * 1-based number of the selected episode: NotifyPieceModel sets it to the zero-based index
     * plus one, and NotifyHosterPieceModel maps a page of 0 to 1.
     */
    int currentPiece = 1;
    private int playedCount = 0;
    /**
     * Episode number taken from whichever room model the arguments carry.
     */
    int episodeNum = 1;
    PieceHostHandler handler;

    /**
     * Only one of the two models is read back, the start model when mIsFirst is true and the enter
     * model otherwise, so the other can be passed as null.
     */
    public static bscyFragment newInstance(String troomId, TwoPointZoreStartStudioRoomModel startStudioRoomModel,
                                           TwoPointZoreShowPlayRoomEnterModel shows, boolean mIsFirst) {
        bscyFragment fragment = new PieceHosterFragment();
        Bundle b = new Bundle();
        b.putBoolean("mIsFirst", mIsFirst);
        b.putSerializable("TwoPointZoreShowPlayRoomEnterModel", shows);
        b.putSerializable("TwoPointZoreStartStudioRoomModel", startStudioRoomModel);
        b.putString("TroomId", troomId);
        fragment.setArguments(b);
        return fragment;
    }

    @com.squareup.otto.Subscribe
    public void updateTickerPay(DescriptionHolder holder) {
        tickerMoney = holder.getDescription();
        // Concatenation turns the description into text, so a null description displays as the
        // word null.
        mTvGetMoney.setText("" + tickerMoney + "");
    }
    @com.squareup.otto.Subscribe
    public void NotifyPianDanStudioState(VideoStateHolder holder) {
        // Any video state change re-fetches the current group through loadPlayStatus.
        loadPlayStatus();
    }
    @com.squareup.otto.Subscribe
    public void NotifyHosterPieceModel(VideoPage model) {
        // The list is replaced rather than appended to, so it mirrors the latest page; it must
        // already exist from initViews.
        if (seriesVideoList.size() > 0) {
            seriesVideoList.clear();
        }
        currentPiece = model.page;
        // A page of 0 is treated as episode 1 so currentPiece stays 1-based.
        if (currentPiece == 0) {
            currentPiece = 1;
        }
       totalPieceCount= model.total;

        seriesVideoList.addAll(model.videos);
        loadVideoList();
        // Message code 1 is handled by PieceHostHandler after the list has been refilled.
        handler.sendEmptyMessage(1);
    }

    @com.squareup.otto.Subscribe
    public void NotifyIntroductionModel(TitleSubtitle model) {
        mTvMessage.setText(model.subtitle);
        mTvMessage.setVisibility(View.VISIBLE);
        mRlJianjie.setVisibility(View.VISIBLE);
        mTvShowPlayRoom.setText(model.title);
    }

    @com.squareup.otto.Subscribe
    public void NotifyPlayNextVideoModel(MessageBox box) {
        ToastUtils.showToastText(getActivity(),"");
        // Resets to the first episode before the new group loads; the box's message is passed as
        // the group id.
        currentPiece = 1;
        playVideo(box.message, true);
    }

    public void playVideo(String troomId, final boolean mTurn) {
        // SeriesResponseHandler receives this fragment twice plus mTurn unchanged.
        TelecastRoomApi.getVideoListByGroup(troomId, String.valueOf(loginInfo.userinfo.userid), "",
                new SeriesResponseHandler(this, this, mTurn));
    }

    @com.squareup.otto.Subscribe
    public void NotifyPieceModel(DurationBox mBox) {
        LogUtil.log("NotifyPieceModel", "NotifyPieceModel");
        ToastUtils.showToastText(getActivity(),"");
        // duration carries a zero-based episode index, not a time: 2 selects
        // seriesVideoList.get(2) and shows episode 3, and an index outside the list makes get
        // throw.
        final int i = mBox.duration;
        currentPiece = i + 1;
        mPieceNum.setText(String.valueOf(currentPiece));

        mTvPlaying.setText("" + seriesVideoList.get(i).getVideoName());
        // Reports the chosen video to the server by its id.
        loadVideoInfo(String.valueOf(seriesVideoList.get(i).getVideoID()));
        // Old selector views are cleared even when the list has one entry or fewer, in which case
        // no new selector is built.
        if (mLyXuanJi.getChildCount() > 0) {
            mLyXuanJi.removeAllViews();
        }
        if (1 < seriesVideoList.size()) {
            mRlClickSeries.setVisibility(View.VISIBLE);
            // The count shown is totalPieceCount when it matches the loaded list size, otherwise
            // the loaded size.
            if (totalPieceCount==seriesVideoList.size()){
                mTvEpisodeCount.setText(totalPieceCount+"");
            }else {
                mTvEpisodeCount.setText(""+seriesVideoList.size()+"");
            }

            // Inflated without a parent, so the root's layout attributes are not applied when it
            // is added to mLyXuanJi.
            View inflate = getActivity().getLayoutInflater().inflate(R.layout.fragment_piece_layout, null);
            LinearLayout mLyCenter = (LinearLayout) inflate.findViewById(R.id.ll_center);
            mLyXuanJi.setFocusable(false);
            new EpisodePageSelector(currentPiece, getActivity(), mLyCenter,
                    seriesVideoList, false, new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int currentItem) {
                    // The selector reports a 1-based item; subtracting 1 and posting a DurationBox
                    // routes the choice back through NotifyPieceModel here, so item 4 becomes
                    // index 3.
                    DurationBox box = new DurationBox();
                    box.duration = Integer.valueOf(currentItem - 1);
                    EventBus.getInstance().post(box);
                }
            });
            mLyXuanJi.addView(inflate);
        }
    }
     /**
      * Total episode count from the last VideoPage, compared with the loaded list size in
      * NotifyPieceModel.
      */
     int totalPieceCount;

    public void initHandler() {
        // Must exist before any VideoPage event, since NotifyHosterPieceModel sends it a message.
        handler = new PieceHostHandler(this, this);
    }

    @OnClick(R.id.rl_down)
    void DownAndHidden() {
        // Flips the stored flag so alternate taps open and close the message panel.
        messageVisible = !messageVisible;
        setMessageVisible(messageVisible);
    }

    @OnClick(R.id.gy)
    void GongXianBang() {
        // Tap codes are read by bus subscribers elsewhere; this view posts 1 and the other buttons
        // post 2 to 7.
        CountHolder count = new CountHolder();
        count.count = 1;
        EventBus.getInstance().post(count);
    }

    @OnClick(R.id.sf)
    void Share() {
        CountHolder count = new CountHolder();
        count.count = 2;
        EventBus.getInstance().post(count);
    }

    @OnClick(R.id.sz)
    void setting() {
        CountHolder count = new CountHolder();
        count.count = 3;
        EventBus.getInstance().post(count);
    }

    @OnClick(R.id.closewindow)
    void closeStudio() {
        CountHolder count = new CountHolder();
        count.count = 7;
        EventBus.getInstance().post(count);
    }

    @OnClick(R.id.sc)
    void ShouCangCellect() {
        CountHolder count = new CountHolder();
        count.count = 4;
        EventBus.getInstance().post(count);
    }

    @OnClick(R.id.rl_click_series)
    void series() {
        CountHolder count = new CountHolder();
        count.count = 5;
        EventBus.getInstance().post(count);
    }

    @OnClick(R.id.im_plot)
    void im_plot() {
        CountHolder count = new CountHolder();
        count.count = 6;
        EventBus.getInstance().post(count);
    }

    public void setMessageVisible(boolean messageVisible) {
        if (messageVisible) {
            mRlMessage.setVisibility(View.VISIBLE);
            mImClose.setImageResource(R.mipmap.iminmsgopenw);
        } else {
            mRlMessage.setVisibility(View.GONE);
            mImClose.setImageResource(R.mipmap.iminmsgow);
        }
    }

    public void loadPlayStatus() {
        // Same request as loadVideoList, but the reply goes to PieceSingleResponseHandler instead.
        TelecastRoomApi.getCurrentVideoGroup(String.valueOf(loginInfo.userinfo.userid), TroomId,
                new PieceSingleResponseHandler(this, this));
    }

    /**
     * 获取剧集列表
     */
    final void loadPieceVideos(String troomId, String currentVideoId, int index, final String fileurl, final String duration,
                               String videoName) {
        // Sends fixed status values (1, 1, "0") with the chosen group, video and index; the
        // handler also receives the file URL, name and duration.
        httpClient.updatePlayStatus(String.valueOf(loginInfo.userinfo.userid), TroomId, troomId,
                currentVideoId, 1, 1, "0", index,
                new StudioStateUpdateHandler(this, this, troomId, currentVideoId, index, fileurl, videoName, duration));
    }

    final void loadVideoInfo(final String troomId) {
        // The parameter is the video id passed in by NotifyPieceModel, sent next to the room id in
        // TroomId; the other fields are sent as empty strings.
        TelecastRoomVideoApi.updatePlayStatus(TroomId, String.valueOf(loginInfo.userinfo.userid), troomId, "", "", "", "", "", new
                UpdateVideoResponseHandler(this, this, troomId));


    }

    // Static entry point so the response handlers can reach the private loader.
    static void requestPieceDetail(PieceHosterFragment fragment, String troomId) {
        fragment.loadPieceDetail(troomId);
    }

    final void loadSeriesInfo() {
        // Asks for the room's play status info, which HosterPlayStatusResponseHandler applies.
        httpClient.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid), TroomId, new HosterPlayStatusResponseHandler(this, this));
    }

    final void loadVideoList() {
        // Called on creation and after each VideoPage; the reply goes to VideoListResponseHandler.
        TelecastRoomApi.getCurrentVideoGroup(String.valueOf(loginInfo.userinfo.userid), TroomId, new
                VideoListResponseHandler(this, this));
    }


    private void loadPieceDetail(final String troomId) {
        // The parameter names the source to look up, while TroomId names the room.
        httpClient.getVideoSourceInfo(String.valueOf(loginInfo.userinfo.userid), TroomId, troomId, new
                VideoSourceResponseHandler(this, this, troomId));
    }

    public void initAnimations() {
        // Horizontal slides measured in the view's own width: 1.0 starts or ends one full width to
        // the right, over 700 ms.
        slideInFromRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideOutToRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        slideInFromRight.setDuration(700);
        slideOutToRight.setDuration(700);

        // Vertical slides measured in the parent's height: -1.0 starts or ends one parent height
        // above, so the view drops in from the top or rises out.
        slideInFromTop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        slideOutToTop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);

        slideInFromTop.setDuration(700);
        slideOutToTop.setDuration(700);
    }

    public void initViews() {
        mSwipeRefreshMsgs.setOnRefreshListener(new SwipeRefreshListener(this));
        // Subscribers and response handlers assume these lists exist, so this must run before any
        // event or reply arrives.
        seriesVideoList = new ArrayList<VideolistinfoBean>();
        seriesInfoList = new ArrayList<SeriesInfoModel>();
        troomVideoList = new ArrayList<TroomVideoListBeanModel>();
        videoListInfos = new ArrayList<VideoListInfo>();
        pieceVideoList = new ArrayList<TroomvideolistBean>();
        initAnimations();
        // The message panel starts closed, matching messageVisible being false.
        mRlMessage.setVisibility(View.GONE);
        mImClose.setImageResource(R.mipmap.iminmsgow);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        inflater.inflate(R.layout.fragment_piece_layout, null);

    }

    PieceOfSingleModel pieceModel;
    SeriesModel seriesModel;
    List<SeriesInfoModel> seriesInfoList;
    List<VideoListInfo> videoListInfos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.hoster_frame_main, container, false);
        // Views must be bound before the argument branch below writes to them.
        ButterKnife.bind(this, v);
        EventBus.getInstance().register(this);
        fragmentRef = new WeakReference<bscyFragment>(this);
        httpClient = new com.minevex.iyobox.httpserver.TelecastRoomApi();
        TroomId = getArguments().getString("TroomId");
        mIsFirst = getArguments().getBoolean("mIsFirst");
        // The flag picks which serialized model to read; the other one is never read.
        if (mIsFirst) {
            startStudioModel = (TwoPointZoreStartStudioRoomModel) getArguments().getSerializable
                    ("TwoPointZoreStartStudioRoomModel");
            episodeNum = startStudioModel.troom_info.troom_video_info.cur_episodes_nums;
            mPieceNum.setText(String.valueOf(episodeNum));
            mTvGetMoney.setText("");
            if (!TextUtils.isEmpty(startStudioModel.user_info.user_avatar)) {
                ImageLoaderHelper.showImage(mImTitle, startStudioModel.user_info.user_avatar);
            }
            // The room name wins over the user name, but only when the user name is non-empty;
            // with an empty user name the title keeps its layout text.
            if (!TextUtils.isEmpty(startStudioModel.user_info.user_name)) {
                if (!TextUtils.isEmpty(startStudioModel.troom_info.troom_name)) {
                    mTvShowPlayRoom.setText(startStudioModel.troom_info.troom_name);
                } else {
                    mTvShowPlayRoom.setText(startStudioModel.user_info.user_name);
                }
            }
            mTvMessage.setVisibility(View.GONE);
            mRlJianjie.setVisibility(View.GONE);
            mTvTiShi.setVisibility(View.VISIBLE);
        } else {
            enterModel = (TwoPointZoreShowPlayRoomEnterModel) getArguments().getSerializable
                    ("TwoPointZoreShowPlayRoomEnterModel");
            episodeNum = enterModel.troom_info.troom_video_info.cur_episodes_nums;
            mPieceNum.setText(String.valueOf(episodeNum));
            // A nonzero tick count is shown and the hint hidden; zero leaves the amount blank and
            // shows the hint.
            if (enterModel.troom_info.receive_tickcount != 0) {
                if (!TextUtils.isEmpty(String.valueOf(enterModel.troom_info.receive_tickcount))) {
                    mTvGetMoney.setText("" + enterModel.troom_info.receive_tickcount + "");
                    mTvTiShi.setVisibility(View.GONE);
                } else {
                    mTvGetMoney.setText("");
                    mTvTiShi.setVisibility(View.VISIBLE);
                }
            } else {
                mTvGetMoney.setText("");
                mTvTiShi.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(enterModel.user_info.user_avatar)) {
                ImageLoaderHelper.showImage(mImTitle, enterModel.user_info.user_avatar);
            }
            if (!TextUtils.isEmpty(enterModel.user_info.user_name)) {
                if (!TextUtils.isEmpty(enterModel.troom_info.troom_name)) {
                    mTvShowPlayRoom.setText(enterModel.troom_info.troom_name);
                } else {
                    mTvShowPlayRoom.setText(enterModel.user_info.user_name);
                }
            }
            // With an intro the panel is shown and filled; without one both the text and its panel
            // are hidden.
            if (!TextUtils.isEmpty(enterModel.troom_info.telecast_intro)) {
                mRlJianjie.setVisibility(View.VISIBLE);
                mTvMessage.setText(enterModel.troom_info.telecast_intro);
            } else {
                mTvMessage.setVisibility(View.GONE);
                mRlJianjie.setVisibility(View.GONE);
            }
        }
        // initViews and initHandler come before loadVideoList, because its reply and the bus
        // subscribers use the lists and handler they create.
        initViews();
        initHandler();
        loadVideoList();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the view binding and the bus registration made in onCreateView.
        ButterKnife.unbind(this);
        EventBus.getInstance().unregister(this);
    }
}
