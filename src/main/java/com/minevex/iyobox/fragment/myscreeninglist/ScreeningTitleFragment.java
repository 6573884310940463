/*
 * Builds a filterable video listing: a row of tag checkboxes for each second-level class, an
 * optional auto-scrolling banner, and a grid of videos, all drawn from the
 * NewTheSecondaryVideoInterface in its arguments. populateViews walks firstclasslist once and adds
 * views to container in that order. It shares one ScreeningContainer, the movies list and the
 * MovieAdapter with every tag row. loadData fetches pages from the server, using the filtered
 * endpoint when filter is non-empty. A banner timer runs between onResume and onPause, and
 * FlagCount events on the shared EventBus reset paging.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MovieAdapter;
import com.minevex.iyobox.adapter.ScreeningTagBuilder;
import com.minevex.iyobox.adapter.ViewPagerAdapter.ViewPagerAdapter;
import com.minevex.iyobox.event.FlagCount;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface.FirstclasslistEntity;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface.FirstclasslistEntity.TwoclasslistEntity.LastclasslistEntity;
import com.minevex.iyobox.model.ScreeningContainer;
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

public class ScreeningTitleFragment extends bscyFragment {

    /**
     * Argument keys must match the ones read in onCreate. Here, position is also passed to
     * ViewPagerAdapter in the slot where ScreeningSecondFragment passes its banner count.
     */
    public static final bscyFragment newInstance(NewTheSecondaryVideoInterface model, String videoType1, int mUser, String displayMode,
            boolean isgood, int position) {
        final bscyFragment f = new ScreeningTitleFragment();
        Bundle bundle = new Bundle();

        bundle.putBoolean("isgood", isgood);
        bundle.putInt("position", position);
        bundle.putInt("mUser", mUser);

        bundle.putString("mVideoType1", videoType1);
        bundle.putSerializable("model", model);
        bundle.putString("mDisplayMode", displayMode);
        f.setArguments(bundle);
        return f;
    }

    boolean isGood;
    int screenWidth;
    int screenHeight;

    /**
     * 页面跟布局
     */
    View rootView;

    /**
     * banner 广告图;
     */
    ViewPager bannerPager;

    ViewPagerAdapter bannerAdapter;
    LinearLayout container;
    MovieAdapter titleAdapter;

    int pageCount = 0;
    ArrayList<String> bannerIds = new ArrayList<String>();
    /**
     * 服务器获取到完整的数据
     */
    NewTheSecondaryVideoInterface videoInterface;
    ArrayList<String> bannerEpisodes = new ArrayList<String>();

    List<MovieSecond> movies = new ArrayList<MovieSecond>();
    List<String> bannerUrls = new ArrayList<String>();

    /**
     * Created in startBannerScroll together with each new timer.
     */
    TitlePageHandler refreshHandler;
    WeakReference<ScreeningTitleFragment> selfRef;
    private Timer bannerTimer;
    private TimerTask bannerTask;
    SwipyRefreshLayout refreshLayout;
    /**
     * Paging state shared with loadData; firstLoad is cleared on the first call, whichever branch
     * runs.
     */
    private boolean firstLoad = true;
    private int pageSize = 10;
    int pageNo = 1;
    boolean autoLoad = true;
    int bannerMessage = 1;
    /**
     * When above zero and isGood is set, this makes populateViews build a banner header.
     */
    int position;

    /**
     * 视频筛选的过滤字段
     */
    String filter;

    /**
     * 角色类型
     */
    int userType;

    /**
     * 视频种类
     */
    String videoType;
    String displayMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getInstance().register(this);

        // When absent, mUser defaults to 0, and isgood and position default to false and 0, so no
        // banner is built.
        userType = getArguments().getInt("mUser");
        videoType = getArguments().getString("mVideoType1");
         isGood = getArguments().getBoolean("isgood", false);
        position = getArguments().getInt("position", 0);
        videoInterface = (NewTheSecondaryVideoInterface) getArguments().getSerializable("model");
        displayMode = getArguments().getString("mDisplayMode");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.screening_title_frame, container, false);
        // Must be set before populateViews, because startBannerScroll, which is called from inside
        // it, dereferences selfRef.
        selfRef = new WeakReference<ScreeningTitleFragment>(this);

        populateViews(rootView);

        return rootView;

    }

    /**
     * Uses the same paging rule as ScreeningSecondFragment: a loadMore of false resets to page 1
     * with 10 items, and a first load-more with no earlier reset asks for page 3. Unlike there, a
     * showLoading of true does nothing here: no spinner and no request.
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

        if (!showLoading) {

            // A non-empty filter is sent to getVideoGroupInfoScreen with TitleVideoCallback;
            // otherwise the unfiltered list comes through TitleSectionCallback. Both callbacks are
            // given loadMore.
            if (!TextUtils.isEmpty(filter)) {
                new ServerApi().getVideoGroupInfoScreen(userModel.userinfo.userid, videoType, filter, pageSize,
                        String.valueOf(pageNo), new TitleVideoCallback(this, this, loadMore));
            } else {
                new ServerApi().getVideoGroupInfoSecondNew(userModel.userinfo.userid, videoType, pageSize, String.valueOf(pageNo),
                        new TitleSectionCallback(this, this, loadMore));
            }
        }
    }

    /**
     * Every FlagCount event restarts paging from page 1; when count.enabled is true, no request
     * follows.
     */
    @com.squareup.otto.Subscribe
    public void NotifyrRemindLoading(FlagCount count) {
        loadData(false, count.enabled);
    }


    public void startBannerScroll() {
        if (bannerPager != null && selfRef.get() != null) {
            if (bannerTimer == null) {
                bannerTimer = new Timer();
                refreshHandler = new TitlePageHandler(this, this);
                bannerTask = new TitleAutoScrollTask(this);
                bannerTimer.schedule(bannerTask, 0, 4000);
            }
        }
    }

    public void populateViews(View layout) {

        View gridParent;
        // A displayMode of "2" picks an alternate grid layout by raw resource id; other values use
        // screening_video_frame. Both layouts must contain title_gridview.
        if (!TextUtils.isEmpty(displayMode) && displayMode.equals("2")) {
            gridParent = getActivity().getLayoutInflater().inflate(2130903411, null);
        } else {
            gridParent = getActivity().getLayoutInflater().inflate(R.layout.screening_video_frame, null);
        }

        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        GridView title_gridView = (GridView) ButterKnife.findById(gridParent, R.id.title_gridview);

        // movies is passed to this adapter and to every tag row, refilled in place below, and
        // notified once at the end.
        titleAdapter = new MovieAdapter(getActivity().getLayoutInflater(), movies, displayMode);
        title_gridView.setAdapter(titleAdapter);
        title_gridView.setOnItemClickListener(new PlaylistItemClickListener(this));

        refreshLayout = (SwipyRefreshLayout) layout.findViewById(R.id.swipyrefreshlayout);
        refreshLayout.setColorScheme(R.color.material_deep_teal_50, R.color.material_blue_grey_800,
                R.color.material_blue_grey_950, R.color.material_deep_teal_500);
        refreshLayout.setOnRefreshListener(new TitleRefreshListener(this));
        /**
         * 初始化数据
         */
        ScreeningContainer bucket = new ScreeningContainer();


        ArrayList<MovieSecond> rowmovies = new ArrayList<MovieSecond>();
        container = (LinearLayout) layout.findViewById(R.id.screening_second_frament_content_layout);
        container.setFocusable(false);
        // With an empty firstclasslist, nothing is added and the grid never appears.
        if (videoInterface.firstclasslist.size() > 0) {
            for (FirstclasslistEntity maList : videoInterface.firstclasslist) {
                int videogroupfocusinfocount = maList.videogroupfocusinfocount;
                Log.i("maList.twoclasslist", maList.twoclasslist.size() + "-----");

                // One tag row is inflated for each second-level class of this entry.
                final int tagCount = maList.twoclasslist.size();

                for (int i = 0; i < tagCount; i++) {
                    View tagView = getActivity().getLayoutInflater().inflate(R.layout.item_screening_tagrow, null);
                    String twoclassname = maList.twoclasslist.get(i).twoclassname;

                    LinearLayout tag_checkbox_group = (LinearLayout) ButterKnife.findById(tagView, R.id.tag_checkbox_group);
                    HorizontalScrollView tag_checkbox_scroll = (HorizontalScrollView) ButterKnife.findById(tagView,
                            R.id.tag_checkbox_scroll);
                    tag_checkbox_scroll.setVisibility(View.VISIBLE);
                    tag_checkbox_group.setVisibility(View.VISIBLE);

                    List<LastclasslistEntity> lastclasslist = maList.twoclasslist.get(i).lastclasslist;
                    List<MovieSecond> lastclassCollection = new ArrayList<MovieSecond>();

                    // Tag entries carry only lastclassid and lastclassname; the other MovieSecond
                    // fields keep their defaults.
                    for (int k = 0; k < lastclasslist.size(); k++) {

                        MovieSecond second = new MovieSecond();
                        second.lastclassid = lastclasslist.get(k).lastclassid;
                        second.lastclassname = lastclasslist.get(k).lastclassname;

                        lastclassCollection.add(second);
                    }

                    ScreeningTagBuilder tagBuilder = new ScreeningTagBuilder();
                    // Row numbers passed to buildTagRow start at 1 (i + 1). All rows share bucket,
                    // titleAdapter, movies and a TitleDataListener on this fragment.
                    tagBuilder.buildTagRow(getActivity().getLayoutInflater(), lastclassCollection, tag_checkbox_group, i + 1, twoclassname,
                            getActivity(), userType, videoType, bucket, titleAdapter, movies, new TitleDataListener(this));
                    container.addView(tagView);
                }

                View header = getActivity().getLayoutInflater().inflate(R.layout.screening_pictures_header, null);
                RelativeLayout tag_header_parent = (RelativeLayout) ButterKnife.findById(header, R.id.tag_header_parent);
                // This check runs once for each firstclasslist entry. With several entries, a
                // header is added after each entry's tag rows, bannerPager ends up as the last
                // pager built, and startBannerScroll schedules only on the first call.
                if (isGood && position > 0) {
                    bannerPager = (ViewPager) ButterKnife.findById(header, R.id.screening_pictures_vp);
                    CirclePageIndicator indicator = (CirclePageIndicator) ButterKnife
                            .findById(header, R.id.screening_pictures_indicator);

                    screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                    tag_header_parent.setVisibility(View.VISIBLE);
                    screenWidth = AppConfig.screenWidth;
                    // The pager gets a 16:9 height from AppConfig.screenWidth; for example, a
                    // width of 720 gives 720 * 9 / 16 = 405.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, (int) (1.0f * screenWidth * 9 / 16));
                    bannerPager.setLayoutParams(lp);

                    bannerAdapter = new ViewPagerAdapter(getActivity(), 1, bannerUrls, position, bannerIds, userModel, bannerEpisodes);
                    bannerPager.setAdapter(bannerAdapter);
                    indicator.setViewPager(bannerPager);

                    startBannerScroll();

                    container.addView(header);
                }

                // Only the entry with an empty firstclassname fills the banner lists and the grid.
                // The three banner lists are appended to, while movies is cleared first.
                if (maList.firstclassname.equals("")) {
                    if (maList.videogroupfocusinfo != null) {
                        for (int i = 0; i < maList.videogroupfocusinfo.size(); i++) {
                            bannerUrls.add(maList.videogroupfocusinfo.get(i).videogroupimgurl);
                            bannerIds.add(String.valueOf(maList.videogroupfocusinfo.get(i).videogroupid));
                            bannerEpisodes.add(maList.videogroupfocusinfo.get(i).curepisodesnums);
                        }
                    }
                    movies.clear();
                    for (int i = 0; i < maList.typevideolist.size(); i++) {
                        MovieSecond movie = new MovieSecond();
                        movie.updateepisodescount = maList.typevideolist.get(i).updateepisodescount;
                        movie.videogroupimgurl = maList.typevideolist.get(i).videogroupimgurl;
                        movie.videogroupid = maList.typevideolist.get(i).videogroupid;
                        movie.videoid = maList.typevideolist.get(i).videoid;
                        movie.videoname = maList.typevideolist.get(i).videoname;
                        movie.playcount = maList.typevideolist.get(i).playcount;
                        movie.videogroupname = maList.typevideolist.get(i).videogroupname;
                        movie.episodesnums = maList.typevideolist.get(i).episodesnums;
                        movie.curepisodesnums = maList.typevideolist.get(i).curepisodesnums;
                        movies.add(movie);
                    }
                    // gridParent is added after that entry's tag rows and banner header, so it
                    // comes last among that entry's views.
                    container.addView(gridParent);
                }
            }
        }

        // A single notify covers every change made to movies above.
        titleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getInstance().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled Timer cannot be reused, so both references are cleared, and onResume
        // schedules fresh ones through startBannerScroll.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        if (bannerTask != null) {
            bannerTask.cancel();
            bannerTask = null;
        }

        Log.i("ScreeningTitleFragment", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until a banner exists, and schedules only when no timer is running.
        startBannerScroll();
        
        Log.i("ScreeningTitleFragment", "resume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("ScreeningTitleFragment", "start");
    }
}
