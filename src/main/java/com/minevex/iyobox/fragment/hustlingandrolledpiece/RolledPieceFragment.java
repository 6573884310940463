/*
 * Fragment screen with a rotating focus banner, a pair of tabs that switch between an
 * essence-video section and an others-watched section, and a strip of video-group tabs.
 * onCreateView inflates the layout once, binds views, creates fresh backing lists and wires the
 * views. onResume starts a banner timer, requests the page model and selects the piece tab;
 * onPause cancels the timer. Requests go through FilmWatchApi, ServerApi and TelecastRoomApi, each
 * with a handler object built around this fragment, and bindPieceModel and bindEssenceVideos turn
 * model data into view state. Banner taps are routed by handleFocusClick on the entry's jump type
 * to a web page, a homepage, a video request or a room entry.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.activity.WebViewActivity;
import com.minevex.iyobox.adapter.ViewPagerAdapter.PieceViewPagerAdapter;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.EssenceVideoListAdapter;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.OtherSeeListAdapter;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.VideoGroupTabBuilder;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.data.extra.SettingInfo;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.filmwatch.FilmWatchApi;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.lusliceandhookupwith.EssenceVideoList;
import com.minevex.iyobox.model.lusliceandhookupwith.OtherSeeList;
import com.minevex.iyobox.model.lusliceandhookupwith.RolledPieceModel;
import com.minevex.iyobox.model.lusliceandhookupwith.VideoGroupTypeList;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;
import com.minevex.iyobox.view.NewCirclePageIndicator.NewCirclePageIndicator;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends bscyFragment, whose loginInfo field is read in onCreateView.
 */
public class RolledPieceFragment extends bscyFragment {
    @Bind(R.id.m_piece)
    ImageView mPiece;
    @Bind(R.id.m_look_what)
    ImageView mLookWhat;
    @Bind(R.id.m_rl_chupint)
    RelativeLayout mRlChupin;
    @Bind(R.id.m_rl_lookwhat)
    RelativeLayout mRlLookwhat;
    @Bind(R.id.include_body)
    RelativeLayout mIncludeBody;

    @Bind(R.id.m_personal_vp)
    ViewPager mPersonalVp;
    @Bind(R.id.m_personalHomeIndicator)
    NewCirclePageIndicator mPersonalHomePageIndicator;
    @Bind(R.id.m_tvLookWhat_Right)
    TextView mTvLookWhatRight;
    @Bind(R.id.m_tvLookWhat_left)
    TextView mTvLookWhatLeft;
    @Bind(R.id.m_tv_chupinLeft)
    TextView mTvPieceLeft;
    @Bind(R.id.m_tv_chupinRight)
    TextView mTvPieceRight;


    @Bind(R.id.m_tv_message5)
    TextView mTvMessageBanner;

    @Bind(R.id.m_linear_movie)
    LinearLayout mLinearMovie;
    @Bind(R.id.m_horizontal_ScrollView)
    HorizontalScrollView mHorizontalScrollView;

    @Bind(R.id.include_hookupwith_item)
    View mHookupwithItem;
    @Bind(R.id.m_iv_big_picture)
    ImageView mIvBigPicture;
    @Bind(R.id.m_tv_num)
    TextView mTvNum;
    @Bind(R.id.m_tv_message)
    TextView mTvMessage;
    @Bind(R.id.m_tv_title_hookupwith)
    TextView mTvTitle;

    @Bind(R.id.m_GvMessage)
    ScrollGridView mGvMessage;

    @Bind(R.id.chupinpiandan)
    View mChuPinPianDan;
    @Bind(R.id.include_lookwhat)
    View mLookWhatview;
    @Bind(R.id.include_title)
    View mIncludeTitle;

    @Bind(R.id.m_GvMessage_look_what)
    ScrollGridView mGvMessageLookWhat;
    @Bind(R.id.swipe_refresh_msgs)
    SwipyRefreshLayout mSwipeRefreshMsgs;

