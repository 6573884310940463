/*
 * Shows a paged focus carousel, a strip of type tabs and a grid of users, and keeps them current
 * from server replies and bus events. onCreate registers the fragment with EventBus. onCreateView
 * reuses the inflated root, binds the views again, recreates the lists and calls initViewPager to
 * wire the swipe refresh and the carousel. onResume starts a timer that runs AutoScrollTask every
 * 3 seconds and requests the focus page through loadChatUp. loadData fetches pages of users, and
 * updateData copies a HustlingModel into the lists, the grid adapter and the tabs. onPause cancels
 * the timer, and onDestroy unbinds the views and unregisters from the bus.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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

import com.minevex.iyobox.activity.nearPeopleFragment.NearPeopleActivity;
import com.minevex.iyobox.adapter.ViewPagerAdapter.HustlingViewPagerAdapter;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.EssenceUserListAdapter;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.TypeTabBuilder;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.data.extra.FlagBox;
import com.minevex.iyobox.data.extra.SettingInfo;
import com.minevex.iyobox.httpserver.filmwatch.FilmWatchApi;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingModel;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingTypeList;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.NewCirclePageIndicator.NewCirclePageIndicator;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HustlingFragment extends bscyFragment {
    @Bind(2131624222)
    SwipyRefreshLayout mSwipeRefreshMsgs;

    @Bind(2131625024)
    TextView mTvTiShi;

    @Bind(2131625520)
    ImageView mImAge;

    @Bind(2131625002)
    RelativeLayout mRlChupin;

    @Bind(2131625008)
    RelativeLayout mRlLookwhat;

    @Bind(2131625135)
    RelativeLayout mIncludeBody;

    @Bind(2131625134)
    View mIncludeTitle;

    @Bind(2131625137)
    View mRlLoad;

    @Bind(2131624341)
    ViewPager mPersonalVp;

    @Bind(2131624337)
    NewCirclePageIndicator mPersonalHomePageIndicator;

    @Bind(2131625536)
    TextView mTvMessage;

    @Bind(2131624984)
    LinearLayout mLinearMovie;

    @Bind(2131624983)
    HorizontalScrollView mHorizontalScrollView;

    @Bind(2131624932)
    ScrollGridView mGvMessage;

    /**
     * These five fields are written only by NotifyCloseGuestModel. currentIndex stays -1 until a
     * SettingInfo event arrives.
     */
    public int currentIndex = -1;
    public String label;
    public String value;
    public boolean enabled;
    public int size;

    HustlingModel hustlingModel;
    Context context;
    WeakReference<bscyFragment> fragmentRef;
    List<HustlingModel.FocusinfolistEntity> focusInfoList;
    private List<HustlingTypeList> typeList;
    List<HustlingEssenceUserList> essenceUserList;
    /**
     * onCreateView makes this the same object as essenceUserList, so a change through either name
     * shows in both.
     */
    List<HustlingEssenceUserList> userList;
    FocusInitHandler focusInitHandler;
    List<String> focusList;
    private HustlingViewPagerAdapter pagerAdapter;
    EssenceUserListAdapter adapter;
    private TypeTabBuilder tabBuilder;
    /**
     * Paging state that loadData(false) resets to page 1 and size 20.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    /**
     * onCreateView does not reset this flag, so the TypeTabBuilder made by the first updateData is
     * reused for as long as the fragment exists.
     */
    private boolean tabInitialized = false;

    /**
     * Otto delivers each posted FlagBox while the fragment is registered, that is, from onCreate
     * to onDestroy. A true flag reloads page 1, and a false flag does nothing.
     */
    @com.squareup.otto.Subscribe
    public void CharmModel(FlagBox charmModel) {
        boolean isSuccess = charmModel.flag;
        if (isSuccess) {
            loadData(false);

        }
    }

    @com.squareup.otto.Subscribe
    public void NotifyCloseGuestModel(SettingInfo notifyCloseGuestModel) {
        enabled = notifyCloseGuestModel.enabled;
        size = notifyCloseGuestModel.size;
        label = notifyCloseGuestModel.label;
        currentIndex = notifyCloseGuestModel.index;
        value = notifyCloseGuestModel.value;
    }

    /**
     * 返回该类型暂时没有人物时的提示文字
     *
     * @param type 类型名
     * @return 提示文字，未知类型为null
     */
    public String getEmptyTip(String type) {
        String tip = null;
        switch (type) {
            case "Girl":
                tip = "当前没有美女哦";
                break;
            case "Boy":
                tip = "当前没有帅哥哦";
                break;
            case "Star":
                tip = "当前没有明星哦";
                break;
            case "Play":
                tip = "当前没有放映哦";
                break;
            case "TPlay":
            case "Live":
                tip = "当前没有直播哦";
                break;
        }
        return tip;
    }

    public void setItemClickListener() {
        // A new listener is created on each call and replaces the one set before.
        mGvMessage.setOnItemClickListener(new HustlingItemClickListener(this));
    }

    /**
     * 数据更新
     * <br/>该类型的数据的显示
     */
    public void updateData(HustlingModel ourHuntingModel) {
        // 类型标签
        if (typeList.size() > 0) {
            typeList.clear();
        }
        for (int i = 0; i < ourHuntingModel.typelist.size(); i++) {
            HustlingTypeList item = new HustlingTypeList();
            item.typename = ourHuntingModel.typelist.get(i).typename;
            item.typetitle = ourHuntingModel.typelist.get(i).typetitle;
            typeList.add(item);
        }


        // 精华用户列表
        if (essenceUserList.size() > 0) {
            essenceUserList.clear();
        }
        for (int i = 0; i < ourHuntingModel.essenceuserlist.size(); i++) {
            HustlingEssenceUserList item = new HustlingEssenceUserList();
            item.userid = ourHuntingModel.essenceuserlist.get(i).userid;
            item.puserid = ourHuntingModel.essenceuserlist.get(i).puserid;
            item.nickname = ourHuntingModel.essenceuserlist.get(i).nickname;
            item.userimgurl = ourHuntingModel.essenceuserlist.get(i).userimgurl;
            item.sex = ourHuntingModel.essenceuserlist.get(i).sex;
            item.role = ourHuntingModel.essenceuserlist.get(i).role;
            item.totalgiftscore = ourHuntingModel.essenceuserlist.get(i).totalgiftscore;
            item.playstate = ourHuntingModel.essenceuserlist.get(i).playstate;
            item.videoid = ourHuntingModel.essenceuserlist.get(i).videoid;
            item.videoname = ourHuntingModel.essenceuserlist.get(i).videoname;
            item.videostatus = ourHuntingModel.essenceuserlist.get(i).videostatus;
            item.roomid = ourHuntingModel.essenceuserlist.get(i).roomid;
            item.troomid = ourHuntingModel.essenceuserlist.get(i).troomid;
            item.troomnum = ourHuntingModel.essenceuserlist.get(i).troomnum;
            essenceUserList.add(item);
        }

        mHorizontalScrollView.setVisibility(View.VISIBLE);
        mLinearMovie.setVisibility(View.VISIBLE);
        // The adapter is created once per view, over essenceUserList. Later calls only notify it, which
        // works because the same list object was refilled above.
        if (adapter == null) {
            adapter = new EssenceUserListAdapter(
                    getActivity(), essenceUserList);
        } else {
            adapter.notifyDataSetChanged();
        }
        mGvMessage.setAdapter(adapter);
        // The first call builds the tabs with init. Later calls, also after the kept view is
        // shown again, only refresh the existing tabs.
        if (!tabInitialized) {
            tabInitialized = true;
            tabBuilder = new TypeTabBuilder();
            // The first build receives a HustlingTipUpdateListener, while later refreshes receive
            // a HustlingListUpdateListener.
            tabBuilder.init(getActivity().getLayoutInflater(),
                    typeList, getActivity(),
                    mLinearMovie, AppGlobal, new HustlingTipUpdateListener(this));
        } else {
            tabBuilder.refresh(typeList, new HustlingListUpdateListener(this));
        }
        setItemClickListener();
    }

    /**
     * 下拉刷新或者上拉加载
     */
    public void loadData(boolean refresh) {
        if (!refresh) {
            pageIndex = 1;
            pageSize = 20;
        } else {
            ++pageIndex;
        }
        FilmWatchApi.getChatUpEssenceUsers(
                AppGlobal.userinfo.userid,
                focusList.get(0),
                pageIndex,
                pageSize,
                new EssenceUserResponseHandler(this, this, refresh)
        );
    }


    /**
     * 获取焦点数据列表
     */
    public void loadChatUp() {
        // The user id is converted to a String here, while loadData passes it unchanged.
        FilmWatchApi.getChatUpPage(
                String.valueOf(AppGlobal.userinfo.userid),
                new FocusListResponseHandler(this, this));
    }

    AutoScrollHandler autoScrollHandler;

    /**
     * Attaches the current pagerAdapter again. It is null until initViewPager has run.
     */
    void setupFocusPages() {
        mPersonalVp.setAdapter(pagerAdapter);
    }

    /**
     * Shows or hides the refresh indicator of the swipe layout.
     */
    void setLoading(boolean loading) {
        mSwipeRefreshMsgs.setRefreshing(loading);
    }

    /**
     * Sets the grid's adapter again to the current adapter field, which is null after onCreateView
     * until updateData runs.
     */
    void refreshList() {
        mGvMessage.setAdapter(adapter);
    }

    public void initViewPager() {
        // This runs from onCreateView right after fragmentRef is set to this fragment. The method
        // stops early only if the reference no longer yields the fragment.
        if (fragmentRef.get() == null)
            return;

        mGvMessage.setFocusable(false);


        mSwipeRefreshMsgs.setColorScheme(2131558698, 2131558429, 2131558428, 2131558423);
        mSwipeRefreshMsgs.setOnRefreshListener(new HustlingRefreshListener2(this));

        // Built over the focusInfoList that onCreateView has just created empty.
        pagerAdapter = new HustlingViewPagerAdapter(
                getActivity(), focusInfoList, AppGlobal, this
        );

        mPersonalVp.setAdapter(pagerAdapter);
        // The indicator tracks the pager, and page changes are delivered through the indicator to
        // a FocusPageChangeListener.
        mPersonalHomePageIndicator.setViewPager(mPersonalVp);
        mPersonalHomePageIndicator.setFillColor(getResources().getColor(2131558423));
        //设置viewpager的监听事件
        mPersonalHomePageIndicator.setOnPageChangeListener(new FocusPageChangeListener(this));
    }

    private Timer timer;
    private TimerTask timerTask;
    int startIndex = 1;

    /**
     * 开启定时器
     */
    public void startAutoScroll() {
        // The null check on timer stops repeated resumes from stacking timers. schedule with delay
        // 0 and period 3000 runs AutoScrollTask at once and then every 3 seconds on the Timer's
        // own background thread. AutoScrollHandler is created on the thread that calls this
        // method.
        if (mPersonalVp != null && fragmentRef.get() != null) {
            if (timer == null) {
                timer = new Timer();
                autoScrollHandler = new AutoScrollHandler(this, this);
                timerTask = new AutoScrollTask(this);
                timer.schedule(timerTask, 0, 3000);
            }
        }
    }

    int lastPosition = 0;

    @OnClick(2131625008)
    void near() {
        ActivityNavigator.startActivity(getActivity(), NearPeopleActivity.class);
    }

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events are also delivered while the fragment is
        // paused.
        EventBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused across calls. Binding still runs on every call.
        if (rootView == null)
            rootView = inflater.inflate(2130903212, container, false);
        ButterKnife.bind(this, rootView);

        this.fragmentRef = new WeakReference<>(this);
        // New lists and a null adapter on each call make the next updateData create a new adapter
        // over the new essenceUserList.
        focusInfoList = new ArrayList<>();
        typeList = new ArrayList<>();
        essenceUserList = new ArrayList<>();
        userList = essenceUserList;
        adapter = null;
        focusList = new ArrayList<>();
        // loadData sends index 0 as its filter, so this entry must exist before any load.
        focusList.add("ALL");
        context = getActivity();
        initViewPager();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls all fourteen bound views before the fragment stops receiving events from
        // the bus.
        ButterKnife.unbind(this);
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both the Timer and its task are cancelled and set to null, so that the next
        // startAutoScroll creates a new timer and task.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer starts again and the focus page is requested again each time the fragment is
        // resumed.
        startAutoScroll();

        loadChatUp();
    }
}
