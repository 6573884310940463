/*
 * Shows one category of a video listing: an optional auto-scrolling banner above a grid of videos,
 * both filled from the NewTheSecondaryVideoInterface in its arguments. newInstance packs the
 * arguments and onCreate unpacks them. onCreateView then builds the views, after which fillData
 * copies the entry whose firstclassname matches titles at titlePosition into the banner lists and
 * movies. The banner timer starts when the banner is built and on each resume, and is torn down in
 * onPause. Refresh and load-more requests go through loadData, which a FlagCount event on the
 * shared EventBus also triggers.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ViewPagerAdapter.ViewPagerAdapter;
import com.minevex.iyobox.event.FlagCount;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface.FirstclasslistEntity;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ScreeningSecondFragment extends bscyFragment {

    /**
     * The bundle keys here must match the ones read in onCreate. The position is stored under
     * positions, which is not the key ScreeningTitleFragment uses for its own position.
     */
    public static final bscyFragment newInstance(NewTheSecondaryVideoInterface model, int position, String videoTypes, ArrayList<String> titleLists,
            String displayMode, boolean isgood, int num) {
        final bscyFragment f = new ScreeningSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mdata", model);
        bundle.putBoolean("isgood", isgood);
        bundle.putInt("num", num);
        bundle.putStringArrayList("mTitle", titleLists);
        bundle.putInt("positions", position);
        bundle.putString("mVideoTypes", videoTypes);
        bundle.putString("mDisplayMode", displayMode);
        f.setArguments(bundle);
        return f;
    }


    /**
     * 页面刷新的控件
     */
    SwipyRefreshLayout refreshLayout;

    /**
     * Number of banner items. Together with isGood, a value above zero makes setupViews build the
     * banner, and the value is also handed to ViewPagerAdapter.
     */
    int bannerCount;

    boolean isGood;

    /**
     * 服务器获取到完整的数据
     */
    NewTheSecondaryVideoInterface screeningData;


    /**
     * 页面传递过来的模块的position
     */
    int titlePosition;

    /**
     * 页面跟布局
     */
    View rootView;

    /**
     * banner 广告图;
     */
    ViewPager bannerPager;

    /**
     * Weak self reference that startBannerScroll checks before scheduling; it is set in
     * onCreateView.
     */
    WeakReference<bscyFragment> selfRef;
    ArrayList<String> bannerEpisodes = new ArrayList<String>();

    /**
     * 底部列表适配器
     */
    SecondListAdapter gridAdapter;

    /**
     * banner图 适配器
     */
    ViewPagerAdapter bannerAdapter;

    int screenWidth, screenHeight;

    ArrayList<String> bannerIds = new ArrayList<String>();

    ArrayList<String> titles;

    /**
     * bannerUrls, bannerIds and bannerEpisodes are parallel lists. fillData appends to all three
     * in one step, so index n in each describes the same banner item, and it clears and refills
     * them in place.
     */
    List<String> bannerUrls = new ArrayList<String>();

    /**
     * 标示应用当前布局加载什么类型的视频
     */
    String videoTypes;
    String displayMode;

    private Timer bannerTimer;
    private TimerTask bannerTask;


    /**
     * Paging state for loadData: pageSize and pageNo go into the request, and firstLoad becomes
     * false on the first loadData call, whichever branch runs.
     */
    private int pageSize = 10;
    private boolean firstLoad = true;
    int pageNo = 1;
    int offset = 0;

    /**
     * Videos for the grid, filled by fillData; the positions of grid taps index this list.
     */
    List<MovieSecond> movies = new ArrayList<MovieSecond>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.screening_second_type_frame, container, false);

        selfRef = new WeakReference<bscyFragment>(this);

        setupViews(rootView);
        // fillData runs after setupViews, so bannerAdapter already exists, if a banner was built,
        // when fillData notifies it.
        this.fillData(screeningData);
        return rootView;
    }

    private void setupViews(View layout) {

        ScrollView scroll = (ScrollView) layout.findViewById(R.id.screening_second_content_parent_scrollView);
        LinearLayout contentLayout = (LinearLayout) layout.findViewById(R.id.screening_second_frament_content_layout);

        View gridParent;
        // A displayMode of "2" picks an alternate grid layout by raw resource id; any other value,
        // null included, uses second_grid. Both layouts must contain title_gridview.
        if (!TextUtils.isEmpty(displayMode) && displayMode.equals("2")) {
            gridParent = getActivity().getLayoutInflater().inflate(2130903292, null);

        } else {
            gridParent = getActivity().getLayoutInflater().inflate(R.layout.second_grid, null);
        }
        GridView second_gridView = (GridView) gridParent.findViewById(R.id.title_gridview);

        View second_header = getActivity().getLayoutInflater().inflate(R.layout.screening_pictures_header, null);
        RelativeLayout tag_header_parent = (RelativeLayout) ButterKnife.findById(second_header, R.id.tag_header_parent);

        // The banner is built only when isGood is set and bannerCount is positive; otherwise
        // bannerPager is not assigned here and startBannerScroll does nothing.
        if (isGood && bannerCount > 0) {
            bannerPager = (ViewPager) ButterKnife.findById(second_header, R.id.screening_pictures_vp);
            CirclePageIndicator indicator = (CirclePageIndicator) ButterKnife.findById(second_header,
                    R.id.screening_pictures_indicator);

            screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();

            screenWidth = AppConfig.screenWidth;
            // The pager is AppConfig.screenWidth wide with a 16:9 height. For a width of 1080, the
            // height is 1080 * 9 / 16 = 607.5, which is truncated to 607.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, (int) (1.0f * screenWidth * 9 / 16));
            bannerPager.setLayoutParams(lp);
            bannerAdapter = new ViewPagerAdapter(getActivity(), 1, bannerUrls, bannerCount, bannerIds, userModel, bannerEpisodes);
            bannerPager.setAdapter(bannerAdapter);
            indicator.setViewPager(bannerPager);
            // Called here as well as in onResume; the null check on bannerTimer inside stops the
            // two calls from scheduling twice.
            startBannerScroll();
            // The header is added before gridParent, so it comes first in contentLayout.
            contentLayout.addView(second_header);
        }
        second_gridView.setOnItemClickListener(new GridItemClickListener(this));


        refreshLayout = (SwipyRefreshLayout) layout.findViewById(R.id.swipyrefreshlayout);
        gridAdapter = new SecondListAdapter(this);
        second_gridView.setAdapter(gridAdapter);
        contentLayout.addView(gridParent);


        refreshLayout = (SwipyRefreshLayout) layout.findViewById(R.id.swipyrefreshlayout);
        refreshLayout.setColorScheme(R.color.material_deep_teal_50, R.color.material_blue_grey_800,
                R.color.material_blue_grey_950, R.color.material_deep_teal_500);
        refreshLayout.setOnRefreshListener(new SecondRefreshListener(this));

    }

    /**
     * A loadMore of false resets paging to page 1 with 10 items. The first call with loadMore
     * true, if nothing reset paging before, asks for page 3; after that, this method never
     * advances pageNo itself. A showLoading of true only shows the spinner and schedules
     * SecondRefreshStopper after 2000 ms, and no request is sent in that case.
     */
    final void loadData(boolean loadMore, boolean showLoading) {
        if (!loadMore) {
            pageSize = 10;
            pageNo = 1;
            firstLoad = false;
        }
        if (firstLoad) {
            pageNo = 3;
            firstLoad = false;
        }

        if (showLoading) {
            refreshLayout.setRefreshing(true);
            refreshLayout.postDelayed(new SecondRefreshStopper(this), 2000);
        } else {
            new ServerApi().getVideoGroupInfoSecondNew(userModel.userinfo.userid, videoTypes, pageSize, String.valueOf(pageNo),
                    new SecondSectionCallback(this, this, loadMore));
        }
    }

    /**
     * Otto subscriber on the shared EventBus. Each FlagCount event restarts paging from page 1,
     * and count.enabled chooses between showing the spinner only and sending a real request.
     */
    @com.squareup.otto.Subscribe
    public void NotifyrRemindLoading(FlagCount count) {
        loadData(false, count.enabled);
    }


    public void fillData(NewTheSecondaryVideoInterface data) {
        // a view made again for the kept fragment fills the lists anew, not onto the old items
        movies.clear();
        bannerUrls.clear();
        bannerIds.clear();
        bannerEpisodes.clear();

        // Every entry whose firstclassname equals the current title is copied in; if several
        // match, their items are appended one after another. titlePosition must be a valid index
        // into titles.
        for (FirstclasslistEntity firstEntity : data.firstclasslist) {
            if (firstEntity.firstclassname.equals(titles.get(titlePosition))) {

                // Banner data is optional and is skipped when videogroupfocusinfo is null.
                if (firstEntity.videogroupfocusinfo != null) {
                    for (int i = 0; i < firstEntity.videogroupfocusinfo.size(); i++) {
                        bannerUrls.add(firstEntity.videogroupfocusinfo.get(i).videogroupimgurl);
                        bannerIds.add(String.valueOf(firstEntity.videogroupfocusinfo.get(i).videogroupid));
                        bannerEpisodes.add(firstEntity.videogroupfocusinfo.get(i).curepisodesnums);
                    }
                }

                for (int i = 0; i < firstEntity.typevideolist.size(); i++) {
                    // Each server entry is copied field by field into a new MovieSecond.
                    MovieSecond movie = new MovieSecond();
                    movie.updateepisodescount = firstEntity.typevideolist.get(i).updateepisodescount;
                    movie.videoid = firstEntity.typevideolist.get(i).videoid;
                    movie.videogroupid = firstEntity.typevideolist.get(i).videogroupid;
                    movie.videogroupimgurl = firstEntity.typevideolist.get(i).videogroupimgurl;
                    movie.videoname = firstEntity.typevideolist.get(i).videoname;
                    movie.playcount = firstEntity.typevideolist.get(i).playcount;
                    movie.videogroupname = firstEntity.typevideolist.get(i).videogroupname;
                    movie.episodesnums = firstEntity.typevideolist.get(i).episodesnums;
                    movie.curepisodesnums = firstEntity.typevideolist.get(i).curepisodesnums;
                    movies.add(movie);
                }

            }
        }

        // bannerAdapter is null when no banner was built, so only an existing adapter is notified.
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Undone by the unregister call in onDestroy, so FlagCount events reach this fragment from
        // creation until destruction.
        EventBus.getInstance().register(this);

        displayMode = getArguments().getString("mDisplayMode");
        // When absent, num and isgood default to 0 and false, and the banner is left out.
        bannerCount = getArguments().getInt("num", 0);
        isGood = getArguments().getBoolean("isgood", false);
        screeningData = (NewTheSecondaryVideoInterface) getArguments().getSerializable("mdata");
        titlePosition = getArguments().getInt("positions");
        videoTypes = getArguments().getString("mVideoTypes");
        titles = getArguments().getStringArrayList("mTitle");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timer.cancel leaves a Timer unusable, so both references are cleared, and
        // startBannerScroll creates fresh ones on the next resume.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }

        if (bannerTask != null) {
            bannerTask.cancel();
            bannerTask = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startBannerScroll();
    }

    /**
     * Recreated each time startBannerScroll schedules a new timer; BannerTimerTask sends
     * bannerMessage to it.
     */
    SecondPageHandler refreshHandler;
    int bannerMessage = 1;

    /**
     * Schedules BannerTimerTask with no initial delay and a 4000 ms period, at most once per
     * timer; calls made while bannerTimer is set do nothing.
     */
    public void startBannerScroll() {
        if (bannerPager != null && selfRef.get() != null) {
            if (bannerTimer == null) {
                bannerTimer = new Timer();
                refreshHandler = new SecondPageHandler(this, this);
                bannerTask = new BannerTimerTask(this);
                bannerTimer.schedule(bannerTask, 0, 4000);
            }
        }
    }

}