    @Bind(R.id.m_lookWhat)
    ImageView mImLookWhat;
    @Bind(R.id.m_jiantou_chupin)
    ImageView mImJianTouChuPin;
    @Bind(R.id.m_rl_look_Null)
    RelativeLayout mRLayoutLookNull;

    /**
     * Banner entries; this same list instance is handed to PieceViewPagerAdapter in initViews and
     * indexed by onclick.
     */
    List<RolledPieceModel.FocusinfolistEntity> focusInfoList;
    List<RolledPieceModel.EssencevideolistEntity> essenceEntityList;
    /**
     * Essence section entries, rebuilt in place by bindPieceModel from copies of pieceModel's
     * data.
     */
    List<EssenceVideoList> essenceVideoList;
    private List<VideoGroupTypeList> videoGroupTypes;
    List<OtherSeeList> otherSeeList;
    EssenceVideoListAdapter essenceAdapter;
    private PieceViewPagerAdapter pagerAdapter;
    OtherSeeListAdapter lookWhatAdapter;
    private VideoGroupTabBuilder groupTypeAdapter;
    RolledPieceModel pieceModel;
    LoginGetInfoModel userData;

    /**
     * Guest mode index and name, starting at 1 and empty; NotifyCloseGuestModel overwrites both
     * from each posted SettingInfo.
     */
    public int guestType = 1;
    public String guestName = "";

    /**
     * Receives SettingInfo posts on the EventBus this fragment registers with in onCreate and
     * leaves in onDestroy; index and value are copied as they are.
     */
    @com.squareup.otto.Subscribe
    public void NotifyCloseGuestModel(SettingInfo info) {
        guestType = info.index;
        guestName = info.value;
    }

    /**
     * The timer, its task and the scroll handler are created together in startCarousel; onPause
     * cancels and nulls the timer and task so the next startCarousel builds a fresh set.
     */
    BannerScrollHandler carouselTask;
    private Timer carouselTimer;
    private TimerTask carouselTimerTask;

    Context context;

    private View rootView;

    String contextKey = "CONTEXT";

    /**
     * Weak reference to this fragment, created in onCreateView; startCarousel and the room cases
     * of handleFocusClick act only while it still resolves.
     */
    WeakReference<bscyFragment> fragmentRef;
    String pendingKey;
    RolledPieceRefreshHandler eventHandler;

    /**
     * Essence paging state: size stays 10 and the index starts at 1; loadMessageList resets or
     * advances it.
     */
    private int messagePageSize = 10;
    private int messagePageIndex = 1;

    /**
     * Paging state for the others-watched list, reset or advanced by loadOtherSeeList with the
     * same rule.
     */
    private int lookPageSize = 10;
    private int lookPageIndex = 1;

    /**
     * Set after bindPieceModel first builds the group tabs, so later calls refresh the existing
     * tabs instead of building another set.
     */
    private boolean groupTypesInitialized = false;
    /**
     * Records which tab change or changelook last chose; initViews reads it to restore that tab
     * when the view is set up again.
     */
    private boolean showingLookWhat = false;

    int bannerIndex = 0;
    int bannerDirection = 1;

    /**
     * Shows the empty placeholder when otherSeeList has no entries and hides it otherwise;
     * initLists must have run first, or otherSeeList is null.
     */
    final void updateLookNullView() {
        if (otherSeeList.size() <= 0) {
            mRLayoutLookNull.setVisibility(View.VISIBLE);
        } else {
            mRLayoutLookNull.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is created only on the first call and keeps the list it was given then; the item
     * click listener is replaced on every call.
     */
    public void initLookWhatGrid() {
        if (lookWhatAdapter == null) {
            lookWhatAdapter = new OtherSeeListAdapter(getActivity(), otherSeeList);
            mGvMessageLookWhat.setAdapter(lookWhatAdapter);
        }
        mGvMessageLookWhat.setOnItemClickListener(new OtherSeeItemClickListener(this));
    }

    /**
     * Without a network, a message is shown and nothing is sent. Otherwise a wait dialog is shown
     * and passed to the response handler together with this fragment and the caller's context;
     * puserId and the logged-in user id are sent as strings with the fixed arguments "800" and
     * "1".
     */
    public void requestVideoInfo(int puserId, Context context) {
        if (NetworkUtil.isNetworkAvailable()) {
            WaitProgressDialog progressDialog = DialogUtils.showWaitDialog(context);
            ServerApi serverApi = new ServerApi();
            serverApi.getVideoListByGroupId(String.valueOf(puserId), String.valueOf(userData.userinfo.userid), "800", "1",
                    new RolledPieceEpisodeHandler(this, this, progressDialog, context));
        } else {
            DialogUtils.showResMessage(context, R.string.Network_unavailable);
        }
    }

    /**
     * Reads the entry at position + 1, so position 0 targets index 1 of essenceVideoList; the list
     * must hold at least position + 2 entries. The action and the original position travel with
     * the response handler, and the two empty strings are passed unchanged.
     */
    public void requestVideoGroupAction(int position, String action) {
        TelecastRoomApi.operateVideoGroup(String.valueOf(essenceVideoList.get(position + 1).videogroupid),
                String.valueOf(userData.userinfo.userid), "", "", new TelecastAddResponseHandler(this, this, action, position));
    }

    /**
     * Routes a banner tap by jumptype. Values other than the five cases do nothing, and a null
     * jumptype throws NullPointerException from the string switch. WEB starts its activity from
     * the context argument, while PZY, YBS and FYS use the fragment's context field.
     */
    public void handleFocusClick(String jumptype, int position, List<RolledPieceModel.FocusinfolistEntity> focusInfoList, Context context) {
        Intent intent;
        switch (jumptype) {
            case "WEB":
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", focusInfoList.get(position).attlinkurl);
                intent.putExtra("name", focusInfoList.get(position).focussummary);
                context.startActivity(intent);
                break;
            case "PZY":
                // Any role other than the empty string, null included, opens HisHomepage; only an
                // empty role opens StarHomepagerActivity.
                if (!"".equals(focusInfoList.get(position).role)
                        && !"".equals(focusInfoList.get(position).role)
                        && !"".equals(focusInfoList.get(position).role)) {
                    intent = new Intent(this.context, HisHomepage.class);
                } else {
                    intent = new Intent(this.context, StarHomepagerActivity.class);
                }
                intent.putExtra("TargetPUserID", focusInfoList.get(position).puserid);
                intent.putExtra("SelectedUserID", String.valueOf(focusInfoList.get(position).userid));
                this.context.startActivity(intent);
                break;
            case "VG":
                requestVideoInfo(focusInfoList.get(position).videoid, context);
                break;
            case "YBS":
                // Declared in this case but shared with FYS, because the whole switch body is one
                // scope; FYS must assign it again before using it.
                String selectedUserId = null;
                int currentBeans;

                if (!TextUtils.isEmpty(String.valueOf(focusInfoList.get(position).userid))) {
                    selectedUserId = String.valueOf(focusInfoList.get(position).userid);
                }
                if (!TextUtils.isEmpty(userData.userinfo.livebeans + "")) {
                    currentBeans = userData.userinfo.livebeans;
                } else {
                    currentBeans = 0;
                }
                // The room starts only while fragmentRef resolves; the user id, target user, room
                // id and room number are sent as strings, with type "VIDEO" and the beans count.
                if (fragmentRef.get() != null) {
                    ShowPlayRoomServerUtils showPlayRoomServerUtils = new ShowPlayRoomServerUtils();
                    showPlayRoomServerUtils.startRoom(this.context, String.valueOf(userData.userinfo.userid),
                            selectedUserId,
                            String.valueOf(focusInfoList.get(position).telecastroomid),
                            String.valueOf(focusInfoList.get(position).troomnum),
                            "VIDEO", "", currentBeans);
                }
                break;
            case "FYS":
                selectedUserId = null;
                if (!TextUtils.isEmpty(String.valueOf(focusInfoList.get(position).userid))) {
                    selectedUserId = String.valueOf(focusInfoList.get(position).userid);
                }
                // A wait dialog is shown and passed to LoadingDialogCallback; selectedUserId fills
                // two argument slots, with type "LIVE".
                if (fragmentRef.get() != null) {
                    WaitProgressDialog progressDialog = DialogUtils.showWaitDialog(this.context);
                    RoomEnterUtils.enterRoom(this.context, String.valueOf(userData.userinfo.userid),
                            String.valueOf(selectedUserId), String.valueOf(selectedUserId), "LIVE",
                            "", new LoadingDialogCallback(this, progressDialog));
                }
                break;
        }
    }

    /**
     * The parameter shadows the field. Entry 0 fills the header card when present; with an empty
     * list the header keeps its earlier content but still gets its click listener. Each call puts
     * a new adapter on the grid.
     */
    public void bindEssenceVideos(List<EssenceVideoList> essenceVideoList) {
        if (essenceVideoList.size() > 0) {
            ImageLoaderHelper.displayThumbnail(essenceVideoList.get(0).videogroupimgurl, mIvBigPicture);
            mTvTitle.setText(essenceVideoList.get(0).videogroupName);
            mTvMessage.setText(essenceVideoList.get(0).intro);
            mTvNum.setText(essenceVideoList.get(0).rankid + "");
        }
        mHookupwithItem.setOnClickListener(new PlaylistButtonClickListener(this));

        essenceAdapter = new EssenceVideoListAdapter(getActivity(), essenceVideoList);
        mGvMessage.setAdapter(essenceAdapter);
        mGvMessage.setOnItemClickListener(new EssenceItemClickListener(this));
    }

    /**
     * Paging rule: append false resets to page 1 with size 10, and append true moves on one page.
     * For example, a fresh load asks for page 1, and two appends then ask for pages 2 and 3. The
     * append flag is also passed to the response handler.
     */
    void loadOtherSeeList(final boolean append) {
        if (!append) {
            lookPageSize = 10;
            lookPageIndex = 1;
        } else {
            lookPageIndex++;
        }
        FilmWatchApi.getOtherseeList(userData.userinfo.userid, lookPageIndex, lookPageSize,
                new OtherSeeResponseHandler(this, this, append));
    }

    /**
     * Rebuilds essenceVideoList and videoGroupTypes in place from pieceModel, which must already
     * be set. Field values are copied one by one into new objects, and pieceModel is only read.
     * The tab strip is built on the first call and refreshed on later ones, keyed by
     * groupTypesInitialized.
     */
    public void bindPieceModel() {
        // clear() on an empty list changes nothing, so this size check only skips a call that
        // would have no effect.
        if (essenceVideoList.size() > 0) {
            essenceVideoList.clear();
        }
        for (int i = 0; i < pieceModel.essencevideolist.size(); i++) {
            EssenceVideoList essenceVideo = new EssenceVideoList();
            essenceVideo.intro = pieceModel.essencevideolist.get(i).intro;
            essenceVideo.rankid = pieceModel.essencevideolist.get(i).rankid;
            essenceVideo.videogroupid = pieceModel.essencevideolist.get(i).videogroupid;
            essenceVideo.videogroupName = pieceModel.essencevideolist.get(i).videogroupName;
            essenceVideo.seriesid = pieceModel.essencevideolist.get(i).seriesid;
            essenceVideo.seriesname = pieceModel.essencevideolist.get(i).seriesname;
            essenceVideo.videogroupimgurl = pieceModel.essencevideolist.get(i).videogroupimgurl;
            essenceVideo.videoid = pieceModel.essencevideolist.get(i).videoid;
            essenceVideo.videoname = pieceModel.essencevideolist.get(i).videoname;
            essenceVideoList.add(essenceVideo);
        }
        if (videoGroupTypes.size() > 0) {
            videoGroupTypes.clear();
        }
        for (int i = 0; i < pieceModel.videogrouptypelist.size(); i++) {
            VideoGroupTypeList videoGroupTypeList = new VideoGroupTypeList();
            videoGroupTypeList.videogrouptypeid = pieceModel.videogrouptypelist.get(i).videogrouptypeid;
            videoGroupTypeList.videogrouptypetitle = pieceModel.videogrouptypelist.get(i).videogrouptypetitle;
            videoGroupTypeList.videogrouptypename = pieceModel.videogrouptypelist.get(i).videogrouptypename;
            videoGroupTypeList.videogrouptypelogo = pieceModel.videogrouptypelist.get(i).videogrouptypelogo;
            videoGroupTypes.add(videoGroupTypeList);
        }
        mLinearMovie.setVisibility(View.VISIBLE);
        mHorizontalScrollView.setVisibility(View.VISIBLE);
        if (!groupTypesInitialized) {
            groupTypeAdapter.buildTabs(getActivity().getLayoutInflater(), videoGroupTypes,
                    getActivity(), mLinearMovie, new RolledPieceAdapterListener(this));
            groupTypesInitialized = true;
        } else {
            groupTypeAdapter.refreshTabs(videoGroupTypes);
        }
    }

    /**
     * Switches the views first, then records the choice so initViews can restore it later.
     */
    @OnClick(R.id.m_rl_chupint)
    void change() {
        switchTabView(true);
        showingLookWhat = false;
    }

    @OnClick(R.id.m_rl_lookwhat)
    void changelook() {
        switchTabView(false);
        showingLookWhat = true;
    }

    /**
     * true shows the piece section, its arrow and its side bars; false shows the look-what
     * section, its arrow and its side bars. Both branches set the visibility of every view they
     * touch, so the result does not depend on the previous state.
     */
    public void switchTabView(boolean showPiece) {
        if (showPiece) {
            mLookWhatview.setVisibility(View.GONE);
            mChuPinPianDan.setVisibility(View.VISIBLE);
            mImJianTouChuPin.setVisibility(View.VISIBLE);
            mImLookWhat.setVisibility(View.GONE);
            mTvLookWhatLeft.setVisibility(View.GONE);
            mTvLookWhatRight.setVisibility(View.GONE);
            mTvPieceLeft.setVisibility(View.VISIBLE);
            mTvPieceRight.setVisibility(View.VISIBLE);
            mPiece.setImageResource(R.drawable.iv_pieces_of_art_select);
            mLookWhat.setImageResource(R.drawable.iv_look_what_normal);
            mTvPieceLeft.setBackgroundResource(R.color.color_ffafc3);
            mTvPieceRight.setBackgroundResource(R.color.color_ffafc3);
        } else {
            mLookWhatview.setVisibility(View.VISIBLE);
            mChuPinPianDan.setVisibility(View.GONE);
            mImLookWhat.setVisibility(View.VISIBLE);
            mImJianTouChuPin.setVisibility(View.GONE);
            mPiece.setImageResource(R.drawable.iv_pieces_of_art_normal);
            mLookWhat.setImageResource(R.drawable.iv_look_what_select);
            mTvLookWhatLeft.setBackgroundResource(R.color.color_ffa175);
            mTvLookWhatRight.setBackgroundResource(R.color.color_ffa175);
            mTvLookWhatLeft.setVisibility(View.VISIBLE);
            mTvLookWhatRight.setVisibility(View.VISIBLE);
            mTvPieceLeft.setVisibility(View.GONE);
            mTvPieceRight.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces every list and the tab builder with new, empty ones; this runs on each
     * onCreateView.
     */
    public void initLists() {
        focusInfoList = new ArrayList<>();
        essenceEntityList = new ArrayList<>();
        essenceVideoList = new ArrayList<>();
        videoGroupTypes = new ArrayList<>();
        otherSeeList = new ArrayList<>();
        groupTypeAdapter = new VideoGroupTabBuilder();
    }

    /**
     * Resets or advances the essence page the same way loadOtherSeeList does for its list, then
     * calls loadOtherSeeList with the same flag so both lists reload or page together. For
     * example, two appends after a reset ask both APIs for page 3.
     */
    public void loadMessageList(final boolean append) {
        if (!append) {
            messagePageSize = 10;
            messagePageIndex = 1;
        } else {
            messagePageIndex++;
        }

        FilmWatchApi.getEssenceVideos(userData.userinfo.userid, messagePageIndex, messagePageSize,
                new EssenceListResponseHandler(this, this, append));

        loadOtherSeeList(append);
    }

    /**
     * Requests the whole page model for the logged-in user; userData must already be set by
     * onCreateView.
     */
    public void loadPieceModel() {
        FilmWatchApi.getFilmWatchingPage(userData.userinfo.userid, new RolledPieceDataResponseHandler(this, this));
    }

    /**
     * Must run after ButterKnife.bind and initLists, since it uses bound views and focusInfoList.
     */
    public void initViews() {
        mSwipeRefreshMsgs.setColorScheme(R.color.yellow_color,
                R.color.blue_color, R.color.red_color, R.color.orange_color);
        mSwipeRefreshMsgs.setOnRefreshListener(new RolledPieceSwipeRefreshListener(this));
        mGvMessage.setFocusable(false);
        mGvMessageLookWhat.setFocusable(false);
        // The look-what views are hidden first; switchTabView then applies the tab saved in
        // showingLookWhat.
        mTvLookWhatLeft.setVisibility(View.GONE);
        mTvLookWhatRight.setVisibility(View.GONE);
        mLookWhatview.setVisibility(View.GONE);

        if (showingLookWhat) {
            switchTabView(false);
        } else {
            switchTabView(true);
        }

        // The pager adapter receives this fragment and the focusInfoList instance, and the
        // indicator follows the pager's pages with the given fill colour.
        pagerAdapter = new PieceViewPagerAdapter(context, focusInfoList, userData, this);
        mPersonalVp.setAdapter(pagerAdapter);
        mPersonalHomePageIndicator.setViewPager(mPersonalVp);
        mPersonalHomePageIndicator.setFillColor(getResources().getColor(R.color.orange_color));
        mPersonalHomePageIndicator.setOnPageChangeListener(new BannerPageChangeListener(this));
    }

    /**
     * Starts only when the pager is bound and fragmentRef resolves, and only while no timer
     * exists, so repeated calls do nothing until onPause clears it. The task runs at once and then
     * every 3000 ms until it is cancelled.
     */
    public void startCarousel() {
        if (mPersonalVp != null && fragmentRef.get() != null) {
            if (carouselTimer == null) {
                carouselTimer = new Timer();
                carouselTask = new BannerScrollHandler(this, this);
                carouselTimerTask = new BannerTimerTask(this);
                carouselTimer.schedule(
                        carouselTimerTask,
                        0L, 3000L);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; between the two calls, NotifyCloseGuestModel
        // receives SettingInfo posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated only once and the same rootView is returned on later calls.
        // Binding, lists and views are still set up again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_rolled_piece, container, false);
        }

        context = getActivity();
        // loginInfo comes from the base class; every request here reads userData.userinfo.userid,
        // so it must be non-null.
        userData = loginInfo;
        ButterKnife.bind(this, rootView);
        fragmentRef = new WeakReference<bscyFragment>(this);
        // initLists must come before initViews, which hands focusInfoList to the pager adapter.
        initLists();
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unbinds the views and leaves the event bus; the carousel timer has already been stopped
        // by onPause.
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer and its task are both cancelled and nulled, which lets startCarousel create
        // them again on the next onResume.
        if (carouselTimer != null) {
            carouselTimer.cancel();
            carouselTimer = null;
        }
        if (carouselTimerTask != null) {
            carouselTimerTask.cancel();
            carouselTimerTask = null;
        }
    }

    @Override
    public void onResume() {
        // Each resume restarts the carousel, requests a fresh page model and returns to the piece
        // tab, whichever tab was showing before.
        super.onResume();
        startCarousel();
        loadPieceModel();
        switchTabView(true);
    }

    @OnClick(R.id.iv_banner_cardview)
    void onclick() {
        RolledPieceFragment fragment = this;
        int position = fragment.mPersonalVp.getCurrentItem();
        if (fragment.focusInfoList.size() > 0) {
            handleFocusClick(fragment.focusInfoList.get(position).jumptype, position, fragment.focusInfoList, context);
        }
    }
}
